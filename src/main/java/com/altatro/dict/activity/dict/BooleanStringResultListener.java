package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.result.ResultCallback;

public final class BooleanStringResultListener implements ResultCallback {

   public final ShareItemClickListener fragmentListener;

   static {
      NativeUtil.classes2Ini0(863);
   }

   public BooleanStringResultListener(ShareItemClickListener fragmentListener) {
      this.fragmentListener = fragmentListener;
   }

   @Override
   public final native void onResult(boolean param, String resultString);
}
