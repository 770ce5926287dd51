/*
 * Stateless Function0 whose native invoke returns an Object without arguments.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
	static {
		NativeUtil.classes3Ini0(896);
	}

	@Override
	public final native Object invoke();
}
