/*
 * A text entry with an order value, plus one static list shared by every caller through getItems
 * and setItems.
 */
package unnamed;

import java.util.ArrayList;

public class QuoteItem {
    String text = "";
    int order;

    public void setOrder(int order) {
        this.order = order;
    }

    public QuoteItem(){}

    /**
     * Null until setItems runs; getItems returns the stored reference as it is.
     */
    static ArrayList<QuoteItem> items;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static ArrayList<QuoteItem> getItems() {
        return items;
    }

    public static void setItems(ArrayList<QuoteItem> items) {
        QuoteItem.items = items;
    }
}
