package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class GeneralPrefActionListener implements ActionCallback {
  public final GeneralPreferenceActivity$StorageClickListener listener;

  static {
    NativeUtil.classes3Ini0(1240);
  }

  public GeneralPrefActionListener(GeneralPreferenceActivity$StorageClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final native void onAction(Object value);
}
