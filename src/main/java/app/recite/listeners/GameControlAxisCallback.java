/*
 * GamepadKeyHandler.KeyCallback that passes each reported key code to native onKey code, with a
 * JalveTraControlConfigActivity stored for that code to use.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

import app.recite.helper.GamepadKeyHandler;

public final class GameControlAxisCallback implements GamepadKeyHandler.KeyCallback {
    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(1480);
    }

    public GameControlAxisCallback(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onKey(int keyCode);
}
