/*
 * Receives the outcome of loading an ArrayList of CornerAttachment through ProgressListener: a
 * result, progress as a count out of a total, or a failure with an error code and exception, all
 * handled natively with access to the stored AttachmentLoader.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CornerAttachment;

import java.util.ArrayList;

import net.callback.ProgressListener;

class AttachmentLoadCallback implements ProgressListener<ArrayList<CornerAttachment>> {

    final AnnotateEditActivity.AttachmentLoader loader;

    static {
        // Runs once when the class is initialized, which precedes any instance and so any native
        // callback.
        NativeUtil.classes2Ini0(480);
    }

    AttachmentLoadCallback(AnnotateEditActivity.AttachmentLoader loader) {
        this.loader = loader;
    }


    @Override
    public native void onResult(ArrayList<CornerAttachment> arrayList);

    @Override
    public native void onProgress(long progress, long total);

    @Override
    public native void onFailure(int errorCode, Exception e);
}
