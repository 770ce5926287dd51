/*
 * Callback for a confirm dialog tied to one view and attachment. It keeps the long-click listener,
 * view and attachment from construction so that doConfirmAction, which receives an int action
 * code, and doCancelAction can use them once the user responds.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import com.altatro.topics.io.entities.CornerAttachment;

class AttachmentConfirmCallback implements ConfirmAction {
    final AnnotateEditActivity.AttachmentLongClickListener listener;
    final View view;
    final CornerAttachment attachment;

    static {
        NativeUtil.classes3Ini0(1754);
    }

    AttachmentConfirmCallback(final AnnotateEditActivity.AttachmentLongClickListener listener, final View view,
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
