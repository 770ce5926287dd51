/*
 * An ActionCallback tied to a ReciteMainFragment. Every action reaches onAction as a plain Object
 * and is handled in native code.
 */
package app.recite.listeners;

import action.ActionCallback;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteActionListener2 implements ActionCallback {
    public final ReciteMainFragment host;

    static {
        NativeUtil.classes3Ini0(1540);
    }

    public ReciteActionListener2(ReciteMainFragment host) {
        this.host = host;
    }

    public native void onAction(Object arg0);
}
