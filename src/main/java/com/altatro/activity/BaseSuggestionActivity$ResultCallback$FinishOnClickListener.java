/*
 * Handles the OK button of the successful-submission dialog: it hides the soft keyboard attached
 * to the query input, then finishes the owning activity, closing the suggestion screen.
 */
package com.altatro.activity;

import android.content.DialogInterface;

import com.altatro.utils.EuUtil;

class BaseSuggestionActivity$ResultCallback$FinishOnClickListener implements android.content.DialogInterface.OnClickListener {
   final BaseSuggestionActivity$ResultCallback callback;

   @Override
   public void onClick(DialogInterface dialog, int which) {
      EuUtil.hideKeyboard(this.callback.activity, this.callback.activity.queryInput);
      this.callback.activity.finish();
   }

   BaseSuggestionActivity$ResultCallback$FinishOnClickListener(BaseSuggestionActivity$ResultCallback callback) {
      this.callback = callback;
   }
}
