/*
 * Submits the activity's current input text and selected category through the presenter, and on a
 * reported failure calls submitSuggestion again with the stored text view and content.
 */
package com.altatro.activity;

import android.widget.EditText;

class RetrySubmitRunnable implements Runnable {
    final BaseSuggestionActivity activity;
    final EditText text;
    final String content;

    RetrySubmitRunnable(final BaseSuggestionActivity activity, final EditText text, final String content) {
        this.activity = activity;
        this.text = text;
        this.content = content;
    }

    @Override
    public void run() {
        RetrySubmitRunnable oo = this;
        // The input is read when run executes, not when this runnable was built, and only the
        // success flag matters because the message is ignored.
        activity.presenter.submit(activity.embedded, activity.inputEditText.getText().toString(), activity.getSelectedCategoryText(), (succ, message) -> {
            if (!succ) {
                activity.submitSuggestion(oo.text, oo.content);
            }
        });
    }
}
