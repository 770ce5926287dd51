/*
 * Reacts to DorvaZaVideoAdapter's playback-end event and keeps both the fragment and the adapter
 * given at construction, so onPlaybackEnd has both at hand.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.DorvaZaVideoAdapter;

public final class DorvaZaVideoPlayFragment$AdapterWordSelectionListener implements DorvaZaVideoAdapter.PlaybackEndListener {
    final DorvaZaVideoPlayFragment fragment;
    final DorvaZaVideoAdapter adapter;

    static {
        NativeUtil.classes3Ini0(1581);
    }

    /**
     * Both references are final, so each listener stays tied to one fragment and adapter pair for
     * its whole life.
     */
    DorvaZaVideoPlayFragment$AdapterWordSelectionListener(DorvaZaVideoPlayFragment fragment, DorvaZaVideoAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public native void onPlaybackEnd();
}
