/*
 * NumberPicker.Formatter holding a TimePickerDialog. format turns each picker int into its display
 * String, and that String is computed natively.
 */
package app.recite.listeners;

import android.widget.NumberPicker;

import androidx.core.app.NativeUtil;

public final class ReciteNumberFormatter implements NumberPicker.Formatter {
	public final TimePickerDialog dialog;

	static {
		NativeUtil.classes3Ini0(479);
	}

	public ReciteNumberFormatter(TimePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final native String format(int value);
}
