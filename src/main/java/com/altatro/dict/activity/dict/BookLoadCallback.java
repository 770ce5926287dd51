/*
 * Receives a String result or a failure code and exception for a BookListActivity through
 * ResultCallback. The result and failure handlers and both static steps are native. loadBooks and
 * parseResult bridge to those private steps and take the activity explicitly.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class BookLoadCallback implements ResultCallback<String> {
    final BookListActivity activity;

    static {
        // Registers the native implementations of this class's methods.
        NativeUtil.classes3Ini0(2344);
    }

    BookLoadCallback(BookListActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards to the private native step, whose only input is the activity.
     */
    public static void loadBooks(BookListActivity activity) {
        ʽ(activity);
    }

    /**
     * The result string comes first and the activity second, matching the native method.
     */
    public static void parseResult(String result, BookListActivity activity) {
        ʿ(result, activity);
    }

    private static final native void ʿ(String result, BookListActivity activity);

    private static final native void ʽ(BookListActivity activity);

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception exception);
}
