package task;

import com.altatro.dict.activity.dict.PickWordDialogActivity;

/**
 * Closes the pick-word dialog a moment after a mode was chosen, so the choice shows before it goes.
 */
public final class PickWordTask implements Runnable {
    private final PickWordDialogActivity activity;

    public PickWordTask(PickWordDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
