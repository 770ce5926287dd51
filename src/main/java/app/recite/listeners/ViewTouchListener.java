package app.recite.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Stateless touch listener whose onTouch is native; its boolean result tells Android whether the
 * event was consumed.
 */
public final class ViewTouchListener implements View.OnTouchListener {

    static {
        NativeUtil.classes3Ini0(1616);
    }
    
    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
