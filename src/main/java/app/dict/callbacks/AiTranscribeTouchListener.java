/*
 * Touch listener for an AiTranscribeFragment; each touch event on the view it is set on goes to
 * the native onTouch.
 */
package app.dict.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeTouchListener implements View.OnTouchListener {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes3Ini0(2657);
    }

    public AiTranscribeTouchListener(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Under Android's contract, returning true consumes the event and false lets it pass on to
     * other handlers.
     */
    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
