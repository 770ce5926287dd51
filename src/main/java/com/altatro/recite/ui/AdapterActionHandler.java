/*
 * Passes the video adapter's end-of-playback event on to the fragment. It holds the fragment and
 * adapter it was built with, and the native onPlaybackEnd runs with both of them.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.DorvaZaVideoAdapter;

public final class AdapterActionHandler implements DorvaZaVideoAdapter.PlaybackEndListener {
    final DorvaZaVideoPlayFragment fragment;

    final DorvaZaVideoAdapter adapter;

    static {
        NativeUtil.classes3Ini0(1634);
    }

    AdapterActionHandler(DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, DorvaZaVideoAdapter dorvaZaVideoAdapter) {
        this.fragment = dorvaZaVideoPlayFragment;
        this.adapter = dorvaZaVideoAdapter;
    }

    @Override
    public native void onPlaybackEnd();
}
