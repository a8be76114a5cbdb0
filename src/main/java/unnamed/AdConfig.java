package unnamed;

/**
 * The publisher's ad preferences; the app id, when unset, comes from the app's meta-data.
 */
public class AdConfig {
    public enum AdPlacement { INAPP_BANNER, INAPP_OFFER_WALL, INAPP_RETURN, INAPP_OVERLAY, INAPP_SPLASH }

    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
