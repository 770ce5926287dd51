/*
 * Wraps a page loader and a reader activity, both fixed at construction, as a Kotlin Function0;
 * each invoke call runs ʻ once and then returns Unit.INSTANCE.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

import page.PageLoader;

import kotlin.Unit;

public final class CommonReaderActivity$ActionCallback implements Function0 {
	final PageLoader val$loader;
	final CommonReaderActivity val$this$0;

	static {
		NativeUtil.classes3Ini0(1369);
	}

	CommonReaderActivity$ActionCallback(final PageLoader val$loader, final CommonReaderActivity val$this$0) {
		this.val$loader = val$loader;
		this.val$this$0 = val$this$0;
	}

	@Override
	public Object invoke() {
		ʻ();
		// Unit.INSTANCE is the required non-null result for a Kotlin function that has nothing to
		// return.
		return Unit.INSTANCE;
	}

	public native void ʻ();
}
