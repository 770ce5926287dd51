/*
 * Receives the asynchronous outcome of an AiWriterBuilder request and drives the writer dialog
 * from it. At construction it captures the fragment, the dialog and its content and status views,
 * the submitted form text and request, the OK and retry buttons, and an auto-apply flag. The three
 * public static helpers pass their arguments unchanged to private native static methods. Other
 * code can therefore run the result, failure and apply-click handling without holding a callback
 * instance.
 */
package com.altatro.dict.activity.dict;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.strings.ResultCallback;

public final class AiWriterFragment$AiWriterResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    final AiWriterFragment $fragment;
    final AlertDialog $dialog;
    final View $contentView;
    final String $formText;
    final AiWriterBuilder.AiWriterRequest $request;
    final View $statusView;
    final Button $okButton;
    final boolean $autoApply;
    final Button $retryButton;

    static {
        NativeUtil.classes3Ini0(1678);
    }

    /**
     * Parameter order matches the field order and the trailing parameters of handleResult, so the
     * same values can be passed on positionally.
     */
    AiWriterFragment$AiWriterResponseCallback(AiWriterFragment $fragment, AlertDialog $dialog, View $contentView,
            String $formText, AiWriterBuilder.AiWriterRequest $request, View $statusView, Button $okButton,
            boolean $autoApply, Button $retryButton) {
        this.$fragment = $fragment;
        this.$dialog = $dialog;
        this.$contentView = $contentView;
        this.$formText = $formText;
        this.$request = $request;
        this.$statusView = $statusView;
        this.$okButton = $okButton;
        this.$autoApply = $autoApply;
        this.$retryButton = $retryButton;
    }

    /**
     * Takes the response first, then the same nine values the constructor stores, and forwards
     * every argument in the same order.
     */
    public static void handleResult(AiWriterBuilder.AiWriterResponse response, AiWriterFragment fragment,
            AlertDialog dialog, View contentView, String formText, AiWriterBuilder.AiWriterRequest request,
            View statusView, Button okButton, boolean autoApply, Button retryButton) {
        ˆ(response, fragment, dialog, contentView, formText, request, statusView, okButton, autoApply, retryButton);
    }

    /**
     * Needs only the error, the fragment and the dialog, so failure handling depends on no other
     * captured view or button.
     */
    public static void handleFailure(Exception error, AiWriterFragment fragment, AlertDialog dialog) {
        ʾ(error, fragment, dialog);
    }

    /**
     * Passes the fragment, the response and the clicked view straight on.
     */
    public static void onApplyClick(AiWriterFragment fragment, AiWriterBuilder.AiWriterResponse response, View view) {
        ˈ(fragment, response, view);
    }

    private static final native void ʾ(Exception error, AiWriterFragment fragment, AlertDialog dialog);

    private static final native void ˆ(AiWriterBuilder.AiWriterResponse response, AiWriterFragment fragment,
            AlertDialog dialog, View contentView, String formText, AiWriterBuilder.AiWriterRequest request,
            View statusView, Button okButton, boolean autoApply, Button retryButton);

    private static final native void ˈ(AiWriterFragment fragment, AiWriterBuilder.AiWriterResponse response,
            View view);

    /**
     * Receives an integer error code together with the exception.
     */
    @Override
    public native void onFailure(int error, Exception data);

    /**
     * Receives the parsed AiWriterResponse when the request succeeds.
     */
    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse result);
}
