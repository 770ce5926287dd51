/*
 * Listens for three FilePickerFragment events: a path change, the files selected along with the
 * fragment they came from, and dismissal. All three handlers are native and share the
 * SimpleActivity given to the constructor.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.filepicker.FilePickerFragment;

class SimpleActivityListener implements FilePickerFragment.FilePickerListener {

    static {
        NativeUtil.classes3Ini0(1575);
    }

    @Override
    public native void onPathChanged(String path);
    @Override
    public native void onFilesSelected(FilePickerFragment fragment, ArrayList<String> files);
    @Override
    public native void onDismiss();

    SimpleActivityListener(final SimpleActivity activity) {
        this.activity = activity;
    }

    final SimpleActivity activity;
}
