package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CornerAttachment;

import java.util.ArrayList;

import net.callback.ProgressListener;

/**
 * Progress listener bound to one AttachmentSaveRunnable. It receives a current and total count
 * through onProgress, the finished attachment list through onResult, or an error code and
 * exception through onFailure; the runnable reference is final and set once.
 */
class AttachmentListCallback implements ProgressListener<ArrayList<CornerAttachment>> {
    final AnnotateEditActivity.AttachmentSaveRunnable saveRunnable;

    static {
        NativeUtil.classes3Ini0(1487);
    }

    AttachmentListCallback(final AnnotateEditActivity.AttachmentSaveRunnable saveRunnable) {
        this.saveRunnable = saveRunnable;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onProgress(long current, long total);

    @Override
    public native void onResult(ArrayList<CornerAttachment> list);
}
