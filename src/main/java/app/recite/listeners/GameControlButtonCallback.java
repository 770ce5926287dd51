/*
 * KeyCallback over a JalveTraControlConfigActivity; in the shown code it differs from
 * GameControlAxisCallback, GameControlKeyCallback and GameControlPadCallback only by its name and
 * the argument given to NativeUtil.classes3Ini0.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

import app.recite.helper.GamepadKeyHandler;

public final class GameControlButtonCallback implements GamepadKeyHandler.KeyCallback {
    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(2314);
    }

    public GameControlButtonCallback(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onKey(int keyCode);
}
