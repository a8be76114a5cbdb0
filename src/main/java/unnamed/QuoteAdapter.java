/*
 * Lists the static TextItem entries in a RecyclerView. A tap opens ForthAct with the tapped index
 * and then shows ThirdAct's static interstitial once it has loaded. The list is captured when the
 * adapter is built, so TextItem.setItems must already have run.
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

import telnozo.status.all.attitudekiller.ForthAct;
import telnozo.status.all.attitudekiller.R;
import telnozo.status.all.attitudekiller.ThirdAct;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteViewHolder>{

    Context context;
    /**
     * This is the same shared list object TextItem holds, so whatever last called setItems decides
     * what these rows show.
     */
    ArrayList<TextItem> items = TextItem.getItems();

    public static class QuoteViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public View rootView;

        public QuoteViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.info_text);

            rootView = v;
        }
    }
    public QuoteAdapter(Context c)
    {
        context = c;
    }
    @Override
    public QuoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.page, parent, false);
        return new QuoteViewHolder(view);
    }
    @Override
    public void onBindViewHolder(QuoteViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getText());
        holder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(context, ForthAct.class);
                // The bound index is the only extra sent, so ForthAct must read the entry from the
                // same static list to show the matching text.
                i.putExtra("data", position);
                context.startActivity(i);
                // The ad is shown after the new activity is started, and only if it has finished
                // loading; ThirdAct's static field must be set before the first tap.
                if(ThirdAct.interstitialAd.isAdLoaded()==true){
                    ThirdAct.interstitialAd.show();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
