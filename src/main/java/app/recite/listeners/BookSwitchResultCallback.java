/*
 * ResultCallback tied to a ReciteBookSwitchDialog and a View: a successful result goes through
 * onResult to native handleResult, while a failure code and exception go to native onFailure.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class BookSwitchResultCallback implements ResultCallback {
    final ReciteBookSwitchDialog dialog;
    final View view;

    static {
        NativeUtil.classes3Ini0(1365);
    }

    BookSwitchResultCallback(ReciteBookSwitchDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        // The cast unboxes the result, so a non-Boolean result throws ClassCastException and a
        // null result throws NullPointerException.
        handleResult(((Boolean) result));
    }

    @Override
    public native void onFailure(int code, Exception exception);

    public native void handleResult(boolean result);
}
