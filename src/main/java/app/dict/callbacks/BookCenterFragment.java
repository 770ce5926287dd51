/*
 * Runs a book library screen: a list of books the user can open, rename, delete and select, plus a
 * reading-time and check-in panel and a link to an AI history page. The static helpers take the
 * fragment as an argument and work on its shared state, chiefly books, whose order must match the
 * adapter positions, and bookPaths, which is replaced in the same step. A reload scans the library
 * into fresh collections and copies them into those fields on the UI thread. onBooksReloaded sorts
 * them newest-opened first, trims the adapter's selection to the surviving books and refreshes the
 * list. Opening a book stamps its open time, moves it to the top and picks a reader by detecting
 * the file format.
 */
package app.dict.callbacks;

import app.util2.DialogHelper;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.AppSettings;
import com.altatro.dict.UserSessionManager;
import com.altatro.dict.R;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.adapter.BookCenterAdapter;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.epubkit.model.sqlite.BookMetaTable;
import com.altatro.io.http.BooleanCallback;
import com.altatro.pdf.ICallBack;
import com.altatro.reader.model.LatestBookInfo;
import com.altatro.utils.EuUtil;

import app.book.BookMetadata;
import app.book.BookType;
import app.callback.ToolbarFragment;
import app.pdf.PdfDetector;
import app.reader.BookFormatDetector;
import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;
import app.util2.BookLibraryScanner;
import app.util2.BookPresenter;
import app.util2.ToastUtil;
import app.util6.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BookCenterFragment extends ToolbarFragment implements View.OnClickListener, BookPresenter.Callback {
    private static final String DECODED_TEXT_1;
    private static final String DECODED_TEXT_2;
    private static final int REQUEST_CODE_IMPORT = 10102;
    private static final String DECODED_TEXT_3;
    private static final String DECODED_TEXT_4;
    private static final String AI_HISTORY_FORMAT;
    private static final int REFRESH_INTERVAL_SEC = 900;
    private static final int MAX_RETRY_COUNT = 3;
    private static final int DIALOG_WIDTH_DP = 120;
    public static final int REQUEST_PICK_FILE = 1;

    private RecyclerView bookRecyclerView;
    private BookCenterAdapter bookAdapter;
    private BookPresenter presenter;
    private TextView countTextView;
    private View loadingView;
    private View contentView;
    private SwipeRefreshLayout refreshLayout;
    private TextView titleTextView;
    private View emptyView;
    private TextView timeTextView;
    /**
     * Package-visible so CheckInCallback can clear it when a check-in request ends, on success or
     * failure alike.
     */
    boolean checkInRunning = false;
    private MenuItem deleteMenuItem;
    private MenuItem renameMenuItem;
    private String searchKeyword;
    /**
     * Read and written from other classes in the package through access$2400 and access$2500.
     */
    private String currentKeyword;
    private boolean selectionMode;
    /**
     * Books in display order; helpers index into it with adapter positions, so every change to it
     * needs a matching adapter notify call, as onItemClick does with notifyItemMoved.
     */
    private List<EuBookMeta> books = new ArrayList<>();
    /**
     * Paths of the scanned books, replaced together with books by applyLoadedBooks.
     */
    private Set<String> bookPaths = new HashSet<>();

    private int remainingSeconds = 0;
    private boolean importing = false;
    private Uri pendingUri;
    /**
     * Seconds read, shown in whole minutes by updateReadingTimeText.
     */
    private int readingSeconds = 0;

    public static native BookCenterFragment ʿᵢ(Uri uri, boolean importing, int flags);

    public static native BookCenterFragment ʿⁱ(String filePath, int mode);

    @Override
    @androidx.annotation.Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void ʿﹳ();

    private native void ʿﹶ();

    private native void ʿﾞ();

    public static native void ˆʾ(Fragment fragment, Activity activity);

    public static native void ʿˋ(int result, Intent dataIntent, BooleanCallback callback);

    public static native void ʿٴ(List<Uri> uriList, ResultCallback<List<File>> callback);

    /**
     * Resolves each Uri with ʿـ and keeps, in input order, only results that are non-null and
     * exist on disk. The callback gets the list even when it is empty: three URIs of which one
     * resolves give a one-element list, and none give an empty one. A null callback drops the
     * result.
     */
    public static void convertUrisToFiles(List<Uri> uriList, ResultCallback<List<File>> callback) {
        List<File> files = new ArrayList<>();
        for (Uri uri : uriList) {
            File file = ʿـ(uri);
            if (file != null && file.exists()) {
                files.add(file);
            }
        }
        if (callback != null) {
            callback.onResult(files);
        }
    }

    public static native File ʿـ(Uri uri);

    public native int[] ʿˉ();

    public static native ArrayList<LatestBookInfo> ʿי();

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native void ʿˊ(EuBookMeta book);

    private native void ˆˑ(EuBookMeta book);

    private native void ˆˎ(View anchorView, EuBookMeta book);

    @Override
    public native void onClick(View v);

    private native String ʿˏ(String keyword);

    private native void ʿˎ();

    @Override
    public native boolean isToolbarVisible();

    private native void ʿˑ(boolean refreshing);

    private native void ˆٴ(boolean force);

    private native void ˆˈ();

    private native void ˆـ(boolean isLoading);

    final native void ˆʿ();

    private native void ʿᐧ(View anchorView);

    private native void ʿᴵ(View anchorView);

    private native boolean ʿᵎ();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onResume();

    native void ʿᵔ(ICallBack callback);

    @Override
    public native void ʼʽ();

    private native void ˆʼ();

    private native void ˆˉ();

    private native void ˆʽ(Collection<EuBookMeta> itemsToDelete);

    private native void ˆˋ();

    private native void ˆᐧ();

    @Override
    public native void ʻٴ(int operation, int position);

    @Override
    public native List<EuBookMeta> ᐧ();

    @Override
    public native void ᴵᴵ(int event);

    private native String ˆי(String title);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onDestroyView();

    private native void ˆʻ();

    private native void ˆˊ();

    private native void ˆˏ();

    static {
        NativeUtil.classes3Ini0(2623);
        DECODED_TEXT_1 = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        DECODED_TEXT_2 = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        DECODED_TEXT_3 = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        DECODED_TEXT_4 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        AI_HISTORY_FORMAT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Validates and applies a rename typed into the dialog; every rejected case returns early with
     * a toast and leaves the dialog open.
     */
    public static void onRenameConfirmClick(BookCenterFragment fragment, EditText editText, Activity activity,
            EuBookMeta book, AlertDialog dialog, View view) {
        Editable editable = editText.getText();
        String newTitle;
        // A null Editable becomes an empty title, so it reaches the empty-title toast below.
        if (editable == null) {
            newTitle = "";
        } else {
            newTitle = fragment.ˆי(editText.getText().toString());
        }
        if (TextUtils.isEmpty(newTitle)) {
            ToastUtil.showResText(activity, R.string.rename_title_empty, 0);
            return;
        }
        // Unchanged title: just close the dialog.
        if (newTitle.equals(book.getName() != null ? book.getName().trim() : "")) {
            EuUtil.hideKeyboard(activity, editText);
            dialog.dismiss();
            return;
        }
        // Rejects a title that another book already has once its name goes through the same ˆי
        // step. Comparison is by identity, so the book being renamed never collides with itself.
        Iterator<EuBookMeta> iterator = fragment.books.iterator();
        while (iterator.hasNext()) {
            BookMetadata other = iterator.next();
            if (other != null && other != book && newTitle.equals(fragment.ˆי(other.getName()))) {
                ToastUtil.showResText(activity, R.string.rename_title_exists, 0);
                return;
            }
        }
        // Persist first, then update the in-memory object and refresh only that row; a book
        // missing from books is saved but no row is notified.
        BookMetaTable.updateTitle(activity, book.getBookId(), newTitle);
        book.setName(newTitle);
        if (fragment.bookAdapter != null) {
            int index = fragment.books.indexOf(book);
            if (index >= 0) {
                fragment.bookAdapter.notifyItemChanged(index);
            }
        }
        EuUtil.hideKeyboard(activity, editText);
        dialog.dismiss();
    }

    /**
     * Deletes one book after the user confirms. It does nothing once the fragment is detached,
     * before the adapter exists, or when the book is no longer in books; the which button index is
     * not read.
     */
    public static void onDeleteConfirmed(BookCenterFragment fragment, EuBookMeta book, DialogInterface dialog,
            int which) {
        if (fragment.isAdded() && fragment.bookAdapter != null) {
            // The position is taken before ˆʽ runs, so notifyItemRemoved gets the row the book
            // occupied.
            int index = fragment.books.indexOf(book);
            if (index >= 0) {
                fragment.ˆʽ(Collections.singletonList(book));
                fragment.bookAdapter.notifyItemRemoved(index);
            }
        }
    }

    /**
     * Sends logged-out users to the login screen. Otherwise it opens the AI history page in the
     * web view, with its address built by filling AI_HISTORY_FORMAT with the user id and two
     * string resources.
     */
    public static void onAiHistoryClick(BookCenterFragment fragment, View view) {
        if (!AppSettings.isLoggedIn()) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            return;
        }
        DictCommonWebViewActivity.ˆˈ(fragment.getActivity(), fragment.getString(R.string.ai_history_title),
                String.format(AI_HISTORY_FORMAT, AppSettings.getUserId(), fragment.getString(R.string.ai_history_param),
                fragment.getString(R.string.ai_history_param_extra)),
                ContentMode.AI_HISTORY);
    }

    /**
     * Null-checked because the refresh layout is a view field that may not be set; hideRefreshing
     * does the same.
     */
    public static void stopRefreshing(BookCenterFragment fragment) {
        SwipeRefreshLayout layout = fragment.refreshLayout;
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    // Shows the minutes read (at least 1 once any time was counted) against the target of 15.
    public static void updateReadingTimeText(BookCenterFragment fragment) {
        // Target of 15 minutes, the same figure showCheckInDialog puts into its prompt.
        Integer target = 15;
        // Check-in status only picks the format resource; the minute value is computed the same
        // way in both branches.
        if (!UserSessionManager.isCheckedInToday()) {
            TextView view = fragment.timeTextView;
            String format = fragment.getString(R.string.reading_time_format);
            int seconds = fragment.readingSeconds;
            // Worked values: 30 s gives 30/60 = 0, raised to 1 because some time was read; 150 s
            // gives 2; 0 s stays 0.
            view.setText(String.format(format, Integer.valueOf(seconds > 0 ? Math.max(seconds / 60, 1) : seconds / 60), target));
            return;
        }
        TextView view = fragment.timeTextView;
        String format = fragment.getString(R.string.reading_time_checked_in_format);
        int seconds = fragment.readingSeconds;
        view.setText(String.format(format, Integer.valueOf(seconds > 0 ? Math.max(seconds / 60, 1) : seconds / 60), target));
    }

    /**
     * When already checked in today, an information dialog with the formatted logical date is
     * shown instead of starting another check-in; otherwise ˆٴ is called with false.
     */
    public static void onCheckInClick(BookCenterFragment fragment, View view) {
        if (UserSessionManager.isCheckedInToday()) {
            EuUtil.showMessageDialog(fragment.getActivity(), fragment.getString(R.string.check_in_done_title),
                    fragment.getString(R.string.check_in_done_message, DateUtil.formatLogicalDate(null)));
            return;
        }
        fragment.ˆٴ(false);
    }

    /**
     * Ignores positions outside the adapter's current range instead of notifying a row that does
     * not exist.
     */
    public static void notifyBookChanged(BookCenterFragment fragment, int position) {
        if (position >= 0) {
            if (position < fragment.bookAdapter.getItemCount()) {
                fragment.bookAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Only the book_more child opens the per-book menu, anchored on the tapped view, and only
     * while ʿᵎ() is false and the position is inside books.
     */
    public static void onItemChildClick(BookCenterFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.book_more && !fragment.ʿᵎ() && position >= 0 && position < fragment.books.size()) {
            fragment.ˆˎ(view, fragment.books.get(position));
        }
    }

    /**
     * The two ids come from the caller that built the popup; true marks the item as handled, false
     * leaves it to the menu.
     */
    public static boolean onPopupMenuItemClick(BookCenterFragment fragment, int firstItemId, EuBookMeta book,
            int secondItemId, MenuItem item) {
        if (item.getItemId() == firstItemId) {
            fragment.ˆˑ(book);
            return true;
        }
        if (item.getItemId() == secondItemId) {
            fragment.ʿˊ(book);
            return true;
        }
        return false;
    }

    /**
     * Replaces the contents of books and bookPaths in place rather than reassigning the fields, so
     * any holder of these list objects sees the new data. The callback, if given, runs only after
     * both are replaced.
     */
    public static void applyLoadedBooks(BookCenterFragment fragment, List<EuBookMeta> loadedBooks,
            Set<String> loadedPaths, ICallBack callback) {
        fragment.books.clear();
        fragment.books.addAll(loadedBooks);
        fragment.bookPaths.clear();
        fragment.bookPaths.addAll(loadedPaths);
        if (callback != null) {
            callback.result();
        }
    }

    public static void onReloadRequested(BookCenterFragment fragment) {
        fragment.ˆʼ();
    }

    /**
     * success and message are not read; every result leads to ˆʻ.
     */
    public static void onOperationResult(BookCenterFragment fragment, boolean success, String message) {
        fragment.ˆʻ();
    }

    /**
     * A long press opens the same per-book menu as book_more, anchored on the row's book_anchor
     * view; returning true consumes the long press.
     */
    public static boolean onItemLongClick(BookCenterFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        if (!fragment.ʿᵎ() && position >= 0 && position < fragment.books.size()) {
            fragment.ˆˎ(view.findViewById(R.id.book_anchor), fragment.books.get(position));
            return true;
        }
        return false;
    }

    /**
     * Set after the dialog is shown because AlertDialog's own button handler dismisses it.
     * Replacing the positive button's (-1) listener lets onRenameConfirmClick keep the dialog open
     * on invalid input.
     */
    public static void onRenameDialogShown(BookCenterFragment fragment, AlertDialog dialog, EditText editText,
            Activity activity, EuBookMeta book, DialogInterface dialogInterface) {
        dialog.getButton(-1).setOnClickListener(v -> onRenameConfirmClick(fragment, editText, activity, book, dialog, v));
    }

    /**
     * Returns early when the activity is gone, so no views are touched after it has finished.
     */
    public static void onBooksReloaded(BookCenterFragment fragment) {
        if (!AppUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        List<EuBookMeta> list = fragment.books;
        if (list != null) {
            Collections.sort(list, BookCenterFragment::compareByLastOpenTime);
        }
        BookCenterAdapter adapter = fragment.bookAdapter;
        if (adapter != null) {
            // Drops selected books that vanished from the reloaded list, so the selection never
            // refers to a book that is not shown.
            adapter.selectedBooks.retainAll(fragment.books);
            fragment.bookAdapter.notifyDataSetChanged();
            fragment.ˆᐧ();
            return;
        }
        // With no adapter yet, ˆˉ is called instead of notifying.
        fragment.ˆˉ();
    }

    // In selection mode a click toggles the item; otherwise the book moves to the top and opens in the matching reader.
    public static void onItemClick(BookCenterFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        if (fragment.ʿᵎ()) {
            fragment.bookAdapter.toggleSelection(position);
            fragment.ˆᐧ();
            return;
        }
        // The open time is stamped and saved, so the newest-first sort keeps this book at the top
        // after the next reload.
        BookMetadata book = fragment.books.get(position);
        book.setLastOpenTime(System.currentTimeMillis());
        BookMetaTable.updateLastBookOpenTime(fragment.getContext(), book.getBookId(), book.getLastOpenTime());
        // The list move and notifyItemMoved keep positions aligned: clicking position 4 puts that
        // book at 0 and shifts rows 0 to 3 down by one.
        EuBookMeta moved = fragment.books.remove(position);
        fragment.books.add(0, moved);
        fragment.bookAdapter.notifyItemMoved(position, 0);
        // Formats are checked in this order and the first match wins: EPUB, PDF, MOBI, FB2, TXT,
        // Markdown, DOC, AZW3. A file matching none is still moved to the top, but no reader
        // opens.
        BookFormatDetector detector = BookFormatDetector.INSTANCE;
        if (detector.isEpub(book.getPath(), true)) {
            CommonReaderActivity.Companion.ˈ(fragment.requireContext(), book.getPath(), BookType.TYPE_EPUB);
            return;
        }
        if (PdfDetector.isPdf(fragment.requireContext(), book.getPath())) {
            CommonReaderActivity.Companion.ˈ(fragment.requireContext(), book.getPath(), BookType.TYPE_PDF);
            return;
        }
        if (detector.isMobi(book.getPath())) {
            CommonReaderActivity.Companion.ˈ(fragment.requireContext(), book.getPath(), BookType.TYPE_MOBI);
            return;
        }
        if (detector.isFb2(book.getPath())) {
            CommonReaderActivity.Companion.ˈ(fragment.requireContext(), book.getPath(), BookType.TYPE_FB2);
            return;
        }
        if (detector.isTxt(book.getPath())) {
            CommonReaderActivity.Companion.ˈ(fragment.requireContext(), book.getPath(), BookType.TYPE_TXT);
            return;
        }
        if (detector.isMarkdown(book.getPath())) {
            CommonReaderActivity.Companion.ˈ(fragment.requireContext(), book.getPath(), BookType.TYPE_MARKDOWN);
            return;
        }
        if (detector.isDoc(book.getPath())) {
            CommonReaderActivity.Companion.ˈ(fragment.requireContext(), book.getPath(), BookType.TYPE_DOC);
            return;
        }
        if (detector.isAzw3(book.getPath())) {
            CommonReaderActivity.Companion.ˈ(fragment.requireContext(), book.getPath(), BookType.TYPE_AZW3);
        }
    }

    // Most recently opened first.
    public static int compareByLastOpenTime(BookMetadata first, BookMetadata second) {
        // Arguments are swapped to sort descending. Open times 100 and 200 give Long.compare(200,
        // 100) > 0, so the book opened at 100 sorts after. Long.compare avoids the overflow that
        // subtracting long times could hit.
        return Long.compare(second.getLastOpenTime(), first.getLastOpenTime());
    }

    /**
     * Fills fresh local collections from the library scan, so books and bookPaths stay untouched
     * until applyLoadedBooks copies them in on the UI thread. If the fragment has no activity at
     * that point, the results are dropped and the callback never runs.
     */
    public static void loadBooksInBackground(BookCenterFragment fragment, ICallBack callback) {
        ArrayList<EuBookMeta> list = new ArrayList<>();
        HashSet<String> set = new HashSet<>();
        BookLibraryScanner.getInstance().scanLibrary(fragment.requireContext(), list, set);
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> applyLoadedBooks(fragment, list, set, callback));
        }
    }

    public static void hideRefreshing(BookCenterFragment fragment) {
        SwipeRefreshLayout layout = fragment.refreshLayout;
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    /**
     * The confirm and cancel buttons are handled by ConfirmActionCallback, which holds this
     * fragment.
     */
    public static void showCheckInDialog(BookCenterFragment fragment) {
        DialogHelper.showConfirmDialog(fragment.getActivity(), "",
                String.format(fragment.getString(R.string.check_in_prompt), Integer.valueOf(15)),
                fragment.getString(R.string.dialog_confirm), fragment.getString(R.string.dialog_cancel),
                new ConfirmActionCallback(fragment));
    }

    /**
     * Hides the soft keyboard on any dismissal, including ones that never pass through
     * onRenameConfirmClick.
     */
    public static void onRenameDialogDismissed(Activity activity, EditText editText, DialogInterface dialog) {
        EuUtil.hideKeyboard(activity, editText);
    }

    /**
     * Package-level accessors let helper classes reach private state; this one reads presenter.
     */
    static BookPresenter access$2000(BookCenterFragment fragment) {
        return fragment.presenter;
    }

    static String access$2400(BookCenterFragment fragment) {
        return fragment.currentKeyword;
    }

    /**
     * Sets currentKeyword and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    static String access$2500(BookCenterFragment fragment, String keyword) {
        fragment.currentKeyword = keyword;
        return keyword;
    }

    /**
     * This accessor and the next two let other classes in the package call the private methods ˆˋ,
     * ʿˎ and ʿˑ.
     */
    static void access$2800(BookCenterFragment fragment) {
        fragment.ˆˋ();
    }

    static void access$2900(BookCenterFragment fragment) {
        fragment.ʿˎ();
    }

    static void access$3000(BookCenterFragment fragment, boolean refreshing) {
        fragment.ʿˑ(refreshing);
    }

    /**
     * One receiver instance per fragment, created with it; its onReceive is declared native.
     */
    private final BroadcastReceiver importReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1110);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
}
