/*
 * Receives an AI writer result tied to one item for an AIWordSentenceView. The item and the view
 * are both fixed in final fields when the callback is created, so each request needs its own
 * instance. onResult and onFailure are native. The public static notify methods forward their
 * arguments unchanged, and in the same order, to matching private static natives, so other classes
 * can run the response, error and translation handling with explicit arguments.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.strings.ResultCallback;

import u1b0.o00O00o0;

public final class AIWordSentenceView$SentenceCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
   final o00O00o0.OooO00o val$item;
   final AIWordSentenceView val$view;

   static {
      NativeUtil.classes3Ini0(1899);
   }

   AIWordSentenceView$SentenceCallback(o00O00o0.OooO00o item, AIWordSentenceView view) {
      this.val$item = item;
      this.val$view = view;
   }

   public static void notifyResponse(AiWriterBuilder.AiWriterResponse response, o00O00o0.OooO00o item, AIWordSentenceView view) {
      ˈ(response, item, view);
   }

   public static void notifyError(AIWordSentenceView view, int code, Exception e) {
      ʾ(view, code, e);
   }

   /**
    * The success flag and text have the same shape as BooleanCallback.onResult, so a translation
    * result can be handed straight through.
    */
   public static void notifyTrans(AIWordSentenceView view, boolean success, String text) {
      ʿ(view, success, text);
   }

   private static final native void ʾ(AIWordSentenceView view, int code, Exception e);

   private static final native void ʿ(AIWordSentenceView view, boolean success, String text);

   private static final native void ˈ(AiWriterBuilder.AiWriterResponse response, o00O00o0.OooO00o item, AIWordSentenceView view);

   @Override
   public native void onFailure(int code, Exception e);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);
}
