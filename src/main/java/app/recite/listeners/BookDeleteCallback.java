/*
 * A BooleanCallback tied to one BookDeleteClickListener. The listener is stored once in a final
 * field, and the native onResult receives the success flag and the message.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BookDeleteCallback implements BooleanCallback {
    static {
        // Runs once when the class is initialized, which is before the constructor or onResult
        // first runs.
        NativeUtil.classes3Ini0(799);
    }

    final BookDeleteClickListener clickListener;

    BookDeleteCallback(final BookDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public native void onResult(boolean success, String message);
}
