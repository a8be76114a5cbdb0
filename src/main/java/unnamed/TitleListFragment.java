/*
 * The first pager page. It builds three fixed category titles, publishes them through SharedTitles
 * and shows them with TitleAdapter in a vertical RecyclerView. The titles are rebuilt in
 * onViewCreated each time the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import telnozo.status.all.attitudekiller.R;

public class TitleListFragment extends Fragment {
    /**
     * The page index goes into arguments so the framework can restore it when it recreates the
     * fragment.
     */
    public static TitleListFragment newInstance(int position) {
        TitleListFragment f = new TitleListFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }
    private int position;
    private RecyclerView recyclerView;
    private TitleAdapter adapter;
    ArrayList<String> titles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position = getArguments().getInt("position");

        View v = inflater.inflate(R.layout.frag, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A new list is made on every view creation, and SharedTitles is pointed at it, so the
        // shared reference always tracks the latest view.
        titles = new ArrayList<String>();
        // The order here sets the index each row sends: 0 for Hindi, 1 for English and 2 for Mix.
        titles.add("Hindi Killer Attitude");
        titles.add("English Killer Attitude");
        titles.add("Mix Killer Attitude");
        SharedTitles.setTitles(titles);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        // The adapter keeps the same list object that SharedTitles holds.
        adapter = new TitleAdapter(titles, getActivity() );
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
