/*
 * Callback for an Integer and String pair result that keeps its NativeDialogHelper owner and a
 * ProgressDialog, both set in the constructor. onResult and onFailure are native. The static block
 * calls NativeUtil.classes3Ini0 the first time the class loads, before any instance is created.
 */
package app.util2;

import android.app.ProgressDialog;
import android.util.Pair;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class NativeDialogHelper$PairResultCallback implements ResultCallback<Pair<Integer, String>> {
    final NativeDialogHelper owner;
    final ProgressDialog dialog;

    NativeDialogHelper$PairResultCallback(final NativeDialogHelper owner, final ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public native void onResult(final Pair<Integer, String> result);

    @Override
    public native void onFailure(final int code, final Exception e);

    static {
        NativeUtil.classes3Ini0(1407);
    }
}
