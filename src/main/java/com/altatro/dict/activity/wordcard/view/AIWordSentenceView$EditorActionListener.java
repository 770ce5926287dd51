/*
 * Handles editor actions from a TextView for an AIWordSentenceView. The view is fixed when the
 * listener is built, and the native onEditorAction decides whether the action is consumed.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class AIWordSentenceView$EditorActionListener implements TextView.OnEditorActionListener {
   final AIWordSentenceView view;

   static {
      NativeUtil.classes3Ini0(1213);
   }

   AIWordSentenceView$EditorActionListener(AIWordSentenceView view) {
      this.view = view;
   }

   @Override
   public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
