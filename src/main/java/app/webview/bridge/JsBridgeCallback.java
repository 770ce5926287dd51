/*
 * Declares callbacks that a WebView bridge calls on its host, each carrying string data or a
 * script.
 */
package app.webview.bridge;

import android.webkit.ValueCallback;

public interface JsBridgeCallback {
    void onCloseConfigWindow();

    void onConfigBtnClick(String config);

    void onCommonStateModelChanged(String model);

    /**
     * Takes a script to evaluate and a ValueCallback that receives its string result.
     */
    void onEvaluateJavascriptInClientWebview(String script,
                                                    ValueCallback<String> callback);

}
