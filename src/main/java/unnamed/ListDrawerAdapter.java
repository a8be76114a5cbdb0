/*
 * Turns a list of AppItem into rows with a title and a bitmap icon for a list-style widget, taking
 * any Context where DrawerAdapter requires FirstAct. Recycled row views keep their child lookups
 * in a tag-stored holder, so findViewById runs once per inflated row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import telnozo.status.all.attitudekiller.R;

public class ListDrawerAdapter extends BaseAdapter {

    Context context;
    ArrayList<AppItem> items;
    LayoutInflater inflater;

    public ListDrawerAdapter (Context c, ArrayList<AppItem> it)
    {
        this.context = c;
        this.items = it;
        // The inflater is resolved once from the supplied context and shared by every getView
        // call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The position serves as the item id, so an id follows the slot and not the AppItem in it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ListDrawerHolder holder;

        if(view == null)
        {
            // With a null parent, the layout_ attributes on the root of raw_drawer are ignored
            // when the row is inflated.
            view = inflater.inflate(R.layout.raw_drawer, null);
            holder = new ListDrawerHolder();
            holder.title = view.findViewById(R.id.txt);
            holder.icon = view.findViewById(R.id.img);
            view.setTag(holder);

        }else{
            // Only views created in the branch above reach this cast, and each of them was tagged
            // with a ListDrawerHolder.
            holder = (ListDrawerHolder) view.getTag();
        }

        holder.title.setText(items.get(i).getTitle());
        holder.icon.setImageBitmap(items.get(i).getIcon());

        return view;
    }

    public static class ListDrawerHolder {
        public TextView title;
        public ImageView icon;
    }

}
