/*
 * Wraps a CardPictureFragment in a Runnable so work on it can be posted and run later. The
 * fragment, fixed at construction, is its only instance field.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

class CardPictureFragment$PictureLoadRunnable implements Runnable {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes3Ini0(40);
    }

    CardPictureFragment$PictureLoadRunnable(final CardPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
