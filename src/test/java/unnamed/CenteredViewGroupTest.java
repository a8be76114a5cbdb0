/*
 * Robolectric tests at xhdpi for CenteredViewGroup and VisibilityButton. They check that a
 * measured child is centred, that the holder's size, scaled by density, is used when no child is
 * visible, and that the button keeps the visibility it was given apart from the one it shows.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CenteredViewGroupTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CenteredViewGroup group =
            new CenteredViewGroup(context, new SizeHolder(ObjectFactory.create(320, 50, "s")));

    @Test
    public void centresItsChildWithTheOddPixelOnTheRight() {
        View child = new View(context);
        group.addView(child, new ViewGroup.LayoutParams(301, 51));
        group.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        group.layout(0, 0, 320, 100);
        // The left is (320 - 301) / 2 = 9, leaving 10 on the right; the top is (100 - 51) / 2 =
        // 24.
        assertEquals(9, child.getLeft());
        assertEquals(24, child.getTop());
    }

    @Test
    public void withoutAVisibleChildTakesTheHoldersSizeInPixels() {
        View child = new View(context);
        child.setVisibility(View.GONE);
        group.addView(child, new ViewGroup.LayoutParams(10, 10));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        group.measure(unspecified, unspecified);
        // The holder's 320 by 50 doubles at density 2 to 640 by 100.
        assertEquals(640, group.getMeasuredWidth());
        assertEquals(100, group.getMeasuredHeight());
    }

    @Test
    public void visibilityButtonKeepsWhatWasAskedWhenOnlyTheShownStateChanges() {
        VisibilityButton button = new VisibilityButton(context);
        button.setVisibility(View.INVISIBLE);
        // The button shows GONE, yet the visibility set earlier by setVisibility stays INVISIBLE.
        button.applyVisibility(View.GONE, false);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.INVISIBLE, button.getUserSetVisibility());
    }
}
