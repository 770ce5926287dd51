/*
 * BooleanCallback bound to a SpeechSettingActivity.SaveSettingsTask that is fixed at construction.
 * Its onResult method receives a success flag and a message and is native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class SpeechSettingCallback implements BooleanCallback {
   public final SpeechSettingActivity.SaveSettingsTask task;

   static {
      NativeUtil.classes3Ini0(1741);
   }

   public SpeechSettingCallback(SpeechSettingActivity.SaveSettingsTask task) {
      this.task = task;
   }

   @Override
   public final native void onResult(boolean success, String message);
}
