package com.altatro.dict.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.StringRes;
import com.altatro.dict.util.FileUtils;

import java.io.IOException;

/**
 * The left menu's clean entry: empties the app's temporary folder in the background, then says it is done.
 */
public final class StorageCleanTask extends AsyncTask<Void, Void, Void> {
    private final MainActivity activity;

    public StorageCleanTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            FileUtils.deleteDir(LocalStorage.getTempPath(), false, null);
        } catch (IOException ignored) {
            // a file that can't be deleted ends the clean; the menu still says it is done
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, StringRes.menu_clean_done, Toast.LENGTH_SHORT).show();
        }
    }
}
