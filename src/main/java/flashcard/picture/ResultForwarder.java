/*
 * Adapts a plain ResultListener call onto the CardPictureFragment$PictureClickListener given at
 * construction. That field is public and final, so other code can read it but never replace it.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

public final class ResultForwarder implements ResultListener {
    public final CardPictureFragment$PictureClickListener clickListener;

    static {
        NativeUtil.classes3Ini0(200);
    }

    public ResultForwarder(final CardPictureFragment$PictureClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final native void onResult(final boolean b, final Object model);
}
