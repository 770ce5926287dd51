/*
 * Global-layout listener that holds a fragment together with the Configuration passed in when it
 * was created. This lets the native onGlobalLayout act on that configuration once the view tree
 * has been laid out.
 */
package com.altatro.recite.ui;

import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import androidx.core.app.NativeUtil;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    final DorvaZaVideoPlayFragment fragment;
    final Configuration newConfig;

    static {
        NativeUtil.classes3Ini0(1079);
    }

    GlobalLayoutHandler(DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, Configuration configuration) {
        this.fragment = dorvaZaVideoPlayFragment;
        this.newConfig = configuration;
    }

    @Override
    public native void onGlobalLayout();
}
