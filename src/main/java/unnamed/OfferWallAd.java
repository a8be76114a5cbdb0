package unnamed;

/**
 * The campaigns of an offer wall, kept in the OfferWallSession of its key.
 */
public class OfferWallAd extends AdModel {
    private final String sessionKey;

    public OfferWallAd(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
