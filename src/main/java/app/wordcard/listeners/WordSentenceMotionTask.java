/*
 * Runnable that captures an AIWordSentenceView together with three MotionEvent objects at
 * construction; run is native and takes all its input from these four final fields.
 */
package app.wordcard.listeners;

import android.view.MotionEvent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class WordSentenceMotionTask implements Runnable {
    public final AIWordSentenceView view;
    public final MotionEvent firstEvent;
    public final MotionEvent secondEvent;
    public final MotionEvent thirdEvent;

    static {
        NativeUtil.classes3Ini0(159);
    }

    /**
     * The events are stored as references, not copies, so any later change to those MotionEvent
     * objects is visible through these fields when run executes.
     */
    public WordSentenceMotionTask(AIWordSentenceView view, MotionEvent firstEvent, MotionEvent secondEvent,
            MotionEvent thirdEvent) {
        this.view = view;
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
        this.thirdEvent = thirdEvent;
    }

    @Override
    public final native void run();
}
