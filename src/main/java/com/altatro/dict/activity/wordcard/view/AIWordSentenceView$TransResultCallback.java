package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import callbacks.AsyncResultCallback;

public final class AIWordSentenceView$TransResultCallback implements AsyncResultCallback {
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
