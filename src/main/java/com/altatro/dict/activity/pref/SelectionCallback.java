/*
 * Receives FilePickerFragment events for a SimpleActivity: a selection of paths, a dismissal and a
 * path change each go to a native method, and the activity passed at construction is kept for
 * them.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.filepicker.FilePickerFragment;

import java.util.ArrayList;

class SelectionCallback implements FilePickerFragment.FilePickerListener {
    final SimpleActivity activity;

    static {
        NativeUtil.classes3Ini0(1790);
    }

    SelectionCallback(final SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFilesSelected(FilePickerFragment fragment, ArrayList<String> paths);

    @Override
    public native void onDismiss();

    @Override
    public native void onPathChanged(String path);
}
