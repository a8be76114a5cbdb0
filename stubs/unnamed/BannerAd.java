// Stand-in for the ad network's banner view (an ad service; no package is served): loading
// succeeds at once and shows a plain grey bar of the asked height.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BannerAd extends View {
    private final AdSize size;

    public BannerAd(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void destroy() {
        setBackground(null);
    }
}
