/*
 * Posted to the UI thread to tell the callback an online lookup starts after a local miss.
 */
package app.strings;

import app.strings.WordLookup.WordListCallback;

class NetworkStartRunnable implements Runnable {

    final WordListCallback callback;

    NetworkStartRunnable(WordListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onStartNetworkExecute();
    }
}
