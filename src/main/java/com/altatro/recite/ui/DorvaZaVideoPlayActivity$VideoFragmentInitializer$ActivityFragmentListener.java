/*
 * Passes a fragment's word-selection events, which carry a word and its entry id, to a native
 * handler that holds the owning DorvaZaVideoPlayActivity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class DorvaZaVideoPlayActivity$VideoFragmentInitializer$ActivityFragmentListener implements DorvaZaVideoPlayFragment.OnWordSelectedListener {
    final DorvaZaVideoPlayActivity activity;

    static {
        NativeUtil.classes3Ini0(1978);
    }

    DorvaZaVideoPlayActivity$VideoFragmentInitializer$ActivityFragmentListener(DorvaZaVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onWordSelected(String word, String entryId);
}
