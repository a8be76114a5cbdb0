package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import telnozo.status.all.attitudekiller.R;

public class TextPageFragment extends au {
    public static TextPageFragment newInstance(int position) {
        TextPageFragment f = new TextPageFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.b(b);
        return f;
    }

    private int position;
    TextView pageNumText;
    TextView infoText;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position = b().getInt("position");
        View v = inflater.inflate(R.layout.last_act_raw, container, false);
        return v;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        pageNumText = (TextView) view.findViewById(R.id.txt_num);
        infoText = (TextView) view.findViewById(R.id.info_text);
        infoText.setText(TextItem.getItems().get(position).getText());
        pageNumText.setText(String.valueOf(position + 1) + "/" + String.valueOf(TextItem.getItems().size()));
    }
}
