package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import com.altatro.topics.io.entities.CornerAttachment;

/**
 * Callback for a confirm dialog opened from an AnnotateLongClickListener. It keeps that listener,
 * the pressed view and its attachment from construction so doConfirmAction, which receives an int
 * action code, and doCancelAction can act on them later.
 */
class LongPressConfirmCallback implements ConfirmAction {
    final AnnotateEditActivity.AnnotateLongClickListener listener;
    final View view;
    final CornerAttachment attachment;

    static {
        NativeUtil.classes3Ini0(557);
    }

    LongPressConfirmCallback(final AnnotateEditActivity.AnnotateLongClickListener listener, final View view,
            final CornerAttachment attachment) {
        this.listener = listener;
        this.view = view;
        this.attachment = attachment;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int action);
}
