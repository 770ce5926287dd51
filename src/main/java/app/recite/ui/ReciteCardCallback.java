/*
 * Receives a loaded ReciteCard, stores it as the adapter's current card and sets its recite start
 * time to now. It then posts a RefreshRunnable to the activity's UI thread, which redraws the card
 * and passes along the original listener.
 */
package app.recite.ui;

import android.app.Activity;

import com.altatro.recite.model.ReciteCard;

import net.callback.ResultListener;

class ReciteCardCallback implements ResultListener<ReciteCard> {
    final CardAdapter owner;
    final ResultListener listener;

    ReciteCardCallback(final CardAdapter adapter, final ResultListener listener) {
        this.owner = adapter;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success, ReciteCard reciteCard) {
        reciteCard.getDBIndex(); // loads the card's lazily built dictionary index off the UI thread
        owner.currentCard = reciteCard;
        owner.currentCard.reciteStartTime = (System.currentTimeMillis());

        Activity activity = owner.activity;
        // Without an activity the card stays stored but nothing is refreshed.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new RefreshRunnable(this));
    }
}
