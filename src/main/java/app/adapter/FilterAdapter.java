/*
 * Holds a title, a row padding and an ordered list of FilterItem entries (numeric id plus label)
 * for a list widget whose callbacks are native. Each constructor builds one fixed set:
 * caller-supplied labels, a size-titled set chosen by a boolean or by a split type, or a
 * two-choice set chosen by a type string. The order of the add calls is the list order. That order
 * is not numeric: ids run in whatever sequence each constructor adds them.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

public class FilterAdapter extends BaseAdapter {

    static {
        NativeUtil.classes3Ini0(1178);
    }

    /**
     * Delegates with a null first label, so only ids 1 and 6 are added.
     */
    public FilterAdapter(Context context, String title, String secondLabel, String thirdLabel) {
        this(context, title, null, secondLabel, thirdLabel);
    }

    public FilterAdapter(Context context, String title, String firstLabel, String secondLabel, String thirdLabel) {
        this.context = context;
        this.title = title;
        padding = EuUtil.dp2px(50.0);
        // A null first label skips id 0, which gives two items instead of three.
        if (firstLabel != null) {
            items.add(new FilterItem(0, firstLabel));
        }
        items.add(new FilterItem(1, secondLabel));
        items.add(new FilterItem(6, thirdLabel));
    }

    public FilterAdapter(Context context, int sizeM) {
        this(context, sizeM, false);
    }

    public FilterAdapter(Context context, int sizeM, boolean all) {
        this.context = context;
        // sizeM is boxed and substituted into the filter_title_format resource string to form the
        // title.
        title = String.format(context.getString(R.string.filter_title_format), Integer.valueOf(sizeM));
        padding = EuUtil.dp2px(50.0);
        // With all set, five items are added and the constructor returns early, so the ten-item
        // set below is skipped.
        if (all) {
            items.add(new FilterItem(11, context.getString(R.string.filter_label_1)));
            items.add(new FilterItem(12, context.getString(R.string.filter_label_12)));
            items.add(new FilterItem(10, context.getString(R.string.filter_label_10)));
            items.add(new FilterItem(9, context.getString(R.string.filter_label_9)));
            items.add(new FilterItem(8, context.getString(R.string.filter_label_6)));
            return;
        }
        // Default set of ten items, with ids in the order 0, 12, 3, 13, 1, 2, 4, 5, 7, 6.
        items.add(new FilterItem(0, context.getString(R.string.filter_label_0)));
        items.add(new FilterItem(12, context.getString(R.string.filter_label_12)));
        items.add(new FilterItem(3, context.getString(R.string.filter_label_3)));
        items.add(new FilterItem(13, context.getString(R.string.filter_label_13)));
        items.add(new FilterItem(1, context.getString(R.string.filter_label_1)));
        items.add(new FilterItem(2, context.getString(R.string.filter_label_2)));
        items.add(new FilterItem(4, context.getString(R.string.filter_label_4)));
        items.add(new FilterItem(5, context.getString(R.string.filter_label_5)));
        items.add(new FilterItem(7, context.getString(R.string.filter_label_7)));
        items.add(new FilterItem(6, context.getString(R.string.filter_label_6)));
    }

    public FilterAdapter(Context context, int sizeM, int filterSplitType) {
        this.context = context;
        title = String.format(context.getString(R.string.filter_title_format), Integer.valueOf(sizeM));
        padding = EuUtil.dp2px(50.0);
        // Only split type 1 adds items (ids 0, 1, 2, 7). Any other value leaves the list empty,
        // although the title and padding are still set.
        if (filterSplitType == 1) {
            items.add(new FilterItem(0, context.getString(R.string.filter_label_0)));
            items.add(new FilterItem(1, context.getString(R.string.filter_label_1)));
            items.add(new FilterItem(2, context.getString(R.string.filter_label_2)));
            items.add(new FilterItem(7, context.getString(R.string.filter_label_7)));
        }
    }

    public FilterAdapter(Context context, String type) {
        this.context = context;
        padding = EuUtil.dp2px(50.0);
        // type.equals is called on the argument, so a null type throws NullPointerException. A
        // match gives the default title and labels and returns; any other string falls through to
        // the other title and labels. Both branches add ids 0 and 1.
        if (type.equals(codec.StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            title = context.getString(R.string.choice_title_default);
            padding = EuUtil.dp2px(50.0);
            items.add(new FilterItem(0, context.getString(R.string.choice_default_first)));
            items.add(new FilterItem(1, context.getString(R.string.choice_default_second)));
            return;
        }
        title = context.getString(R.string.choice_title_other);
        items.add(new FilterItem(0, context.getString(R.string.choice_other_first)));
        items.add(new FilterItem(1, context.getString(R.string.choice_other_second)));
    }

    /**
     * Delegates to the type constructor with a string from StringDecoder.decode, so no size-based
     * title is produced.
     */
    public FilterAdapter(Context context) {
        this(context,
                codec.StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    public native String ʻ();

    public static final int MODE_COMPACT = 1;

    /**
     * Final, and the constructors only append to it, so its contents are fixed once construction
     * ends.
     */
    private final ArrayList<FilterItem> items = new ArrayList<FilterItem>();

    private final Context context;

    /**
     * Assigned on every construction path: from the caller in the label constructors, from
     * filter_title_format in the size constructors, and from a choice title in the type
     * constructor.
     */
    private String title;

    /**
     * Every constructor sets this to 50 dp converted to pixels through EuUtil.dp2px, either
     * directly or through delegation.
     */
    private int padding;

    /**
     * Public, mutable pair of an id and a label. The FILTER_n constants have the same values as
     * the ids the constructors pass. FLAG_2 and FLAG_3 hold the same values as FLAG_0 and FLAG_1.
     */
    public static class FilterItem {
        public static final int FILTER_0 = 0;
        public static final int FILTER_1 = 1;
        public static final int FILTER_2 = 2;
        public static final int FILTER_3 = 3;
        public static final int FILTER_4 = 4;
        public static final int FILTER_5 = 5;
        public static final int FILTER_6 = 6;
        public static final int FILTER_7 = 7;
        public static final int FILTER_8 = 8;
        public static final int FILTER_9 = 9;
        public static final int FILTER_10 = 10;
        public static final int FILTER_11 = 11;
        public static final int FILTER_12 = 12;
        public static final int FILTER_13 = 13;
        public static final int FLAG_0 = 0;
        public static final int FLAG_1 = 1;
        public static final int FLAG_2 = 0;
        public static final int FLAG_3 = 1;
        public static final String ENCODED_STRING_A = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ENCODED_STRING_B = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        public int id;
        public String name;

        public FilterItem(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
