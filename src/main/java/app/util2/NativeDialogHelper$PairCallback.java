/*
 * Callback for an Integer and String pair, with no fields. Both onResult and onFailure are native,
 * and the static block calls NativeUtil.classes3Ini0 at load.
 */
package app.util2;

import android.util.Pair;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class NativeDialogHelper$PairCallback implements ResultCallback<Pair<Integer, String>> {
    @Override
    public native void onResult(final Pair<Integer, String> result);

    @Override
    public native void onFailure(final int code, final Exception e);

    static {
        NativeUtil.classes3Ini0(903);
    }
}
