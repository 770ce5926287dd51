/*
 * Runs on the UI thread after a card loads. If the adapter still has an activity, it refreshes
 * with the adapter's current card at run time, not a captured one, and forwards the callback's
 * listener.
 */
package app.recite.ui;

import android.app.Activity;

import com.altatro.dict.R;

class RefreshRunnable implements Runnable {
    final ReciteCardCallback callback;

    RefreshRunnable(final ReciteCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Activity activity = callback.owner.activity;
        if (activity == null) {
            return;
        }
        activity.findViewById(R.id.card_more);
        callback.owner.refreshCard(callback.owner.currentCard, callback.listener);
    }
}
