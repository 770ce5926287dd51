/*
 * A LoadCallback for an AiWriterBuilder.AiWriterResponse that carries an AIWordSentenceView and an
 * o00O00.OooO00o listener, with native onResult and onFailure. Three public static methods forward
 * to private native handlers: one for a full response, one for a failure code with its exception,
 * and one for a success flag with text. Each takes the view as an argument rather than reading the
 * field.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.callback.LoadCallback;

import uf5c.o00O00;

public final class AiWriterChainCallback implements LoadCallback<AiWriterBuilder.AiWriterResponse> {
    final AIWordSentenceView view;
    /**
     * Among the static paths, only dispatchResult takes this listener type; the text and failure
     * paths pass no listener.
     */
    final o00O00.OooO00o listener;

    static {
        NativeUtil.classes2Ini0(804);
    }

    AiWriterChainCallback(AIWordSentenceView view, o00O00.OooO00o listener) {
        this.view = view;
        this.listener = listener;
    }

    public static void dispatchResultText(AIWordSentenceView view, boolean success, String resultText) {
        handleResultText(view, success, resultText);
    }

    /**
     * The failure code comes first and is passed through unchanged, together with the view and the
     * exception.
     */
    public static void dispatchFailure(int code, AIWordSentenceView view, Exception exception) {
        handleFailure(code, view, exception);
    }

    public static void dispatchResult(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response,
            o00O00.OooO00o listener) {
        handleResult(view, response, listener);
    }

    private static final native void handleFailure(int code, AIWordSentenceView view, Exception exception);

    private static final native void handleResultText(AIWordSentenceView view, boolean success, String resultText);

    private static final native void handleResult(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response,
            o00O00.OooO00o listener);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);
}
