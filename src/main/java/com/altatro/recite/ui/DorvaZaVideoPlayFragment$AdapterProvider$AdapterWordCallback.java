/*
 * Receives the video adapter's end-of-playback notification for the play fragment, holding both
 * the fragment and the adapter so the native onPlaybackEnd can reach either one.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.DorvaZaVideoAdapter;

public final class DorvaZaVideoPlayFragment$AdapterProvider$AdapterWordCallback implements DorvaZaVideoAdapter.PlaybackEndListener {
   final DorvaZaVideoPlayFragment fragment;
   final DorvaZaVideoAdapter adapter;

   static {
      NativeUtil.classes3Ini0(440);
   }

   DorvaZaVideoPlayFragment$AdapterProvider$AdapterWordCallback(DorvaZaVideoPlayFragment fr, DorvaZaVideoAdapter adp) {
      fragment = fr;
      adapter = adp;
   }

   @Override
   public native void onPlaybackEnd();

}
