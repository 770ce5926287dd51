/*
 * Serves as the JavaScript bridge for the translation extension page: its @JavascriptInterface
 * methods let page scripts read theme and user data, open preference, login and buy windows, share
 * common state and issue HTTP requests. Most bodies are native; runFetch is the Java path that
 * sends a request through the shared DictApi2 OkHttp client and reports the outcome to an
 * ItemListener as a single JSONObject. Each instance belongs to one TransWebView, and callback,
 * when set, receives config-button clicks through dispatchConfigClick. BASE_URL and
 * BASE_URL_SCRIPT_PATH are static, so any change made by one instance is seen by all of them.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.JavascriptInterface;

import androidx.core.app.NativeUtil;

import app.strings.StringDecryptorHolder;

import app.ui.callback.ItemListener;

import app.util6.Marker;

import app.webview.bridge.JsBridgeCallback;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.LocalStorage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

@Marker
public class TransExtensionClientJsBridgeApi {
    public final String NameSpace = StringDecryptorHolder.decrypt(new byte[]{},new byte[]{});
    /**
     * 是否是开发模式
     */
    private static boolean DEBUG_JS;
    private static String BASE_URL;
    private static String BASE_URL_SCRIPT_PATH;

    public JsBridgeCallback callback;

    private TransWebView parentWebView;

    static {
        NativeUtil.classes3Ini0(2210);
        BASE_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        BASE_URL_SCRIPT_PATH = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * With no callback set, the click is silently dropped; referenceObj itself must not be null.
     */
    public static void dispatchConfigClick(TransExtensionClientJsBridgeApi referenceObj, String msg) {
        if (referenceObj.callback != null) {
            referenceObj.callback.onConfigBtnClick(msg);
        }
    }

    public TransExtensionClientJsBridgeApi(TransWebView parentWebView) {
        this.parentWebView = parentWebView;
        DictNetworkApi.nativeClearSession();
        // In debug mode, BASE_URL is rebuilt around LocalStorage.getLibraryPath(); because the
        // field is static, the new value outlives this instance and applies to every later one.
        if (DEBUG_JS){
            BASE_URL = StringDecryptorHolder.decrypt(new byte[]{},new byte[]{})+ LocalStorage.getLibraryPath()+StringDecryptorHolder.decrypt(new byte[]{},new byte[]{});
        }
    }

    @JavascriptInterface
    public native String getThemeStyle(Object msg);

    @JavascriptInterface
    public native String getCompactUserInfoModel(Object msg);

    /**
     * 打开配置窗口
     */
    @JavascriptInterface
    public native void showPreferenceWindow(Object msg);

    /**
     * 打开登录窗口
     */
    @JavascriptInterface
    public native void showLoginWindow(Object msg);

    /**
     * 打开购买窗口
     */
    @JavascriptInterface
    public native void showBuyWindow(Object msg);

    @JavascriptInterface
    public native void showExplainContent(Object msg);

    @JavascriptInterface
    public native String getResourceUrl(Object msg);

    @JavascriptInterface
    public native void setCommonState(final Object msg);

    @JavascriptInterface
    public native void getCommonStateAsync(final Object msg, final ItemListener<String> listener);

    @JavascriptInterface
    public native void fetch(final Object msg, final ItemListener<JSONObject> listener);

    public native static String getTargetUrl(String msg);

    public native static String getPopupUrl();

    @Marker
    public static class CompactUserInfoModel {
        private String userId;
        private String token;
        private String nickname;
        private boolean isDictVip;
        private boolean isTransVip;

        static {
            NativeUtil.classes3Ini0(597);
        }

        public CompactUserInfoModel(String userId, String token, String nickname, boolean isTransVip) {
            this.userId = userId;
            this.token = token;
            this.nickname = nickname;
            isDictVip = isDictVip;
            this.isTransVip = isTransVip;
        }

        @Override
        public native String toString();
    }

    public native static String loadBrowserScriptFromAssets(final String assetsName);

    // Runs the HTTP request described by msg and hands status, headers and body (or the error) to the listener.
    public static void runFetch(Object msg, ItemListener listener) {
        Map map = new HashMap<>();
        try {
            // msg must be a JSONObject; any other type throws ClassCastException, which the outer
            // catch turns into an error entry.
            JSONObject object = (JSONObject) msg;
            Request.Builder builder = new Request.Builder()
                    .url(object.getString(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{})));
            // The headers object is required, because getJSONObject throws JSONException when it
            // is absent, and the request then never reaches the network.
            JSONObject headers = object.getJSONObject(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            Iterator<String> iterator = headers.keys();
            while (iterator.hasNext()) {
                String name = iterator.next();
                builder.header(name, headers.getString(name));
            }
            // The body is optional and is sent with no media type; when its key is missing, a null
            // body goes to method(), which OkHttp rejects for methods such as POST, and that
            // exception becomes the error entry.
            RequestBody body = object.has(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}))
                    ? RequestBody.create((okhttp3.MediaType) null,
                    object.getString(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}))) : null;
            builder.method(object.getString(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{})), body);
            Call call = com.altatro.dict.DictApi2.client.newCall(builder.build());
            // optLong yields 0 when the key is missing or not numeric, and only a positive value
            // sets a call timeout: 5000 caps the whole call at 5000 ms, while 0 leaves the
            // client's own timeouts in effect.
            long timeout = object.optLong(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            if (timeout > 0L) {
                call.timeout().timeout(timeout, TimeUnit.MILLISECONDS);
            }
            // execute() is synchronous, so runFetch blocks its calling thread for the whole
            // request.
            Response response = call.execute();
            try {
                JSONObject headerObject = new JSONObject();
                for (String name : response.headers().names()) {
                    headerObject.put(name, response.header(name));
                }
                // The status, headers and body are added in that order; if reading the body fails
                // after the first two puts, the map ends up holding those two entries plus the
                // error entry.
                map.put(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), response.code());
                map.put(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), headerObject);
                map.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        response.body().string());
            } catch (Throwable e) {
                // The response is closed before the exception is rethrown, and a failure to close
                // is attached as suppressed so the original exception stays primary.
                if (response != null) {
                    try {
                        response.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            response.close();
        } catch (Exception e) {
            map.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    e.toString());
        }
        // On every Exception path the listener is still called once on this thread; an Error
        // escapes the catch above and skips this call.
        listener.onItemAdded(new JSONObject(map));
    }
}
