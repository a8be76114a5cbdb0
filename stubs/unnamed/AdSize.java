// Stand-in for the ad network's banner size (an ad service; no package is served): the one size
// the app asks for.
package unnamed;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
