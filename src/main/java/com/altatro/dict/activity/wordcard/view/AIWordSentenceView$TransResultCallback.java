/*
 * Receives a success flag and a text for an AIWordSentenceView held in a final field; all handling
 * in onResult is native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class AIWordSentenceView$TransResultCallback implements BooleanCallback {
   final AIWordSentenceView val$view;

   static {
      NativeUtil.classes3Ini0(736);
   }

   AIWordSentenceView$TransResultCallback(AIWordSentenceView view) {
      this.val$view = view;
   }

   @Override
   public native void onResult(boolean success, String content);
}
