/*
 * Runs the main screen: a toolbar with a drawer listing other apps, a two-tab pager, a banner ad
 * and a preloaded interstitial. onCreate copies AppItem data into NavItem objects in reverse order
 * and hands them to NavItem.storeAll. The drawer adapter shows appItems in their own order, so a
 * tapped row's position indexes appItems and opens that app's store page. Store links try the
 * market scheme and fall back to the web page when no app handles it. Back press with a network
 * builds an exit dialog and loads a native ad into it through the listener and populateNativeAd;
 * without a network it shows a plain confirmation.
 */
package telnozo.status.all.attitudekiller;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.ads.MediaView;

import java.util.ArrayList;

import unnamed.Ad;
import unnamed.AdChoicesView;
import unnamed.AdError;
import unnamed.AdSize;
import unnamed.AppItem;
import unnamed.BannerAd;
import unnamed.DrawerAdapter;
import unnamed.InterstitialAd;
import unnamed.MainPagerAdapter;
import unnamed.NativeAd;
import unnamed.NativeAdListener;
import unnamed.NavItem;

public class FirstAct extends AppCompatActivity {
    Context activity;
    public BannerAd bannerAd;
    private ListView navDrawerList;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Static, so one interstitial is shared by every instance; each onCreate replaces it with a
     * newly loaded one, and onDestroy destroys whichever is current.
     */
    public static InterstitialAd interstitialAd;
    private Toolbar toolbar;
    private String[] tabTitles;
    ViewPager viewPager;
    SlidingTabLayout slidingTabs;
    ArrayList<AppItem> appItems = new ArrayList<>();
    ArrayList<NavItem> navItems = new ArrayList<>();
    MaterialDialog exitDialog;
    /**
     * Replaced on each online back press; onAdLoaded compares against this field to drop callbacks
     * from earlier ads.
     */
    public NativeAd nativeAd;
    public AdChoicesView adChoicesView;
    LinearLayout dialogAdContainer;
    /**
     * After onAdLoaded this holds the dialog's ad container itself, because inflating into a root
     * returns that root.
     */
    public LinearLayout dialogAdLayout;
    /**
     * Kept in a field so the ad listener can inflate the ad layout after the back press has
     * returned.
     */
    public LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_sample);
        // The first tab uses the app name and the second a fixed label; MainPagerAdapter receives
        // both titles.
        tabTitles = new String[]{getResources().getString(R.string.app_name), "Category"};
        bannerAd = new BannerAd(this, getString(R.string.banner_placement), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();
        // Started early so the interstitial has time to load before goBack checks it.
        loadInterstitialAd();

        activity = FirstAct.this;


        appItems = AppItem.getItems();
        // Walking backward stores the items in reverse; the drawer still uses appItems, so only
        // the stored list is reversed.
        for (int i = appItems.size()-1; i >=0; i--) {
            String title = appItems.get(i).getTitle();
            String packagename = appItems.get(i).getPackageName();
            String link = appItems.get(i).getLink();
            Bitmap icon = appItems.get(i).getIcon();

            NavItem item = new NavItem();
            item.setTitle(title);
            item.setPackageName(packagename);
            item.setLink(link);
            item.setIcon(icon);
            navItems.add(item);
        }
        NavItem.storeAll(navItems);

        //set drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        navDrawerList = findViewById(R.id.navdrawer);

        //set toolbar
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar only when the layout contains one.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_ab_drawer);
        }

        //set viewpager
        viewPager = findViewById(R.id.viewpager);
        slidingTabs = findViewById(R.id.sliding_tabs);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), tabTitles));
        slidingTabs.setViewPager(viewPager);
        slidingTabs.setTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // -1 is the ARGB int 0xFFFFFFFF, so every tab's indicator is opaque white.
                return -1;
            }
        });

        //set drawer list
        drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.app_name,
                R.string.app_name
        );

        // Registering the toggle lets the drawer icon follow the drawer as it opens and closes.
        drawerLayout.addDrawerListener(drawerToggle);
        DrawerAdapter adapter = new DrawerAdapter(this, appItems);
        navDrawerList.setAdapter(adapter);
        navDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes appItems, the same list the adapter was built from, not the
                // reversed navItems.
                openPlayStore(appItems.get(position).getPackageName());
                drawerLayout.closeDrawer(GravityCompat.START);
            }

        });
    }


    /**
     * Takes a View so it can serve as a click handler; the ad is shown only if it has loaded, and
     * the activity finishes either way.
     */
    public void goBack(View view) {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }

    /**
     * Creates a new interstitial each time, overwriting the shared static one.
     */
    public void loadInterstitialAd(){
        interstitialAd = new InterstitialAd(this, getString(R.string.inst_placement));
        interstitialAd.loadAd();
    }
    @Override
    protected void onDestroy() {
        // Releases both ads; the null checks cover either one never having been created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    public void openPlayStore(String pakagename) {

        try {
            // The market scheme opens a store app; if no activity handles it, the web URL is tried
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + pakagename)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + pakagename)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Shares a web store link built from this app's own package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out this awesome app : " + "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;

            // More and Rate both open this app's own store page with the same fallback.
            case R.id.action_more:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.action_rate:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            default:
                // Any other item goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer icon with the drawer's restored open or closed state once onCreate has
        // finished.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes to the toggle so the indicator stays correct, for example
        // after rotation.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Online shows the exit dialog with a native ad; offline shows a plain confirmation
        // without one.
        if(isNetworkConnected()){
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new dialog and a new native ad are created on every back press.
            exitDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dailog_exit, false)
                    .build();
            // A transparent window background lets only the custom layout's own background show.
            exitDialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(android.graphics.Color.TRANSPARENT));
            // The ad layout is inflated into this container when the ad arrives.
            dialogAdContainer = (LinearLayout) exitDialog.getCustomView().findViewById(R.id.native_ad_container);
            TextView exit = exitDialog.getView().findViewById(R.id.exit);
            TextView cancel = exitDialog.getView().findViewById(R.id.cancel);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both exit paths run the same sequence: finish, remove the task on API 21 and
                    // above, move the task back, then end the process.
                    finish();
                    if (Build.VERSION.SDK_INT >= 21) {
                        finishAndRemoveTask();
                    }
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);

                    Intent intent = new Intent(FirstAct.this, SplashScreen.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only dismisses the dialog; the activity stays.
                    exitDialog.dismiss();
                }
            });


            // Cleared so the new dialog gets its own AdChoicesView.
            adChoicesView = null;
            nativeAd = new NativeAd(this,getString(R.string.native_placement));
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                }

                @Override
                public void onAdLoaded(Ad ad)
                {
                    // Drops callbacks for an ad that a later back press has already replaced.
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }

                    // Clears the earlier registration before populateNativeAd registers views
                    // again.
                    nativeAd.unregisterView();
                    // Inflating with a root attaches the layout to dialogAdContainer and returns
                    // that container, so the ad views are looked up inside it.
                    dialogAdLayout = (LinearLayout)inflater.inflate(R.layout.dailog_exit_layout, dialogAdContainer);
                    populateNativeAd(nativeAd, dialogAdLayout, FirstAct.this);

                    // Inserted at index 0 so the AdChoices view sits before the ad content.
                    if (adChoicesView == null) {
                        adChoicesView = new AdChoicesView(FirstAct.this, nativeAd, true);
                        dialogAdLayout.addView(adChoicesView, 0);
                    }

                    // Returns false so touches still reach the ad's own click handling.
                    nativeAd.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            motionEvent.getAction();
                            return false;
                        }
                    });
                }

                @Override
                public void onAdClicked(Ad ad) {
                }
            });

            nativeAd.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Logs which part was pressed, on touch down only; returning false leaves the
                    // event to normal handling.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        switch (view.getId()) {
                            case R.id.exit:
                                Log.d("", "Call to action button clicked");
                                break;
                            case R.id.cancel:
                                break;
                            default:
                                Log.d("", "Other ad component clicked");
                        }
                    }
                    return false;
                }
            });
            // The dialog is shown at once; the ad fills in when onAdLoaded runs, and on an error
            // the dialog stays without it.
            nativeAd.loadAd();
            exitDialog.show();

        } else {
            // Offline fallback, with the same exit sequence on the positive button.
            new MaterialDialog.Builder(this)
                    .title(R.string.app_name)
                    .content("Are you sure to dailog_exit ?")
                    .positiveText("Exit")
                    .negativeText(android.R.string.cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            finish();
                            if (Build.VERSION.SDK_INT >= 21) {
                                finishAndRemoveTask();
                            }
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);

                            Intent intent = new Intent(FirstAct.this, SplashScreen.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent);

                        }
                    }).build().show();
        }
    }

    protected boolean isNetworkConnected()
    {
        // True only when an active network exists and is connected; no active network gives false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Fills the inflated ad views, sizes the media view to the screen, and registers the layout
     * for interaction last.
     */
    protected void populateNativeAd(NativeAd nativeAd, LinearLayout nativeAdView, final FirstAct contex) {
        ImageView nativeAdIcon = nativeAdView.findViewById(R.id.nativeAdIcon1);

        TextView nativeAdBody = nativeAdView.findViewById(R.id.nativeAdBody1);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.nativeAdTitle1);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.nativeAdMedia1);
        // The call-to-action view is looked up in the dialog's whole view, not in nativeAdView.
        final TextView nativeAdCallToAction = exitDialog.getView().findViewById(R.id.nativeAdCallToAction1);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdCallToAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view6) {
                // A click registers the button itself for interaction, in addition to the layout
                // registration below.
                nativeAd.registerViewForInteraction(nativeAdCallToAction);
            }
        });
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());
        NativeAd.displayImage(nativeAd.getAdIcon(), nativeAdIcon);

        NativeAd.Image adCoverImage1 = nativeAd.getAdCoverImage();
        int width = adCoverImage1.getWidth();
        int height = adCoverImage1.getHeight();
        WindowManager wm = (WindowManager) contex.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width1 = metrics.widthPixels;
        // The media fills the screen width at the cover image's aspect ratio, capped at a third of
        // the screen height. A 1200x628 cover on a 1080x1920 screen gives 1080 / 1200 * 628 = 565,
        // below the 640 cap. A cover width of 0 with a positive height makes the product infinite,
        // which casts to Integer.MAX_VALUE, so the cap applies.
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(width1, Math.min((int)(((double) width1 / width) * height), metrics.heightPixels / 3));
        nativeAdMedia.setLayoutParams(localLayoutParams);
        nativeAdMedia.setNativeAd(nativeAd);

        nativeAd.registerViewForInteraction(
                nativeAdView);
    }
}
