/*
 * Animation listener for one ExplainFragment. The start, end and repeat callbacks are all native
 * methods, and the Java class holds only the fragment reference.
 */
package com.altatro.dict.activity.dict;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class MenuAnimationListener implements Animation.AnimationListener {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(210);
	}

	MenuAnimationListener(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void onAnimationStart(final Animation animation);

	@Override
	public native void onAnimationEnd(final Animation animation);

	@Override
	public native void onAnimationRepeat(final Animation animation);
}
