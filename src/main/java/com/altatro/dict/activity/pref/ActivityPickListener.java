package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.display.FileBrowserFragment;

import java.util.ArrayList;

class ActivityPickListener implements FileBrowserFragment.FileBrowserListener {

    private final SimpleActivity activity;

    static {
        NativeUtil.classes2Ini0(580);
    }

    ActivityPickListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSelectionConfirmed(FileBrowserFragment host, ArrayList<String> list);

    @Override
    public native void onTitleChanged(String title);

    @Override
    public native void onCancelled();
}
