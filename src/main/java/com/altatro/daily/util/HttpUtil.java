/*
 * Static helpers: getAuth returns the package name, and GetAuthorizationHead passes a URI to
 * AccessTokenParser to get the authorization header value.
 */
package com.altatro.daily.util;

import android.content.Context;

import java.net.URI;

import app.util2.AccessTokenParser;

public class HttpUtil {

    public static String getAuth(Context context) {
        return context.getPackageName();
    }


    public static String GetAuthorizationHead(URI aurl) {
        return AccessTokenParser.parse(aurl);
    }
}
