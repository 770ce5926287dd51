/*
 * A ViewPager listener tied to one KeyGuardReciteActivity; only onPageScrolled is overridden, so
 * other page-change events fall back to the empty defaults of SimpleOnPageChangeListener.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PageScrollListener extends ViewPager.SimpleOnPageChangeListener {
	final KeyGuardReciteActivity activity;

	static {
		NativeUtil.classes3Ini0(1234);
	}

	PageScrollListener(final KeyGuardReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
