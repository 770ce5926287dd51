/*
 * Holds the video-play activity and receives word selections from the fragment through
 * onWordSelected, a native method given a headword and a url.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class FragmentCallbackListener implements DorvaZaVideoPlayFragment.OnWordSelectedListener {
    static {
        NativeUtil.classes3Ini0(281);
    }

    final DorvaZaVideoPlayActivity activity;

    FragmentCallbackListener(DorvaZaVideoPlayActivity dorvaZaVideoPlayActivity) {
        super();
        this.activity = dorvaZaVideoPlayActivity;
    }

    @Override
    public native void onWordSelected(String headword, String url);
}
