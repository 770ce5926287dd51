package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import network.HttpResponse;

public final class StringDispatchRunnable implements Runnable {
	public final HttpResponse listener;
	public final ResultCallback callback;
	public final String value;

	static {
		NativeUtil.classes3Ini0(1996);
	}

	public StringDispatchRunnable(HttpResponse listener, ResultCallback callback, String value) {
		this.listener = listener;
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final native void run();
}
