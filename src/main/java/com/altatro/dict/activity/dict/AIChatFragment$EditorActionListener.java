/*
 * Reacts to editor actions on a TextView for the chat fragment. The native onEditorAction returns
 * a boolean, which Android reads as whether the action was handled.
 */
package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class AIChatFragment$EditorActionListener implements TextView.OnEditorActionListener {
   final AIChatFragment fragment;

   AIChatFragment$EditorActionListener(AIChatFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public native boolean onEditorAction(TextView view, int actionId, KeyEvent event);

   static {
      NativeUtil.classes3Ini0(1159);
   }
}
