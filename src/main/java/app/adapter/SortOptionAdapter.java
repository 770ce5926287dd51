/*
 * Supplies a fixed, titled list of six sort options for a list widget whose callbacks are native.
 * Each option pairs a mode from 0 to 5 with a label from string resources. The constructor adds
 * them in descending mode order, so position and mode run opposite ways: position 0 holds mode 5
 * and position 5 holds mode 0.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.app.NativeUtil;

import com.altatro.R;

import java.util.ArrayList;

/**
 * Adapter offering sort options under a title.
 */
public class SortOptionAdapter extends BaseAdapter {

    static {
        NativeUtil.classes3Ini0(2177);
    }

    public SortOptionAdapter(Context context) {
        this.context = context;
        // The title and labels are resolved from resources once, so they reflect the configuration
        // active when the adapter is built.
        title = context.getString(R.string.sort_option_title);
        items.add(new SortOption(5, this.context.getString(R.string.sort_mode_5_label)));
        items.add(new SortOption(4, this.context.getString(R.string.sort_mode_4_label)));
        items.add(new SortOption(3, this.context.getString(R.string.sort_mode_3_label)));
        items.add(new SortOption(2, this.context.getString(R.string.sort_mode_2_label)));
        items.add(new SortOption(1, this.context.getString(R.string.sort_mode_1_label)));
        items.add(new SortOption(0, this.context.getString(R.string.sort_mode_0_label)));
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    private ArrayList<SortOption> items = new ArrayList<>();

    private Context context;

    private String title;

    public native String ʻ();

    /**
     * An inner, non-static class, so each option keeps a reference to its enclosing adapter. The
     * SORT_MODE constants have the same values as the modes added by the constructor.
     */
    public class SortOption {
        public static final int SORT_MODE_0 = 0;
        public static final int SORT_MODE_1 = 1;
        public static final int SORT_MODE_2 = 2;
        public static final int SORT_MODE_3 = 3;
        public static final int SORT_MODE_4 = 4;
        public static final int SORT_MODE_5 = 5;
        public int mode;
        public String label;

        public SortOption(int mode, String label) {
            this.mode = mode;
            this.label = label;
        }
    }

}
