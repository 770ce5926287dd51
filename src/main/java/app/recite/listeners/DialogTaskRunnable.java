/*
 * Runnable wrapping one TimePickerDialog; the native run body works with that stored task when the
 * runnable executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

public final class DialogTaskRunnable implements Runnable {
    public final TimePickerDialog task;

    static {
        NativeUtil.classes3Ini0(419);
    }

    public DialogTaskRunnable(TimePickerDialog task) {
        this.task = task;
    }

    @Override
    public final native void run();
}
