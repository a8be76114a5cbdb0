/*
 * Robolectric tests for the launcher screen. Each test starts SplashScreen, takes the intent it
 * started, and builds FirstAct from that intent. They cover the drawer, the tabs, a title tap that
 * opens SecondAct and uses up the interstitial, app rows that open the market and fall back to the
 * web store, the share and rate menu items, and the back-press dialogs when online and offline.
 * Started activities are read one at a time from the application shadow's queue, and static fields
 * such as FirstAct.interstitialAd and NativeAd.hasFill are shared across tests, so a test that
 * changes one must restore it.
 */
package telnozo.status.all.attitudekiller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ImageListFragment;
import unnamed.TitleListFragment;
import unnamed.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class FirstActTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SplashScreen splash;
    private Intent handOver;
    private FirstAct first;

    /**
     * Runs before every test, so each test gets a fresh splash and FirstAct; handOver is the first
     * intent the splash started.
     */
    @Before
    public void startFromTheLauncher() {
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        handOver = shadowOf(app).getNextStartedActivity();
        first = Robolectric.buildActivity(FirstAct.class, handOver).setup().get();
    }

    @Test
    public void launcherFillsTheAppListAndHandsOverToFirstAct() {
        assertEquals(FirstAct.class.getName(), handOver.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash keeps the application context in a static field.
        assertSame(app, SplashScreen.context);
        ListView drawer = first.findViewById(R.id.navdrawer);
        assertEquals(3, drawer.getAdapter().getCount());
    }

    /**
     * Searches FirstAct's fragments for one of the given type and casts its root view to
     * RecyclerView; it fails the test if none matches.
     */
    private RecyclerView page(Class<? extends Fragment> type) {
        for (Fragment fragment : first.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (RecyclerView) fragment.getView();
        }
        throw new AssertionError("no " + type);
    }

    /**
     * Each call takes the next intent off the started-activity queue, so it must follow the click
     * that started that activity.
     */
    private Uri nextStarted() {
        return shadowOf(app).getNextStartedActivity().getData();
    }

    @Test
    public void tabsShowTitlesAndATapSelectsThePage() {
        // The tab strip's first child is the group that holds one TextView per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) first.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals("Attitude Killer", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Category", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) first.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void titleTapOpensSecondActAndShowsTheLoadedInterstitial() {
        // The interstitial is loaded during setup; after the tap it no longer reports as loaded.
        assertTrue(FirstAct.interstitialAd.isAdLoaded());
        page(TitleListFragment.class).getChildAt(2).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SecondAct.class.getName(), intent.getComponent().getClassName());
        // The tapped row's position, 2, is passed on as the "data" extra.
        assertEquals(2, intent.getIntExtra("data", -1));
        assertFalse(FirstAct.interstitialAd.isAdLoaded());
    }

    @Test
    public void appTabListsTheAppsAndFallsBackToTheWebStore() {
        RecyclerView apps = page(ImageListFragment.class);
        assertEquals("Sad Status", ((TextView) apps.getChildAt(1).findViewById(R.id.info_text)).getText().toString());
        apps.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.status.sad", nextStarted().toString());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.status.sad");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering a browser only for the web URI, then turning on activity checking, makes the
        // market intent unresolvable, so the second tap falls back to the web URI.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        apps.getChildAt(1).performClick();
        assertEquals(web, nextStarted());
    }

    @Test
    public void drawerTapOpensTheStorePage() {
        ListView drawer = first.findViewById(R.id.navdrawer);
        // Drawer position 2 maps to the funny-status package.
        drawer.performItemClick(null, 2, 2);
        assertEquals("market://details?id=com.example.status.funny", nextStarted().toString());
    }

    @Test
    public void menuSharesAndOpensTheStore() {
        first.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        first.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate));
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().toString());
    }

    @Test
    public void backOnlineShowsTheExitDialogWithANativeAd() {
        // The network is available by default, so back shows the exit dialog with a native ad
        // instead of finishing.
        first.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View view = dialog.getView();
        assertEquals("Sponsored", ((TextView) view.findViewById(R.id.nativeAdTitle1)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.nativeAdCallToAction1)).getText().toString());
        view.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(first.isFinishing());
    }

    @Test
    public void exitDialogCancelsWhenTheNativeAdFailsToLoad() {
        // hasFill is static; the finally block restores it even if onBackPressed throws, so later
        // tests still get a filled ad.
        NativeAd.hasFill = false;
        try {
            first.onBackPressed();
        } finally {
            NativeAd.hasFill = true;
        }
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getView().findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOfflineAsksToConfirm() {
        // A null active network counts as offline, which switches back to a plain confirmation
        // dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        first.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure to dailog_exit ?", dialog.getContentView().getText().toString());
        assertEquals("Exit", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
    }
}
