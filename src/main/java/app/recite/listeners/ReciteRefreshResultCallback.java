/*
 * BooleanCallback holding a ReciteMainFragment and a BaseDictActivity. Its native onResult gets
 * the success flag and message along with these two final references.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteRefreshResultCallback implements BooleanCallback {
	public final BaseDictActivity activity;

	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(1247);
	}

	/**
	 * The fragment is passed before the activity.
	 */
	public ReciteRefreshResultCallback(ReciteMainFragment fragment, BaseDictActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public final native void onResult(boolean success, String message);
}
