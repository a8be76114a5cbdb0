/*
 * Builds an AdSizeSpec directly from a width, a height and a session id.
 */
package unnamed;

public final class ObjectFactory {
    public static AdSizeSpec create(int width, int height, String sessionId) {
        return new AdSizeSpec(width,height,sessionId);
    }
}
