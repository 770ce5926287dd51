/*
 * A LoadCallback for an AiWriterBuilder.AiWriterResponse that holds an o00O00.OooO00o listener and
 * an AIWordSentenceView, with native onResult and onFailure. Public static methods forward a
 * response, a failure code with its exception, or a success flag with text to matching private
 * native handlers. The argument order differs from AiWriterChainCallback: the constructor takes
 * the listener before the view, and dispatchResult takes the response first, so calls cannot be
 * copied between the two classes unchanged.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.callback.LoadCallback;

import uf5c.o00O00;

public final class AiWriterFlowCallback implements LoadCallback<AiWriterBuilder.AiWriterResponse> {
    final o00O00.OooO00o listener;
    final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(785);
    }

    AiWriterFlowCallback(o00O00.OooO00o listener, AIWordSentenceView view) {
        this.listener = listener;
        this.view = view;
    }

    public static void dispatchResult(AiWriterBuilder.AiWriterResponse response, o00O00.OooO00o listener,
            AIWordSentenceView view) {
        handleResult(response, listener, view);
    }

    public static void dispatchFailure(int code, AIWordSentenceView view, Exception exception) {
        handleFailure(code, view, exception);
    }

    /**
     * No listener is passed on this path, so the handler receives only the view, the flag and the
     * text.
     */
    public static void dispatchResultText(AIWordSentenceView view, boolean success, String resultText) {
        handleResultText(view, success, resultText);
    }

    private static final native void handleFailure(int code, AIWordSentenceView view, Exception exception);

    private static final native void handleResultText(AIWordSentenceView view, boolean success, String resultText);

    private static final native void handleResult(AiWriterBuilder.AiWriterResponse response, o00O00.OooO00o listener,
            AIWordSentenceView view);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);
}
