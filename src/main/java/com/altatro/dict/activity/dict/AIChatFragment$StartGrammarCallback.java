/*
 * Handles the AI writer response for one chat message at a stored position in the fragment, with
 * native onResult and onFailure. Three public static post methods each forward to a private native
 * helper: one updates a position, one updates a message at a position, and one refreshes the
 * fragment as a whole. This gives code outside the class access to those helpers with exactly the
 * arguments they take.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AIChatMessage;

import runtime.Metadata2;
import app.strings.ResultCallback;

@Metadata2("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startGrammar$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2754:1\n111#2:2755\n107#2:2756\n111#2:2757\n107#2:2758\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startGrammar$1\n*L\n1360#1:2755\n1360#1:2756\n1370#1:2757\n1370#1:2758\n*E\n")
public final class AIChatFragment$StartGrammarCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
   final int position;
   final AIChatFragment fragment;
   final AIChatMessage message;

   /**
    * Fragment, position and message are captured once here and shared by both handlers.
    */
   AIChatFragment$StartGrammarCallback(AIChatFragment fragment, int position, AIChatMessage message) {
      this.fragment = fragment;
      this.position = position;
      this.message = message;
   }

   /**
    * Forwards the fragment and a position unchanged to the private native updatePosition.
    */
   public static void postPositionUpdate(AIChatFragment fragment, int position) {
      updatePosition(fragment, position);
   }

   /**
    * The message comes before the position, matching updateMessage. Swapping them would not
    * compile, because the types differ.
    */
   public static void postMessageUpdate(AIChatFragment fragment, AIChatMessage message, int position) {
      updateMessage(fragment, message, position);
   }

   /**
    * Needs only the fragment, since the native refresh takes no position or message.
    */
   public static void postRefresh(AIChatFragment fragment) {
      refresh(fragment);
   }

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);

   @Override
   public native void onFailure(int code, Exception e);

   private static final native void updateMessage(AIChatFragment fragment, AIChatMessage message, int position);

   private static final native void refresh(AIChatFragment fragment);

   private static final native void updatePosition(AIChatFragment fragment, int position);

   static {
      NativeUtil.classes3Ini0(2460);
   }
}
