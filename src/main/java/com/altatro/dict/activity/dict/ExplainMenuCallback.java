/*
 * Callback for a DictMenuPopWindow that keeps an ExplainMenuClickListener rather than the fragment
 * itself; onClick receives the chosen item id and is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

class ExplainMenuCallback implements DictMenuPopWindow.MenuClickCallback {
    static { NativeUtil.classes2Ini0(171); }

    final ExplainMenuClickListener listener;

    ExplainMenuCallback(ExplainMenuClickListener listener) {
        this.listener = listener;
    }

    @Override public native void onClick(int itemId);
}
