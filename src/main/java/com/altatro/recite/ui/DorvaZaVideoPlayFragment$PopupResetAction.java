/*
 * Singleton no-argument Kotlin function whose invoke runs ʼ and then yields Unit.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DorvaZaVideoPlayFragment$PopupResetAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DorvaZaVideoPlayFragment$PopupResetAction INSTANCE;

    static {
        // Class initialization runs this NativeUtil call before INSTANCE is created.
        NativeUtil.classes3Ini0(1221);
        INSTANCE = new DorvaZaVideoPlayFragment$PopupResetAction();
    }

    @Override
    public Object invoke() {
        ʼ();
        // Unit.INSTANCE is the value Kotlin expects back from a Unit-returning function.
        return Unit.INSTANCE;
    }

    DorvaZaVideoPlayFragment$PopupResetAction() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final native void ʼ();
}
