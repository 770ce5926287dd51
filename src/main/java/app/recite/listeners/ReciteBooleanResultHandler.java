/*
 * BooleanCallback holding a ReciteMainFragment and a BaseDictActivity, both fixed at construction.
 * The native onResult gets the outcome flag and message along with these two references.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteBooleanResultHandler implements BooleanCallback {
	public final BaseDictActivity activity;

	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(1697);
	}

	/**
	 * Fragment comes before activity here, the reverse of the field declarations.
	 */
	public ReciteBooleanResultHandler(ReciteMainFragment fragment, BaseDictActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public final native void onResult(boolean success, String message);
}
