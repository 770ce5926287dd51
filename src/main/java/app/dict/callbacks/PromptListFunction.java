/*
 * Function0 bound to one AIPromptListConfigActivity given at construction; its native invoke takes
 * no arguments and returns an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptListConfigActivity;

import kotlin.jvm.functions.Function0;

public final class PromptListFunction implements Function0 {

	public final com.altatro.dict.activity.dict.AIPromptListConfigActivity activity;

	static {
		NativeUtil.classes3Ini0(852);
	}

	public PromptListFunction(com.altatro.dict.activity.dict.AIPromptListConfigActivity configActivity)
	{
		activity = configActivity;
	}

	@Override
	public final native Object invoke();
}
