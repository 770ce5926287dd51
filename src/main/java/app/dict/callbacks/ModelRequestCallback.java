package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * String result callback tied to AiTransSettingsFragment. ResultRunnable and ErrorRunnable each
 * hold one, carrying either a result string or an Exception on to a later run.
 */
class ModelRequestCallback implements ResultCallback<String> {
    final AiTransSettingsFragment fragment;

    static {
        NativeUtil.classes3Ini0(1091);
    }

    ModelRequestCallback(final AiTransSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int requestId, final Exception error);
}
