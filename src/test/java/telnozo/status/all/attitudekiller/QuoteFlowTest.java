/*
 * Robolectric tests that walk the chain SecondAct, ThirdAct, ForthAct. The title index passed as
 * "data" picks the categories SecondAct shows. A category tap opens ThirdAct with the title as
 * "posti" and the category as "data". A quote tap opens ForthAct paged to that quote. The helpers
 * at the top start screens, tap rows, check which screen each tap opened, and read row text, so
 * the tests below are written in terms of titles, categories and quote rows.
 */
package telnozo.status.all.attitudekiller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuoteFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup runs the activity through create, start and resume, so its views are laid out before
     * any lookup.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Clicks a row in the screen's recyclerView, checks which screen the click started, and
     * returns its intent.
     */
    private Intent tap(Activity screen, int row, Class<?> opened) {
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.info_text)).getText().toString();
    }

    private ThirdAct quotes(int title, int category) {
        // SplashScreen's setup runs first, so any static state it sets is in place before
        // SecondAct starts.
        Robolectric.buildActivity(SplashScreen.class).setup();
        SecondAct second = start(SecondAct.class, new Intent(app, SecondAct.class).putExtra("data", title));
        Intent intent = tap(second, category, ThirdAct.class);
        // The title index is passed on as "posti" and the tapped category row as "data".
        assertEquals(title, intent.getIntExtra("posti", -1));
        assertEquals(category, intent.getIntExtra("data", -1));
        return start(ThirdAct.class, intent);
    }

    @Test
    public void categoriesFollowTheChosenTitle() {
        SecondAct second = start(SecondAct.class, new Intent(app, SecondAct.class).putExtra("data", 1));
        RecyclerView list = second.findViewById(R.id.recyclerView);
        // Title 1 has three categories, and row 1 reads "Girls Attitude".
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Girls Attitude", text(list.getChildAt(1)));
    }

    @Test
    public void thirdActReadsTheTableOfTheTitleAndTheCategory() {
        RecyclerView hindi = quotes(0, 1).findViewById(R.id.recyclerView);
        // Title 0, category 1 lists three quotes.
        assertEquals(3, hindi.getAdapter().getItemCount());
        assertEquals("Dosti mein hisaab nahi, bas saath hota hai.", text(hindi.getChildAt(0)));
        RecyclerView mix = quotes(2, 0).findViewById(R.id.recyclerView);
        assertEquals("Swag on, worries off.", text(mix.getChildAt(0)));
    }

    @Test
    public void thirdActDrawerAndMenuOpenTheStore() {
        ThirdAct third = quotes(0, 0);
        ((ListView) third.findViewById(R.id.navdrawer)).performItemClick(null, 0, 0);
        // Drawer position 0 maps to the love-status package.
        assertEquals("market://details?id=com.example.status.love", shadowOf(app).getNextStartedActivity().getDataString());
        third.onOptionsItemSelected(new RoboMenuItem(R.id.action_more));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    private ForthAct openQuote(int row) {
        // Always opens title 1, category 2, then taps the given quote row.
        return start(ForthAct.class, tap(quotes(1, 2), row, ForthAct.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void quoteTapOpensItsPageOfAll() {
        ForthAct forth = openQuote(1);
        ViewPager pager = forth.findViewById(R.id.pager);
        // The pager opens on the tapped row, and its label is one-based: row 1 of 3 shows "2/3".
        assertEquals(1, pager.getCurrentItem());
        boolean shown = false;
        // The pager holds only some pages as children, so the page is found by its text rather
        // than by its index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (text(page).equals("Born to lead, not to follow the noise.")) {
                assertEquals("2/3", ((TextView) page.findViewById(R.id.txt_num)).getText().toString());
                TextView quote = page.findViewById(R.id.info_text);
                // The quote view is exactly its laid-out text plus its top and bottom padding, so
                // it wraps its text.
                assertEquals(quote.getLayout().getHeight() + quote.getTotalPaddingTop() + quote.getTotalPaddingBottom(), quote.getHeight());
                shown = true;
            }
        }
        assertTrue(shown);
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        openQuote(2).findViewById(R.id.fab2).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Royal is a habit, not a title.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsappMissingGivesAToast() {
        ForthAct forth = openQuote(0);
        // With activity checking on, the WhatsApp intent has no handler, and the screen shows a
        // toast instead of starting it.
        shadowOf(app).checkActivities(true);
        forth.findViewById(R.id.fab1).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndStoreButtons() {
        ForthAct forth = openQuote(0);
        forth.findViewById(R.id.fab3).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Kings do not explain their crowns.", share.getStringExtra(Intent.EXTRA_TEXT));
        forth.findViewById(R.id.fab_edit).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // Back finishes ForthAct directly, with no dialog.
        forth.onBackPressed();
        assertTrue(forth.isFinishing());
    }
}
