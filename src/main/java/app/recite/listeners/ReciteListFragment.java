/*
 * Fragment showing a floating-group expandable list backed by a DbListAdapter, which receives
 * single-entry click and long-click events as a ReciteBookAdapter.BookListener. Every method,
 * including the newInstance factory, is native. All four fields are private, so no other Java
 * class can touch them. Unlike ArticlePreviewFragment, it adds a refreshList entry point.
 */
package app.recite.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import annotation.Nullable2;

import app.recite.listener.BookSelectPresenter;
import app.recite.ui.DbListAdapter;
import app.recite.ui.ReciteBookAdapter;

import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

public class ReciteListFragment
        extends Fragment
        implements ReciteBookAdapter.BookListener
{
    private FloatingGroupExpandableListView listView;
    private WrapperExpandableListAdapter    adapter;
    private DbListAdapter                   presenter;
    private BookSelectPresenter             helper;

    static
    {
        NativeUtil.classes3Ini0( 865 );
    }

    public static native ReciteListFragment newInstance();

    @Nullable2
    @Override
    public native View onCreateView( final LayoutInflater p0,
                                     final ViewGroup p1,
                                     final Bundle p2 );

    @Override
    public native void onDestroyView();

    @Override
    public native void onViewCreated( final View p0,
                                      final Bundle p1 );

    /**
     * Group values are typed Object, the same as in ReciteDataView.onGroupsUpdated, so a single
     * group may hold elements of different types.
     */
    public native void showGroups( final Map<String, List<Object>> p0 );

    public native void refreshList();

    public native void setHelper( final BookSelectPresenter p0 );

    @Override
    public native void onBookClick( final ReciteDBInfo p0 );

    @Override
    public native void onBookLongClick( final ReciteDBInfo p0 );
}
