/*
 * Screen for choosing a book to recite, laid out as ViewPager pages under a tab layout. A
 * presenter loads the books, and the results arrive through the data view callbacks. The static
 * helpers route each result to a page: book maps go to the grouped or the full page depending on
 * groupMode, flat lists go to the adapter, and initial groups go to the recent page. Two flags,
 * firstLoadDone and pendingRefresh, let the first load skip an empty first page and hold back a
 * list refresh until page index 1 is showing. Picking a book offers a dialog whose first option
 * opens the multi-book screen.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.recite.listeners.ArticlePreviewFragment;
import app.recite.listeners.PreviewFragmentCallback;
import app.recite.listeners.ParentPageHolder;
import app.recite.listeners.ReciteDataView;
import app.recite.listeners.SearchResultFragment;
import app.recite.listener.BookSelectPresenter;
import app.strings.StringDecryptorHolder;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.ScaleTabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BookSelectActivity extends BaseDictActivity implements ReciteDataView, View.OnClickListener, PreviewFragmentCallback, ReciteListFragment.ActionListener {

    /**
     * The three intent extra keys are computed once in the static initializer. EXTRA_KEY_ONE
     * carries the boolean passed to startForResult.
     */
    public static final String EXTRA_KEY_ONE;

    public static final String EXTRA_KEY_THREE;

    public static final String EXTRA_KEY_TWO;

    /**
     * Receives the book map when groupMode is false. onLoadFinished refreshes it when a refresh is
     * pending and page index 1 is current.
     */
    private ReciteListFragment allBooksPage;

    /**
     * Receives the book map instead of allBooksPage when groupMode is true.
     */
    private ArticlePreviewFragment groupedBooksPage;

    /**
     * Receives the flat book list from applyBookList.
     */
    private ParentPageHolder listAdapter;

    private ViewPager viewPager;

    /**
     * Receives the initial groups in showInitialBooks before the empty check decides the starting
     * page.
     */
    private app.recite.listeners.ReciteListFragment recentBooksPage;

    /**
     * Receives the grouped results from applyDictBooks.
     */
    private SearchResultFragment mapBookPage;

    FrameLayout container;

    ScaleTabLayout tabLayout;

    /**
     * Asked by reloadBooks to refresh the local books.
     */
    private BookSelectPresenter bookLoader;

    /**
     * Cleared by onLoadFinished only after it refreshes allBooksPage, which needs page index 1 to
     * be current. With any other page showing, the flag stays set for a later load.
     */
    private boolean pendingRefresh;

    /**
     * Becomes true after the first showInitialBooks call, so later loads no longer move the pager.
     */
    private boolean firstLoadDone;

    private TextView emptyHint;

    /**
     * Chooses the page in applyBookMap: true sends the map to groupedBooksPage and false sends it
     * to allBooksPage.
     */
    boolean groupMode;

    /**
     * A LinkedHashMap, so keys are iterated in the order they were inserted.
     */
    private final Map<String, String> selectedBooks;

    private BroadcastReceiver receiver;

    Runnable refreshRunnable;

    @Override
    public native void finish();

    @Override
    protected native void onActivityResult(final int p0, final int p1, final Intent p2);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(final View p0);

    @Override
    protected native void onCreate(final Bundle p0);

    @Override
    protected native void onDestroy();

    @Override
    public native void onLoading();

    @Override
    public native void onResume();

    @Override
    public native void onMapLoaded(final Map<String, List<Object>> p0);

    @Override
    public native void onItemSelected(final String p0, final String p1);

    @Override
    public native void onDismiss();

    @Override
    public native void onLoadingDone();

    @Override
    public native void onFragmentSelected(final Fragment p0);

    @Override
    public native void setViewMode(final int p0);

    @Override
    public native void onListLoaded(final List<ReciteDBInfo> p0);

    @Override
    public native void onRefreshStart();

    @Override
    public native void onRefreshDone();

    @Override
    public native void onEmpty();

    public native void onBookItemClicked(final ReciteDBInfo p0);

    private native void startBookAction(final ReciteDBInfo p0);

    public native void showFragment(final Fragment p0);

    private native void initView();

    private native void loadBookData();

    public native void refreshBooks();

    @Override
    public native void onListUpdated(final List<ReciteDBInfo> p0);

    @Override
    public native void onGroupsLoaded(final Map<String, List<ReciteDBInfo>> p0);

    @Override
    public native void onGroupsUpdated(final Map<String, List<Object>> p0);

    @Override
    public native void onReciteUpdated(final ReciteDBInfo p0);

    public static native void setupStatusBar(final Activity p0);

    public static native void setStatusBarLight(final Activity p0, final boolean p1);

    public static native void adjustFragmentInsets(final Fragment p0);

    public static native void setFragmentVisible(final Fragment p0, final boolean p1);

    public static void applyBookMap(final BookSelectActivity activity, final Map map) {
        if (activity.groupMode) {
            activity.groupedBooksPage.showGroups((Map)map);
        }
        else {
            activity.allBooksPage.showReciteData((Map)map);
        }
        // onRefreshStart is called whichever page received the map.
        activity.onRefreshStart();
    }

    public static void onBookDialogChoice(final BookSelectActivity activity, final ReciteDBInfo reciteDBInfo, final DialogInterface dialogInterface, final int n) {
        // The first dialog option opens the multi-book screen; any other option starts the book directly.
        if (n == 0) {
            // The book is passed as JSON under the extra key. Its result comes back to
            // onActivityResult with request code 8607.
            activity.startActivityForResult(new Intent(activity, ReciteMultiBookActivity.class).putExtra(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), reciteDBInfo.toJson()), 8607);
        }
        else {
            activity.startBookAction(reciteDBInfo);
        }
    }

    public static void reloadBooks(final BookSelectActivity bookSelectActivity) {
        bookSelectActivity.bookLoader.refreshLocalBooks();
    }

    public static void showInitialBooks(final BookSelectActivity bookSelectActivity, final Map map) {
        bookSelectActivity.recentBooksPage.showGroups((Map)map);
        // The group key is the localized text of recite_selected_books, so the map must use the
        // same text for the lookup to succeed.
        final List list = (List) map.get(bookSelectActivity.getString(R.string.recite_selected_books));
        // On the first load, skip to the second page when the first page's group has nothing to show.
        if (!bookSelectActivity.firstLoadDone && bookSelectActivity.viewPager.getCurrentItem() == 0 && (list == null || list.isEmpty() || (list.size() == 1 && list.get(0) == null))) {
            // Empty here means absent, an empty list, or one null entry: [null] counts as empty,
            // while [book] does not. The jump happens only while page 0 is current and without
            // smooth scrolling, so a page the user already chose is kept.
            bookSelectActivity.viewPager.setCurrentItem(1, false);
        }
        // Set on every call, even when no jump happened.
        bookSelectActivity.firstLoadDone = true;
    }

    public static void applyDictBooks(final BookSelectActivity bookSelectActivity, final Map map) {
        bookSelectActivity.mapBookPage.showGroupedResults((Map)map);
    }

    public static void onLoadFinished(final BookSelectActivity bookSelectActivity) {
        // Both conditions are required; on any other page the pending refresh waits for a later
        // call.
        if (bookSelectActivity.viewPager.getCurrentItem() == 1 && bookSelectActivity.pendingRefresh) {
            bookSelectActivity.allBooksPage.refreshList();
            bookSelectActivity.pendingRefresh = false;
        }
        // The progress dialog from showLoadingDialog is dismissed whether or not a refresh ran.
        bookSelectActivity.dismissBaseProgressDialog();
    }

    public static void showLoadingDialog(final BookSelectActivity bookSelectActivity) {
        bookSelectActivity.showBaseProgressDialog();
    }

    public static void switchToSecondPage(final BookSelectActivity bookSelectActivity) {
        bookSelectActivity.tabLayout.setCurrentItem(1);
    }

    public static void applyBookList(final BookSelectActivity bookSelectActivity, final List list) {
        bookSelectActivity.listAdapter.showBooks((List)list);
    }

    static {
        // Binds the native implementations of this class.
        NativeUtil.classes3Ini0(1668);
        EXTRA_KEY_ONE = StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
        EXTRA_KEY_TWO = StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
        EXTRA_KEY_THREE = StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
    }

    /**
     * Creates the selected-book map, a broadcast receiver and a refresh task, so all three exist
     * before onCreate runs. The receiver's onReceive and the task's run are native.
     */
    public BookSelectActivity() {
        this.selectedBooks = new LinkedHashMap<>();
        this.receiver = new BroadcastReceiver() {
            static {
                NativeUtil.classes3Ini0(1640);
            }

            @Override
            public native void onReceive(final Context p0, final Intent p1);
        };
        this.refreshRunnable = new Runnable() {
            static {
                NativeUtil.classes3Ini0(2775);
            }

            @Override
            public native void run();
        };
    }

    /** Opens the book choice for the fragment's result, under request 17 as the recite home opens it. */
    public static void startForResult(Fragment fragment, boolean flag) {
        Intent intent = new Intent(fragment.getContext(), BookSelectActivity.class);
        // The flag is stored under EXTRA_KEY_ONE, so the started screen has to read it with that
        // same key.
        intent.putExtra(EXTRA_KEY_ONE, flag);
        fragment.startActivityForResult(intent, 17);
    }
}
