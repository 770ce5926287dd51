/*
 * Stateless Kotlin Function0 whose invoke() is native; with no fields, every call starts from no
 * captured input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class LazyEmptySupplier implements Function0 {
	static {
		NativeUtil.classes3Ini0(2502);
	}

	@Override
	public final native Object invoke();
}
