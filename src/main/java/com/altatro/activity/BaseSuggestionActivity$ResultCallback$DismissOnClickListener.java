/*
 * Handles the OK button of the failed-submission dialog; onClick does nothing else, so the user
 * stays on the screen with their typed query kept.
 */
package com.altatro.activity;

import android.content.DialogInterface;

class BaseSuggestionActivity$ResultCallback$DismissOnClickListener implements android.content.DialogInterface.OnClickListener {
   final BaseSuggestionActivity$ResultCallback callback;

   BaseSuggestionActivity$ResultCallback$DismissOnClickListener(BaseSuggestionActivity$ResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // the dialog closes itself; nothing else to do
   }
}
