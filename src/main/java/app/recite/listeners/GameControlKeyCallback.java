/*
 * KeyCallback that forwards each int key code to native onKey code, keeping a
 * JalveTraControlConfigActivity for that code to use.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

import app.recite.helper.GamepadKeyHandler;

public final class GameControlKeyCallback implements GamepadKeyHandler.KeyCallback {
    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(1037);
    }

    public GameControlKeyCallback(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onKey(int keyCode);
}
