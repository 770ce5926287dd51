/*
 * Runnable pairing a ResultListener, stored in the field handler, with an OkHttp Response, stored
 * in the field listener, for its native run; class initialization calls NativeUtil.classes3Ini0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

import okhttp3.Response;

public final class ListenerPairRunnable implements Runnable {
	public final ResultListener handler;
	public final Response listener;

	static {
		NativeUtil.classes3Ini0(2582);
	}

	public ListenerPairRunnable(ResultListener handler, Response listener) {
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public final native void run();
}
