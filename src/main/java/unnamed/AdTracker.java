package unnamed;

import java.util.UUID;

/**
 * The ad session that requests report to the server.
 */
public class AdTracker {
    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}
