/*
 * Implements EuUtil.RectListener for a MainTabActivity. Both callbacks, each given a height and a
 * Rect, are native and can reach the activity through the field stored at construction.
 */
package com.altatro.dict.activity;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class KeyboardVisibilityListener implements EuUtil.RectListener {
  final MainTabActivity activity;

  static {
    NativeUtil.classes3Ini0(1795);
  }

  KeyboardVisibilityListener(MainTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void ʻ(int height, Rect rect);

  @Override
  public native void ʼ(int height, Rect rect);
}
