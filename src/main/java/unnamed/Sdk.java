/*
 * One Settings object is made when the class loads, and getSettings always returns it, so every
 * caller reads and changes the same values. Its nested configs and maps are final and handed out
 * directly, to be filled in place.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's settings: the ad server's address (none until it is set) and the parameters each kind
 * of ad request carries.
 */
public class Sdk {
    private static final Settings settings = new Settings();

    public static Settings getSettings() {
        return settings;
    }

    public static class Settings {
        private String serverUrl;
        private final BannerConfig bannerConfig = new BannerConfig();
        private final Map<String, String> offerWallSettings = new HashMap<String, String>();
        private final ReturnAdSettings returnAdSettings = new ReturnAdSettings();

        public String getServerUrl() {
            return serverUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public BannerConfig getBannerConfig() {
            return bannerConfig;
        }

        public Map<String, String> getOfferWallSettings() {
            return offerWallSettings;
        }

        public ReturnAdSettings getReturnAdSettings() {
            return returnAdSettings;
        }
    }

    public static class BannerConfig {
        private final Map<String, String> htmlSettings = new HashMap<String, String>();
        /**
         * Both maps are returned as they are, so callers add entries straight into them.
         */
        private final Map<String, String> bannerSettings = new HashMap<String, String>();

        public Map<String, String> getHtmlSettings() {
            return htmlSettings;
        }

        public Map<String, String> getBannerSettings() {
            return bannerSettings;
        }
    }

    public static class ReturnAdSettings {
        /**
         * Starts false, and no method in this class changes it.
         */
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
