/*
 * Holds the fields of one drawer entry, each set on its own; the strings start empty and the icon
 * null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One drawer entry as FirstAct fills it; storeAll keeps the filled list.
 */
public class NavItem {
    String title = "";
    String packageName = "";
    String link = "";
    Bitmap icon;

    /**
     * Null until storeAll is first called, and storeAll keeps the given list itself rather than a
     * copy.
     */
    static ArrayList<NavItem> items;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public static void storeAll(ArrayList<NavItem> items) {
        NavItem.items = items;
    }
}
