package com.altatro.dict;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

import network.HttpResponse;

public final class ListenerPairRunnable implements Runnable {
	public final ResultListener handler;
	public final HttpResponse listener;

	static {
		NativeUtil.classes3Ini0(2582);
	}

	public ListenerPairRunnable(ResultListener handler, HttpResponse listener) {
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public final native void run();
}
