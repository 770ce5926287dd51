/*
 * Turns the boolean outcome of a submission into an alert for the user. onResult hops to the UI
 * thread, where, if the activity is still alive, the progress dialog is dismissed and an alert
 * with one OK button is shown; on success OK finishes the activity, on failure it only closes the
 * alert.
 */
package com.altatro.activity;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

import com.altatro.io.http.BooleanCallback;

import app.util2.AppUtils;

class BaseSuggestionActivity$ResultCallback implements BooleanCallback {
   final BaseSuggestionActivity activity;

   @Override
   public void onResult(boolean success, String message) {
      this.activity.runOnUiThread(() -> {
         this.showResultDialog(success);
      });
   }

   private void showResultDialog(boolean success) {
      if (AppUtils.isActivityAlive(this.activity)) {
         this.activity.dismissBaseProgressDialog();
         AlertDialog.Builder builder = (new AlertDialog.Builder(this.activity)).setTitle(this.activity.getString(R.string.dialog_title));
         if (success) {
            builder.setMessage(this.activity.getString(R.string.submit_success));
            // Only the success path clears the query, so after a failure the typed text stays for
            // another try.
            this.activity.queryInput.setText("");
            builder.setPositiveButton(android.R.string.ok, new BaseSuggestionActivity$ResultCallback$FinishOnClickListener(this));
         } else {
            builder.setMessage(this.activity.getString(R.string.submit_failure));
            builder.setPositiveButton(android.R.string.ok, new BaseSuggestionActivity$ResultCallback$DismissOnClickListener(this));
         }

         builder.create().show();
      }

   }

   BaseSuggestionActivity$ResultCallback(BaseSuggestionActivity activity) {
      this.activity = activity;
   }
}
