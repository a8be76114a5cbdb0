/*
 * A ViewGroup that shows only its first child, measured by its own needs and centered in the
 * available space. When there is no visible child, onMeasure uses the AdSizeSpec from its
 * SizeHolder so the slot still takes up ad-sized space. Both measured sizes are raised to the
 * suggested minimums and then resolved against the parent's measure specs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class CenteredViewGroup extends ViewGroup {

    private SizeHolder holder;

    public AdSizeSpec getSizeSpec() {
        return holder.getSizeSpec();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only child 0 is laid out, and any further children get no position.
        View view = getChildAt(0);
        if (view != null && view.getVisibility() != GONE) {
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // l, r, t and b are in the parent's coordinates, but child positions are relative to
            // this view, so only the differences are used.
            final int leftoverX = r - l - width;
            final int leftoverY = b - t - height;
            // Integer halving centers the child. With a width of 320 and a child of 300, left
            // becomes 10. With a leftover of 21 it also becomes 10, leaving the odd pixel on the
            // right. A child wider than this view gives a negative offset and overflows both sides
            // evenly.
            final int left = (leftoverX / 2);
            final int top = (leftoverY / 2);
            view.layout(left, top, width + left, height + top);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View childView = getChildAt(0);
        if (childView != null && childView.getVisibility() != GONE) {
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            width = childView.getMeasuredWidth();
            height = childView.getMeasuredHeight();
        } else {
            // With no visible child, the ad size is reserved instead. If the spec is null, width
            // and height stay 0 and only the minimums below apply.
            AdSizeSpec sizeSpec = getSizeSpec();
            if (sizeSpec != null) {
                Context context = getContext();
                width = sizeSpec.getWidthInPixels(context);
                height = sizeSpec.getHeightInPixels(context);
            }
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize applies the parent's constraint: an EXACTLY spec replaces the value, and an
        // AT_MOST spec caps it.
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
    protected CenteredViewGroup(Context context, SizeHolder holder) {
        super(context);
        this.holder = holder;
    }
}
