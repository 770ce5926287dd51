/*
 * Packages one outcome, a success flag and a FlashCardModel, together with the callback that
 * received it, as a Runnable. The outcome can then be handled later by whatever runs it.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

class CardPictureFragment$FlashCardResultCallback$ResultRunnable implements Runnable {
    final CardPictureFragment$FlashCardResultCallback callback;
    /**
     * All three fields are final and set only in the constructor, so run sees the values exactly
     * as they were captured.
     */
    final boolean success;
    final FlashCardModel model;

    static {
        NativeUtil.classes3Ini0(323);
    }

    CardPictureFragment$FlashCardResultCallback$ResultRunnable(final CardPictureFragment$FlashCardResultCallback callback, final boolean success, final FlashCardModel model) {
        this.callback = callback;
        this.success = success;
        this.model = model;
    }

    @Override
    public native void run();
}
