/*
 * Listens for PictureHelper to report that its work is done. Its one field holds the button click
 * listener given at construction, and the fragment can be reached through that listener.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

class CardPictureFragment$ButtonClickListener$ImageCallback implements PictureHelper.OnDoneListener {
    final CardPictureFragment$ButtonClickListener buttonListener;

    static {
        NativeUtil.classes3Ini0(898);
    }

    CardPictureFragment$ButtonClickListener$ImageCallback(final CardPictureFragment$ButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public native void onDone();
}
