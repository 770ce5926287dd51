/*
 * Listens for an ArrayList<CornerAttachment> result with byte progress, carrying the
 * FlashCardModel it belongs to and a ResultListener to notify. All three listener methods are
 * native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.model.FlashCardModel;

import java.util.ArrayList;

import net.callback.ProgressListener;
import net.callback.ResultListener;

class FlashCardProgressCallback implements ProgressListener<ArrayList<CornerAttachment>> {
    final FlashCardModel model;
    final ResultListener listener;

    static {
        NativeUtil.classes3Ini0(409);
    }

    FlashCardProgressCallback(FlashCardModel model, ResultListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override public native void onResult(final ArrayList<CornerAttachment> result);

    /**
     * Both counts are longs, so multiplying them for a percentage stays clear of int overflow on
     * large transfers.
     */
    @Override public native void onProgress(final long byteCount, final long totalByteCount);

    /**
     * Unlike CornerAttachmentListCallback, this class holds no DictNetworkApi; the model and
     * listener are its only state.
     */
    @Override public native void onFailure(final int stage, final Exception exception);
}
