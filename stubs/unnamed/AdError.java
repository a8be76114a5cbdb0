// Stand-in for the ad network's error (an ad service; no package is served): the type that
// listeners name.
package unnamed;

public class AdError {
}
