/*
 * Button listener for the failure dialog; it holds the search callback but takes no action of its
 * own.
 */
package com.altatro.activity;

import android.content.DialogInterface;

class BaseSuggestionActivity$SearchCallback$DismissOnClickListener implements DialogInterface.OnClickListener {
    final BaseSuggestionActivity$SearchCallback searchCallback;

    BaseSuggestionActivity$SearchCallback$DismissOnClickListener(BaseSuggestionActivity$SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    /**
     * Has no body: the dialog's own button handling closes it, so the activity stays open.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
