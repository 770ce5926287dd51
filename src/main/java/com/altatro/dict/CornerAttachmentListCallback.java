/*
 * OkHttp Callback that reports to a ProgressListener and holds no DictNetworkApi.
 * CornerAttachmentListType takes an instance of this class as its owner and describes
 * ArrayList<CornerAttachment>, the result type that FlashCardProgressCallback listens for.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import net.callback.ProgressListener;

class CornerAttachmentListCallback implements Callback {
    final ProgressListener listener;

    static {
        NativeUtil.classes3Ini0(1334);
    }

    CornerAttachmentListCallback(ProgressListener listener) {
        this.listener = listener;
    }

    @Override public native void onResponse(final Call target, final Response response) throws IOException;

    @Override public native void onFailure(final Call target, final IOException ioe);
}
