/*
 * Receives progress, result and failure events for a list of CornerAttachment entries, holding a
 * FlashCardModel and a ResultListener for its JNI-implemented handlers to use.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.model.FlashCardModel;

import java.util.ArrayList;

import net.callback.ProgressListener;
import net.callback.ResultListener;

class CornerAttachmentCallback implements ProgressListener<ArrayList<CornerAttachment>> {
    static {
        NativeUtil.classes3Ini0(1715);
    }

    final FlashCardModel model;
    final ResultListener callback;

    /**
     * Both references are stored as given and kept final, so each instance stays tied to one model
     * and one listener.
     */
    CornerAttachmentCallback(FlashCardModel model, ResultListener callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public native void onResult(ArrayList<CornerAttachment> arrayList);

    @Override
    public native void onFailure(int i, Exception exception);

    @Override
    public native void onProgress(long j, long j1);
}
