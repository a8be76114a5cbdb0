/*
 * Runs once at launch: stores the application context in a static field and builds the AppItem
 * list from two parallel string arrays with one shared launcher icon. It then starts FirstAct and
 * finishes itself, so Back does not return here.
 */
package telnozo.status.all.attitudekiller;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.AppItem;

/**
 * The launcher: keeps the application context, fills the app list, then hands over to FirstAct.
 */
public class SplashScreen extends AppCompatActivity {
    public static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the application context, not the activity, so the static field stays valid after
        // this activity finishes.
        context = getApplicationContext();

        Resources res = getResources();
        String[] titles = res.getStringArray(R.array.app_titles);
        String[] packages = res.getStringArray(R.array.app_packages);
        Bitmap icon = BitmapFactory.decodeResource(res, R.drawable.ic_launcher);
        ArrayList<AppItem> apps = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            AppItem item = new AppItem();
            item.setTitle(titles[i]);
            // Titles and packages are matched by index, so app_packages needs an entry for each
            // title.
            item.setPackageName(packages[i]);
            item.setLink("https://play.google.com/store/apps/details?id=" + packages[i]);
            item.setIcon(icon);
            apps.add(item);
        }
        AppItem.setItems(apps);

        startActivity(new Intent(this, FirstAct.class));
        finish();
    }
}
