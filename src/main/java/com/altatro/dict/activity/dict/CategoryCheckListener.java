/*
 * Reacts to a compound button's checked state by passing each change to a native method. The
 * category adapter and item it works with are fixed at construction.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

public final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StudyCategoryListActivity.CategoryAdapter listener;
    public final CategoryItem item;

    // Binds the native methods of this class
    static {
        NativeUtil.classes2Ini0(907);
    }

    /**
     * Both references are stored as given, and nothing here checks them for null.
     */
    public CategoryCheckListener(StudyCategoryListActivity.CategoryAdapter categoryAdapter, CategoryItem categoryItem) {
        listener = categoryAdapter;
        item = categoryItem;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
