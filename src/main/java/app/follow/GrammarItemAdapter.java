/*
 * Backs a list with an array of grammar items, where each row shows only the item's title. getView
 * passes the element at a position to bindView, which reuses a row whose tag is this adapter's
 * holder or else inflates a new one. setItems replaces the array, and appendItems builds a new
 * array of the old items followed by the new ones; both notify observers so the list redraws.
 */
package app.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.GrammarItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GrammarItemAdapter extends BaseAdapter {

    private class ItemViewHolder {
        public TextView titleView;
    }
    private LayoutInflater layoutInflater;
    private GrammarItem[] items;

    public GrammarItemAdapter(Context context, GrammarItem[] items) {
        this.items = items;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // A null array gives zero rows, so the list can exist before setItems is called.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return bindView(view, (GrammarItem)getItem(position));
    }

    @SuppressWarnings("ToArrayCallWithZeroLengthArrayArgument")
    public void appendItems(GrammarItem[] appendItems) {
        // If either array is null, Arrays.asList throws; the exception is printed, the array stays
        // unchanged and no redraw happens.
        try {
            List<GrammarItem> its = new ArrayList<GrammarItem>();
            its.addAll(Arrays.asList(items));
            its.addAll(Arrays.asList(appendItems));
            // For example, 3 existing items plus 2 appended give a 5-element array holding the old
            // items first, both groups keeping their order.
            items = its.toArray(new GrammarItem[its.size()]);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public View bindView(View view, GrammarItem category) {
        View v = view;
        ItemViewHolder holder = null;
        // The exact class match keeps rows carrying any other tag from being reused here.
        if (v != null && v.getTag() != null && v.getTag().getClass() == ItemViewHolder.class) {
            holder = (ItemViewHolder)v.getTag();
        }
        if (holder == null) {
            holder = new ItemViewHolder();
            v = layoutInflater.inflate(R.layout.ᐧˉ, null);
            holder.titleView = v.findViewById(R.id.Cf);
        }

        // A null item is caught and printed, and a recycled row then keeps its previous title
        // text.
        try {
            holder.titleView.setText(category.title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        v.setTag(holder);
        return v;
    }

    public void setItems(GrammarItem[] setItems) {
        items = setItems;
        notifyDataSetChanged();
    }
}
