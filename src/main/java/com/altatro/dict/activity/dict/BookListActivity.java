/*
 * Shows a list of PromptDataModel.Book entries with a RecyclerView, a SwipeRefreshLayout and an
 * ImageView. Creation, activity results, view setup and cached view lookup are native methods
 * registered in the static initializer. The public static methods let other classes reach private
 * members: they forward view clicks and refreshes to private native handlers, expose the book
 * list, set the selected position and trigger the adapter refresh step.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.adapter.BookAdapter;
import com.altatro.dict.model.PromptDataModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import java.util.ArrayList;

public final class BookListActivity extends BaseDictActivity implements ViewFinder {
    /**
     * Final, so it is always the same list instance; callers that got it from getBookList change
     * the activity's data directly.
     */
    @NotNull
    private final ArrayList<PromptDataModel.Book> bookList = new ArrayList<>();
    @Nullable
    private BookAdapter adapter;
    @Nullable
    private View layoutView;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    private ImageView contentView;
    /**
     * Starts at -1, an index no list element has, until setSelectedPosition stores a value.
     */
    private int selectedPosition = -1;
    @NotNull
    private ViewCache listState = new ViewCache();

    static {
        // Registers the native implementations of this class's methods.
        NativeUtil.classes3Ini0(2127);
    }

    /**
     * Static bridge that lets code outside the class pass a clicked view to the private native
     * handler.
     */
    public static void handleViewClick(BookListActivity activity, View view) {
        ʿᵢ(activity, view);
    }

    /**
     * Static bridge for the refresh gesture; note the parameter order, with the refresh layout
     * first.
     */
    public static void handleRefresh(SwipeRefreshLayout refreshLayout, BookListActivity activity) {
        ʿⁱ(refreshLayout, activity);
    }

    private static final native void ʿᵢ(BookListActivity activity, View view);

    private static final native void ʿⁱ(SwipeRefreshLayout refreshLayout, BookListActivity activity);

    private final native void initView();

    private final native void ʿᵎ();

    private final native void ʿᵔ();

    private final native void ʿﹳ();

    private final native void ʿﹶ();

    /**
     * The suppressed lint check covers a full notifyDataSetChanged call, which redraws every row
     * instead of only the changed ones.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    private final native void ʿﾞ();

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Returns the live field, not a copy, as a raw ArrayList.
     */
    public static final ArrayList getBookList(BookListActivity activity) { return activity.bookList; }
    /**
     * The only public way to run the private adapter refresh step.
     */
    public static final void notifyAdapter(BookListActivity activity) { activity.ʿﾞ(); }
    /**
     * Stores the position as given, with no bounds check.
     */
    public static final void setSelectedPosition(BookListActivity activity, int position) { activity.selectedPosition = position; }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> cls);
}
