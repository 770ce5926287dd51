/*
 * ConfirmAction tied to an OnlineSyncActivity and a list of strings, both package-private finals
 * set by the package-private constructor. doConfirmAction, which receives an int which, and
 * doCancelAction, which takes nothing, are both native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.util2.ConfirmAction;

public final class OnlineSyncActivity$ListConfirmCallback implements ConfirmAction {
   final OnlineSyncActivity activity;
   final ArrayList<String> list;

   static {
      NativeUtil.classes3Ini0(297);
   }

   OnlineSyncActivity$ListConfirmCallback(OnlineSyncActivity activity, ArrayList<String> list) {
      this.activity = activity;
      this.list = list;
   }

   @Override
   public native void doCancelAction();

   @Override
   public native void doConfirmAction(int which);
}
