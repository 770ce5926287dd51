/*
 * Forwards the adapter's first-play event to the play fragment; the fragment is its only state,
 * and the body of onFirstPlay is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.DorvaZaVideoAdapter;

public final class DorvaZaVideoPlayFragment$ItemActionCallback implements DorvaZaVideoAdapter.FirstPlayListener {
   final DorvaZaVideoPlayFragment fragment;

   static {
      NativeUtil.classes3Ini0(27);
   }

   DorvaZaVideoPlayFragment$ItemActionCallback(DorvaZaVideoPlayFragment fr) {
      fragment = fr;
   }

   @Override
   public native void onFirstPlay();

}
