/*
 * Adapts ActionCallback to a ScopedStorageClickListener; the native onAction receives an untyped
 * object and has the listener passed to the constructor available through a final field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class ScopedStorageAction implements ActionCallback {
    public final ScopedStorageClickListener listener;

    static {
        NativeUtil.classes2Ini0(1145);
    }

    public ScopedStorageAction(ScopedStorageClickListener scopedStorageClickListener) {
        this.listener = scopedStorageClickListener;
    }

    @Override
    public final native void onAction(Object obj);
}
