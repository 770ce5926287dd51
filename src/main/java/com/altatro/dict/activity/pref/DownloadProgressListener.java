/*
 * Forwards DictDownloadService progress to native code, keeping the DownloadController as the
 * state all three callbacks share.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.service.DictDownloadService;

/**
 * 下载进度回调。
 */
class DownloadProgressListener implements DictDownloadService.DownloadListener {
    final DownloadController controller;

    static {
        NativeUtil.classes2Ini0(207);
    }

    DownloadProgressListener(DownloadController controller) {
        this.controller = controller;
    }

    /**
     * Only this callback carries numbers; onAllFinished and onAllFailed pass nothing, so any
     * further detail must come from the controller.
     */
    @Override
    public native void onProgress(int finished, int total);

    @Override
    public native void onAllFinished();

    @Override
    public native void onAllFailed();
}
