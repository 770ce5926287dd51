/*
 * Screen that lists recite books and lets the user pick one. It combines a search EditText, a
 * ReciteBookListAdapter and a ReciteMultiBookViewModel. The view model keeps the book list, the
 * current book, the initialized and loaded flags, and LiveData for the loading state, a count and
 * a book. Lifecycle and results are native. The public static methods forward clicks and LiveData
 * updates to private native helpers, and the access methods let other classes read the adapter and
 * view model or set the loading state.
 */
package com.altatro.recite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;
import androidx.lifecycle.ViewModel;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;

import app.recite.ui.ReciteBookListAdapter;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@SourceDebugExtension("SMAP\nReciteMultiBookActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteMultiBookActivity.kt\ncom/altatro/recite/ui/ReciteMultiBookActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,201:1\n1915#2,2:202\n1807#2,3:204\n1586#2:207\n1661#2,3:208\n*S KotlinDebug\n*F\n+ 1 ReciteMultiBookActivity.kt\ncom/altatro/recite/ui/ReciteMultiBookActivity\n*L\n53#1:202,2\n135#1:204,3\n152#1:207\n152#1:208,3\n*E\n")
public final class ReciteMultiBookActivity extends BaseDictActivity implements ViewFinder {
    /**
     * Codes 8607 and 8608 differ, so onActivityResult can tell the results of the two requests
     * apart.
     */
    public static final int REQUEST_PICK_BOOK = 8607;
    private static final int REQUEST_SYNC = 8608;
    @NotNull
    public static final ReciteMultiBookActivity.Companion Companion;
    /**
     * searchInput, adapter and viewModel start null, so accessAdapter and accessViewModel return
     * null until these fields are assigned.
     */
    private EditText searchInput;
    private ReciteBookListAdapter adapter;
    private ReciteMultiBookActivity.ReciteMultiBookViewModel viewModel;
    /**
     * Created when the activity is constructed, so the cache exists before onCreate runs.
     */
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        // The native class setup runs before Companion is created and before any method of this
        // class can run.
        NativeUtil.classes3Ini0(1058);
        Companion = new ReciteMultiBookActivity.Companion(null);
    }

    /**
     * Each static method down to onSelectClick passes its arguments unchanged to one private
     * native helper. When the helper returns Unit, the method returns that result.
     */
    public static Unit onBookInfo(ReciteMultiBookActivity activity, ReciteDBInfo info) {
        return ˆʽ(activity, info);
    }

    public static Unit onToggle(ReciteMultiBookActivity activity, View first, View second, Boolean shown) {
        return ˆʻ(activity, first, second, shown);
    }

    public static Unit onCount(ReciteMultiBookActivity activity, Integer count) {
        return ˆʼ(activity, count);
    }

    public static void onBackClick(ReciteMultiBookActivity activity, View view) {
        ʿﾞ(activity, view);
    }

    public static void onAddClick(ReciteMultiBookActivity activity, View view) {
        ʿﹳ(activity, view);
    }

    public static void onSelectClick(ReciteMultiBookActivity activity, View view) {
        ʿﹶ(activity, view);
    }

    /**
     * These expose the private adapter, the view model and the loading-state helper without
     * widening the visibility of the fields.
     */
    public static final ReciteBookListAdapter accessAdapter(ReciteMultiBookActivity activity) {
        return activity.adapter;
    }

    public static final ReciteMultiBookActivity.ReciteMultiBookViewModel accessViewModel(ReciteMultiBookActivity activity) {
        return activity.viewModel;
    }

    public static final void accessUpdateLoadingState(ReciteMultiBookActivity activity, boolean loading) {
        activity.ˆʾ(loading);
    }

    private static final native void ʿﹳ(ReciteMultiBookActivity activity, View view);

    private static final native void ʿﹶ(ReciteMultiBookActivity activity, View view);

    private static final native void ʿﾞ(ReciteMultiBookActivity activity, View view);

    private static final native Unit ˆʻ(ReciteMultiBookActivity activity, View first, View second, Boolean shown);

    private static final native Unit ˆʼ(ReciteMultiBookActivity activity, Integer count);

    private static final native Unit ˆʽ(ReciteMultiBookActivity activity, ReciteDBInfo info);

    private final native void ˆʾ(boolean loading);

    /**
     * Looks up a view of the given class by id for a holder, using viewCache. The result may be
     * null.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewFinder2 holder, int id, Class<T> viewClass);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    /**
     * The public constructor ignores its DefaultConstructorMarker; the static initializer passes
     * null for it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * View model that keeps the screen's book state across configuration changes. Its accessors
     * and setters are native. Three of them return MutableLiveData of Integer, ReciteDBInfo and
     * Boolean, the same types as countData, bookData and loadingData.
     */
    public static final class ReciteMultiBookViewModel extends ViewModel {
        /**
         * Starts null, so readers must handle the case where no book is set.
         */
        @Nullable
        private ReciteDBInfo currentBook;
        private boolean initialized;
        private boolean loaded;
        /**
         * Starts as an empty list rather than null. ᴵ takes a replacement list of the same type.
         */
        @NotNull
        private ArrayList<ReciteDBInfo> bookList = new ArrayList<>();
        /**
         * Starts as FALSE. countData and bookData start with no value, so their getValue returns
         * null until a value is set.
         */
        @NotNull
        private final MutableLiveData<Boolean> loadingData = new MutableLiveData<>(Boolean.FALSE);
        @NotNull
        private final MutableLiveData<Integer> countData = new MutableLiveData<>();
        @NotNull
        private final MutableLiveData<ReciteDBInfo> bookData = new MutableLiveData<>();

        static {
            NativeUtil.classes3Ini0(474);
        }

        @NotNull
        public final native MutableLiveData<Integer> ˈ();

        @Nullable
        public final native ReciteDBInfo ˉ();

        @NotNull
        public final native MutableLiveData<ReciteDBInfo> ˊ();

        @NotNull
        public final native MutableLiveData<Boolean> ˋ();

        public final native boolean ˎ();

        @NotNull
        public final native ArrayList<ReciteDBInfo> ˏ();

        public final native boolean ˑ();

        public final native void י(boolean value);

        public final native void ـ(ReciteDBInfo book);

        public final native void ٴ(boolean value);

        public final native void ᐧ(boolean value);

        public final native void ᴵ(ArrayList<ReciteDBInfo> books);
    }
}
