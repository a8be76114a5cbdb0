/*
 * Keeps an ad size in dp and converts it to pixels on demand, using the screen density of the
 * given context.
 */
package unnamed;

import android.content.Context;

/**
 * An ad's width and height in dp, with the session it belongs to.
 */
public class AdSizeSpec {
    private final int width;
    private final int height;
    private final String sessionId;

    public AdSizeSpec(int width, int height, String sessionId) {
        this.width = width;
        this.height = height;
        this.sessionId = sessionId;
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    private static int toPixels(Context context, int dp) {
        // Rounds to the nearest pixel: 50dp at density 2.75 is 137.5, which gives 138.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
