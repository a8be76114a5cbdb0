/*
 * Turns a list of AppItem into rows with a title and a bitmap icon for a list-style widget. A
 * recycled row view is reused through the holder stored in its tag, so findViewById runs only once
 * for each inflated row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import telnozo.status.all.attitudekiller.FirstAct;
import telnozo.status.all.attitudekiller.R;

public class DrawerAdapter extends BaseAdapter {

    AppCompatActivity activity;
    ArrayList<AppItem> items;
    LayoutInflater inflater;

    /**
     * The constructor accepts only FirstAct, but the field is typed as AppCompatActivity; the
     * inflater is fetched once here and reused for every row.
     */
    public DrawerAdapter (FirstAct a, ArrayList<AppItem> it)
    {
        this.activity = a;
        this.items = it;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row index doubles as the id, so ids are not stable if the list changes order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        DrawerHolder holder;

        if(view == null)
        {
            // Inflated with a null parent, so the layout_ parameters on the root element of
            // raw_drawer are not applied.
            view = inflater.inflate(R.layout.raw_drawer, null);
            holder = new DrawerHolder();
            holder.title = view.findViewById(R.id.txt);
            holder.icon = view.findViewById(R.id.img);
            view.setTag(holder);

        }else{
            // Every view inflated above gets a holder tag, so a recycled view always carries a
            // DrawerHolder.
            holder = (DrawerHolder) view.getTag();
        }

        holder.title.setText(items.get(i).getTitle());
        holder.icon.setImageBitmap(items.get(i).getIcon());

        return view;
    }

    public static class DrawerHolder {
        public TextView title;
        public ImageView icon;
    }

}
