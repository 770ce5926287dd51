/*
 * Runnable that pairs a bridge object with a script string. Its run body is implemented natively.
 */
package app.webview.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.dsbridge.trans.TransExtensionClientJsBridgeApi;

public final class JsEvaluateTask implements Runnable {
    public final TransExtensionClientJsBridgeApi bridge;
    public final String script;

    /**
     * Stores both arguments unchanged in public final fields, where the native run reads them.
     */
    public JsEvaluateTask(TransExtensionClientJsBridgeApi bridge, String script) {
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public native void run();

    static {
        // Runs once at class initialization, before any instance's run, and passes a fixed index
        // to NativeUtil.
        NativeUtil.classes3Ini0(1358);
    }
}
