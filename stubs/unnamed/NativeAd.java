// Stand-in for the ad network's native ad (an ad service; no package is served): loading
// succeeds at once with plain placeholder content, or reports an error while the network has no
// fill, and a registered view's clicks reach the listener.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {

    /** An ad image: its colour stands in for the picture. */
    public static class Image {
        final int color;
        final int width;
        final int height;

        Image(int color, int width, int height) {
            this.color = color;
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** Whether the network has an ad to give; without one, each load reports an error. */
    public static boolean hasFill = true;

    private NativeAdListener listener;
    private View.OnTouchListener touchListener;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (hasFill) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
        if (registeredView != null) {
            registeredView.setOnTouchListener(touchListener);
        }
    }

    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnTouchListener(touchListener);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(NativeAd.this);
            }
        });
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView.setOnTouchListener(null);
            registeredView = null;
        }
    }

    public String getAdTitle() {
        return "Sponsored";
    }

    public String getAdBody() {
        return "An ad would show here.";
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public Image getAdIcon() {
        return new Image(Color.GRAY, 64, 64);
    }

    public Image getAdCoverImage() {
        return new Image(Color.LTGRAY, 1200, 628);
    }

    public static void displayImage(Image image, ImageView view) {
        view.setImageDrawable(new android.graphics.drawable.ColorDrawable(image.color));
    }
}
