/*
 * Click listener holding a ReciteMainFragment and a boolean fixed at construction. Each instance
 * passes one fixed flag value into its native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentFlagListener implements View.OnClickListener {
	public final boolean flag;

	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(565);
	}

	public ReciteFragmentFlagListener(ReciteMainFragment fragment, boolean flag) {
		this.fragment = fragment;
		this.flag = flag;
	}

	@Override
	public final native void onClick(View view);
}
