/*
 * Shows the categories that JniApi loads as a list of checkable rows, and tracks the selection as
 * row positions in selectedIndexes. The constructor loads the list and then restores the selection
 * from a string of category ids. The adapter itself handles row clicks, toggling the clicked row
 * but never clearing the only remaining selection. getSelectedCgIds turns the stored positions
 * back into category ids.
 */
package app.recite.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.altatro.dict.R;
import com.altatro.dict.model.CgCategory;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Iterator;

import app.strings.StringDecryptorHolder;

public class CategoryAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Categories in row order, filled by JniApi in the constructor; positions in this list are the
     * values kept in selectedIndexes.
     */
    private ArrayList<CgCategory> categories = new ArrayList<>();
    private Context context;
    /**
     * Selected row positions in the order they were chosen; getSelectedCgIds returns ids in this
     * same order.
     */
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Resource ids resolved from the theme in the order of the attribute array: index 0 is the
     * multiple-choice check mark, index 1 the selectable background.
     */
    private int[] indicatorDrawables;
    private int itemPadding;

    public CategoryAdapter(Context context, String selectedIds) {
        indicatorDrawables = EuUtil.getThemeResourceIds(
                context,
                new int[]{
                        android.R.attr.listChoiceIndicatorMultiple,// 0
                        android.R.attr.selectableItemBackground  // 1
                });
        this.context = context;
        itemPadding = EuUtil.dp2px(context, 16.0);
        // The list must be filled before restoreSelection runs, since restoring maps ids to
        // positions in it.
        JniApi.getCgCategoryList(categories);
        restoreSelection(selectedIds);
    }

    /**
     * Linear search for the first category whose whichCg matches; returns its position, or -1 when
     * none does.
     */
    private int indexOfCategory(int whichCg) {
        Iterator<CgCategory> iterator = categories.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (iterator.next().whichCg == whichCg) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private void restoreSelection(String selectedIds) {
        // Categories with whichCg 99 are removed before any position is looked up, so stored
        // positions match the rows shown; removing them later would shift positions already
        // stored.
        Iterator<CgCategory> categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            if (categoryIterator.next().whichCg == 99) {
                categoryIterator.remove();
            }
        }
        // selectedIds must not be null. It is split on the string the decrypt call returns; an
        // empty input yields one empty piece, which Integer.valueOf rejects, so no row starts
        // selected.
        String[] ids = selectedIds.trim().split(
                StringDecryptorHolder.decrypt(new byte[]{0x1b}, new byte[]{})
        );
        for (String id : ids) {
            // A piece that is not a number throws NumberFormatException, which is only logged; an
            // id with no matching category is dropped by the -1 check.
            try {
                int index = indexOfCategory(Integer.valueOf(id));
                if (index != -1) {
                    selectedIndexes.add(index);
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are identified by the position in their tag, not by item or id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppCompatCheckedTextView checkBox = null;

        // Only a newly created row gets padding, indicator, background and this adapter as click
        // listener; a recycled row keeps them.
        if (convertView == null) {
            checkBox = new AppCompatCheckedTextView(context);
            checkBox.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
            checkBox.setCheckMarkDrawable(indicatorDrawables[0]);
            checkBox.setBackgroundResource(indicatorDrawables[1]);
            int backgroundColor = EuUtil.getThemeColor(context, R.attr.itemBackgroundColor);
            checkBox.setBackgroundColor(backgroundColor);
            checkBox.setOnClickListener(this);
            checkBox.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            checkBox = (AppCompatCheckedTextView) convertView;
        }

        // Text, color, checked state and tag are set on every bind because a recycled row still
        // carries the values of the position it showed before.
        checkBox.setText(categories.get(position).name);
        checkBox.setTextColor(EuUtil.getThemeColor(context, R.attr.itemTextColor));

        if (selectedIndexes.contains(position)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setTag(position);
        return checkBox;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        CheckedTextView checkBox = (AppCompatCheckedTextView) v;
        // The click is ignored when exactly one row is selected and it is this one, so the last
        // selection cannot be cleared; with [3], clicking row 3 does nothing, while clicking row 5
        // gives [3, 5].
        if (selectedIndexes.size() != 1
                || (selectedIndexes.size() == 1 && selectedIndexes.get(0) != index)) {
            checkBox.toggle();
            if (checkBox.isChecked()) {
                selectedIndexes.add(index);
            } else {
                // Cast to Integer so ArrayList.remove(Object) removes the value rather than the
                // element at that index.
                selectedIndexes.remove((Integer) index);
            }
        }
    }

    public int[] getSelectedCgIds() {
        // Maps each stored position back to its category id; with whichCg values 4, 7, 9 and
        // selection [2, 0], the result is {9, 4}.
        int[] cgIds = new int[selectedIndexes.size()];
        for (int i = 0; i < selectedIndexes.size(); i++) {
            cgIds[i] = categories.get(selectedIndexes.get(i)).whichCg;
        }
        return cgIds;
    }
}
