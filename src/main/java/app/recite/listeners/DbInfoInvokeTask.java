/*
 * Kotlin Function0 pairing a ReciteDBInfo with a ReciteBookSwitchDialog, both fixed at
 * construction; invoke() is native and returns an Object to its Kotlin caller.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import kotlin.jvm.functions.Function0;

public final class DbInfoInvokeTask implements Function0 {
    public final ReciteDBInfo info;
    public final ReciteBookSwitchDialog owner;

    static {
        NativeUtil.classes3Ini0(2592);
    }

    public DbInfoInvokeTask(ReciteDBInfo info, ReciteBookSwitchDialog owner) {
        this.info = info;
        this.owner = owner;
    }

    @Override
    public final native Object invoke();
}
