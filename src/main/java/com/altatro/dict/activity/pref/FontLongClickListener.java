/*
 * Long-click handler that captures a FontSelectionActivity.FontViewHolder and one FontItem at
 * construction. Its native onLongClick returns a boolean, which under View.OnLongClickListener
 * tells Android whether the long press was consumed.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FontLongClickListener implements View.OnLongClickListener {
  public final FontSelectionActivity.FontViewHolder holder;
  public final FontSelectionActivity.FontItem item;

  static {
    NativeUtil.classes3Ini0(514);
  }

  public FontLongClickListener(FontSelectionActivity.FontViewHolder holder, FontSelectionActivity.FontItem item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final native boolean onLongClick(View view);
}
