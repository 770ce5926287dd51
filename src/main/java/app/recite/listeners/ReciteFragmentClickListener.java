/*
 * Click listener bound to one ReciteMainFragment. onClick is native, and the fragment is all the
 * listener carries.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFragmentClickListener implements View.OnClickListener {
	public final ReciteMainFragment fragment;

	static {
		NativeUtil.classes3Ini0(606);
	}

	public ReciteFragmentClickListener(ReciteMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void onClick(View view);
}
