/*
 * Package-private Runnable capturing a TimePickerDialog and an hour value at construction; both
 * fields are final, and run is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

class PickerValueRunnable implements Runnable {
    final TimePickerDialog this$0;
    final int val$hour;

    static {
        NativeUtil.classes3Ini0(1263);
    }

    PickerValueRunnable(final TimePickerDialog this$0, final int val$hour) {
        this.this$0 = this$0;
        this.val$hour = val$hour;
    }

    @Override
    public native void run();
}
