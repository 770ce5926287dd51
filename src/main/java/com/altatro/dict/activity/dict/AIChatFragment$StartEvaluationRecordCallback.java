/*
 * Follows one voice evaluation for the chat item at a stored position and the text being
 * evaluated. It implements VoiceEvaluator's callback with three native handlers: onLoading while
 * the evaluation is pending, onFailure with an integer code and message, and onResult with a
 * VoiceEvaluationResult.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.VoiceEvaluationResult;

import runtime.Metadata2;
import audio.wav.VoiceEvaluator;

@Metadata2("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startEvaluationRecord$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2754:1\n111#2:2755\n107#2:2756\n111#2:2757\n107#2:2758\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startEvaluationRecord$1\n*L\n2646#1:2755\n2646#1:2756\n2658#1:2757\n2658#1:2758\n*E\n")
public final class AIChatFragment$StartEvaluationRecordCallback implements VoiceEvaluator.EvalCallback {
   final int position;
   final String text;
   final AIChatFragment fragment;

   /**
    * Parameters come as fragment, position, text. Because every field is final, each handler sees
    * the same target item.
    */
   AIChatFragment$StartEvaluationRecordCallback(AIChatFragment fragment, int position, String text) {
      this.fragment = fragment;
      this.position = position;
      this.text = text;
   }

   @Override
   public native void onLoading();

   @Override
   public native void onFailure(int code, String message);

   @Override
   public native void onResult(VoiceEvaluationResult result);

   static {
      // Class initialization runs this once before the first instance exists.
      NativeUtil.classes3Ini0(2560);
   }
}
