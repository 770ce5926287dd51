/*
 * A NumberPicker.Formatter holding a label array. NumberPicker calls the native format with each
 * value it shows and displays the string that comes back.
 */
package app.recite.listeners;

import android.widget.NumberPicker;

import androidx.core.app.NativeUtil;

public final class StringArrayFormatter implements NumberPicker.Formatter {
    public final String[] labels;

    static {
        NativeUtil.classes3Ini0(2323);
    }

    public StringArrayFormatter(String[] labels) {
        this.labels = labels;
    }

    public native String format(int arg0);
}
