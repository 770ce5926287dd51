/*
 * Screen that shows a list of SentenceGroup entries in a FloatingGroupExpandableListView through
 * the inner GroupAdapter and a WrapperExpandableListAdapter. It reacts to search text through
 * onTextChanged and to row taps through onChildClick. Helper classes in this package take either
 * the activity or its GroupAdapter in their constructors. They reach the list view, wrapper
 * adapter, groups and openCategory through the static access$ bridges, because those members are
 * private.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import app.util2.ListPrefs;

import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.sentence.SentenceGroup;

import java.util.List;

public class SentenceCategoryItemListActivity extends BaseDictActivity implements OnTextChangedListener, ExpandableListView.OnChildClickListener {
    /**
     * Non-static inner class, so every GroupAdapter holds its enclosing activity and can only be
     * created from one. Listeners that keep an adapter therefore keep the activity reachable too.
     */
    class GroupAdapter extends BaseExpandableListAdapter {
        static {
            NativeUtil.classes3Ini0(949);
        }

        @Override
        public native boolean hasStableIds();

        @Override
        public native boolean isChildSelectable(int groupPosition, int childPosition);

        @Override
        public native int getChildrenCount(int groupPosition);

        @Override
        public native Object getChild(int groupPosition, int childPosition);

        @Override
        public native long getChildId(int groupPosition, int childPosition);

        @Override
        public native int getGroupCount();

        @Override
        public native Object getGroup(int groupPosition);

        @Override
        public native long getGroupId(int groupPosition);

        @Override
        public native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        @Override
        public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);
    }

    private native void filterItems(String query);

    private native void loadGroups();

    private native void openCategory(String category);

    static {
        NativeUtil.classes3Ini0(1171);
    }

    /**
     * These view and adapter fields are private, and code outside this class reaches them only
     * through the access$ methods below.
     */
    private WrapperExpandableListAdapter wrapperAdapter;
    private FloatingGroupExpandableListView listView;
    private ImageView clearButton;
    /**
     * Starts as the list from ListPrefs.newList() when the instance is constructed, so it is
     * non-null before onCreate runs. access$2500 hands out this same list object, not a copy.
     */
    private List<SentenceGroup> groups = ListPrefs.newList();
    private String keyword;
    private GroupAdapter groupAdapter;

    /**
     * Static bridge that returns the private list view to helper classes in this package, such as
     * FloatingScrollListener or ListScrollListener, which hold only the activity.
     */
    static FloatingGroupExpandableListView access$2000(SentenceCategoryItemListActivity activity) {
        return activity.listView;
    }

    static WrapperExpandableListAdapter access$2400(SentenceCategoryItemListActivity activity) {
        return activity.wrapperAdapter;
    }

    /**
     * Returns a raw List, so callers get SentenceGroup elements without a compile-time type check.
     * Changes they make show up in this activity's groups, because it is the same object.
     */
    static List access$2500(SentenceCategoryItemListActivity activity) {
        return activity.groups;
    }

    /**
     * Lets helpers such as ItemClickListener open a category by name while openCategory itself
     * stays private.
     */
    static void access$2600(SentenceCategoryItemListActivity activity, String category) {
        activity.openCategory(category);
    }

    /**
     * Per the ExpandableListView.OnChildClickListener contract, returning true marks the child
     * click as handled.
     */
    @Override
    public native boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onBackButtonClicked();

    @Override
    public native void onTextChanged(String text);
}
