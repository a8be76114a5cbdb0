/*
 * A single manager, created when the class loads, hands out sessions by key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one OfferWallSession per key, made on first use.
 */
public class OfferWallManager {
    private static final OfferWallManager instance = new OfferWallManager();

    private final Map<String, OfferWallSession> sessions = new HashMap<String, OfferWallSession>();

    public static OfferWallManager get() {
        return instance;
    }

    /**
     * Synchronized, so two threads asking for the same new key at once get one session, not two.
     */
    public synchronized OfferWallSession getSession(String key) {
        OfferWallSession session = sessions.get(key);
        if (session == null) {
            session = new OfferWallSession();
            sessions.put(key, session);
        }
        return session;
    }
}
