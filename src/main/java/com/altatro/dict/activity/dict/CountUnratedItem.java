/*
 * Category entry holding the list fragment given to its constructor; count() is native and takes
 * no arguments.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CountUnratedItem extends CategoryItem {

    final CustomizedListFragment listFragment;

    static {
        NativeUtil.classes3Ini0(679);
    }

    CountUnratedItem(CustomizedListFragment listFragment) {
        super();
        this.listFragment = listFragment;
    }

    @Override
    public native int count();
}
