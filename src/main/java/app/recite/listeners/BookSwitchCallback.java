/*
 * BooleanCallback tied to a single ReciteBookSwitchDialog; onResult hands the boolean outcome and
 * its message to native code that can act on that dialog.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BookSwitchCallback implements BooleanCallback {
    public final ReciteBookSwitchDialog dialog;

    static {
        NativeUtil.classes3Ini0(1615);
    }

    public BookSwitchCallback(ReciteBookSwitchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onResult(boolean result, String message);
}
