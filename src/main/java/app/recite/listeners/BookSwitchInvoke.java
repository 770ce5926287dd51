/*
 * Function0 that fixes a ReciteBookSwitchDialog, a ReciteDBInfo and a boolean at construction for
 * the native invoke body; the three fields match, in order, the parameters of
 * ReciteBookSwitchDialog.lambdaSwitchBook.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import kotlin.jvm.functions.Function0;

public final class BookSwitchInvoke implements Function0 {
    public final ReciteBookSwitchDialog dialog;
    public final ReciteDBInfo info;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(723);
    }

    public BookSwitchInvoke(ReciteBookSwitchDialog dialog, ReciteDBInfo info, boolean flag) {
        this.dialog = dialog;
        this.info = info;
        this.flag = flag;
    }

    @Override
    public final native Object invoke();
}
