/*
 * Receives the adapter's first-playback callback and passes it to the native onFirstPlay, which
 * can reach the fragment stored at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.DorvaZaVideoAdapter;

public final class AdapterItemListener implements DorvaZaVideoAdapter.FirstPlayListener {
    final DorvaZaVideoPlayFragment fragment;

    static {
        NativeUtil.classes3Ini0(660);
    }

    AdapterItemListener(DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment) {
        this.fragment = dorvaZaVideoPlayFragment;
    }

    @Override
    public native void onFirstPlay();
}
