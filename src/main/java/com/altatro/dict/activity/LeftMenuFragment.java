package com.altatro.dict.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.altatro.dict.ArrayRes;
import com.altatro.dict.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * MainActivity's left menu: its pages (menu_titles), then the sync and clean entries. A pick goes to the host as a
 * page index, the two entries counting on after the pages.
 */
public class LeftMenuFragment extends SherlockListFragment {

    /** True when the menu holds the first four pages only, without the sentence page. */
    public static boolean usesDefaultMenu(Context context) {
        return context.getResources().getStringArray(ArrayRes.menu_titles).length <= MainActivity.MODE_SENTENCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<String> items = new ArrayList<String>(Arrays.asList(getResources().getStringArray(ArrayRes.menu_titles)));
        items.add(getString(StringRes.menu_sync));
        items.add(getString(StringRes.menu_clean));
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (getActivity() instanceof PathChangeListener) {
            ((PathChangeListener) getActivity()).onPageRequested(position, null);
        }
    }
}
