package unnamed;

/**
 * Told when an ad fails to load; the ad carries the reason.
 */
public interface AdListener {
    void onAdFailed(AdModel ad);
}
