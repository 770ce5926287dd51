/*
 * KeyCallback that hands each key code to its own native onKey body, which can reach the stored
 * JalveTraControlConfigActivity.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

import app.recite.helper.GamepadKeyHandler;

public final class GameControlPadCallback implements GamepadKeyHandler.KeyCallback {
    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(358);
    }

    public GameControlPadCallback(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onKey(int keyCode);
}
