/*
 * ResultCallback for a CustomizeListItem on behalf of one ExplainFragment; both the result path
 * and the failure path, which gets an int code and the exception, are native methods.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.CustomizeListItem;

class CustomizeItemCallback implements ResultCallback<CustomizeListItem> {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(2616);
	}

	CustomizeItemCallback(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void onResult(final CustomizeListItem customizeListItem);

	@Override
	public native void onFailure(final int code, final Exception e);
}
