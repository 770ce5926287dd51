/*
 * Bottom-sheet click listener that ties a script bridge to a JSONArray and an int index, all
 * captured at construction; its event, edit and cancel handlers are native, and StudyListRunnable
 * holds one of these listeners.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;

import org.json.JSONArray;

class StudyListSheetListener implements DictBottomSheetDialog.ClickListener {
    final DictCommonWebViewActivity.ScriptBridge bridge;
    final JSONArray items;
    final int index;

    static {
        NativeUtil.classes2Ini0(422);
    }

    StudyListSheetListener(DictCommonWebViewActivity.ScriptBridge jsBridge, JSONArray array, int n) {
        bridge = jsBridge;
        items = array;
        index = n;
    }

    @Override
    public native void buttonEvent(CategoryItem categoryItem);

    @Override
    public native void buttonEdit();

    @Override
    public native void onCancel();
}
