// Stand-in for the ad network's AdChoices mark (an ad service; no package is served): a small
// plain square.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        int side = (int) (16 * getResources().getDisplayMetrics().density);
        setMinimumWidth(side);
        setMinimumHeight(side);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
    }
}
