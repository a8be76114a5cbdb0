package com.facebook.ads.internal.f.b;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import unnamed.ChildMeasurer;
import unnamed.MeasureCache;
import unnamed.li;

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

    @Override
    public void a(RecyclerView.n recycler, RecyclerView.r state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        if ((widthMode == View.MeasureSpec.EXACTLY && f() == VERTICAL) || (heightMode == View.MeasureSpec.EXACTLY && f() == HORIZONTAL)) {
            super.a(recycler, state, widthSpec, heightSpec);
        } else {
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = View.MeasureSpec.getSize(heightSpec);
            int[] measuredDimension;
            if (b_5.contains(h)) {
                measuredDimension = b_5.get(h);
            } else {
                measuredDimension = new int[]{0, 0};
                if (D() >= 1) {
                    for (int i = 0; i < 1; i++) {
                        d = a.measure(recycler, i, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        if (f() == HORIZONTAL) {
                            measuredDimension[0] += d[0];
                            if (i == 0) {
                                measuredDimension[1] = d[1] + z() + B();
                            }
                        } else {
                            measuredDimension[1] += d[1];
                            if (i == 0) {
                                measuredDimension[0] = d[0] + y() + A();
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
            e(measuredDimension[0], measuredDimension[1]);
        }
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.r state, int position) {
        g.d(position);
        a(g);
    }

    @Override
    public void e(int position) {
        super.a(position, e);
    }

    public void m(int offset) {
        this.e = offset;
    }

    class a extends li {

        /**
         * Create a new smooth scroller.
         *
         * @param context The current context
         */
        public a(Context context) {
            super(context);
        }

        @Override
        protected float a(DisplayMetrics displayMetrics) {
            return b.this.f / displayMetrics.densityDpi;
        }

        @Override
        public PointF a(int targetPosition) {
            return b.this.d(targetPosition);
        }

        @Override
        public int b(View view, int snapPreference) {
            final RecyclerView.h lm = e();
            if (!lm.d()) {
                return 0;
            }
            final RecyclerView.i params = (RecyclerView.i) view.getLayoutParams();
            return a(lm.h(view) - params.leftMargin,
                    lm.j(view) + params.rightMargin,
                    lm.y(),
                    lm.w() - lm.A(),
                    snapPreference) + b.this.e;
        }

        @Override
        protected int c() {
            // snap to start
            return -1;
        }
    }
}
