/*
 * A text entry with an order value, plus one static list shared by every caller through getItems
 * and setItems.
 */
package unnamed;

import java.util.ArrayList;

public class TextItem {
    String text = "";
    int order;

    public void setOrder(int order) {
        this.order = order;
    }

    public TextItem(){}

    /**
     * Null until setItems runs; every reader gets this same list object, not a copy.
     */
    static ArrayList<TextItem> items;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static ArrayList<TextItem> getItems() {
        return items;
    }

    public static void setItems(ArrayList<TextItem> items) {
        TextItem.items = items;
    }
}
