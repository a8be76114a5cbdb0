/*
 * Shows a swipeable pager of text items, opened at the position passed in the data extra, with
 * floating buttons that act on the text of the current page. The three menu buttons share one
 * listener: it sends the text to a fixed messaging app, copies it to the clipboard, or opens a
 * share chooser. A separate edit button opens this app's store page. onCreate loads a banner and a
 * native ad, which is inflated into a container once it arrives. It also loads an interstitial,
 * which back press and goBack show, if it has loaded, before finishing.
 */
package telnozo.status.all.attitudekiller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.MediaView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;

import unnamed.Ad;
import unnamed.AdChoicesView;
import unnamed.AdError;
import unnamed.AdSize;
import unnamed.BannerAd;
import unnamed.InterstitialAd;
import unnamed.NativeAd;
import unnamed.NativeAdListener;
import unnamed.TextItem;
import unnamed.TextPagerAdapter;

public class ForthAct extends AppCompatActivity {
    ViewPager viewPager;
    int position = 0;
    int startPosition = 0;
    public Context appContext;

    ArrayList<TextItem> items = new ArrayList<TextItem>();
    FloatingActionMenu fabMenu;
    /**
     * Three of these share fabClickListener; editFab has its own listener and its own show and
     * hide animations.
     */
    private FloatingActionButton editFab, whatsappFab, copyFab, shareFab;
    /**
     * Loaded in onCreate; back press shows it only if loading has finished.
     */
    private InterstitialAd interstitialAd;
    private BannerAd bannerAd;
    private LayoutInflater inflater;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdLayout;
    private NativeAd nativeAd;
    /**
     * Added once, on the first load that reaches onAdLoaded.
     */
    private AdChoicesView adChoicesView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lastact);

        fabMenu = findViewById(R.id.menu_down);
        viewPager = findViewById(R.id.pager);

        bannerAd = new BannerAd(this, getString(R.string.banner_placement), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

        appContext = ForthAct.this;


        //Method to Set Native Ad
        initNativeAdViews();

        // Loaded during onCreate so it can be ready by the time the user goes back.
        loadInterstitialAd();

        whatsappFab = findViewById(R.id.fab1);
        copyFab = findViewById(R.id.fab2);
        shareFab = findViewById(R.id.fab3);
        editFab = findViewById(R.id.fab_edit);

        // Scale animations play when editFab is shown or hidden; show(true) below runs the show
        // animation.
        editFab.setShowAnimation(AnimationUtils.loadAnimation(ForthAct.this, R.anim.scale_up));
        editFab.setHideAnimation(AnimationUtils.loadAnimation(ForthAct.this, R.anim.scale_down));
        editFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });


        // fabClickListener is a field initializer, so it is already set when onCreate runs.
        whatsappFab.setOnClickListener(fabClickListener);
        copyFab.setOnClickListener(fabClickListener);
        shareFab.setOnClickListener(fabClickListener);
        editFab.show(true);

        // Touching outside the menu closes it while it is open.
        fabMenu.setClosedOnTouchOutside(true);
        fabMenu.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fabMenu.isOpened()) {
                } else {
                }
                // Toggles the menu with animation whether it is open or closed.
                fabMenu.toggle(true);
            }
        });



        // Falls back to page 5 when the extra is missing.
        startPosition = getIntent().getIntExtra("data", 5);
        items = TextItem.getItems();
        viewPager.setAdapter(new TextPagerAdapter(getSupportFragmentManager(), items));

        // Follows setAdapter, since the pager can only select a page once it has items.
        viewPager.setCurrentItem(startPosition);

    }


    /**
     * Each action reads the text of the current pager page from items, the same list the adapter
     * was built from.
     */
    private View.OnClickListener fabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fab1:
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Restricting the intent to one package makes the send fail with
                    // ActivityNotFoundException when that app is absent, and the toast is shown
                    // instead.
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, items.get(viewPager.getCurrentItem()).getText());
                    try {
                        startActivity(shareIntent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.fab2:
                    // The clipboard helper also shows a confirmation toast.
                    copyToClipboard(getApplicationContext(), items.get(viewPager.getCurrentItem()).getText());
                    break;

                case R.id.fab3:
                    String text = items.get(viewPager.getCurrentItem()).getText();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    // The chooser lets the user pick any app that accepts plain text, with the app
                    // name as the subject.
                    startActivity(Intent.createChooser(sendIntent, "Share Via..."));
                    break;

            }
        }
    };


    /**
     * Does the same as onBackPressed but takes a View so it can serve as a click handler.
     */
    public void goBack(View view) {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }

    private void loadInterstitialAd(){
        interstitialAd = new InterstitialAd(this, getString(R.string.inst_placement));
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Back shows the interstitial if it has loaded, then finishes; unlike the main screen there is
     * no exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }

    /**
     * The container and inflater are set before loadNativeAd, since onAdLoaded uses both.
     */
    void initNativeAdViews() {
        nativeAdContainer =  findViewById(R.id.native_ad_container);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        loadNativeAd();
    }

    private void loadNativeAd()  {
            // Loaded once per activity, from onCreate; the listener fills the container when the
            // ad arrives.
            nativeAd = new NativeAd(this, getString(R.string.native_placement));
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignore callbacks for an ad other than the current one
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }

                    // Clears any previous registration before populateNativeAd registers again.
                    nativeAd.unregisterView();

                    // Inflating with a root attaches dailog_ad_unit to nativeAdContainer and
                    // returns the container, so nativeAdLayout is the container.
                    nativeAdLayout =  (LinearLayout)inflater.inflate(R.layout.dailog_ad_unit, nativeAdContainer);

                    populateNativeAd(nativeAd, nativeAdLayout, appContext);

                    // Inserted at index 0 so it sits before the ad views.
                    if (adChoicesView == null) {
                        adChoicesView = new AdChoicesView(appContext, nativeAd, true);
                        nativeAdLayout.addView(adChoicesView, 0);
                    }

                    // Returns false so touches keep their normal handling.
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

            nativeAd.loadAd();
    }

    /**
     * Works like the main screen's version, but here the call-to-action is a Button inside
     * nativeAdView with no click listener of its own.
     */
    protected void populateNativeAd(NativeAd nativeAd, LinearLayout nativeAdView, Context contex) {
        ImageView nativeAdIcon = nativeAdView.findViewById(R.id.nativeAdIcon1);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.nativeAdBody1);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.nativeAdTitle1);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.nativeAdMedia1);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.nativeAdCallToAction1);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);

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
        // Full screen width at the cover's aspect ratio, capped at a third of the screen height: a
        // 600x600 cover on a 720x1280 screen gives 720, which is capped to 426.
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(width1, Math.min((int)(((double) width1 / width) * height), metrics.heightPixels / 3));
        nativeAdMedia.setLayoutParams(localLayoutParams);
        nativeAdMedia.setNativeAd(nativeAd);

        nativeAd.registerViewForInteraction(
                nativeAdView);
    }


    private void copyToClipboard(Context context, String text) {
        // Below API 11 the older text clipboard is used; from then on the text goes in as
        // ClipData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);

        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        // The toast is shown after either clipboard path.
        Toast.makeText(getApplicationContext(), "Copied Text", Toast.LENGTH_SHORT).show();
    }
}
