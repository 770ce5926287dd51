/*
 * Receives either a Uri result or a failure status with its exception. It keeps the image callback
 * given at construction, and through it the button listener and fragment behind it are reachable.
 */
package flashcard.picture;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class CardPictureFragment$ButtonClickListener$ImageCallback$UriResultCallback implements ResultCallback<Uri> {
    final CardPictureFragment$ButtonClickListener$ImageCallback imageCallback;

    static {
        // Runs once when the class is loaded, before the first instance is built.
        NativeUtil.classes3Ini0(1323);
    }

    CardPictureFragment$ButtonClickListener$ImageCallback$UriResultCallback(final CardPictureFragment$ButtonClickListener$ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    @Override
    public native void onFailure(int status, Exception error);

    @Override
    public native void onResult(Uri result);
}
