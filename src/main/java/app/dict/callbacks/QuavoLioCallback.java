/*
 * Receives a net.callback.ResultListener outcome, a success flag and an untyped body, in a native
 * onResult that can reach three captured values: an AiWriterFragment, an AiGrammarItemModel and a
 * BooleanCallback.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.io.http.BooleanCallback;

public final class QuavoLioCallback implements net.callback.ResultListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1278); }
    public QuavoLioCallback(AiWriterFragment fragment, AiGrammarItemModel model, BooleanCallback callback) {
        this.fragment = fragment;
        this.model = model;
        this.callback = callback;
    }
    /**
     * body is typed Object, so its actual type is set by the caller.
     */
    @Override public native void onResult(boolean ok, Object body);

    public final BooleanCallback callback;
    public final AiGrammarItemModel model;
    public final AiWriterFragment fragment;
}
