/*
 * Handles clicks on a fragment's views and keeps the CardPictureFragment given at construction.
 * The image callback classes in turn hold an instance of this listener.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class CardPictureFragment$ButtonClickListener implements View.OnClickListener {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes3Ini0(2390);
    }

    CardPictureFragment$ButtonClickListener(final CardPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(final View view);
}
