/*
 * Carries what one AI writer request needs when its answer comes back: the fragment, the dialog,
 * two views, the text, the request, the send and cancel buttons and a keepOpen flag, all set once
 * in the constructor. onResult and onFailure are native instance methods. The public static call*
 * methods pass their arguments unchanged to private native static handlers, so other code can run
 * the result, failure and result-click handling without an instance.
 */
package com.altatro.dict.activity.dict;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.AiWriterBuilder;

public final class AiWriterCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    final AiWriterFragment fragment;
    final AlertDialog dialog;
    final View view;
    final String text;
    final AiWriterBuilder.AiWriterRequest request;
    final View anchorView;
    final Button sendButton;
    /**
     * Only stored here, so whatever a caller passes at construction is what the native handlers
     * see.
     */
    final boolean keepOpen;
    final Button cancelButton;

    static {
        // Runs once, when the class is first initialized, which the JVM does before any
        // constructor or static method here executes.
        NativeUtil.classes3Ini0(1161);
    }

    AiWriterCallback(AiWriterFragment fragment, AlertDialog dialog, View view, String text,
            AiWriterBuilder.AiWriterRequest request, View anchorView, Button sendButton, boolean keepOpen,
            Button cancelButton) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.view = view;
        this.text = text;
        this.request = request;
        this.anchorView = anchorView;
        this.sendButton = sendButton;
        this.keepOpen = keepOpen;
        this.cancelButton = cancelButton;
    }

    /**
     * Takes the response first and then the constructor's parameters in the same order. Two pairs
     * share a type (view and anchorView are both View, sendButton and cancelButton are both
     * Button), so swapping either pair still compiles and silently hands the wrong widget to
     * handleResult.
     */
    public static void callHandleResult(AiWriterBuilder.AiWriterResponse response, AiWriterFragment fragment,
            AlertDialog dialog, View view, String text, AiWriterBuilder.AiWriterRequest request, View anchorView,
            Button sendButton, boolean keepOpen, Button cancelButton) {
        handleResult(response, fragment, dialog, view, text, request, anchorView, sendButton, keepOpen, cancelButton);
    }

    /**
     * Unlike onFailure, this path takes no int code, so only the exception, the fragment and the
     * dialog reach handleFailure.
     */
    public static void callHandleFailure(Exception exception, AiWriterFragment fragment, AlertDialog dialog) {
        handleFailure(exception, fragment, dialog);
    }

    /**
     * The fragment comes first here, while handleResult takes the response first, so keep the two
     * argument orders apart when editing callers.
     */
    public static void callOnResultViewClick(AiWriterFragment fragment, AiWriterBuilder.AiWriterResponse response,
            View view) {
        onResultViewClick(fragment, response, view);
    }

    private static final native void handleFailure(Exception exception, AiWriterFragment fragment,
            AlertDialog dialog);

    private static final native void handleResult(AiWriterBuilder.AiWriterResponse response,
            AiWriterFragment fragment, AlertDialog dialog, View view, String text,
            AiWriterBuilder.AiWriterRequest request, View anchorView, Button sendButton, boolean keepOpen,
            Button cancelButton);

    private static final native void onResultViewClick(AiWriterFragment fragment,
            AiWriterBuilder.AiWriterResponse response, View view);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);
}
