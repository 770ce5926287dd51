/*
 * Adapts DictMenuPopWindow menu clicks to an IntClickListener holder that is fixed at
 * construction. The native onClick receives the clicked menu id.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

public final class MenuClickListener implements DictMenuPopWindow.MenuClickCallback {
    public final IntClickListener popupHolder;


    public MenuClickListener(IntClickListener popupHolder) {
        this.popupHolder = popupHolder;
    }

    @Override
    public final native void onClick(int menuId);

    static {
        NativeUtil.classes2Ini0(479);
    }
}
