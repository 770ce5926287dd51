/*
 * Click listener for one category row. Unlike StudyCategoryItemClickListener, it also captures the
 * row's BaseViewHolder, so the native onClick has the adapter, the CategoryTreeNode and the bound
 * row view together. All three are final and set at construction.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

import app.strings.CategoryTreeNode;

public final class StudyCategoryClickListener implements View.OnClickListener {
    public final StudyCategoryListActivity.CategoryAdapter listener;
    public final CategoryTreeNode item;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(722);
    }

    public StudyCategoryClickListener(StudyCategoryListActivity.CategoryAdapter categoryNodeAdapter, CategoryTreeNode categoryTreeNode, BaseViewHolder baseViewHolder) {
        this.listener = categoryNodeAdapter;
        this.item = categoryTreeNode;
        this.holder = baseViewHolder;
    }

    @Override
    public final native void onClick(View view);
}
