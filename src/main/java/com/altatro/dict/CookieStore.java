package com.altatro.dict;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;

import java.util.List;

import httpclient.CookieJar;
import httpclient.HttpCookie;
import httpclient.HttpUrl;

class CookieStore implements CookieJar {
    static { NativeUtil.classes3Ini0(1941); }
    @NonNull
    @Override public native List<HttpCookie> loadForRequest(HttpUrl url);
    @Override public native void saveFromResponse(HttpUrl url, List<HttpCookie> cookies);
}
