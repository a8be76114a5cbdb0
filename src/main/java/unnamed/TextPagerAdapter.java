package unnamed;

import java.util.ArrayList;

public class TextPagerAdapter extends bb {
    private ArrayList<TextItem> items;
    final int pageCount = 2;

    public TextPagerAdapter(az fm, ArrayList<TextItem> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public au a(int position) {
        return TextPageFragment.newInstance(position);
    }

    @Override
    public CharSequence c(int position)
    {
        return items.get(position).getText();
    }

    @Override
    public int b() {
        return items.size();
    }
}
