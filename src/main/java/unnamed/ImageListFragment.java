package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import telnozo.status.all.attitudekiller.R;

public class ImageListFragment extends au {

    public static ImageListFragment newInstance(int position) {
        ImageListFragment f = new ImageListFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.b(b);
        return f;
    }

    private int position;
    private RecyclerView recyclerView;
    private ImageAdapter adapter;
    ArrayList<AppItem> items = AppItem.getItems();
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position = b().getInt("position");

        View v = inflater.inflate(R.layout.frag1, container, false);
        return v;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(c());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        adapter = new ImageAdapter(items, c());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
