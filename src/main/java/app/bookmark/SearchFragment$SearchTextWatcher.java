/*
 * Passes each edit of the search box to SearchFragment$SearchTextAction through afterTextChanged,
 * which gives the finished text once per edit.
 */
package app.bookmark;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands each change of the search box to its action. */
final class SearchFragment$SearchTextWatcher implements TextWatcher {
    private final SearchFragment$SearchTextAction action;

    SearchFragment$SearchTextWatcher(SearchFragment$SearchTextAction action) {
        this.action = action;
    }

    /**
     * The before and during hooks do nothing, since the action needs only the finished text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        action.onTextChanged(s);
    }
}
