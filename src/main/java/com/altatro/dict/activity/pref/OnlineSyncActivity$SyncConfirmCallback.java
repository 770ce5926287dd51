/*
 * ConfirmAction bound to an OnlineSyncActivity and one boolean captured at construction.
 * doConfirmAction receives an int which, doCancelAction takes nothing, and both are native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

public final class OnlineSyncActivity$SyncConfirmCallback implements ConfirmAction {
   final OnlineSyncActivity activity;
   final boolean flag;

   static {
      NativeUtil.classes3Ini0(2037);
   }

   OnlineSyncActivity$SyncConfirmCallback(OnlineSyncActivity activity, boolean flag) {
      this.activity = activity;
      this.flag = flag;
   }

   @Override
   public native void doConfirmAction(int which);

   @Override
   public native void doCancelAction();
}
