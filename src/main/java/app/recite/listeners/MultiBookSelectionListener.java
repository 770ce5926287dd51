/*
 * Works as a one-argument Kotlin function: it keeps a ReciteMultiBookActivity from construction
 * and passes each invoke() call, with its one argument, to native code.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

import kotlin.jvm.functions.Function1;

public final class MultiBookSelectionListener implements Function1 {
    public final ReciteMultiBookActivity activity;

    static {
        NativeUtil.classes3Ini0(111);
    }

    public MultiBookSelectionListener(ReciteMultiBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke(Object value);
}
