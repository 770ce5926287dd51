/*
 * Fragment that lists reciting books in a FloatingGroupExpandableListView and receives book data
 * as a map from strings to lists of ReciteDBInfo. It acts as the listener for book clicks, long
 * clicks, add clicks and group rotation coming from its adapters. Its lifecycle methods and list
 * logic are native, and its Java code holds state and offers access. Four static accessors give
 * other classes in this package the private presenter, list view, root view and container.
 */
package com.altatro.recite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

import app.recite.ui.GroupedReciteAdapter;
import app.recite.ui.ReciteBookAdapter;

import app.recite.listener.BookSelectPresenter;

import androidx.annotation.Nullable;

/**
 * 背词本列表Fragment
 */
public class ReciteListFragment extends Fragment implements ReciteBookAdapter.BookListener, GroupedReciteAdapter.ActionListener {

    private final int requestCode = 101;

    private boolean dataLoaded = false;
    /**
     * Starts true, while dataLoaded and resumed start false.
     */
    private boolean visibleToUser = true;
    /**
     * Package-private, unlike the other flags, so other classes in this package can read or set it
     * directly.
     */
    boolean resumed = false;

    private ViewGroup container;
    private boolean pendingRefresh;
    private View rootView;
    private FloatingGroupExpandableListView listView;
    private BookSelectPresenter dataModel;
    private GroupedReciteAdapter presenter;
    private WrapperExpandableListAdapter adapter;

    /**
     * Package-private; ʼʻ takes an argument of this same ActionListener type.
     */
    ActionListener listener;

    static {
        // Runs once when the class is initialized, which is before any of its static or instance
        // native methods can run.
        NativeUtil.classes3Ini0(479);
    }

    /**
     * Returns the field as it stands, without any checks, so a caller sees whatever value the
     * fragment holds at that moment.
     */
    static GroupedReciteAdapter access$2000(ReciteListFragment fragment) {
        return fragment.presenter;
    }

    static FloatingGroupExpandableListView access$2400(ReciteListFragment fragment) {
        return fragment.listView;
    }

    static View access$2500(ReciteListFragment fragment) {
        return fragment.rootView;
    }

    static ViewGroup access$2600(ReciteListFragment fragment) {
        return fragment.container;
    }

    private native void ʻᴵ(int value);

    public static native ReciteListFragment ʻᵔ();

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    public native void onDestroyView();

    @Override
    public native void onViewCreated(View view, Bundle bundle);

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void onGroupRotated();

    public native void ʻᐧ();

    public native void ʻᵎ();

    public native void refreshList();

    public native void showReciteData(Map<String, List<ReciteDBInfo>> map);

    public native void ʻﾞ(BookSelectPresenter reciteBookPresenter);

    public native void ʼʻ(ActionListener callback);

    protected native void ʼʾ();

    @Override
    public native void onAddClicked();

    @Override
    public native void onBookClick(ReciteDBInfo reciteDBInfo);

    @Override
    public native void onBookLongClick(ReciteDBInfo reciteDBInfo);

    /**
     * Two callbacks, one with no arguments and one that passes a pair of strings.
     */
    interface ActionListener {
        void onDismiss();

        void onItemSelected(String first, String second);
    }
}
