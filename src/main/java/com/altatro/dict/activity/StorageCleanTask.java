package com.altatro.dict.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.StringRes;

import java.io.File;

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
        deleteContents(new File(LocalStorage.getTempPath()));
        return null;
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) deleteContents(file);
            file.delete();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, StringRes.menu_clean_done, Toast.LENGTH_SHORT).show();
        }
    }
}
