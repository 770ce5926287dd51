/*
 * Applies a translation result to one message item at a stored position in the chat fragment, with
 * native onResult for a CardDataStore.TranslationResult and native onFailure for a code and
 * exception. The three static post methods forward to private native helpers that apply a result,
 * apply an update, or refresh. Each of these takes the item first and the fragment second, the
 * reverse of the constructor's order.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.MsgItem;

import app.util2.CardDataStore;

import runtime.Metadata2;
import app.strings.ResultCallback;

@Metadata2("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startTranslate$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2754:1\n111#2:2755\n107#2:2756\n111#2:2757\n107#2:2758\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startTranslate$1\n*L\n1923#1:2755\n1923#1:2756\n1940#1:2757\n1940#1:2758\n*E\n")
public final class AIChatFragment$StartTranslateCallback implements ResultCallback<CardDataStore.TranslationResult> {
   final int position;
   final MsgItem item;
   final AIChatFragment fragment;

   /**
    * The constructor orders its arguments fragment, position, item. The static post methods below
    * order them item, fragment, position, so callers must not copy one order into the other.
    */
   AIChatFragment$StartTranslateCallback(AIChatFragment fragment, int position, MsgItem item) {
      this.fragment = fragment;
      this.position = position;
      this.item = item;
   }

   /**
    * Only this post method carries a TranslationResult, passed last to applyResult.
    */
   public static void postResult(MsgItem item, AIChatFragment fragment, int position, CardDataStore.TranslationResult result) {
      applyResult(item, fragment, position, result);
   }

   /**
    * Takes the same item, fragment and position as postRefresh but reaches applyUpdate instead.
    */
   public static void postUpdate(MsgItem item, AIChatFragment fragment, int position) {
      applyUpdate(item, fragment, position);
   }

   /**
    * Forwards to applyRefresh with no result argument.
    */
   public static void postRefresh(MsgItem item, AIChatFragment fragment, int position) {
      applyRefresh(item, fragment, position);
   }

   @Override
   public native void onResult(CardDataStore.TranslationResult result);

   @Override
   public native void onFailure(int code, Exception e);

   private static final native void applyResult(MsgItem item, AIChatFragment fragment, int position, CardDataStore.TranslationResult result);

   private static final native void applyUpdate(MsgItem item, AIChatFragment fragment, int position);

   private static final native void applyRefresh(MsgItem item, AIChatFragment fragment, int position);

   static {
      NativeUtil.classes3Ini0(1566);
   }
}
