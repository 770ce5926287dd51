/*
 * Has the same shape as TransResultCallback: it holds a view in a final field and has a native
 * onResult(boolean, String). Either one can be passed wherever a BooleanCallback is expected.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class AIWordSentenceView$TransResultListener implements BooleanCallback {
   final AIWordSentenceView view;

   static {
      NativeUtil.classes3Ini0(1162);
   }

   AIWordSentenceView$TransResultListener(AIWordSentenceView view) {
      this.view = view;
   }

   @Override
   public native void onResult(boolean success, String content);
}
