/*
 * Touch listener bound to a ReciteLearningActivity; native onTouch receives each MotionEvent for
 * the view and returns whether it consumed the event, as View.OnTouchListener requires.
 */
package app.recite.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningTouchListener implements View.OnTouchListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1989);
    }

    public LearningTouchListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onTouch(View view, MotionEvent motionEvent);
}
