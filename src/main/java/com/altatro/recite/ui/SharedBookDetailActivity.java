/*
 * Activity that shows book details from a ReciteDBInfo, with its words in a RecyclerView under a
 * collapsing toolbar; setup, refreshing and loading more are native methods. Its private state, a
 * loading flag, a hasMore flag, scroll position, scroll offset and the word list, is reached from
 * other classes only through the static access methods. Each of these either reads one field, sets
 * one field and returns the value just set, or calls loadMore or refreshList.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import app.recite.ui.WordListAdapter;

public class SharedBookDetailActivity extends BaseDictActivity {
    private ReciteDBInfo bookInfo;
    private RecyclerView recyclerView;
    private WordListAdapter adapter;
    private List<String> wordList;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Volatile, so a write made through access$2400 on one thread is seen by access$2000 on
     * another; starts false.
     */
    private volatile boolean loading = false;
    /**
     * Starts true, so more items count as available until access$2600 sets it false.
     */
    private volatile boolean hasMore = true;
    /**
     * lastPosition and scrollOffset are plain ints; from other classes they are read and written
     * only through access$2700 to access$3000.
     */
    private int lastPosition;
    private int scrollOffset;

    static {
        NativeUtil.classes3Ini0(2299);
    }

    private native void setupViews();
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void refreshList();
    private native void loadMore();
    private native void openBook(ReciteDBInfo info);
    @Override
    protected native void setStatusColor();
    /**
     * Opens whatever bookInfo holds at the moment of the click; the View argument is not used.
     */
    public static void onShareClick(SharedBookDetailActivity activity, View v) {
        activity.openBook(activity.bookInfo);
    }

    static boolean access$2000(SharedBookDetailActivity activity) {
        return activity.loading;
    }

    /**
     * Setters such as this one return the value they were given, so a caller can assign and test
     * in one expression: for example, access$2400(a, true) sets loading and yields true.
     */
    static boolean access$2400(SharedBookDetailActivity activity, boolean value) {
        activity.loading = value;
        return value;
    }

    static boolean access$2500(SharedBookDetailActivity activity) {
        return activity.hasMore;
    }

    static boolean access$2600(SharedBookDetailActivity activity, boolean value) {
        activity.hasMore = value;
        return value;
    }

    static int access$2700(SharedBookDetailActivity activity) {
        return activity.lastPosition;
    }

    static int access$2800(SharedBookDetailActivity activity, int value) {
        activity.lastPosition = value;
        return value;
    }

    static int access$2900(SharedBookDetailActivity activity) {
        return activity.scrollOffset;
    }

    static int access$3000(SharedBookDetailActivity activity, int value) {
        activity.scrollOffset = value;
        return value;
    }

    static void access$3100(SharedBookDetailActivity activity) {
        activity.loadMore();
    }

    static List access$3200(SharedBookDetailActivity activity) {
        return activity.wordList;
    }

    static void access$3300(SharedBookDetailActivity activity) {
        activity.refreshList();
    }
}
