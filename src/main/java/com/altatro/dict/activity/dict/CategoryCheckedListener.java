/*
 * Listens for a compound button's checked change on one category row, pairing that row's category
 * with its owning adapter; the handling runs in native code.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

public final class CategoryCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CategoryItem category;
    public final StudyCategoryListActivity.CategoryAdapter owner;

    static {
        // Runs once when the class is initialized, before any instance is built or any listener
        // call.
        NativeUtil.classes2Ini0(883);
    }

    public CategoryCheckedListener(StudyCategoryListActivity.CategoryAdapter owner, CategoryItem category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
