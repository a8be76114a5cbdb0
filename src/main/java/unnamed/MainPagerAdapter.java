/*
 * Supplies the two top-level pages of a ViewPager: position 0 is the title list and position 1 is
 * the app image list. Each page's tab title comes from the array passed in.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fixed at two to match the switch cases, so the titles array needs at least two entries.
     */
    final int count = 2;
    private String[] titles;

    public MainPagerAdapter(FragmentManager fm, String[] titls) {
        super(fm);
        this.titles = titls;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 fall through and return null; with count at 2 the pager
        // never asks for them.
        Fragment f = null;
        switch (position) {
            case 0:
                f = TitleListFragment.newInstance(position);
                break;
            case 1:
                f = ImageListFragment.newInstance(position);
                break;
        }
        return f;
    }
    @Override
    public CharSequence getPageTitle(int position)
    {
        return this.titles[position];
    }

    @Override
    public int getCount() {
        return this.count;
    }
}
