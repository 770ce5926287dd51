/*
 * Singleton no-argument Kotlin function kept beside the group-words video callback; invoke runs ʼ
 * and then returns Unit as a Function0 must.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DorvaZaVideoPlayFragment$VideosByGroupWordsCallback$GroupWordsResetAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DorvaZaVideoPlayFragment$VideosByGroupWordsCallback$GroupWordsResetAction INSTANCE;

    static {
        NativeUtil.classes3Ini0(1338);
        // Built after the NativeUtil call during class initialization, so it is ready before any
        // caller can read INSTANCE.
        INSTANCE = new DorvaZaVideoPlayFragment$VideosByGroupWordsCallback$GroupWordsResetAction();
    }

    @Override
    public Object invoke() {
        ʼ();
        return Unit.INSTANCE;
    }

    DorvaZaVideoPlayFragment$VideosByGroupWordsCallback$GroupWordsResetAction() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final native void ʼ();
}
