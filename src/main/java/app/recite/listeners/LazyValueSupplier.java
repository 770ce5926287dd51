/*
 * Stateless Kotlin Function0 with a native invoke(); no fields carry input between calls.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
	static {
		NativeUtil.classes3Ini0(2163);
	}

	@Override
	public final native Object invoke();
}
