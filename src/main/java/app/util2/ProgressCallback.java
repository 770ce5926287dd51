/*
 * Adapts DictNetworkApi progress events, which carry downloaded and total byte counts plus a flag,
 * to an app.util6 downloader and progress listener, with each event handled in the native
 * onProgress.
 */
package app.util2;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictNetworkApi;

import app.util6.FileDownloader;

class ProgressCallback implements DictNetworkApi.ProgressListener {
    private final FileDownloader.Downloader downloader;
    private final FileDownloader.ProgressListener listener;

    static {
        NativeUtil.classes3Ini0(2152);
    }

    ProgressCallback(final FileDownloader.Downloader downloader, final FileDownloader.ProgressListener listener) {
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public native void onProgress(long downloaded, long total, boolean coninue);
}
