/*
 * Kotlin Function0 capturing a ReciteBookSwitchDialog and a NativeRecite at construction; the
 * native invoke() runs with these two references and returns an Object.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.NativeRecite;

import kotlin.jvm.functions.Function0;

public final class DbRecitePairTask implements Function0 {
    public final ReciteBookSwitchDialog owner;
    public final NativeRecite recite;

    static {
        NativeUtil.classes3Ini0(1099);
    }

    public DbRecitePairTask(ReciteBookSwitchDialog owner, NativeRecite recite) {
        this.owner = owner;
        this.recite = recite;
    }

    @Override
    public final native Object invoke();
}
