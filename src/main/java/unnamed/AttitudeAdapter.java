/*
 * Lists the shared static TextItem list in a RecyclerView. A tap opens ThirdAct with the tapped
 * index and the category position fixed at construction, then shows SecondAct's static
 * interstitial if it has finished loading. The list is read from TextItem when the adapter is
 * created, so TextItem.setItems must already have run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import telnozo.status.all.attitudekiller.R;
import telnozo.status.all.attitudekiller.SecondAct;
import telnozo.status.all.attitudekiller.ThirdAct;

public class AttitudeAdapter extends RecyclerView.Adapter<AttitudeAdapter.AttitudeViewHolder>{

    Context context;
    /**
     * Holds the same list object that TextItem returns, so later changes to it appear in the rows
     * only after the adapter is notified.
     */
    ArrayList<TextItem> items = TextItem.getItems();
    /**
     * Passed on unchanged as "posti" for every row, telling ThirdAct which category the list came
     * from.
     */
    int position = 0;
    public static class AttitudeViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public View rootView;

        public AttitudeViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.info_text);

            rootView = v;
        }
    }
    public AttitudeAdapter(Context c, int pos)
    {
        position = pos;

        context = c;
    }
    @Override
    public AttitudeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.page, parent, false);
        return new AttitudeViewHolder(view);
    }
    @Override
    public void onBindViewHolder(AttitudeViewHolder holder, final int itemPosition) {
        holder.title.setText(items.get(itemPosition).getText());
        holder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(context, ThirdAct.class);
                // itemPosition is the index captured when the row was bound, and it is sent as
                // "data" so that ThirdAct can look up the same TextItem.
                i.putExtra("data", itemPosition);
                i.putExtra("posti", position);
                context.startActivity(i);
                // The ad is shown after startActivity, and only once isAdLoaded reports true;
                // SecondAct must have created interstitialAd before any row is tapped.
                if(SecondAct.interstitialAd.isAdLoaded()==true){
                    SecondAct.interstitialAd.show();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
