/*
 * A LinearLayout that holds tab title views and draws its own underline: a thick colored bar under
 * the selected tab and a full-width bottom border. The owner calls setScrollPosition as the pager
 * scrolls, and onDraw slides the bar and blends its color from the current tab toward the next by
 * the fractional offset. Colors come from a custom TabColorizer when one is set, otherwise from
 * the built-in colorizer, which cycles an int array by position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import telnozo.status.all.attitudekiller.SlidingTabLayout;

public class TabIndicatorView extends LinearLayout {
    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;

    private final int selectedIndicatorThickness;
    private final Paint selectedIndicatorPaint;

    private final int defaultIndicatorColor;

    private SlidingTabLayout.TabColorizer customTabColorizer;
    private final DefaultTabColorizer defaultColors;

    private int selectedPosition;
    private float positionOffset;

    public TabIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Package-private, so outside this package the view can be built only through the
     * single-argument constructor.
     */
    TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A ViewGroup skips onDraw by default; clearing that flag lets the underline be drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        // Derive the bottom border color from the theme's foreground color
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        // 0.15f * 255 is 38.25, which truncates to 38, so the border uses the theme's foreground
        // color at about 15% opacity.
        defaultIndicatorColor = withAlpha(outValue.data, (byte) (0.15f * 255));

        // Now set up the drawing classes
        defaultColors = new DefaultTabColorizer();
        // A single default color means every tab uses it until setSelectedIndicatorColors supplies
        // others.
        defaultColors.setColors(0xff33b5e5);

        // 0.0f times density is always 0, so the full-width border rectangle drawn in onDraw spans
        // no height.
        bottomBorderThickness = (int) (0.0f * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(defaultIndicatorColor);

        // 3 dp converted to pixels; at density 2.0 the bar is 6 px tall.
        selectedIndicatorThickness = (int) (3.0f * density);
        selectedIndicatorPaint = new Paint();
    }

    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    /**
     * Clearing the custom colorizer is required, because onDraw prefers it over defaultColors
     * whenever it is non-null.
     */
    public void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customTabColorizer = null;
        defaultColors.setColors(colors);
        invalidate();
    }

    /**
     * positionOffset is the fraction of the way from position toward position + 1, between 0 and
     * 1; invalidate triggers the redraw.
     */
    public void setScrollPosition(int position, float positionOffset) {
        selectedPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer
                : defaultColors;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // selectedPosition must be a valid child index here, because getChildAt returns null
            // beyond the child count.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Interpolation runs only when there is a next tab, so the bar never slides past the
            // last one.
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // Blending is skipped when both tabs share a color; otherwise an offset of
                    // 0.25 gives 25% of the next color and 75% of the current.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear interpolation of the edges: a current left of 0, a next left of 200 and
                // an offset of 0.25 give 0.25*200 + 0.75*0 = 50.
                left = (int) (positionOffset * nextTitle.getLeft() +
                        (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() +
                        (1.0f - positionOffset) * right);
            }

            selectedIndicatorPaint.setColor(color);

            canvas.drawRect(left, height - selectedIndicatorThickness, right,
                    height, selectedIndicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    /**
     * Set the alpha value of the {@code color} to be the given {@code alpha} value.
     */
    private static int withAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // Each channel is a weighted average: red 255 and red 0 at ratio 0.5 give 127.5, truncated
        // to 127; Color.rgb returns an opaque color, so any alpha is dropped.
        float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    static class DefaultTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] colors;

        private DefaultTabColorizer() {}

        @Override
        public final int getIndicatorColor(int position) {
            // The modulo cycles the colors, so with three colors position 4 uses colors[1].
            return colors[position % colors.length];
        }

        void setColors(int... colors) {
            this.colors = colors;
        }
    }
}
