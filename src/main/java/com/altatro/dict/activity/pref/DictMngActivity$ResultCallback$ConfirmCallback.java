/*
 * ConfirmAction built by DictMngActivity$ResultCallback.showConfirmDialog, which passes its
 * selected list and its relations list; both doCancelAction and doConfirmAction are native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.util2.ConfirmAction;

class DictMngActivity$ResultCallback$ConfirmCallback implements ConfirmAction {
    final DictMngActivity$ResultCallback callback;
    final ArrayList selected;
    final ArrayList items;

    static {
        NativeUtil.classes3Ini0(2119);
    }

    /**
     * Argument order matters: the first list becomes selected and the second becomes items, so
     * showConfirmDialog's relations end up in items.
     */
    DictMngActivity$ResultCallback$ConfirmCallback(final DictMngActivity$ResultCallback callback, final ArrayList list, final ArrayList list2) {
        this.callback = callback;
        this.selected = list;
        this.items = list2;
    }

    @Override // app.util2.ConfirmAction
    public native void doCancelAction();

    @Override // app.util2.ConfirmAction
    public native void doConfirmAction(int which);
}
