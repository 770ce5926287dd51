/*
 * Runnable pairing a RalsaVelActivity with one ReciteCard; both are final, so the native run()
 * always sees the card captured at construction.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListCardTask implements Runnable {
    public final RalsaVelActivity activity;
    public final ReciteCard card;

    static {
        NativeUtil.classes3Ini0(1158);
    }

    public WordListCardTask(RalsaVelActivity activity, ReciteCard card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final native void run();
}
