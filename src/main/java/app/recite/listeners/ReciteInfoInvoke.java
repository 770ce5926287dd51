/*
 * Function0 capturing a ReciteBookSwitchDialog and a ReciteDBInfo, the same pair in the same order
 * as ReciteBookSwitchDialog.lambdaSwitchToBook takes; invoke is native and returns an Object.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import kotlin.jvm.functions.Function0;

public final class ReciteInfoInvoke implements Function0 {
    public final ReciteBookSwitchDialog dialog;
    public final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(2293);
    }

    public ReciteInfoInvoke(ReciteBookSwitchDialog dialog, ReciteDBInfo info) {
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public final native Object invoke();
}
