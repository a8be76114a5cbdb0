/*
 * Shows category titles as rows. A tap opens SecondAct with the row index under "data", then shows
 * FirstAct's static interstitial if it has loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import telnozo.status.all.attitudekiller.FirstAct;
import telnozo.status.all.attitudekiller.R;
import telnozo.status.all.attitudekiller.SecondAct;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder>{

    Activity activity;
    ArrayList<String> titles;
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public View rootView;

        public TitleViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.info_text);
            rootView = v;
        }
    }
    public TitleAdapter(ArrayList<String> origItems, FragmentActivity act)
    {
        // The caller's list is stored by reference, so its order decides which index each title
        // sends.
        titles = origItems;
        activity = act;
    }
    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.page, parent, false);
        return new TitleViewHolder(view);
    }
    @Override
    public void onBindViewHolder(TitleViewHolder holder, final int position) {
        holder.title.setText(titles.get(position));
        holder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(activity, SecondAct.class);
                // The index identifies the category by its place in titles; for example, the
                // second row sends 1.
                i.putExtra("data", position);
                activity.startActivity(i);
                // FirstAct must have created interstitialAd before any row is tapped, because it
                // is read here with no check.
                if(FirstAct.interstitialAd.isAdLoaded()) {
                    FirstAct.interstitialAd.show();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return titles.size();
    }
}
