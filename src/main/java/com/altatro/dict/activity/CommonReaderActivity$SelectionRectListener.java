/*
 * Receives EuUtil.RectListener callbacks for one reader activity, and each callback carries an int
 * and a Rect. Its two public static methods take an activity directly and pass their arguments
 * unchanged to the private static methods ʿ and ˆ.
 */
package com.altatro.dict.activity;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class CommonReaderActivity$SelectionRectListener implements EuUtil.RectListener {
	final CommonReaderActivity val$this$0;

	static {
		NativeUtil.classes3Ini0(518);
	}

	CommonReaderActivity$SelectionRectListener(final CommonReaderActivity val$this$0) {
		this.val$this$0 = val$this$0;
	}

	/**
	 * Static, so callers need only the activity and not an instance of this listener.
	 */
	public static void postLayoutUpdate(CommonReaderActivity activity) {
		ʿ(activity);
	}

	public static void postValueUpdate(CommonReaderActivity activity, int value) {
		ˆ(activity, value);
	}

	private static final native void ʿ(CommonReaderActivity activity);

	private static final native void ˆ(CommonReaderActivity activity, int value);

	@Override
	public native void ʻ(int value, Rect rect);

	@Override
	public native void ʼ(int value, Rect rect);
}
