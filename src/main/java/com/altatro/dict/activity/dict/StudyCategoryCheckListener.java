/*
 * Check-state listener for one CategoryTreeNode row in StudyCategoryListActivity. It holds the
 * CategoryAdapter and the node, both fixed at construction, and the native onCheckedChanged
 * receives the button and its new checked state.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import app.strings.CategoryTreeNode;

public final class StudyCategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StudyCategoryListActivity.CategoryAdapter listener;
    public final CategoryTreeNode item;

    static {
        NativeUtil.classes3Ini0(1811);
    }

    public StudyCategoryCheckListener(StudyCategoryListActivity.CategoryAdapter categoryAdapter, CategoryTreeNode categoryTreeNode) {
        this.listener = categoryAdapter;
        this.item = categoryTreeNode;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
