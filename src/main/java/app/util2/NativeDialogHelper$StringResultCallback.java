/*
 * String result callback that keeps its NativeDialogHelper owner and a ProgressDialog, both fixed
 * at construction. Both onResult and onFailure are native, and the static block calls
 * NativeUtil.classes3Ini0 on first class load.
 */
package app.util2;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class NativeDialogHelper$StringResultCallback implements ResultCallback<String> {
    final NativeDialogHelper owner;
    final ProgressDialog dialog;

    NativeDialogHelper$StringResultCallback(final NativeDialogHelper owner, final ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int code, final Exception e);

    static {
        NativeUtil.classes3Ini0(761);
    }
}
