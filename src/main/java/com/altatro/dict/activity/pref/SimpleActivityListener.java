package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import filepicker.FilePickerFragment;

class SimpleActivityListener implements FilePickerFragment.PickerCallback {

    static {
        NativeUtil.classes3Ini0(1575);
    }

    @Override
    public native void ʼ(String path);
    @Override
    public native void ʽ(FilePickerFragment fragment, ArrayList<String> files);
    @Override
    public native void ʻ();

    SimpleActivityListener(final SimpleActivity activity) {
        this.activity = activity;
    }

    final SimpleActivity activity;
}
