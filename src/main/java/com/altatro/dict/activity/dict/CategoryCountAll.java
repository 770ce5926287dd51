/*
 * A CategoryItem whose count method is native. It holds the CustomizedListFragment it was built
 * with in a final field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CategoryCountAll extends CategoryItem {

    final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(723);
    }

    CategoryCountAll(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    @Override
    public native int count();
}
