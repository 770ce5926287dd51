/*
 * Shows the result of a suggestion submission as an alert dialog on the UI thread. On success the
 * query input is cleared and OK finishes the activity; on failure OK only closes the dialog.
 */
package com.altatro.activity;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

import com.altatro.io.http.BooleanCallback;

import app.util2.AppUtils;

class ShowResultDialogCallback implements BooleanCallback {
    final BaseSuggestionActivity activity;

    ShowResultDialogCallback(final BaseSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final boolean succ, final String message) {
        activity.runOnUiThread(() -> {
            // The result can arrive after the activity has closed, so in that case the dialog is
            // skipped entirely.
            if (!AppUtils.isActivityAlive(activity)) {
                return;
            }
            // The progress dialog is dismissed before the result dialog appears, so the two are
            // not shown together.
            activity.dismissBaseProgressDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.יˑ));
            if (succ) {
                builder.setMessage(activity.getString(R.string.rs));
                activity.queryInput.setText("");
                builder.setPositiveButton(android.R.string.ok, new FinishOnOkListener(ShowResultDialogCallback.this));

            } else {
                builder.setMessage(activity.getString(R.string.ps));
                builder.setPositiveButton(android.R.string.ok, new NoOpClickListener(ShowResultDialogCallback.this));
            }
            builder.create().show();
        });
    }
}
