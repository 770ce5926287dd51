/*
 * Confirm-dialog callback for one attachment: ConfirmAction gives it a cancel path and a confirm
 * path that receives an int id, both native, and both see the long-click listener, view and
 * attachment fixed at construction. AttachmentMenuRequestCallback holds an instance of this class
 * as its parent.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CornerAttachment;

import app.util2.ConfirmAction;

class AttachmentMenuConfirmCallback implements ConfirmAction {

    final AnnotateEditActivity.AttachmentLongClickListener listener;
    final View view;

    /**
     * Final, like the listener and view, so one callback instance stays tied to a single
     * attachment.
     */
    final CornerAttachment attachment;

    static {
        NativeUtil.classes2Ini0(903);
    }

    AttachmentMenuConfirmCallback(AnnotateEditActivity.AttachmentLongClickListener listener, View view, CornerAttachment attachment) {
        this.listener = listener;
        this.view = view;
        this.attachment = attachment;
    }


    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int id);



}
