/*
 * SimpleAction tied to one AIChatActivity. Its execute() is native and works against the stored
 * activity once the class's static initializer has run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.dict.callbacks.SimpleAction;

public final class ActivityListener implements SimpleAction {
    final AIChatActivity chatActivity;

    static {
        NativeUtil.classes2Ini0(915);
    }

    ActivityListener(AIChatActivity activity) {
        this.chatActivity = activity;
    }

    @Override
    public native void execute();
}
