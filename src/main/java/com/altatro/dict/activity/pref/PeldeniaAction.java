/*
 * Adapts ActionCallback to a PeldeniaServiceChangeListener; the native onAction receives an
 * untyped object and has the listener passed to the constructor available through a final field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class PeldeniaAction implements ActionCallback {
    public final PeldeniaServiceChangeListener listener;

    static {
        NativeUtil.classes2Ini0(540);
    }

    public PeldeniaAction(PeldeniaServiceChangeListener peldeniaServiceChangeListener) {
        this.listener = peldeniaServiceChangeListener;
    }

    @Override
    public final native void onAction(Object obj);
}
