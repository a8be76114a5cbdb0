package unnamed;

public class MainPagerAdapter extends bb {
    final int count = 2;
    private String[] titles;

    public MainPagerAdapter(az fm, String[] titls) {
        super(fm);
        this.titles = titls;
    }

    @Override
    public au a(int position) {
        au f = null;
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
    public CharSequence c(int position)
    {
        return this.titles[position];
    }

    @Override
    public int b() {
        return this.count;
    }
}
