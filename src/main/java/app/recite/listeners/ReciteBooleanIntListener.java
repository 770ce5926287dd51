/*
 * Stateless BooleanIntListener; onChanged receives a boolean and an int and handles both natively.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.util2.DialogHelper.BooleanIntListener;

public final class ReciteBooleanIntListener implements BooleanIntListener {
	static {
		NativeUtil.classes3Ini0(1404);
	}

	@Override
	public final native void onChanged(boolean checked, int value);
}
