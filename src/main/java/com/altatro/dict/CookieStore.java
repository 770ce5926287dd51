/*
 * OkHttp CookieJar: OkHttp calls loadForRequest when building a request and saveFromResponse with
 * cookies parsed from a response, and both are native here.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;

import java.util.List;

import okhttp3.CookieJar;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

class CookieStore implements CookieJar {
    static { NativeUtil.classes3Ini0(1941); }
    @NonNull
    @Override public native List<Cookie> loadForRequest(HttpUrl url);
    @Override public native void saveFromResponse(HttpUrl url, List<Cookie> cookies);
}
