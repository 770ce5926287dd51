/*
 * A Kotlin Function0 with no state whose invoke result comes only from native code.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class EmptyStatsFunction implements Function0 {
    static {
        NativeUtil.classes3Ini0(1033);
    }

    public native Object invoke();
}
