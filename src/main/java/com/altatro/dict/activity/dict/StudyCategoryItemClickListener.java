/*
 * Click listener binding a StudyCategoryListActivity.CategoryAdapter to a single CategoryTreeNode.
 * The native onClick has these two final fields besides the clicked View.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.strings.CategoryTreeNode;

public final class StudyCategoryItemClickListener implements View.OnClickListener {
    public final StudyCategoryListActivity.CategoryAdapter listener;
    public final CategoryTreeNode item;

    static {
        NativeUtil.classes3Ini0(742);
    }

    public StudyCategoryItemClickListener(StudyCategoryListActivity.CategoryAdapter categoryAdapter, CategoryTreeNode categoryTreeNode) {
        this.listener = categoryAdapter;
        this.item = categoryTreeNode;
    }

    @Override
    public final native void onClick(View view);
}
