/*
 * Declares an activity based on BaseDictActivity whose onCreate is native. Its static initializer
 * calls NativeUtil.classes3Ini0 once when the class loads.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public class TranslateMilaTorActivity extends BaseDictActivity {
   static {
      NativeUtil.classes3Ini0(595);
   }

   @Override
   protected native void onCreate(Bundle savedInstanceState);
}
