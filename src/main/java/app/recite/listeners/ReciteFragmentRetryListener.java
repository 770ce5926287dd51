/*
 * Click listener bound to a ReciteMainFragment. onClick is native, with the fragment as its only
 * captured state.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentRetryListener implements View.OnClickListener {
	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(1833);
	}

	public ReciteFragmentRetryListener(ReciteMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void onClick(View view);
}
