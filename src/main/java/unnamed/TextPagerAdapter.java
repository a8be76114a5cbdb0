/*
 * A FragmentPagerAdapter that creates one TextPageFragment per entry of the list it is given,
 * using each entry's text as its page title.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TextPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<TextItem> items;
    final int pageCount = 2;

    public TextPagerAdapter(FragmentManager fm, ArrayList<TextItem> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives only the index and reads its text from TextItem's static list,
        // while the count and titles here come from the list passed in.
        return TextPageFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return items.get(position).getText();
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so an empty list shows no pages.
        return items.size();
    }
}
