/*
 * Holds a result callback and an item list for a Runnable whose run body is native; the
 * constructor only stores both fields.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class CategoryLoadRunnable implements Runnable {
    final CategoryResultCallback callback;
    final ArrayList items;

    static {
        NativeUtil.classes3Ini0(1986);
    }

    CategoryLoadRunnable(final CategoryResultCallback callback, final ArrayList items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public native void run();
}
