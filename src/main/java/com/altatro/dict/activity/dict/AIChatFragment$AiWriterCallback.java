/*
 * Delivers the result of an AI writer request to the chat fragment for the item at a stored
 * position, keeping the originating request alongside it. The success and failure handlers are
 * native, and the static postResponse forwards its four values unchanged to the private native
 * handleResponse.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.strings.ResultCallback;

public final class AIChatFragment$AiWriterCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
   final int position;
   final AIChatFragment fragment;
   final AiWriterBuilder.AiWriterRequest request;

   /**
    * Package-private, so only code in this package can build it. The fragment, position and
    * request are final and shared by both handlers for the callback's lifetime.
    */
   AIChatFragment$AiWriterCallback(AIChatFragment fragment, int position, AiWriterBuilder.AiWriterRequest request) {
      this.fragment = fragment;
      this.position = position;
      this.request = request;
   }

   public static void postResponse(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, int position,
         AiWriterBuilder.AiWriterRequest request) {
      handleResponse(fragment, response, position, request);
   }

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);

   @Override
   public native void onFailure(int code, Exception e);

   private static final native void handleResponse(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, int position,
         AiWriterBuilder.AiWriterRequest request);

   static {
      // Runs once when the JVM initializes the class, which happens before the first instance is
      // created or any static method runs.
      NativeUtil.classes3Ini0(442);
   }
}
