/*
 * Listens for DictDownloadService.DownloadListener2 callbacks on behalf of the DownloadHandler it
 * was built with; all three methods are native, and only ʼ carries data, two ints named progress
 * and total.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.service.DictDownloadService;

class DictMngActivity$DownloadHandler$DownloadProgressListener implements DictDownloadService.DownloadListener2 {

	final DictMngActivity$DownloadHandler handler;

	static {
		NativeUtil.classes2Ini0(200);
	}

	DictMngActivity$DownloadHandler$DownloadProgressListener(DictMngActivity$DownloadHandler handler) {
		this.handler = handler;
	}

	@Override
	public native void ʻ();

	@Override
	public native void ʼ(int progress, int total);

	@Override
	public native void ʽ();

}
