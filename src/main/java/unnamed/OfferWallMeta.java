package unnamed;

/**
 * The offer wall page itself.
 */
public class OfferWallMeta extends AppAd {
}
