/*
 * Renders a string list for an EuSpinner in two forms: the closed view, which can show substitute
 * text for disabled entries, an optional suffix and a highlight color, and drop-down rows, which
 * show a check mark on the selected position. Both paths go through createItemView and read colors
 * from the spinner, so a spinner must be supplied through one of the first two constructors. The
 * closed view's measured height is stored once and later used as the row height for placing the
 * drop-down.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

public class SpinnerTextAdapter
extends ArrayAdapter<String> {
    private Context context;
    /**
     * Index into items whose text the closed view shows in place of a disabled item.
     */
    private int disabledTextIndex = 0;
    private List<String> disabledItems;
    private int dropDownLayoutId;
    /**
     * Height of the closed item, captured after its first layout; 0 means not yet measured.
     */
    private int dropDownOffset = 0;
    /**
     * Per-position flags; 1 shows the icon at that position.
     */
    private ArrayList<Integer> iconVisibility;
    private int iconResId = 0;
    private int itemLayoutId;
    private List<String> items;
    private int minWidth;
    private int highlightColor;
    private EuSpinner spinner;
    private int textSize = 15;
    private boolean highlighted = false;
    private String suffix;

    public SpinnerTextAdapter(Context context, List<String> items, EuSpinner euSpinner) {
        this(context, R.layout.ـᵢ, items);
        this.spinner = euSpinner;
    }

    public SpinnerTextAdapter(Context context, List<String> items, List<String> disabledItems, int disabledTextIndex, EuSpinner euSpinner, int textSize, int highlightColor, int iconResId, ArrayList<Integer> iconVisibility) {
        this(context, R.layout.ـᵢ, items);
        this.disabledItems = disabledItems;
        this.disabledTextIndex = disabledTextIndex;
        this.highlightColor = highlightColor;
        this.spinner = euSpinner;
        this.textSize = textSize;
        this.iconResId = iconResId;
        this.iconVisibility = iconVisibility;
    }

    public SpinnerTextAdapter(Context context, int itemLayoutId, List<String> items) {
        this(context, itemLayoutId, items, R.layout.ـᵔ);
    }

    public SpinnerTextAdapter(Context context, int itemLayoutId, List<String> items, int dropDownLayoutId) {
        super(context, itemLayoutId, items);
        this.context = context;
        this.items = items;
        this.itemLayoutId = itemLayoutId;
        this.dropDownLayoutId = dropDownLayoutId;
        this.setDropDownViewResource(dropDownLayoutId);
    }

    private View createItemView(int n, View view, ViewGroup viewGroup, boolean bl) {
        int n2;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from((Context)this.context);
            int layoutId = bl ? this.dropDownLayoutId : this.itemLayoutId;
            view = layoutInflater.inflate(layoutId, viewGroup, false);
        }
        if (bl && (n2 = this.minWidth) > 0) {
            view.setMinimumWidth(n2);
        }
        // In the primary variant drop-down rows also take the highlight color as background and at
        // least the spinner's drop-down width.
        if (EnvironmentUtil.isPrimaryVariant(this.getContext()) && bl) {
            view.setBackgroundColor(this.highlightColor);
            if (this.spinner.getDropDownWidth() > 0) {
                view.setMinimumWidth(this.spinner.getDropDownWidth());
            }
        }
        TextView nameView = (TextView)view.findViewById(R.id.Pp);
        ImageView iconView = (ImageView)view.findViewById(R.id.D3);
        ImageView imageView = (ImageView)view.findViewById(R.id.Q);
        if (this.iconVisibility != null && !this.iconVisibility.isEmpty() && imageView != null) {
            // E.g. flags [0, 1] show the icon at position 1 only; positions past the end of the
            // list, or a zero iconResId, hide it.
            if (this.iconVisibility.size() <= n || this.iconVisibility.get((int)n) != 1 || this.iconResId == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(this.iconResId);
            }
        }
        if (!bl) {
            if (this.isDisabledItem(n)) {
                nameView.setText((CharSequence)this.items.get(this.disabledTextIndex));
            } else if (TextUtils.isEmpty((CharSequence)this.suffix)) {
                nameView.setText((CharSequence)this.items.get(n));
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append((String)this.items.get(n));
                stringBuilder.append(this.suffix);
                nameView.setText((CharSequence)stringBuilder.toString());
            }
            n2 = EuUtil.getAttrColor((Context)this.getContext(), R.attr.ᴵˑ);
            int n3 = this.spinner.getSelectedTextColor();
            int n4 = this.spinner.getSelectedIconColor();
            // Once highlighted, text and icon both take the theme color; otherwise the spinner's
            // selected colors are used.
            nameView.setTextColor(this.highlighted ? n2 : n3);
            if (!this.highlighted) {
                n2 = n4;
            }
            iconView.setColorFilter(n2);
            // Runs after layout, when the spinner has a width; the icon is measured unconstrained
            // and the text is capped to the remaining width so the icon stays visible.
            this.spinner.post(new Runnable(){

                @Override
                public void run() {
                    int n = SpinnerTextAdapter.this.spinner.getWidth();
                    if (n > 0) {
                        iconView.measure(0, 0);
                        nameView.setMaxWidth(n - iconView.getMeasuredWidth());
                    }
                }
            });
        } else {
            nameView.setText((CharSequence)this.items.get(n));
        }
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float)this.textSize);
        if (!bl) {
            // Only closed views made while the height is still 0 record it.
            if (this.dropDownOffset == 0) {
                final View itemView = view;
                this.spinner.post(new Runnable(){

                    @Override
                    public void run() {
                        SpinnerTextAdapter.this.dropDownOffset = itemView.getMeasuredHeight();
                    }
                });
            }
        } else {
            ImageView checkView = (ImageView)view.findViewById(R.id.C3);
            Integer dropDownSelectedIconColor = this.spinner.getDropDownSelectedIconColor();
            if (dropDownSelectedIconColor != null) {
                checkView.setColorFilter(dropDownSelectedIconColor.intValue());
            }
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the check mark keeps its space on
            // unselected rows.
            n2 = this.spinner.getSelectedItemPosition() != n ? 4 : 0;
            checkView.setVisibility(n2);
            int[] location = new int[2];
            this.spinner.getLocationOnScreen(location);
            // Open the drop-down below the spinner if it fits on screen, otherwise above it.
            n2 = EuUtil.getScreenHeight(DictApplication.getCurrentActivity());
            // One row more than the item count must fit below the spinner's top, e.g. rows of 120
            // and 5 items need 720px; at y 1500 on a 2000px screen only 500 remain, so the list
            // opens upward by 600 plus the spinner height.
            n = this.dropDownOffset * (this.items.size() + 1);
            if (n2 - location[1] > n) {
                this.spinner.setDropDownVerticalOffset(this.dropDownOffset);
            } else {
                n = this.dropDownOffset * this.items.size();
                EuSpinner euSpinner = this.spinner;
                euSpinner.setDropDownVerticalOffset(-(n + euSpinner.getHeight()));
            }
        }
        return view;
    }

    private boolean isDisabledItem(int n) {
        String string2 = this.items.get(n);
        // Disabled items are matched by text, so every entry equal to a listed string counts as
        // disabled.
        return this.disabledItems != null && this.disabledItems.isEmpty() ^ true && this.disabledItems.contains(string2);
    }

    @Override
    public View getDropDownView(int n, View view, ViewGroup viewGroup) {
        return this.createItemView(n, view, viewGroup, true);
    }

    @Override
    public View getView(int n, View view, ViewGroup viewGroup) {
        return this.createItemView(n, view, viewGroup, false);
    }

    /**
     * The highlight cannot be cleared; the redraw applies it at once.
     */
    public void setHighlighted() {
        this.highlighted = true;
        this.notifyDataSetChanged();
    }

    /**
     * Takes effect when drop-down rows are next built; nothing is redrawn here.
     */
    public void setMinWidth(int n) {
        this.minWidth = n;
    }

    public void setSuffix(String string2) {
        this.suffix = string2;
    }

}
