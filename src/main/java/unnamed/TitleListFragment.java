package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import telnozo.status.all.attitudekiller.R;

public class TitleListFragment extends au {
    public static TitleListFragment newInstance(int position) {
        TitleListFragment f = new TitleListFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.b(b);
        return f;
    }
    private int position;
    private RecyclerView recyclerView;
    private TitleAdapter adapter;
    ArrayList<String> titles;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position = b().getInt("position");

        View v = inflater.inflate(R.layout.frag, container, false);
        return v;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        titles = new ArrayList<String>();
        titles.add("Hindi Killer Attitude");
        titles.add("English Killer Attitude");
        titles.add("Mix Killer Attitude");
        SharedTitles.setTitles(titles);
        LinearLayoutManager llm = new LinearLayoutManager(c());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        adapter = new TitleAdapter(titles, c() );
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
