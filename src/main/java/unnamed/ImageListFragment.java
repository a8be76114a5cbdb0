/*
 * A pager page that shows the AppItem list from AppItem.getItems in a vertical RecyclerView
 * through ImageAdapter. newInstance stores the page index in the fragment's arguments.
 * onCreateView only inflates the layout, and onViewCreated attaches the layout manager and the
 * adapter.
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

public class ImageListFragment extends Fragment {

    /**
     * The index goes into the arguments Bundle rather than a constructor because the framework
     * recreates fragments with the no-argument constructor and restores their arguments.
     */
    public static ImageListFragment newInstance(int position) {
        ImageListFragment f = new ImageListFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    private int position;
    private RecyclerView recyclerView;
    private ImageAdapter adapter;
    /**
     * Read once when the fragment object is built, so AppItem's static list must be set before the
     * pager creates this page.
     */
    ArrayList<AppItem> items = AppItem.getItems();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position = getArguments().getInt("position");

        View v = inflater.inflate(R.layout.frag1, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size, which lets it skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        adapter = new ImageAdapter(items, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
