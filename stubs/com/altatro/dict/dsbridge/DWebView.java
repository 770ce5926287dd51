// Stand-in for DWebView of the DSBridge library (a WebView with a JavaScript bridge; the app's build holds it in this
// package), which no registry serves: objects are handed to the page as JavaScript interfaces, and a function of the
// page is called with JSON arguments, its result handed back as a JSON object.
package com.altatro.dict.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.callback.ResultConsumer;

public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public DWebView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    @SuppressLint("JavascriptInterface")
    public void addBridgeObject(Object object, String namespace) {
        addJavascriptInterface(object, namespace);
    }

    /** Calls the page's function with the arguments; the consumer gets its result, or null if it gave no object. */
    public void callFunction(String function, Object[] args, ResultConsumer<JSONObject> consumer) {
        JSONArray arguments = new JSONArray();
        for (Object arg : args) {
            arguments.put(arg == null ? JSONObject.NULL : arg);
        }
        String script = function + ".apply(null, " + arguments + ")";
        post(() -> evaluateJavascript(script, value -> {
            JSONObject result = null;
            try {
                if (value != null && value.startsWith("{")) {
                    result = new JSONObject(value);
                }
            } catch (JSONException e) {
                result = null;
            }
            if (consumer != null) {
                consumer.accept(result);
            }
        }));
    }

    /** The bridge library's name for addBridgeObject. */
    public void addJavascriptObject(Object object, String namespace) {
        addBridgeObject(object, namespace);
    }

    /** Runs the script in the page on the main thread, without waiting for its result. */
    public void evaluateJavascript(String script) {
        post(() -> evaluateJavascript(script, null));
    }

    /** Calls the page's handler with the arguments (none: null); the callback, if any, gets what the page gives back as JSON text. */
    public void callHandler(String method, Object[] args, ValueCallback<String> callback) {
        JSONArray arguments = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                arguments.put(arg == null ? JSONObject.NULL : arg);
            }
        }
        String script = method + ".apply(null, " + arguments + ")";
        post(() -> evaluateJavascript(script, callback));
    }
}
