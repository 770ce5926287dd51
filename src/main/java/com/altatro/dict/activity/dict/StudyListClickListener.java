/*
 * Bottom sheet listener that answers edit, item and cancel events from DictBottomSheetDialog.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;

import org.json.JSONArray;

class StudyListClickListener implements DictBottomSheetDialog.ClickListener {

    /**
     * It captures a ScriptBridge, a JSONArray and an int once at construction, and NestedRunnable
     * takes an instance of this class.
     */
    final DictCommonWebViewActivity.ScriptBridge bridge;
    final JSONArray array;
    final int index;

    static {
        NativeUtil.classes2Ini0(448);

    }

    StudyListClickListener(DictCommonWebViewActivity.ScriptBridge jsbridge, JSONArray jsonarray, int i) {
        bridge = jsbridge;
        array = jsonarray;
        index = i;
    }

    @Override
    public native void buttonEdit() ;

    /**
     * Unlike the other two callbacks, this one receives the CategoryItem that was picked.
     */
    @Override
    public native void buttonEvent(CategoryItem categoryItem) ;

    @Override
    public native void onCancel() ;

}
