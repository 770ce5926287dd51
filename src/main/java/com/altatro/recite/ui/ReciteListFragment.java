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

import app.recite.ui.BaseReciteAdapter;
import app.recite.ui.ReciteDbListAdapter;

import recite.book.ReciteBookPresenter;

import u5ef.o0000OO0;

/**
 * 背词本列表Fragment
 */
public class ReciteListFragment extends Fragment implements BaseReciteAdapter.ItemClickListener, ReciteDbListAdapter.GroupActionListener {

    private final int requestCode = 101;

    private boolean dataLoaded = false;
    private boolean visibleToUser = true;
    boolean resumed = false;

    private ViewGroup container;
    private boolean pendingRefresh;
    private View rootView;
    private FloatingGroupExpandableListView listView;
    private ReciteBookPresenter dataModel;
    private ReciteDbListAdapter presenter;
    private WrapperExpandableListAdapter adapter;

    Callback listener;

    static {
        NativeUtil.classes3Ini0(479);
    }

    static ReciteDbListAdapter access$2000(ReciteListFragment fragment) {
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
    @o0000OO0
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
    public native void ʻʼ();

    public native void ʻᐧ();

    public native void ʻᵎ();

    public native void ʻﹳ();

    public native void ʻﹶ(Map<String, List<ReciteDBInfo>> map);

    public native void ʻﾞ(ReciteBookPresenter reciteBookPresenter);

    public native void ʼʻ(Callback callback);

    protected native void ʼʾ();

    @Override
    public native void ʽʽ();

    @Override
    public native void ʾ(ReciteDBInfo reciteDBInfo);

    @Override
    public native void ᵔ(ReciteDBInfo reciteDBInfo);

    interface Callback {
        void onRefresh();

        void onWordSelected(String first, String second);
    }
}
