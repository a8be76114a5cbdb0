/*
 * One page of the text pager. It shows the TextItem at the index stored in its arguments, along
 * with an "n/total" counter, both read from the shared static TextItem list when the view is
 * created.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import telnozo.status.all.attitudekiller.R;

public class TextPageFragment extends Fragment {
    /**
     * The index is kept in the arguments Bundle so it survives the framework recreating the
     * fragment.
     */
    public static TextPageFragment newInstance(int position) {
        TextPageFragment f = new TextPageFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    private int position;
    TextView pageNumText;
    TextView infoText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position = getArguments().getInt("position");
        View v = inflater.inflate(R.layout.last_act_raw, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageNumText = view.findViewById(R.id.txt_num);
        infoText = view.findViewById(R.id.info_text);
        // The text comes from the static list, not from any adapter, so the index must be valid in
        // TextItem's current list.
        infoText.setText(TextItem.getItems().get(position).getText());
        // The index is zero-based, so one is added for display; index 0 in a list of 12 shows
        // "1/12".
        pageNumText.setText(String.valueOf(position + 1) + "/" + String.valueOf(TextItem.getItems().size()));
    }
}
