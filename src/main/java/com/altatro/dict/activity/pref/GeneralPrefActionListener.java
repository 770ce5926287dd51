/*
 * Adapts a GeneralPreferenceStorageClickListener to the ActionCallback interface. The listener is
 * fixed at construction, and the native onAction receives an untyped Object whose actual type
 * depends on whoever fires the action.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class GeneralPrefActionListener implements ActionCallback {
  public final GeneralPreferenceStorageClickListener listener;

  static {
    NativeUtil.classes3Ini0(1240);
  }

  public GeneralPrefActionListener(GeneralPreferenceStorageClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final native void onAction(Object value);
}
