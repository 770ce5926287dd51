package com.altatro.dict.util;

import android.os.AsyncTask;

import com.altatro.dict.R;
import com.altatro.dict.UserSessionManager;

/**
 * Signs the user out in the background and hands the listener a string resource id: alert_sync_ok once the
 * session is closed.
 */
public class LogoutTask extends AsyncTask<Void, Void, Integer> {

    public interface LogoutListener {
        void onResult(Integer result);
    }

    private final LogoutListener listener;

    public LogoutTask(LogoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        UserSessionManager.logout();
        return R.string.alert_sync_ok;
    }

    @Override
    protected void onPostExecute(Integer result) {
        listener.onResult(result);
    }
}
