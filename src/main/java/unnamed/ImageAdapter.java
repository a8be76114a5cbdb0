/*
 * Shows AppItem entries as cards with a title, an icon and a decorative star, and sends a tap to
 * the store listing for the item's package name. It first tries a market: URI and, when no
 * activity can handle that, opens the web listing address with the same id. The list belongs to
 * the caller, and it is read by index again when the row is clicked.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import telnozo.status.all.attitudekiller.R;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder>{

    FragmentActivity activity;

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public View rootView;
        public ImageView image;
        public ImageView star;
        public ImageViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.info_text);
            image = v.findViewById(R.id.img);
            star = v.findViewById(R.id.imgStar);
            rootView = v;
        }
    }

    private ArrayList<AppItem> items;
    /**
     * The list is stored by reference, not copied, so its later contents decide what is bound and
     * what a click opens.
     */
    public ImageAdapter (ArrayList<AppItem> origItems, FragmentActivity act)
    {
        items = origItems;
        activity = act;
    }
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.page1, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * Eight star drawables cycled by row position; the pattern repeats every eight rows.
     */
    int[] aStars={R.drawable.ad_star1,R.drawable.ad_star2,R.drawable.ad_star3,R.drawable.ad_star2,R.drawable.ad_star1,R.drawable.ad_star3,R.drawable.ad_star2, R.drawable.ad_star1};

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.image.setImageBitmap(items.get(position).getIcon());
        // Position modulo 8 picks the star, so position 10 gives 10 % 8 = 2, which is ad_star3.
        int starPos=position%8;
        holder.star.setImageResource(aStars[starPos]);
        holder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try {
                    // The package name is read from the list when the row is clicked, using the
                    // position captured at bind time.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+items.get(position).getPackageName())));
                }catch (ActivityNotFoundException e){
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+items.get(position).getPackageName())));
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
