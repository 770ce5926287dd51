/*
 * Button listener for the success dialog: it hides the soft keyboard from the query field, then
 * finishes the activity.
 */
package com.altatro.activity;

import android.content.DialogInterface;

import com.altatro.utils.EuUtil;

class BaseSuggestionActivity$SearchCallback$FinishOnClickListener implements DialogInterface.OnClickListener {
    final BaseSuggestionActivity$SearchCallback searchCallback;

    BaseSuggestionActivity$SearchCallback$FinishOnClickListener(BaseSuggestionActivity$SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        // The keyboard is hidden before finish() so it does not stay over the screen shown next.
        EuUtil.hideKeyboard(searchCallback.activity, searchCallback.activity.queryInput);
        searchCallback.activity.finish();
    }
}
