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

    private final Context c;
    private final ChildMeasurer a;
    private final MeasureCache b_5;
    private b.a g;
    private int[] d;
    private int h;
    private int e = 0;
    private float f = 50;

    /**
     * Initialize the layout manager.
     *
     * @param context         The current context
     * @param childMeasurer   The ChildMeasurer
     * @param measureCache    The MeasureCache
     */
    public b(Context context, ChildMeasurer childMeasurer, MeasureCache measureCache) {
        super(context);
        this.c = context;
        this.a = childMeasurer;
        this.b_5 = measureCache;
        h = -1;
        g = new b.a(this.c);
    }

    /**
     * Set the scroll speed factor. Values that are not positive count as 1.
     *
     * @param scrollSpeedFactor The scroll speed factor for smooth scrolling
     */
    public void a(double scrollSpeedFactor) {
        this.f = (float) (50 / (scrollSpeedFactor <= 0 ? 1 : scrollSpeedFactor));
        g = new b.a(this.c);
    }

    /**
     * Set the cache key to the cache key provided.
     *
     * @param cacheKey The cache key to use
     */
    public void a(int cacheKey) {
        this.h = cacheKey;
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
        if ((widthMode == View.MeasureSpec.EXACTLY && getOrientation() == VERTICAL) || (heightMode == View.MeasureSpec.EXACTLY && getOrientation() == HORIZONTAL)) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        } else {
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = View.MeasureSpec.getSize(heightSpec);
            int[] measuredDimension;
            if (b_5.contains(h)) {
                measuredDimension = b_5.get(h);
            } else {
                measuredDimension = new int[]{0, 0};
                if (getItemCount() >= 1) {
                    for (int i = 0; i < 1; i++) {
                        d = a.measure(recycler, i, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        if (getOrientation() == HORIZONTAL) {
                            measuredDimension[0] += d[0];
                            if (i == 0) {
                                measuredDimension[1] = d[1] + getPaddingTop() + getPaddingBottom();
                            }
                        } else {
                            measuredDimension[1] += d[1];
                            if (i == 0) {
                                measuredDimension[0] = d[0] + getPaddingLeft() + getPaddingRight();
                            }
                        }
                    }
                    if (h != -1) {
                        b_5.put(h, measuredDimension);
                    }
                }
            }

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
        g.setTargetPosition(position);
        startSmoothScroll(g);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPositionWithOffset(position, e);
    }

    public void m(int offset) {
        this.e = offset;
    }

    class a extends LinearSmoothScroller {

        /**
         * Create a new smooth scroller.
         *
         * @param context The current context
         */
        public a(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return b.this.f / displayMetrics.densityDpi;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return b.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int calculateDxToMakeVisible(View view, int snapPreference) {
            final RecyclerView.LayoutManager lm = getLayoutManager();
            if (!lm.canScrollHorizontally()) {
                return 0;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            return calculateDtToFit(lm.getDecoratedLeft(view) - params.leftMargin,
                    lm.getDecoratedRight(view) + params.rightMargin,
                    lm.getPaddingLeft(),
                    lm.getWidth() - lm.getPaddingRight(),
                    snapPreference) + b.this.e;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // snap to start
            return -1;
        }
    }
}
