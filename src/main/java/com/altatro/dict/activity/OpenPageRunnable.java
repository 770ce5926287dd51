package com.altatro.dict.activity;

import android.net.Uri;

import com.altatro.dict.ArrayRes;

/**
 * Opens the page picked in the left menu: it becomes the current mode, its fragment the content and its title the
 * action bar's; the data handed on, if any, goes to the screen's intent for the page to read.
 */
final class OpenPageRunnable implements Runnable {
    private final MainActivity activity;
    private final int page;
    private final String dataUri;

    OpenPageRunnable(MainActivity activity, int page, String dataUri) {
        this.activity = activity;
        this.page = page;
        this.dataUri = dataUri;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) return;
        if (dataUri != null) activity.getIntent().setData(Uri.parse(dataUri));
        MainActivity.currentMode = page;
        activity.showFragment(page);
        activity.getSupportActionBar().setTitle(activity.getResources().getStringArray(ArrayRes.menu_titles)[page]);
    }
}
