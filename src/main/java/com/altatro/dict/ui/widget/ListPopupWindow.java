/*
 * Wraps a focusable PopupWindow around a single-choice ListView whose adapter reads the items
 * list, so setSourceList refreshes the rows by replacing that list's contents. selected mirrors
 * the checked row and is what getTitle reads; a row click, setSelection and setSourceList each
 * update it together with the list's check. Row clicks report through popListMenuClick, footer
 * clicks through popListMenuCustomClick, and setSelection through popListMenuUpdateCallback.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * A drop-down list of labels under a button that keeps the chosen row; an optional footer view below the rows
 * reports its own click.
 */
public class ListPopupWindow {
    private final PopupWindow popup;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    /**
     * The adapter reads this list, so it is changed in place and never swapped for another.
     */
    private final ArrayList<String> items = new ArrayList<>();
    private final PopClickCallback callback;
    /**
     * An index into items, reset to 0 when a new list is too short for it.
     */
    private int selected;

    public ListPopupWindow(Activity activity, ArrayList<String> sourceList, View footerView, int selection,
                           PopClickCallback callback) {
        this.callback = callback;
        this.selected = selection;
        listView = new ListView(activity);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items);
        listView.setAdapter(adapter);
        // The last argument makes the popup focusable, so it takes key input while it is shown.
        popup = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(android.R.color.background_light)));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            // Positions at or past items.size() belong to the footer, because footer views come
            // after the adapter's rows; the footer is not checked and selected stays as it was.
            if (position >= items.size()) {
                callback.popListMenuCustomClick(position);
                return;
            }
            selected = position;
            listView.setItemChecked(position, true);
            // Row and position are the same value here.
            callback.popListMenuClick(position, position, items.get(position));
        });
        setSourceList(sourceList);
    }

    public void setSourceList(ArrayList<String> sourceList) {
        items.clear();
        items.addAll(sourceList);
        adapter.notifyDataSetChanged();
        // Example: with selected at 4, a new list of 3 items falls back to row 0. An empty list
        // also leaves 0, and getTitle then returns an empty string.
        if (selected >= items.size()) {
            selected = 0;
        }
        listView.setItemChecked(selected, true);
    }

    public String getTitle() {
        return items.isEmpty() ? "" : items.get(selected);
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * position must fall within items, because the callback's argument comes from getTitle, which
     * reads items at that index.
     */
    public void setSelection(int position) {
        selected = position;
        listView.setItemChecked(position, true);
        callback.popListMenuUpdateCallback(getTitle());
    }

    public void showPopViewAction(View anchor, int width) {
        popup.setWidth(width);
        popup.showAsDropDown(anchor);
    }

    public void close() {
        popup.dismiss();
    }

    public interface PopClickCallback {
        void popListMenuClick(int position, int row, String title);

        void popListMenuUpdateCallback(String title);

        void popListMenuCustomClick(int position);
    }
}
