/*
 * Load callback for a String result, tied to a BookListActivity; its result and failure handlers
 * and the work behind both static entry points run in native methods bound when the class loads.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

public final class BookResultCallback implements LoadCallback<String> {

    final BookListActivity activity;

    // Binds this class's native methods.
    static {
        NativeUtil.classes2Ini0(1034);
    }

    BookResultCallback(BookListActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the activity unchanged to the native ʽ.
     */
    public static void loadBooks(BookListActivity activity) {
        ʽ(activity);
    }

    /**
     * Passes the result and the activity straight through to the native ʿ.
     */
    public static void loadBooksFor(String result, BookListActivity activity) {
        ʿ(result, activity);
    }

    private static final native void ʽ(BookListActivity activity);

    private static final native void ʿ(String result, BookListActivity activity);

    @Override
    public native void onFailure(int statusCode, Exception e);

    @Override
    public native void onResult(String result);
}
