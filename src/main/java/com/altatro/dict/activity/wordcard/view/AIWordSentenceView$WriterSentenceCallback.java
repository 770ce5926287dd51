/*
 * Receives an AI writer result for an AIWordSentenceView, and unlike the other writer callbacks it
 * holds no item, only the view. onResult and onFailure are native, and the static notify methods
 * forward to private static natives for translation text, errors and the response.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.strings.ResultCallback;

public final class AIWordSentenceView$WriterSentenceCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
   final AIWordSentenceView val$view;

   static {
      NativeUtil.classes3Ini0(62);
   }

   AIWordSentenceView$WriterSentenceCallback(AIWordSentenceView view) {
      this.val$view = view;
   }

   public static void notifyTrans(AIWordSentenceView view, boolean success, String text) {
      ʿ(view, success, text);
   }

   public static void notifyError(int code, AIWordSentenceView view, Exception e) {
      ʾ(code, view, e);
   }

   /**
    * The response comes before the view, the reverse of WriterResponseCallback.notifyResponse.
    */
   public static void notifyResponse(AiWriterBuilder.AiWriterResponse response, AIWordSentenceView view) {
      ˈ(response, view);
   }

   private static final native void ʾ(int code, AIWordSentenceView view, Exception e);

   private static final native void ʿ(AIWordSentenceView view, boolean success, String text);

   private static final native void ˈ(AiWriterBuilder.AiWriterResponse response, AIWordSentenceView view);

   @Override
   public native void onFailure(int code, Exception e);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);
}
