/*
 * Function0 bound to one AiFragment whose native invoke returns an Object; AiFragment uses it as
 * the source of its tabsLazy holder.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class AiFragmentFunction implements Function0 {

	public final app.dict.callbacks.AiFragment aiFragment;

	static {
		NativeUtil.classes3Ini0(428);
	}

	public AiFragmentFunction(app.dict.callbacks.AiFragment fragment)
	{
		aiFragment = fragment;
	}

	@Override
	public final native Object invoke();
}
