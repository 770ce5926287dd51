package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.util.display.FileBrowserFragment;

import java.util.ArrayList;

class SimpleActivity$ResultListener implements FileBrowserFragment.Listener {

    static {
        NativeUtil.classes2Ini0(550);
    }

    final SimpleActivity activity;

    SimpleActivity$ResultListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(String path);

    @Override
    public native void ʼ(FileBrowserFragment fragment, ArrayList<String> files);

    @Override
    public native void ʽ();

}
