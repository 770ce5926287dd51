/*
 * Stateless zero-argument action shared through the INSTANCE singleton. Calling invoke runs the
 * native run method and then returns Unit, so Kotlin callers get no value back.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import functions.Action3;

final class GroupWordsAction extends Lambda implements Action3 {
    public static final GroupWordsAction INSTANCE;

    static {
        NativeUtil.classes3Ini0(1367);
        INSTANCE = new GroupWordsAction();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    GroupWordsAction() {
        super(0);
    }

    public final native void run();
}
