/*
 * Click handler that pairs a FontSelectionActivity.FontViewHolder with one FontItem. Both are
 * captured at construction, so each listener instance stays bound to the item it was created for,
 * and onClick is native.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FontClickListener implements View.OnClickListener {
   public final FontSelectionActivity.FontViewHolder holder;
   public final FontSelectionActivity.FontItem item;

   static {
      NativeUtil.classes3Ini0(2506);
   }

   public FontClickListener(FontSelectionActivity.FontViewHolder holder, FontSelectionActivity.FontItem item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final native void onClick(View view);
}
