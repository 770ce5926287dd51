/*
 * Receives an HTTP response for an AIWordSentenceView that is held in a final field. onResult and
 * onFailure are native. notifyResult and notifyFailure forward directly to private static natives,
 * so the same handling can be run with an explicit view and no callback instance.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import app.util6.HttpClient;

import app.strings.ResultCallback;

public final class AIWordSentenceView$SentenceResultCallback implements ResultCallback<HttpClient.HttpResponse> {
   final AIWordSentenceView view;

   static {
      NativeUtil.classes3Ini0(1666);
   }

   AIWordSentenceView$SentenceResultCallback(AIWordSentenceView view) {
      this.view = view;
   }

   public static void notifyResult(AIWordSentenceView view, HttpClient.HttpResponse response) {
      ʿ(view, response);
   }

   public static void notifyFailure(AIWordSentenceView view, Exception e) {
      ʽ(view, e);
   }

   private static final native void ʽ(AIWordSentenceView view, Exception e);

   private static final native void ʿ(AIWordSentenceView view, HttpClient.HttpResponse response);

   /**
    * Unlike notifyFailure, this override also receives an int id along with the exception.
    */
   @Override
   public native void onFailure(int id, Exception e);

   @Override
   public native void onResult(HttpClient.HttpResponse response);
}
