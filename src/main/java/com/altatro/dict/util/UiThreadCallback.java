/*
 * Ignores the string it receives and delivers its stored TranslationResult to the wrapped callback
 * on the UI thread through a ResultRunnable. It uses the current Activity's runOnUiThread when an
 * activity exists, otherwise ThreadHelper's main-thread runner.
 */
package com.altatro.dict.util;

import android.app.Activity;

import app.util6.ThreadHelper;
import app.strings.ResultCallback;
import app.core.DictApplication;

class UiThreadCallback implements ResultCallback<String> {
    final ResultCallback callback;
    final TranslationUtil.TranslationResult result;

    UiThreadCallback(final ResultCallback callback, final TranslationUtil.TranslationResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onResult(final String data) {
        final Activity activity = DictApplication.getCurrentActivity();
        final ResultRunnable resultRunnable = new ResultRunnable(this);
        if (activity != null) {
            activity.runOnUiThread(resultRunnable);
        } else {
            try {
                ThreadHelper.INSTANCE.runOnMainThread(resultRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Failures are not passed on to the wrapped callback.
     */
    @Override
    public void onFailure(final int errorCode, final Exception e) {

    }
}
