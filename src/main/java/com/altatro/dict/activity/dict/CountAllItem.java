/*
 * Category entry whose count() is native; it keeps the owning list fragment, fixed at
 * construction, for that call.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CountAllItem extends CategoryItem {

    final CustomizedListFragment listFragment;

    static {
        NativeUtil.classes3Ini0(1701);
    }

    CountAllItem(CustomizedListFragment listFragment) {
        super();
        this.listFragment = listFragment;
    }

    @Override
    public native int count();
}
