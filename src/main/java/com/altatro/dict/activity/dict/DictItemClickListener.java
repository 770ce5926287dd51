package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;

import org.json.JSONArray;

/**
 * Click listener for a dictionary bottom sheet, built from the web-view script bridge, a JSON
 * array and an index into it. Its three callbacks, choosing a category item, editing and
 * cancelling, are native and share these fixed fields.
 */
class DictItemClickListener implements DictBottomSheetDialog.ClickListener {

    static {
        NativeUtil.classes3Ini0(424);
    }

    DictItemClickListener(DictCommonWebViewActivity.ScriptBridge $jsBridge, JSONArray $array, int $index){
        this.jsBridge = $jsBridge;
        this.array = $array;
        this.index = $index;
    }

    final DictCommonWebViewActivity.ScriptBridge jsBridge;
    final JSONArray array;
    /**
     * Position this listener was created for; it is not checked against the array's length here.
     */
    final int index;

    @Override
    public native void buttonEvent(CategoryItem item);

    @Override
    public native void buttonEdit();

    @Override
    public native void onCancel();
}
