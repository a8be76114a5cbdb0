package unnamed;

import java.util.HashMap;

/**
 * The SDK's preferences, by name, as kept on disk through ObjectStore.
 */
public class PrefsCache extends HashMap<String, String> {
    private static final long serialVersionUID = 1L;
}
