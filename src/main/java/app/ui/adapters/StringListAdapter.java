/*
 * Shows a list of strings, one row each, and colours the row that equals the selected string with
 * the app's primary colour; all other rows use R.color.ʽⁱ.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import compat.ResourceUtils;

public class StringListAdapter extends BaseAdapter {
    private List<String> items = new ArrayList<>();
    /**
     * Compared with equals against each item, so a null value highlights nothing; the items
     * themselves must not be null.
     */
    private String selected = "";

    public StringListAdapter(List<String> items, String selected) {
        this.items.addAll(items);
        this.selected = selected;
    }

    @Override
    public View getView(int pos1, View view, ViewGroup viewGroup) {
        int pos = pos1;
        ViewGroup viewGroup1 = viewGroup;
        // Every call inflates a new row and ignores the recycled view, so no holder or tag is
        // used.
        View rowView = LayoutInflater.from(viewGroup1.getContext()).inflate(R.layout.ᵎי, null, false);
        String item = items.get(pos);
        TextView tv = rowView.findViewById(R.id.aH);
        tv.setText(item);
        tv.setTextColor(item.equals(selected) ? EuUtil.getPrimaryColor(viewGroup1.getContext()) : ResourceUtils.getColor(viewGroup1.getContext(), R.color.ʽⁱ));
        return rowView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }
    @Override
    public long getItemId(int pos) {
        return pos;
    }
}
