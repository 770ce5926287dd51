/*
 * Listens to a SeekBar on the custom prompt screen with a label view, a value view and the
 * activity. All three OnSeekBarChangeListener methods are native; Android passes fromUser to
 * onProgressChanged to tell user drags apart from programmatic changes.
 */
package com.altatro.dict.activity.dict;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class AIPromptCustomActivity$SeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final TextView labelView;
   final TextView valueView;
   final AIPromptCustomActivity activity;

   /**
    * Arguments are fixed in this order: label view, value view, activity.
    */
   AIPromptCustomActivity$SeekBarListener(TextView labelView, TextView valueView, AIPromptCustomActivity activity) {
      this.labelView = labelView;
      this.valueView = valueView;
      this.activity = activity;
   }

   @Override
   public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

   @Override
   public native void onStartTrackingTouch(SeekBar seekBar);

   @Override
   public native void onStopTrackingTouch(SeekBar seekBar);

   static {
      NativeUtil.classes3Ini0(2144);
   }
}
