/*
 * An ArrayAdapter of strings whose drop-down rows get a leading icon from a parallel array of
 * drawable resource ids. The collapsed view is left to the superclass unchanged.
 */
package app.ui.preference;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class IconDropDownAdapter extends ArrayAdapter<String>
{
    private Integer[] icons;

    public IconDropDownAdapter(Context context, int resource, int textViewResourceId, String[] objects, Integer[] icons)
    {
        super(context, resource, textViewResourceId, objects);
        this.icons = icons;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        // icons needs an entry for every position: a null element fails on unboxing, and 0 shows
        // no icon. The cast requires the row view returned by the superclass to be a TextView
        // itself.
        textView.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        return textView;
    }
}
