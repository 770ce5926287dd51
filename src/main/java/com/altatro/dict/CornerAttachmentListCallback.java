package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.HttpCallback;
import http.CallbackTarget;
import http.HttpResponse;

import listeners.ProgressListener;

class CornerAttachmentListCallback implements HttpCallback {
    final ProgressListener listener;

    static {
        NativeUtil.classes3Ini0(1334);
    }

    CornerAttachmentListCallback(ProgressListener listener) {
        this.listener = listener;
    }

    @Override public native void onResponse(final CallbackTarget target, final HttpResponse response) throws IOException;

    @Override public native void onFailure(final CallbackTarget target, final IOException ioe);
}
