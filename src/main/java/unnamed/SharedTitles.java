/*
 * Holds the category titles in one static list, replaced each time setTitles runs.
 */
package unnamed;

import java.util.ArrayList;

public class SharedTitles {
    static ArrayList<String> titles;

    public static void setTitles(ArrayList<String> titles) {
        SharedTitles.titles = titles;
    }
}
