/*
 * Holds the DorvaZaVideoPlayFragment it was built with and answers DorvaZaVideoAdapter's
 * first-play event through onFirstPlay.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.DorvaZaVideoAdapter;

public final class DorvaZaVideoPlayFragment$AdapterPlayClickListener implements DorvaZaVideoAdapter.FirstPlayListener {
    final DorvaZaVideoPlayFragment fragment;

    static {
        NativeUtil.classes3Ini0(616);
    }

    /**
     * Package-private, so only classes in com.altatro.recite.ui can create this listener.
     */
    DorvaZaVideoPlayFragment$AdapterPlayClickListener(DorvaZaVideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFirstPlay();
}
