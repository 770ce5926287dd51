package com.altatro.dict.util;

import android.os.AsyncTask;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.io.http.BooleanCallback;

import java.util.concurrent.CountDownLatch;

/**
 * Syncs the user's data with the account in the background, as CustomizeManager's sync does, and hands the
 * listener a string resource id: alert_sync_ok on success, else the message to show.
 */
public class SyncTask extends AsyncTask<Void, Void, Integer> {

    public interface SyncListener {
        void onResult(Integer result);
    }

    private final SyncListener listener;

    public SyncTask(SyncListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        final boolean[] success = new boolean[1];
        final CountDownLatch done = new CountDownLatch(1);
        DictNetworkApi.nativeGetInstance().nativeCancelAll(new BooleanCallback() {
            @Override
            public void onResult(boolean ok, String message) {
                success[0] = ok;
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            return R.string.login_network_error;
        }
        return success[0] ? R.string.alert_sync_ok : R.string.login_network_error;
    }

    @Override
    protected void onPostExecute(Integer result) {
        listener.onResult(result);
    }
}
