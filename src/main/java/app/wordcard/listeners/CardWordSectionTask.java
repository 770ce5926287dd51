/*
 * Runnable holding a CardWordSectionView; running it calls a native run with no Java logic in
 * between.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionTask implements Runnable {
    public final CardWordSectionView view;

    static {
        NativeUtil.classes3Ini0(523);
    }

    public CardWordSectionTask(CardWordSectionView view) {
        this.view = view;
    }

    @Override
    public final native void run();
}
