/*
 * Receives menu clicks from a DictMenuPopWindow on behalf of its ExplainSwitchClickListener owner;
 * the native onClick gets the tapped item's index.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

public final class DictMenuClickListener implements DictMenuPopWindow.MenuClickCallback {

   public final ExplainSwitchClickListener owner;

   static {
      NativeUtil.classes2Ini0(509);
   }

   public DictMenuClickListener(ExplainSwitchClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final native void onClick(int index);
}
