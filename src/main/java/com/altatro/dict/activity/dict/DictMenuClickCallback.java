/*
 * Receives the position picked in a DictMenuPopWindow menu and keeps the MenuButtonClickListener
 * it was built with; onClick(position) is native, so its handling lives outside Java.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

class DictMenuClickCallback implements DictMenuPopWindow.MenuClickCallback {
    DictMenuClickCallback(MenuButtonClickListener listener) {
        this.listener = listener;
    }
    final MenuButtonClickListener listener;

    static {
        NativeUtil.classes2Ini0(167);
    }

    @Override
    public native void onClick(int position);
}
