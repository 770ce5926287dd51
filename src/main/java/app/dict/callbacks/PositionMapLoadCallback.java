/*
 * Receives an asynchronously loaded map from Integer to Integer for a TranslateFragment. The map
 * on success, or an error code and exception on failure, go to native handlers.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.util.HashMap;

class PositionMapLoadCallback implements ResultCallback<HashMap<Integer, Integer>> {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(1175);
    }

    PositionMapLoadCallback(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(final HashMap<Integer, Integer> result);

    @Override
    public native void onFailure(final int errorCode, final Exception e);
}
