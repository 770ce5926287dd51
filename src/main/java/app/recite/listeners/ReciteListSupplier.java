/*
 * Function0 that captures a ReciteBookSwitchDialog and an ArrayList, then runs invoke() natively.
 * The list reference is stored as given, so changes made to that list elsewhere are seen by later
 * calls.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ReciteListSupplier implements Function0 {
	public final ArrayList list;

	public final ReciteBookSwitchDialog dialog;

	static {
		NativeUtil.classes3Ini0(1042);
	}

	public ReciteListSupplier(ReciteBookSwitchDialog dialog, ArrayList list) {
		this.dialog = dialog;
		this.list = list;
	}

	@Override
	public final native Object invoke();
}
