/*
 * Receives the result of a CardPictureModel request for a PictureStore. It pairs the success flag
 * and model with the store and the FlashCardModel captured at construction, so the result can be
 * tied to that card.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.FlashCardModel;

import net.callback.ResultListener;

class PictureStore$PictureStoreCallback implements ResultListener<CardPictureModel> {
    final PictureStore store;

    final FlashCardModel model;

    static {
        NativeUtil.classes3Ini0(410);
    }

    PictureStore$PictureStoreCallback(final PictureStore store, final FlashCardModel model) {
        this.store = store;
        this.model = model;
    }

    @Override
    public native void onResult(final boolean b, final CardPictureModel cardPictureModel);
}
