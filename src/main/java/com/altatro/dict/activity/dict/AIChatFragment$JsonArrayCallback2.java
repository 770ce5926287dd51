/*
 * Receives either a JSONArray result or a failure code with an exception for the chat fragment.
 * Both handlers are native and can read the text fixed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import org.json.JSONArray;

import app.strings.ResultCallback;

public final class AIChatFragment$JsonArrayCallback2 implements ResultCallback<JSONArray> {
   final AIChatFragment fragment;
   final String text;

   AIChatFragment$JsonArrayCallback2(AIChatFragment fragment, String text) {
      this.fragment = fragment;
      this.text = text;
   }

   @Override
   public native void onResult(JSONArray result);

   @Override
   public native void onFailure(int code, Exception e);

   static {
      NativeUtil.classes3Ini0(128);
   }
}
