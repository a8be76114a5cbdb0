// Stand-in for the ad network's ad listener (an ad service; no package is served): error, loaded
// and clicked.
package unnamed;

public interface NativeAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
