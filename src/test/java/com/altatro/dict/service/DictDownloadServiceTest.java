/*
 * Checks DictDownloadService through the LocalBinder route that a screen uses. setUp initialises
 * JniApi, empties the static tasks map keyed by dictionary id, and binds to a freshly created
 * service. tasks and resultReceiver are static and outlive each service, so setUp clears the map
 * and the second test resets the receiver to null at its end.
 */
package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.altatro.dict.DicInfo;
import com.altatro.dict.util.JniApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The dictionary download service as the dictionary detail screen drives it through its binder. */
@RunWith(RobolectricTestRunner.class)
public class DictDownloadServiceTest {
    private DictDownloadService service;

    @Before
    public void setUp() {
        JniApi.init(RuntimeEnvironment.getApplication());
        // Without this, an entry left over from an earlier test would make the first startDownload
        // look like a second tap.
        DictDownloadService.tasks.clear();
        service = ((DictDownloadService.LocalBinder) Robolectric.buildService(DictDownloadService.class).create().get()
                .onBind(null)).getService();
    }

    /**
     * Builds an entry whose dictID is the key the service files its downloader under in tasks.
     */
    private static DicInfo dict(int id) {
        DicInfo info = new DicInfo();
        info.dictID = id;
        info.DicName = "Dict" + id;
        return info;
    }

    @Test
    public void downloadStartsOnFirstTapAndIsCancelledOnSecond() {
        DicInfo info = dict(7);
        // The first call registers a downloader under id 7 and shows one toast; the second call
        // for the same id marks that downloader cancelled and adds no toast.
        service.startDownload(info);
        assertTrue(DictDownloadService.tasks.containsKey(7));
        assertEquals(1, ShadowToast.shownToastCount());
        service.startDownload(info);
        assertEquals(DictDownloader.STATE_CANCELLED, DictDownloadService.tasks.get(7).result);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void progressAndEndAreToldToTheScreenThenTheDownloadIsForgotten() {
        List<Integer> codes = new ArrayList<>();
        DictDownloadService.resultReceiver = new DictDownloadResultReceiver(new Handler(Looper.getMainLooper()),
                (code, data) -> codes.add(code));
        // A downloader already marked failed with a message is put in by hand, so the end path can
        // be checked without running a download.
        DictDownloader failed = new DictDownloader(dict(9), null, service, service);
        failed.result = DictDownloader.STATE_FAILED;
        failed.errorMessage = "timeout";
        DictDownloadService.tasks.put(9, failed);
        // For a known id, progress reaches the receiver as RESULT_PROGRESS and the finish as
        // RESULT_COMPLETE. The failure toast then ends with the stored message, and id 9 is
        // removed from the map.
        service.onProgressChanged(9, 40);
        service.onDownloadFinished(9);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("timeout"));
        assertEquals(List.of(DictDownloadResultReceiver.RESULT_PROGRESS, DictDownloadResultReceiver.RESULT_COMPLETE), codes);
        assertFalse(DictDownloadService.tasks.containsKey(9));
        service.onProgressChanged(9, 50); // no longer known: nothing more is said
        service.onDownloadFinished(9);
        assertEquals(2, codes.size());
        // Reset so that later tests do not report into this list.
        DictDownloadService.resultReceiver = null;
    }
}
