/*
 * Wraps a caller's list of LabeledItem subclasses for a list widget whose callbacks are native.
 * Construction copies the items into the adapter's own list and fixes a text colour and a row
 * padding once. The colour depends on the theme state EuUtil reports at that moment. The nested
 * item classes carry a label, and ValueItem adds a value and a selected flag.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectableListAdapter<T extends SelectableListAdapter.LabeledItem> extends BaseAdapter {

    static {
        NativeUtil.classes3Ini0(1513);
    }

    public SelectableListAdapter(List<T> list, Context context) {
        this(list, context, false);
    }

    public SelectableListAdapter(List<T> list, Context context, boolean tinted) {
        this.context = context;
        // Copies element by element, so later adds or removes on the caller's list do not reach
        // this adapter. The item objects themselves are shared, not copied, and a null list throws
        // here.
        for (T item : list) {
            items.add(item);
        }
        boolean alternate = EuUtil.isAlternateTheme();
        // The alternate colour is chosen when the theme is alternate, or when tinted is set and
        // the theme index is above 0. For example, tinted with index 0 and no alternate theme
        // gives list_text_default.
        textColor = androidx.core.content.ContextCompat.getColor(context,
                ((tinted && EuUtil.getThemeIndex() > 0) || alternate)
                        ? R.color.list_text_alternate : R.color.list_text_default);
        padding = EuUtil.getListItemPadding(context);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    private List<T> items = new ArrayList<>();

    private Context context;

    /**
     * Public and never set by a constructor, so it stays null unless a caller assigns it.
     */
    public String title;

    private int padding;

    private int textColor;

    /**
     * Adds nothing to LabeledItem, so its label stays null unless assigned.
     */
    public static class EmptyItem extends LabeledItem {

    }

    public static class ValueItem extends LabeledItem {
        public String value;
        public boolean selected;

        /**
         * label is the inherited field, assigned after super(). selected starts false.
         */
        public ValueItem(String label, String value) {
            super();
            this.label = label;
            this.value = value;
        }
    }

    public static class LabeledItem {
        public String label;
    }

    private class ViewHolder {
        TextView textView;
    }
}
