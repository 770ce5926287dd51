/*
 * Runnable posted by UiThreadCallback that hands its stored result to that callback's wrapped
 * callback.
 */
package com.altatro.dict.util;

class ResultRunnable implements Runnable {
     final UiThreadCallback callback;

     ResultRunnable(UiThreadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.callback.onResult(callback.result);
    }
}
