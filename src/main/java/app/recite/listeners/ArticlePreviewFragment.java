/*
 * Fragment that holds an ImageView, a TextView and a floating-group expandable list that shows
 * ReciteDBInfo entries grouped under string keys. As a ReciteBookAdapter.BookListener, it receives
 * click and long-click events for single entries. Almost every lifecycle and display method is
 * native. The only Java logic is the static back handler, which hands the fragment to its
 * PreviewFragmentCallback. Instances come from the native newInstance factory. setCallback and
 * setHelper take the collaborators it works with.
 */
package app.recite.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import annotation.Nullable2;

import app.recite.listener.BookSelectPresenter;
import app.recite.ui.GroupedReciteAdapter;
import app.recite.ui.ReciteBookAdapter;

import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

public class ArticlePreviewFragment
        extends Fragment
        implements ReciteBookAdapter.BookListener
{
    private final   int requestCode = 101;
    String      bookName;
    private FloatingGroupExpandableListView listView;
    private WrapperExpandableListAdapter    adapter;
    private GroupedReciteAdapter            presenter;
    private ImageView                       coverImage;
    private TextView                        titleText;
    private BookSelectPresenter             helper;
    /**
     * Package-private, so the static onBackClicked and other classes in this package can read it
     * directly; when it is null, onBackClicked does nothing.
     */
    PreviewFragmentCallback callback;
    private String  bookPath;
    private boolean loaded = false;

    static
    {
        NativeUtil.classes3Ini0( 1459 );
    }

    /**
     * The view argument is ignored. The field is read once into a local, so the null check and the
     * call see the same reference; a callback cleared between the check and the call therefore
     * cannot cause a NullPointerException.
     */
    public static void onBackClicked( final ArticlePreviewFragment p0,
                                      final View p1 )
    {
        final PreviewFragmentCallback callback;
        if ((callback = p0.callback) != null) {
            callback.onFragmentSelected(p0);
        }
    }

    public static native ArticlePreviewFragment newInstance();

    @Override
    public native void onActivityResult( final int p0,
                                         final int p1,
                                         final Intent p2 );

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

    public native void showGroups( final Map<String, List<ReciteDBInfo>> p0 );

    public native void setCallback( final PreviewFragmentCallback p0 );

    public native void showBook( final String p0,
                                 final String p1 );

    public native void setHelper( final BookSelectPresenter p0 );

    @Override
    public native void onBookClick( final ReciteDBInfo p0 );

    @Override
    public native void onBookLongClick( final ReciteDBInfo p0 );
}
