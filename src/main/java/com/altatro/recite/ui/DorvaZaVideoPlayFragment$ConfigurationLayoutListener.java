/*
 * Global-layout listener that pairs a DorvaZaVideoPlayFragment with the Configuration captured
 * when the listener was built.
 */
package com.altatro.recite.ui;

import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import androidx.core.app.NativeUtil;

public final class DorvaZaVideoPlayFragment$ConfigurationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DorvaZaVideoPlayFragment fragment;
    /**
     * Fixed at construction, so carrying a later configuration takes a new listener.
     */
    final Configuration configuration;

    static {
        NativeUtil.classes3Ini0(1034);
    }

    DorvaZaVideoPlayFragment$ConfigurationLayoutListener(DorvaZaVideoPlayFragment fragment, Configuration configuration) {
        this.fragment = fragment;
        this.configuration = configuration;
    }

    /**
     * ViewTreeObserver calls this on each global layout pass for as long as the listener stays
     * registered.
     */
    @Override
    public native void onGlobalLayout();
}
