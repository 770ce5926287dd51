/*
 * Runnable pairing a QueryCallback with a String array, so a run posted later can use both; the
 * array reference is stored as given.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class QueryResultRunnable implements Runnable {

    final QueryCallback queryCallback;

    final String[] results;

    static {
        NativeUtil.classes3Ini0(110);
    }

    QueryResultRunnable(final QueryCallback callback, final String[] results) {
        this.queryCallback = callback;
        this.results = results;
    }

    @Override
    public native void run();
}
