/*
 * Handles the close event of the app update notices dialog for the MainTabActivity it holds, with
 * a native onClose.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog;

public final class AppUpdateCloseCallback implements AppUpdateNoticesDialog.CloseCallback {
   final MainTabActivity activity;

   AppUpdateCloseCallback(MainTabActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onClose();

   static {
      // Class initialization runs this call before any instance exists.
      NativeUtil.classes2Ini0(22);
   }
}
