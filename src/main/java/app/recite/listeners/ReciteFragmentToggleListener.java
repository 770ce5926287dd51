/*
 * Click listener carrying a ReciteMainFragment and a boolean fixed at construction. Each instance
 * passes its single flag value into the native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentToggleListener implements View.OnClickListener {
	public final boolean flag;

	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(30);
	}

	public ReciteFragmentToggleListener(ReciteMainFragment fragment, boolean flag) {
		this.fragment = fragment;
		this.flag = flag;
	}

	@Override
	public final native void onClick(View view);
}
