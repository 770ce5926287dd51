/*
 * Listens to a FilePickerFragment for a SimpleActivity: path changes, the selected file paths
 * together with the fragment that produced them, and dismissal each reach a native method that can
 * use the stored activity.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.filepicker.FilePickerFragment;

import java.util.ArrayList;

class SimpleActivity$ResultListener implements FilePickerFragment.FilePickerListener {

    static {
        NativeUtil.classes2Ini0(550);
    }

    final SimpleActivity activity;

    SimpleActivity$ResultListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPathChanged(String path);

    @Override
    public native void onFilesSelected(FilePickerFragment fragment, ArrayList<String> files);

    @Override
    public native void onDismiss();

}
