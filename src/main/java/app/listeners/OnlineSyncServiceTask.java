/*
 * Runnable holding an OnlineSyncActivity and one DictSyncService.UploadProgress, both fixed at
 * construction for use by the native run().
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;
import com.altatro.dict.service.DictSyncService;

public final class OnlineSyncServiceTask implements Runnable
{
    public final OnlineSyncActivity activity;
    /**
     * Typed as DictSyncService.UploadProgress, not as the service itself.
     */
    public final DictSyncService.UploadProgress service;

    static {
        NativeUtil.classes3Ini0(2387);
    }

    public OnlineSyncServiceTask(final OnlineSyncActivity activity, final DictSyncService.UploadProgress service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public final native void run();
}
