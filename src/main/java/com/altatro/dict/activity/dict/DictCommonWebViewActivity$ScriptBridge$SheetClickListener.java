/*
 * Receives the bottom sheet's outcomes for a sheet built in ScriptBridge.showSheet: picking an
 * item, pressing edit, or cancelling. The ids array and pageId come in at showSheet time and are
 * stored as given, without a copy, so later changes to that same array are visible here when a
 * button is pressed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;

import org.json.JSONArray;

 class DictCommonWebViewActivity$ScriptBridge$SheetClickListener implements DictBottomSheetDialog.ClickListener {
    final DictCommonWebViewActivity.ScriptBridge bridge;
    final JSONArray ids;
    final int pageId;

    static {
        NativeUtil.classes3Ini0(424);
    }

    DictCommonWebViewActivity$ScriptBridge$SheetClickListener(final DictCommonWebViewActivity.ScriptBridge bridge, final JSONArray ids,
            final int pageId) {
        this.bridge = bridge;
        this.ids = ids;
        this.pageId = pageId;
    }

    @Override
    public native void buttonEvent(CategoryItem audioDesc);

    @Override
    public native void buttonEdit();

    @Override
    public native void onCancel();
}
