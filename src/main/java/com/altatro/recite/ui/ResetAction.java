/*
 * Shared stateless zero-argument action: invoke calls the native run and then returns
 * Unit.INSTANCE, so Kotlin callers receive no result value.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import functions.Action3;

final class ResetAction extends Lambda implements Action3 {
    public static final ResetAction INSTANCE;

    static {
        NativeUtil.classes3Ini0(1256);
        INSTANCE = new ResetAction();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    ResetAction() {
        super(0);
    }

    public final native void run();
}
