/*
 * Robolectric tests for the layout manager b. They check that wrap-content measuring sizes the
 * list from its first child, and that the result is stored in a MeasureCache under the manager's
 * cache key and read back from it. They also check that an exact cross-axis size falls back to
 * default measuring, that scrollToPosition keeps a set offset, and how the scroll speed factor
 * changes smooth-scroll speed. Each test builds its list through list, so the padding, item size
 * and cache key are the same in every case.
 */
package com.facebook.ads.internal.f.b;

import static android.support.v7.widget.LinearLayoutManager.HORIZONTAL;
import static android.support.v7.widget.LinearLayoutManager.VERTICAL;
import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChildMeasurer;
import unnamed.MeasureCache;

@RunWith(RobolectricTestRunner.class)
public class bTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MeasureCache cache = new MeasureCache();

    /**
     * Every list has cache key 7, padding of 3 left, 4 top, 5 right and 6 bottom (8 across, 10
     * down), and 30 items of 40 by 20 pixels.
     */
    private RecyclerView list(int orientation, MeasureCache cache) {
        b manager = new b(context, new ChildMeasurer(), cache);
        manager.setOrientation(orientation);
        manager.setCacheKey(7);
        RecyclerView view = new RecyclerView(context);
        view.setPadding(3, 4, 5, 6);
        view.setLayoutManager(manager);
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(40, 20));
                return new RecyclerView.ViewHolder(item) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        return view;
    }

    /**
     * Both axes get bounds of 300 by 200; only the modes vary between tests.
     */
    private static void measure(View view, int widthMode, int heightMode) {
        view.measure(makeMeasureSpec(300, widthMode), makeMeasureSpec(200, heightMode));
    }

    @Test
    public void wrapContentTakesTheFirstChildPlusPaddingAndCachesIt() {
        RecyclerView vertical = list(VERTICAL, cache);
        measure(vertical, AT_MOST, AT_MOST);
        // Padding is added only across the scroll axis: the vertical list is 40 + 3 + 5 = 48 wide
        // and the child's bare 20 high.
        assertEquals(48, vertical.getMeasuredWidth());
        assertEquals(20, vertical.getMeasuredHeight());
        // The cache entry is stored as {width, height} under the manager's key 7.
        assertArrayEquals(new int[]{48, 20}, cache.get(7));

        // A fresh cache keeps the vertical list's entry for key 7 from being reused here; the
        // horizontal result is 40 wide and 20 + 4 + 6 = 30 high.
        RecyclerView horizontal = list(HORIZONTAL, new MeasureCache());
        measure(horizontal, AT_MOST, AT_MOST);
        assertEquals(40, horizontal.getMeasuredWidth());
        assertEquals(30, horizontal.getMeasuredHeight());

        // A preset entry for key 7 wins over measuring, so the width reads 11 instead of 40.
        cache.put(7, new int[]{11, 12});
        RecyclerView cached = list(HORIZONTAL, cache);
        measure(cached, AT_MOST, AT_MOST);
        assertEquals(11, cached.getMeasuredWidth());
    }

    @Test
    public void exactSizeAlongTheCrossAxisGoesToTheDefaultMeasure() {
        RecyclerView vertical = list(VERTICAL, cache);
        measure(vertical, EXACTLY, AT_MOST);
        // The exact width of 300 is kept; the height of 10 equals the vertical padding 4 + 6
        // alone.
        assertEquals(300, vertical.getMeasuredWidth());
        assertEquals(10, vertical.getMeasuredHeight());
    }

    @Test
    public void scrollToPositionKeepsTheOffset() {
        RecyclerView view = list(VERTICAL, cache);
        b manager = (b) view.getLayoutManager();
        manager.setScrollOffset(15);
        manager.scrollToPosition(2);
        measure(view, EXACTLY, EXACTLY);
        view.layout(0, 0, 300, 200);
        // The expected top is the top padding 4 plus the offset 15, which is 19.
        assertEquals(4 + 15, manager.findViewByPosition(2).getTop());
    }

    @Test
    public void smoothScrollSpeedFollowsTheFactor() {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        b manager = new b(context, new ChildMeasurer(), cache);
        manager.setScrollSpeedFactor(2.0);
        // StartSnapScroller is an inner class and needs a manager instance. Factor 2.0 gives 25 /
        // densityDpi per pixel, while 0.0 gives 50 / densityDpi, so a zero factor does not stop
        // scrolling.
        assertEquals(25f / metrics.densityDpi, manager.new StartSnapScroller(context).calculateSpeedPerPixel(metrics), 1e-6);
        manager.setScrollSpeedFactor(0.0);
        assertEquals(50f / metrics.densityDpi, manager.new StartSnapScroller(context).calculateSpeedPerPixel(metrics), 1e-6);
    }
}
