/*
 * Receives panel shown and hidden events, each with an int distance, on behalf of the activity.
 * Both handlers are native methods.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

/**
 * Panel listener.
 */
class PanelListener implements EuUtil.OnPanelChangeListener {
    final WordCardPlayActivity activity;

    static {
        NativeUtil.classes3Ini0(1469);
    }

    PanelListener(final WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPanelShown(int distance);

    @Override
    public native void onPanelHidden(int distance);
}
