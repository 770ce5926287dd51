/*
 * Adapter from DictDownloadService's DownloadCallback to an outer DictMngActivity$DownloadTask;
 * start, cancel and progress events arrive here, and the native methods can relay them through the
 * stored task.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.service.DictDownloadService;

class DictMngActivity$DownloadTask$DownloadCallback implements DictDownloadService.DownloadCallback {
    final DictMngActivity$DownloadTask task;

    static {
        NativeUtil.classes3Ini0(1287);
    }

    DictMngActivity$DownloadTask$DownloadCallback(final DictMngActivity$DownloadTask task) {
        this.task = task;
    }

    @Override // com.altatro.dict.service.DictDownloadService.DownloadCallback
    public native void onStart();

    @Override // com.altatro.dict.service.DictDownloadService.DownloadCallback
    public native void onCancel();

    /**
     * currentIndex and total come from the service; for example, currentIndex 3 with total 12
     * would be 25 percent, and a total of zero gives no ratio.
     */
    @Override // com.altatro.dict.service.DictDownloadService.DownloadCallback
    public native void onProgress(int currentIndex, int total);
}
