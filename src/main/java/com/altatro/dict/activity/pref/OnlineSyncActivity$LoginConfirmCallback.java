/*
 * ConfirmAction that captures a boolean flag, a View and a String along with its
 * OnlineSyncActivity. The constructor's parameter order (flag, view, activity, text) differs from
 * the other OnlineSyncActivity callbacks, which take the activity first, so check the order at
 * each call site. Both actions are native.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

public final class OnlineSyncActivity$LoginConfirmCallback implements ConfirmAction {
   final boolean flag;
   final View view;
   final OnlineSyncActivity activity;
   final String text;

   static {
      NativeUtil.classes3Ini0(835);
   }

   OnlineSyncActivity$LoginConfirmCallback(boolean flag, View view, OnlineSyncActivity activity, String text) {
      this.flag = flag;
      this.view = view;
      this.activity = activity;
      this.text = text;
   }

   @Override
   public native void doConfirmAction(int which);

   @Override
   public native void doCancelAction();
}
