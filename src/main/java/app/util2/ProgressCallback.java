package app.util2;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictNetworkApi;

import app.util6.DownloadHelper;

class ProgressCallback implements DictNetworkApi.ProgressListener {
    private final DownloadHelper.Downloader downloader;
    private final DownloadHelper.ProgressListener listener;

    static {
        NativeUtil.classes3Ini0(2152);
    }

    ProgressCallback(final DownloadHelper.Downloader downloader, final DownloadHelper.ProgressListener listener) {
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public native void onProgress(long downloaded, long total, boolean coninue);
}
