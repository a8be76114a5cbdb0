/*
 * Only the handover target is asserted; the title, tab and row texts go to standard output. A
 * changed layout therefore shows up in the printout, or as a failed cast, rather than as a failed
 * comparison.
 */
package telnozo.status.all.attitudekiller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher, lets it hand over to FirstAct, prints what the screen shows
 * and saves it as target/FirstAct.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirstAct.class.getName(), next.getComponent().getClassName());
        FirstAct first = Robolectric.buildActivity(FirstAct.class, next).setup().get();

        System.out.println("Toolbar: " + ((Toolbar) first.findViewById(R.id.toolbar)).getTitle());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) first.findViewById(R.id.sliding_tabs)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + ((TextView) tabs.getChildAt(i)).getText());
        }
        // Takes the first recyclerView found under the pager; the cast below assumes each row view
        // is itself a TextView.
        RecyclerView rows = first.findViewById(R.id.viewpager).findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + ((TextView) rows.getChildAt(i)).getText());
        }

        View screen = first.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; createBitmap throws if either size is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory; try-with-resources
        // closes the file even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/FirstAct.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/FirstAct.png");
    }
}
