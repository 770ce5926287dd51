package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

/**
 * Task run on behalf of a {@link PublicNoteListActivity}. The body is implemented natively.
 */
public final class PublicNoteListRunnable implements Runnable {

    /**
     * Holding the activity here keeps it reachable for as long as this task is queued or
     * referenced.
     */
    public final PublicNoteListActivity activity;

    static {
        // Class-level setup that runs once, before run() can execute.
        NativeUtil.classes3Ini0(2570);
    }

    public PublicNoteListRunnable(PublicNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
