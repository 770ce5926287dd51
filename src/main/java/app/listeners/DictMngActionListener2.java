/*
 * Acts as an ActionCallback whose native onAction receives an untyped Object, with the
 * DictMngActivity given at construction kept available in a public final field.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

import action.ActionCallback;

public final class DictMngActionListener2 implements ActionCallback {
    /**
     * Set once by the constructor and never reassigned, so every callback works against the same
     * activity.
     */
    public final DictMngActivity dictMngActivity;

    static {
        NativeUtil.classes3Ini0(348);
    }

    public DictMngActionListener2(DictMngActivity dictMngActivity) {
        this.dictMngActivity = dictMngActivity;
    }

    @Override // callbacks.ActionCallback
    public final native void onAction(Object obj);
}
