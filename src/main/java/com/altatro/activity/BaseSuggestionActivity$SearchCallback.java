/*
 * Receives the outcome of a search submission and reports it in an alert dialog. The result is
 * posted to the UI thread and the progress dialog is dismissed. The OK button then either finishes
 * the activity on success or only closes the dialog on failure.
 */
package com.altatro.activity;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

import app.util2.AppUtils;

import com.altatro.io.http.BooleanCallback;

class BaseSuggestionActivity$SearchCallback implements BooleanCallback {
    final BaseSuggestionActivity activity;

    BaseSuggestionActivity$SearchCallback(BaseSuggestionActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onResult(boolean success , String error) {
        // The callback may run off the UI thread, so dialog work is posted to it.
        activity.runOnUiThread(() -> showResultDialog(success));
    }

    private void showResultDialog(boolean success) {
        // Does nothing if the activity is no longer alive, since a dialog cannot be shown for it.
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.x_res_0x7f100223));
        if (success ) {
            builder.setMessage(activity.getString(R.string.x_res_0x7f10024e));
            // The query is cleared only on success, so after a failure the typed text remains.
            activity.queryInput.setText("");
            builder.setPositiveButton(android.R.string.ok, new BaseSuggestionActivity$SearchCallback$FinishOnClickListener(this));
        } else {
            builder.setMessage(activity.getString(R.string.x_res_0x7f10024c));
            builder.setPositiveButton(android.R.string.ok, new BaseSuggestionActivity$SearchCallback$DismissOnClickListener(this));
        }
        builder.create().show();
    }
}
