/*
 * ArrayAdapter over a fixed String array that also keeps the BookCenterFragment it serves; getView
 * is its only override, and it is declared native.
 */
package app.dict.callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.app.NativeUtil;

class StringArrayAdapter extends ArrayAdapter<String> {
    final BookCenterFragment fragment;

    static {
        NativeUtil.classes3Ini0(273);
    }

    /**
     * resource is the row layout, and textViewResourceId is the TextView inside it that
     * ArrayAdapter fills with each string.
     */
    StringArrayAdapter(final BookCenterFragment fragment, final Context context, final int resource, final int textViewResourceId, final String[] items) {
        super(context, resource, textViewResourceId, items);
        this.fragment = fragment;
    }

    @Override
    @androidx.annotation.NonNull
    public native View getView(final int position, final View convertView, final ViewGroup parent);
}
