/*
 * Serves JavaScript-callable helpers for a web page: a digest of a string and an HTTP request made
 * natively on the page's behalf. onAjaxRequest reads the method, URL, headers, body and data type
 * from a JSON object, then builds and sends the request. It answers through ItemListener with one
 * JSON string. The answer always carries a status entry set to 0, plus either an error message or
 * the response body, two response values and the header map. The client is built on first use and
 * kept in a field, so its cache and interceptor serve all later requests. Its interceptor strips
 * an encoding layer from matching responses.
 */
package com.altatro.dict.dsbridge;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.ui.callback.ItemListener;

import app.util2.AppUtils;

import u717.o000OO0O;
import u717.o000OOo;

import ue14.OooO;
import ue14.OooOO0;
import ue14.o000000O;
import ue14.o00000O;
import ue14.o00000O0;
import ue14.o00000OO;
import ue14.o0OO00O;
import ue14.o0OOO0o;
import ue14.oo0o0Oo;

import codec.StringDecoder;

import app.util6.FileUtils;
import app.util6.Marker;

@Marker
public class JsBridgeApi {

    @JavascriptInterface
    public String md5(Object object) {
        // The argument is cast to String, so a non-string value from the page throws
        // ClassCastException.
        return AppUtils.digestHex((String) object);
    }

    /**
     * Null until the first onAjaxRequest call, then reused for every later request.
     */
    private o000000O okHttpClient;

    @JavascriptInterface
    public void onAjaxRequest(Object object, final ItemListener callback) {
        JSONObject input = (JSONObject) object;
        final Map<String, Object> result = new HashMap<>();
        // Put first so that success, failure and setup-error replies all include this entry.
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        try {
            if (okHttpClient == null) {
                o000000O.OooO00o builder = new o000000O.OooO00o();
                builder.ʽ(new ResponseInterceptor());
                builder.ᐧ(DictNetworkApi.dnsResolver);
                File cacheDir = FileUtils.getOkHttpCacheDir(JniApi.getAppContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 100 * 1024 * 1024 = 104,857,600 bytes passed as the size limit for the cache
                // directory.
                final int MAX_CACHED_SIZE = 100 * 1024 * 1024;
                builder.ˈ(new ue14.OooO0OO(cacheDir, MAX_CACHED_SIZE));
                builder.ˎ(5000, TimeUnit.MILLISECONDS);
                okHttpClient = builder.ˆ();
            }
            String type = "";
            boolean isImage = false;

            // isImage becomes true only when the data-type key exists and equals the expected
            // value; otherwise the body is read as text.
            if (input.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String dataType = input.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (dataType != null && dataType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isImage = true;
                }
            }
            o00000O0.OooO00o builder = new o00000O0.OooO00o();
            builder.ᴵᴵ(input.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            JSONObject headers = input.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator<String> iterator = headers.keys();
            // Every page header is copied onto the request; the one whose name matches
            // case-insensitively is also kept in type to build the body's media type.
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = headers.getString(key);
                if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    type = value;
                }
                builder.י(key, value);
            }
            // A body is attached only when this field equals one specific value; for other values
            // the request is sent without one.
            if (input.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                o00000O body = o00000O.ˈ(
                        oo0o0Oo.ˋ(type),
                        input.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                builder.ᴵ(body);
            }

            // The anonymous callback can only capture effectively final locals, hence this copy.
            final boolean finalIsImage = isImage;
            OooO call = okHttpClient.ʼ(builder.ʼ());
            call.ˎʿ(new OooOO0() {
                @Override
                public void onFailure(OooO call, IOException e) {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
                    callback.onItemAdded(new JSONObject(result).toString());
                }

                @Override
                public void onResponse(OooO call, o00000OO response)
                        throws IOException {
                    String body;
                    if (finalIsImage) {
                        // Image bytes are Base64-encoded with DEFAULT flags, which wrap the output
                        // with line breaks, so the page must tolerate newlines.
                        body = Base64.encodeToString(response.ᐧ().bytes(), Base64.DEFAULT);
                    } else {
                        body = response.ᐧ().string();
                    }
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.ﹶ());
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.ــ());
                    o0OOO0o headers = response.ʿʿ();
                    Map<String, List<String>> headerMap = headers.ـ();
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerMap);
                    // Each completed call produces exactly one reply through the listener.
                    callback.onItemAdded(new JSONObject(result).toString());
                }
            });
        } catch (Exception ex) {
            // Setup errors, such as missing JSON keys, are reported synchronously with the same
            // reply shape as network failures.
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ex.getMessage());
            callback.onItemAdded(new JSONObject(result).toString());
        }
    }

    class ResponseInterceptor implements o0OO00O {

        @Override
        public o00000OO intercept(o0OO00O.OooO00o chain) throws IOException {
            o00000O0 request = chain.ˆˆ();
            o00000OO originalResponse = chain.ʿ(request);
            return rewriteResponse(originalResponse);
        }

        private o00000OO rewriteResponse(o00000OO response) throws IOException {
            if (response.ᐧ() != null) {
                String gzip = response.ʿʿ().ʾ(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Responses without this header, or with a different value, pass through
                // unchanged.
                if (gzip == null || (!gzip.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    return response;
                }

                o000OOo source = new o000OOo(response.ᐧ().source());
                // Both headers are removed because the wrapped source changes the body bytes, and
                // -1 is given as the unknown length.
                o0OOO0o headers = response.ʿʿ().ˎ().ˋ("Content-Encoding").ˋ("Content-Length").ˊ();
                return response.ˉˉ()
                        .ﹳ(headers)
                        .ʼ(new ub23.OooOOO0(response.ᐧ().contentType().toString(), -1L,
                                o000OO0O.ʿ(source)))
                        .ʽ();
            }
            return response;
        }
    }
}
