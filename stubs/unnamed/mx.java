// Stand-in for the ad network's ad listener (an ad service; no package is served): error, loaded
// and clicked.
package unnamed;

public interface mx {
    void a(mu ad, AdError error);

    void a(mu ad);

    void b(mu ad);
}
