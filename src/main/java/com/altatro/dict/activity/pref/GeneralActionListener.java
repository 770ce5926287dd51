/*
 * Adapts a storage click listener to the action callback interface, and each onAction call is
 * handled natively.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class GeneralActionListener implements action.ActionCallback {
    static {
        NativeUtil.classes3Ini0(2023);
    }

    /**
     * Final and set once in the constructor, so every action this instance receives goes with the
     * same listener.
     */
    public final GeneralPreferenceStorageClickListener listener;

    public GeneralActionListener(GeneralPreferenceStorageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final native void onAction(Object value);
}
