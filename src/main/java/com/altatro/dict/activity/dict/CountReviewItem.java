/*
 * Category entry whose native count() comes with the owning list fragment, stored at construction
 * and never reassigned.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CountReviewItem extends CategoryItem {

    final CustomizedListFragment listFragment;

    static {
        NativeUtil.classes3Ini0(2152);
    }

    CountReviewItem(CustomizedListFragment listFragment) {
        super();
        this.listFragment = listFragment;
    }

    @Override
    public native int count();
}
