/*
 * Receives the result of a FlashCardModel load for a CardPictureFragment as a success flag plus
 * the model. It keeps a second ResultListener beside the fragment, and both references are fixed
 * at construction.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

import net.callback.ResultListener;

class CardPictureFragment$FlashCardResultCallback implements ResultListener<FlashCardModel> {
    final CardPictureFragment fragment;
    final ResultListener listener;

    static {
        NativeUtil.classes3Ini0(790);
    }

    CardPictureFragment$FlashCardResultCallback(final CardPictureFragment fragment, final ResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public native void onResult(final boolean b, final FlashCardModel flashCardModel);
}
