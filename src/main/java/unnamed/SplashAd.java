package unnamed;

/**
 * The ad shown while the app starts.
 */
public class SplashAd extends AppAd {
}
