/*
 * Adapts a BooleanCallback result, made of a success flag and a message, to the
 * WordCardPlayActivity$PlayResultCallback held in its public final field. The forwarding in
 * onResult is native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class PlayResultListener implements com.altatro.io.http.BooleanCallback {
   public final WordCardPlayActivity$PlayResultCallback playCallback;

   static {
      NativeUtil.classes2Ini0(638);
   }

   public PlayResultListener(WordCardPlayActivity$PlayResultCallback callback) {
      this.playCallback = callback;
   }

   /**
    * The success flag and message come from whoever completes the BooleanCallback.
    */
   @Override
   public final native void onResult(boolean success, String message);
}
