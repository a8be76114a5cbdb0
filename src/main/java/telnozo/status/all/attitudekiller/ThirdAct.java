/*
 * Shows a scrolling list of text entries read from a database bundled with the app, with a banner
 * ad, an interstitial ad and a side drawer that lists other apps. onCreate sets up the ads, the
 * toolbar and the drawer, then reads two intent extras and passes them to loadShayari. The "posti"
 * extra picks which table to query, and the "data" extra plus one becomes the category id.
 * loadShayari fills shayariItems, hands that list to TextItem.setItems and then attaches a new
 * QuoteAdapter to the RecyclerView. Tapping a drawer entry opens that app's store page, and the
 * options menu rates or shares this app.
 */
package telnozo.status.all.attitudekiller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdSize;
import unnamed.AppItem;
import unnamed.AssetDatabaseHelper;
import unnamed.BannerAd;
import unnamed.InterstitialAd;
import unnamed.ListDrawerAdapter;
import unnamed.QuoteAdapter;
import unnamed.TextItem;

public class ThirdAct extends AppCompatActivity {

    /**
     * Static, so one reference is shared by every instance of this activity. Each onCreate
     * replaces it through loadInterstitialAd, and onDestroy destroys whatever it holds at that
     * moment.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Opened inside loadShayari only for the chosen table, and closed there together with the
     * cursor.
     */
    SQLiteDatabase database;
    Context activity;
    String lastQuery = "";
    String lastTitle = "";
    /**
     * Holds the "posti" extra. The values 0, 1 and 2 choose the table in loadShayari, and any
     * other value leaves the list empty.
     */
    int startPosition = 0;
    public BannerAd bannerAd;
    /**
     * Replaced in onCreate by AppItem.getItems. A drawer click position indexes this list
     * directly, so its order must match the order the drawer adapter shows.
     */
    ArrayList<AppItem> categories = new ArrayList<>();
    /**
     * The same list object is cleared and refilled on each loadShayari call, then passed to
     * TextItem.setItems.
     */
    ArrayList<TextItem> shayariItems = new ArrayList<>();
    private DrawerLayout drawerLayout;
    private ListView navDrawerList;
    private ActionBarDrawerToggle drawerToggle;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private QuoteAdapter shayariAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle);

        // The banner is added to the adView container before loadAd, so it already has a place in
        // the layout when content arrives.
        bannerAd = new BannerAd(this, getString(R.string.banner_placement), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAdContainer = findViewById(R.id.adView);
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();
        loadInterstitialAd();


        activity = this;
        categories = AppItem.getItems();
        drawerLayout = findViewById(R.id.drawer_layout);
        navDrawerList = findViewById(R.id.navdrawer);
        toolbar = findViewById(R.id.toolbar);

        // setSupportActionBar runs only when the layout has a toolbar, but the drawer toggle below
        // is given the toolbar field either way.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_ab_drawer);
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.app_name, R.string.app_name);
        // Registering the toggle lets it follow drawer slides. syncState in onPostCreate then sets
        // its initial icon state.
        drawerLayout.addDrawerListener(drawerToggle);
        ListDrawerAdapter adapter = new ListDrawerAdapter(getApplicationContext(), categories);
        navDrawerList.setAdapter(adapter);
        navDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // The clicked position is used as an index into categories, the list the drawer
                // adapter was built from.
                openMarket(categories.get(position).getPackageName());
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        Intent intent = getIntent();
        // When the extra is absent, this defaults to 0, which selects the hindi_shayari table.
        startPosition = intent.getIntExtra("posti", 0);
        // This is a row index, not yet a category id. One is added at the call below, so row 0
        // queries category 1.
        int categoryRow = intent.getIntExtra("data", 0);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // Declares that item changes do not resize the RecyclerView itself, which lets it skip
        // some relayout work.
        recyclerView.setHasFixedSize(true);

        // For example, posti 2 and data 4 query sheroshayari_shayari where cat_id = 5.
        loadShayari(startPosition, categoryRow + 1);

    }

    /**
     * Creates a new interstitial with the placement string and starts loading it, replacing the
     * shared static reference.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.inst_placement));
        interstitialAd.loadAd();


    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed before super.onDestroy, so their resources are released together
        // with the activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();

        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each branch reads a different table and different column names. A value of 0 reads
     * hindi_shayari by CommonCatId into MessageId and Message, 1 reads shayari_shayari by ShayarId
     * into ShayariId and Shayari, and 2 reads sheroshayari_shayari by cat_id into messege_id and
     * messege. Each row becomes a TextItem whose order is the row id and whose text is the
     * message. Any other parentCatId runs no query, but an adapter is still built over the empty
     * list.
     */
    private void loadShayari(int parentCatId, int catId) {

        // Clearing first keeps a repeat call from appending to the previous results.
        shayariItems.clear();

        AssetDatabaseHelper myDbHelper = new AssetDatabaseHelper(getApplicationContext());
        try {

            // An IOException here is only printed. The helper is then closed in finally and opened
            // again below through openDatabase.
            myDbHelper.prepareDatabase();

        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            myDbHelper.close();
        }
        Cursor cursor = null;
        try {

            if (parentCatId == 0) {
                database = myDbHelper.openDatabase();
                cursor = database.rawQuery("select * from hindi_shayari where CommonCatId = " + catId, null);
                // The count check is needed because the do-while reads a row before moveToNext is
                // ever tested. With zero rows, those reads would run on a cursor with no current
                // row.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {

                        // Columns are looked up by name, so their order in the table does not
                        // matter.
                        int id = cursor.getInt(cursor.getColumnIndex("MessageId"));
                        String quote = cursor.getString(cursor.getColumnIndex("Message"));
                        TextItem item = new TextItem();
                        item.setOrder(id);
                        item.setText(quote);

                        shayariItems.add(item);
                    } while (cursor.moveToNext());
                }
            } else if (parentCatId == 1) {
                database = myDbHelper.openDatabase();
                cursor = database.rawQuery("select * from shayari_shayari where ShayarId = " + catId, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {

                        int id = cursor.getInt(cursor.getColumnIndex("ShayariId"));
                        String quote = cursor.getString(cursor.getColumnIndex("Shayari"));
                        TextItem item = new TextItem();
                        item.setOrder(id);
                        item.setText(quote);

                        shayariItems.add(item);
                    } while (cursor.moveToNext());
                }
            } else if (parentCatId == 2) {
                database = myDbHelper.openDatabase();
                cursor = database.rawQuery("select * from sheroshayari_shayari where cat_id = " + catId, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {

                        int id = cursor.getInt(cursor.getColumnIndex("messege_id"));
                        String quote = cursor.getString(cursor.getColumnIndex("messege"));
                        TextItem item = new TextItem();
                        item.setOrder(id);
                        item.setText(quote);

                        shayariItems.add(item);
                    } while (cursor.moveToNext());
                }
            }
            // The cursor stays null only when parentCatId matched no branch. In that case no
            // database was opened here, so both closes sit under this one check.
            if (cursor != null) {
                cursor.close();
                database.close();
            }

            // The adapter is built only from the activity. The items are therefore handed over
            // through TextItem.setItems before the adapter is created.
            TextItem.setItems(shayariItems);
            // A new adapter is created on every call and replaces any earlier one on the
            // RecyclerView.
            shayariAdapter = new QuoteAdapter(this);
            recyclerView.setAdapter(shayariAdapter);

            shayariAdapter.notifyDataSetChanged();
        } catch (SQLException mSQLException) {
            // Only SQLException is caught, and it is rethrown unchanged, so query errors still
            // reach the caller.
            throw mSQLException;
        }

    }

    /**
     * Tries the store app's market: URI first. If no activity handles it, an
     * ActivityNotFoundException switches to the store's web page for the same package.
     */
    private void openMarket(String packageName) {

        try {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException ane) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {



        // Rate and more both open this app's own store page, with the same web fallback as
        // openMarket. Share sends plain text containing the app's store link through ACTION_SEND.
        // Handled items return true, and any other item goes to super.
        switch (item.getItemId()) {

            case R.id.action_rate:
                try {
                    Intent intent2 = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent2);
                } catch (ActivityNotFoundException e2) {
                    Intent intent2 = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent2);
                }
                break;

            case R.id.action_share:

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey check out this awesome app : https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

                break;

            case R.id.action_more:
                try {
                    Intent intent2 = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent2);
                } catch (ActivityNotFoundException e2) {
                    Intent intent2 = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent2);
                }
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restore, so the toggle icon matches whether the drawer ended up open or
        // closed.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the toggle can update its indicator for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {


        // Ends this activity directly instead of calling super.onBackPressed.
        finish();


    }


}
