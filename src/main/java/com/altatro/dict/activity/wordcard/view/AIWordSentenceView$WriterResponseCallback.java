/*
 * Receives an AI writer result that involves two items for an AIWordSentenceView. The view and
 * both items are fixed in final fields at construction, and onResult and onFailure are native. The
 * three static notify methods pass their arguments unchanged to private static natives, one for
 * the response, one for translation text and one for errors.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.strings.ResultCallback;

import u1b0.o00O00o0;

public final class AIWordSentenceView$WriterResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
   final AIWordSentenceView val$view;
   final o00O00o0.OooO00o val$itemA;
   final o00O00o0.OooO00o val$itemB;

   static {
      NativeUtil.classes3Ini0(1420);
   }

   AIWordSentenceView$WriterResponseCallback(AIWordSentenceView view, o00O00o0.OooO00o itemA, o00O00o0.OooO00o itemB) {
      this.val$view = view;
      this.val$itemA = itemA;
      this.val$itemB = itemB;
   }

   /**
    * Arguments are passed on in the order view, response, itemA, itemB. If itemA and itemB are
    * swapped, the two items are handled the wrong way round.
    */
   public static void notifyResponse(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response, o00O00o0.OooO00o itemA,
         o00O00o0.OooO00o itemB) {
      ˈ(view, response, itemA, itemB);
   }

   public static void notifyTrans(AIWordSentenceView view, boolean success, String text) {
      ʿ(view, success, text);
   }

   /**
    * The code comes before the view here, the opposite of SentenceCallback.notifyError, which
    * takes the view first. Callers must keep this order.
    */
   public static void notifyError(int code, AIWordSentenceView view, Exception e) {
      ʾ(code, view, e);
   }

   private static final native void ʾ(int code, AIWordSentenceView view, Exception e);

   private static final native void ʿ(AIWordSentenceView view, boolean success, String text);

   private static final native void ˈ(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response, o00O00o0.OooO00o itemA,
         o00O00o0.OooO00o itemB);

   @Override
   public native void onFailure(int code, Exception e);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);
}
