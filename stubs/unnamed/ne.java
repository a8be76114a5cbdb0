// Stand-in for the ad network's native ad (an ad service; no package is served): loading
// succeeds at once with plain placeholder content, or reports an error while the network has no
// fill, and a registered view's clicks reach the listener.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

public class ne implements mu {

    /** An ad image: its colour stands in for the picture. */
    public static class a {
        final int color;
        final int width;
        final int height;

        a(int color, int width, int height) {
            this.color = color;
            this.width = width;
            this.height = height;
        }

        public int b() {
            return width;
        }

        public int c() {
            return height;
        }
    }

    /** Whether the network has an ad to give; without one, each load reports an error. */
    public static boolean hasFill = true;

    private mx listener;
    private View.OnTouchListener touchListener;
    private View registeredView;

    public ne(Context context, String placementId) {
    }

    public void a(mx listener) {
        this.listener = listener;
    }

    public void b() {
        if (hasFill) {
            listener.a(this);
        } else {
            listener.a(this, new AdError());
        }
    }

    public void a(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
        if (registeredView != null) {
            registeredView.setOnTouchListener(touchListener);
        }
    }

    public void a(View view) {
        registeredView = view;
        view.setOnTouchListener(touchListener);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.b(ne.this);
            }
        });
    }

    public void q() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView.setOnTouchListener(null);
            registeredView = null;
        }
    }

    public String f() {
        return "Sponsored";
    }

    public String g() {
        return "An ad would show here.";
    }

    public String h() {
        return "Install";
    }

    public a d() {
        return new a(Color.GRAY, 64, 64);
    }

    public a e() {
        return new a(Color.LTGRAY, 1200, 628);
    }

    public static void a(a image, ImageView view) {
        view.setImageDrawable(new android.graphics.drawable.ColorDrawable(image.color));
    }
}
