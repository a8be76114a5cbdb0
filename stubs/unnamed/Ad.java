// Stand-in for the ad network's ad type (an ad service; no package is served).
package unnamed;

public interface Ad {
}
