/*
 * A Runnable whose run body lives in native code, working from the CategoryLoadCallback and
 * untyped category list given to its constructor.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class CategoryListRunnable implements Runnable {
    static {
        // Runs once, when the class is initialized, before any instance exists.
        NativeUtil.classes3Ini0(1742);
    }

    @Override
    public native void run();

    CategoryListRunnable(final CategoryLoadCallback callback, final ArrayList categories) {
        this.callback = callback;
        this.categories = categories;
    }

    final CategoryLoadCallback callback;
    final ArrayList categories;
}
