/*
 * A plain holder for one app entry (title, package, store link, icon), with one static list shared
 * across the app. setItems replaces that list by reference and getItems returns it directly, so
 * changes made to it are seen everywhere.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class AppItem {
    String title = "";
    String packageName = "";
    String link = "";
    /**
     * Null until setIcon is called, while the strings start out empty.
     */
    Bitmap icon;

    public AppItem(){}

    static ArrayList<AppItem> items = new ArrayList<AppItem>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public static ArrayList<AppItem> getItems() {
        return items;
    }

    public static void setItems(ArrayList<AppItem> items) {
        AppItem.items = items;
    }
}
