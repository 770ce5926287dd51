/*
 * Handles clicks for a CardPictureFragment and offers a static entry point that reloads the
 * fragment's picture.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

class CardPictureFragment$PictureClickListener implements View.OnClickListener {

    final CardPictureFragment fragment;

    static {
        NativeUtil.classes3Ini0(2685);
    }

    CardPictureFragment$PictureClickListener(final CardPictureFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The success flag and model are ignored. Every call reloads the picture through loadPicture
     * whatever the result was, and ResultForwarder holds a listener of this type.
     */
    public static void reloadPicture(CardPictureFragment$PictureClickListener listener, final boolean b, final FlashCardModel flashCardModel) {
        listener.fragment.loadPicture();
    }

    @Override
    public native void onClick(final View view);
}
