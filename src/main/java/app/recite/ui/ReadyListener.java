/*
 * Done-callback for a WordCardPlayer. When playback ends, and only if the adapter's activity is
 * still alive, it posts applyItem(item) to the main handler, so the card update runs on the UI
 * thread.
 */
package app.recite.ui;

import app.util2.AppUtils;
import app.util6.ThreadHelper;
import wordcard.audio.WordCardPlayer;

import card.CardItem;

class ReadyListener implements WordCardPlayer.OnDoneListener {
    final CardAdapter owner;
    final CardItem item;

    ReadyListener(final CardAdapter adapter, final CardItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onDone() {
        if (!AppUtils.isActivityAlive(owner.activity)) {
            return;
        }

        ThreadHelper.mainHandler.post(() -> owner.applyItem(item));
    }
}
