/*
 * Generic motion listener for a View, holding a JalveTraControlConfigActivity; native
 * onGenericMotion receives the MotionEvent and returns true when it has consumed the event, as
 * View.OnGenericMotionListener defines.
 */
package app.recite.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class GameControlMotionListener implements View.OnGenericMotionListener {
    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(657);
    }

    public GameControlMotionListener(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onGenericMotion(View view, MotionEvent motionEvent);
}
