/*
 * BooleanCallback holding a ReciteMainFragment and a BaseDictActivity. Its native onResult
 * receives the success flag and message along with these references.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentResultCallback implements BooleanCallback {
	public final BaseDictActivity activity;

	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(2537);
	}

	/**
	 * The fragment argument comes first, the activity second.
	 */
	public ReciteFragmentResultCallback(ReciteMainFragment fragment, BaseDictActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public final native void onResult(boolean success, String message);
}
