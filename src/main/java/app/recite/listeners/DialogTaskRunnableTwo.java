/*
 * Second Runnable over a TimePickerDialog, shaped like DialogTaskRunnable but with its own
 * initialization argument and its own native run body.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

public final class DialogTaskRunnableTwo implements Runnable {
    public final TimePickerDialog task;

    static {
        NativeUtil.classes3Ini0(759);
    }

    public DialogTaskRunnableTwo(TimePickerDialog task) {
        this.task = task;
    }

    @Override
    public final native void run();
}
