/*
 * Sizes a linear list from its first item alone when the cross axis is not fixed by an exact spec,
 * and smooth-scrolls items so they snap to the start edge. onMeasure measures item 0 through
 * ChildMeasurer with unspecified specs and adds padding on the cross axis. It then stores the pair
 * in MeasureCache under cacheKey, and exact specs override the result. The inner scroller reads
 * millisecondsPerInch and scrollOffset from the enclosing manager, and scrollToPosition applies
 * the same offset, so both scroll paths place an item offset pixels past the start. Set the cache
 * key before a measure pass for that pass to be cached.
 */
package com.facebook.ads.internal.f.b;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import unnamed.ChildMeasurer;
import unnamed.MeasureCache;

public class b extends LinearLayoutManager {

    private final Context context;
    private final ChildMeasurer childMeasurer;
    private final MeasureCache measureCache;
    private StartSnapScroller smoothScroller;
    /**
     * Size of the last measured child as {width, height}; it is kept between passes but only read
     * inside onMeasure.
     */
    private int[] childSize;
    /**
     * -1 means no key: results are then not stored, so every measure pass without a cached entry
     * measures the child again.
     */
    private int cacheKey;
    /**
     * Pixels added after the start edge, both by scrollToPosition and by the scroller's horizontal
     * snap.
     */
    private int scrollOffset = 0;
    /**
     * Time to scroll one inch; the scroller divides it by the screen density to get milliseconds
     * per pixel.
     */
    private float millisecondsPerInch = 50;

    /**
     * Initialize the layout manager.
     *
     * @param context         The current context
     * @param childMeasurer   The ChildMeasurer
     * @param measureCache    The MeasureCache
     */
    public b(Context context, ChildMeasurer childMeasurer, MeasureCache measureCache) {
        super(context);
        this.context = context;
        this.childMeasurer = childMeasurer;
        this.measureCache = measureCache;
        // Starts with no key, so nothing is cached until setCacheKey is called.
        cacheKey = -1;
        smoothScroller = new StartSnapScroller(this.context);
    }

    /**
     * Set the scroll speed factor. Values that are not positive count as 1.
     *
     * @param scrollSpeedFactor The scroll speed factor for smooth scrolling
     */
    public void setScrollSpeedFactor(double scrollSpeedFactor) {
        // Larger factors scroll faster: a factor of 2 gives 50 / 2 = 25 ms per inch, while 0 or -3
        // both leave 50.
        this.millisecondsPerInch = (float) (50 / (scrollSpeedFactor <= 0 ? 1 : scrollSpeedFactor));
        // LinearSmoothScroller computes its speed per pixel when it is constructed, so a new
        // scroller is needed for the new speed to take effect.
        smoothScroller = new StartSnapScroller(this.context);
    }

    /**
     * Set the cache key to the cache key provided.
     *
     * @param cacheKey The cache key to use
     */
    public void setCacheKey(int cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * This manager measures itself in onMeasure, which RecyclerView calls only with auto-measure
     * off.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        // Only the cross axis decides (width for a vertical list, height for a horizontal one):
        // when it is exact, the standard measurement runs and the cache is not used.
        if ((widthMode == View.MeasureSpec.EXACTLY && getOrientation() == VERTICAL) || (heightMode == View.MeasureSpec.EXACTLY && getOrientation() == HORIZONTAL)) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        } else {
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = View.MeasureSpec.getSize(heightSpec);
            int[] measuredDimension;
            // A cache hit skips measuring the child entirely.
            if (measureCache.contains(cacheKey)) {
                measuredDimension = measureCache.get(cacheKey);
            } else {
                measuredDimension = new int[]{0, 0};
                // With no items the size stays {0, 0} and nothing is cached.
                if (getItemCount() >= 1) {
                    // The loop runs once, so only item 0 is measured. For example, a horizontal
                    // list whose first child is 120x80 with 8 px top and bottom padding gets {120,
                    // 96}; the main axis excludes padding.
                    for (int i = 0; i < 1; i++) {
                        childSize = childMeasurer.measure(recycler, i, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        if (getOrientation() == HORIZONTAL) {
                            measuredDimension[0] += childSize[0];
                            if (i == 0) {
                                measuredDimension[1] = childSize[1] + getPaddingTop() + getPaddingBottom();
                            }
                        } else {
                            measuredDimension[1] += childSize[1];
                            if (i == 0) {
                                measuredDimension[0] = childSize[0] + getPaddingLeft() + getPaddingRight();
                            }
                        }
                    }
                    if (cacheKey != -1) {
                        measureCache.put(cacheKey, measuredDimension);
                    }
                }
            }

            // An exact spec wins over the measured or cached value on either axis.
            if (widthMode == View.MeasureSpec.EXACTLY) {
                measuredDimension[0] = width;
            }
            if (heightMode == View.MeasureSpec.EXACTLY) {
                measuredDimension[1] = height;
            }
            setMeasuredDimension(measuredDimension[0], measuredDimension[1]);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The single scroller is reused, so its target is set before each start.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void scrollToPosition(int position) {
        // A jump places the item scrollOffset pixels from the start edge rather than only making
        // it visible.
        super.scrollToPositionWithOffset(position, scrollOffset);
    }

    public void setScrollOffset(int offset) {
        this.scrollOffset = offset;
    }

    class StartSnapScroller extends LinearSmoothScroller {

        /**
         * Create a new smooth scroller.
         *
         * @param context The current context
         */
        public StartSnapScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At the default 50 ms per inch on a 160 dpi screen this is 50 / 160 = 0.3125 ms per
            // pixel.
            return b.this.millisecondsPerInch / displayMetrics.densityDpi;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the manager so the scroll direction follows its orientation and layout
            // direction.
            return b.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int calculateDxToMakeVisible(View view, int snapPreference) {
            final RecyclerView.LayoutManager lm = getLayoutManager();
            // Vertical lists get no horizontal distance, so scrollOffset only affects horizontal
            // scrolling.
            if (!lm.canScrollHorizontally()) {
                return 0;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // With the start snap this aligns the view's left margin edge to the left padding,
            // then shifts by scrollOffset. A view at left 300 with 16 px padding gives 16 - 300 =
            // -284; adding an offset of 20 gives -264, which leaves the view 20 px past the
            // padding.
            return calculateDtToFit(lm.getDecoratedLeft(view) - params.leftMargin,
                    lm.getDecoratedRight(view) + params.rightMargin,
                    lm.getPaddingLeft(),
                    lm.getWidth() - lm.getPaddingRight(),
                    snapPreference) + b.this.scrollOffset;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // snap to start
            return -1;
        }
    }
}
