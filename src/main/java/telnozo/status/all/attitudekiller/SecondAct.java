/*
 * Shows the categories of one title: the "data" extra picks a string-array resource, its names
 * become TextItem entries stored through TextItem.setItems, and a RecyclerView gets an
 * AttitudeAdapter for that same index. A banner and an interstitial start loading in onCreate, and
 * onDestroy destroys both.
 */
package telnozo.status.all.attitudekiller;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.AdSize;
import unnamed.AttitudeAdapter;
import unnamed.BannerAd;
import unnamed.InterstitialAd;
import unnamed.TextItem;

/**
 * Lists the categories of the title chosen on FirstAct ("data"); a tap opens ThirdAct.
 */
public class SecondAct extends AppCompatActivity {
    /**
     * Static, so the interstitial can be reached without an instance; each onCreate replaces it
     * with a newly made one.
     */
    public static InterstitialAd interstitialAd;
    public BannerAd bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);

        bannerAd = new BannerAd(this, getString(R.string.banner_placement), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.adView)).addView(bannerAd);
        bannerAd.loadAd();
        interstitialAd = new InterstitialAd(this, getString(R.string.inst_placement));
        interstitialAd.loadAd();

        // The extra indexes R.array.categories, whose entries are themselves string-array resource
        // ids; when the extra is absent, index 0 is used.
        int data = getIntent().getIntExtra("data", 0);
        TypedArray categoryArrays = getResources().obtainTypedArray(R.array.categories);
        String[] names = getResources().getStringArray(categoryArrays.getResourceId(data, 0));
        // The typed array is released as soon as the one id it is needed for has been read.
        categoryArrays.recycle();
        ArrayList<TextItem> categories = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            TextItem item = new TextItem();
            // The order is the name's index in the resource array, starting at 0 for the first
            // name.
            item.setOrder(i);
            item.setText(names[i]);
            categories.add(item);
        }
        TextItem.setItems(categories);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AttitudeAdapter(this, data));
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
}
