/*
 * Handles each change of the search box text: it shows the clear button while there is text and
 * waits before searching, so a search runs only 500 ms after the last change, and emptying the box
 * closes the search instead.
 */
package app.bookmark;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.altatro.R;

/** What typing in the search box does: shows the clear button, and searches once the typing pauses. */
final class SearchFragment$SearchTextAction {
    private static final long SEARCH_DELAY_MS = 500L;

    private final View view;
    private final SearchFragment fragment;

    SearchFragment$SearchTextAction(View view, SearchFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    void onTextChanged(Editable text) {
        boolean empty = TextUtils.isEmpty(text);
        View clearButton = SearchFragment.clearButtonOf(fragment);
        if (clearButton != null) {
            clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        View list = view.findViewById(R.id.search_result_list);
        // Any pending search is removed first, so only the last change in a quick burst stays
        // scheduled: typing "ab" quickly drops the search for "a".
        list.removeCallbacks(fragment.getSearchRunnable());
        if (empty) {
            SearchFragment.closeSearchOf(fragment);
        } else {
            list.postDelayed(fragment.getSearchRunnable(), SEARCH_DELAY_MS);
        }
    }
}
