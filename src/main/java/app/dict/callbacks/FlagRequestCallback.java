package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * String result callback tied to AiTransSettingsFragment that holds a boolean array. Because the
 * array is shared by reference, any element set through it is visible to every other holder of the
 * same array.
 */
class FlagRequestCallback implements ResultCallback<String> {
    final AiTransSettingsFragment fragment;
    final boolean[] flags;

    static {
        NativeUtil.classes3Ini0(1261);
    }

    FlagRequestCallback(final AiTransSettingsFragment fragment, final boolean[] flags) {
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int requestId, final Exception error);
}
