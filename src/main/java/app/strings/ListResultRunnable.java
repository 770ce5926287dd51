/*
 * Lets a background word search hand its result list to the UI thread; WordLookup posts it with
 * runOnUiThread, and run always reports success with the stored word, list and source.
 */
package app.strings;

import java.util.ArrayList;

import app.strings.WordLookup.WordListCallback;

class ListResultRunnable implements Runnable {

    final WordListCallback callback;

    final String word;

    final ArrayList results;

    final int searchSource;

    ListResultRunnable(WordListCallback callback, String word, ArrayList results, int searchSource) {
        this.callback = callback;
        this.word = word;
        this.results = results;
        this.searchSource = searchSource;
    }

    @Override
    public void run() {
        this.callback.onSearchResult(true, this.word, this.results, this.searchSource);
    }
}
