/*
 * Watches layout changes on a view on behalf of a CardPictureFragment, whose picture view it can
 * ask to lay out again.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class CardPictureFragment$LayoutChangeListener implements View.OnLayoutChangeListener {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes3Ini0(1558);
    }

    CardPictureFragment$LayoutChangeListener(final CardPictureFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the fragment's pictureView field directly, so that view must already be bound on the
     * fragment. If it is not, this throws a NullPointerException instead of requesting a layout.
     */
    public static void requestPictureLayout(CardPictureFragment$LayoutChangeListener listener) {
        listener.fragment.pictureView.requestLayout();
    }

    @Override
    public native void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8);
}
