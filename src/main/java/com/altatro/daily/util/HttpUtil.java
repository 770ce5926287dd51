package com.altatro.daily.util;

import android.content.Context;

import java.net.URI;

import auth.AuthHeaderBuilder;

public class HttpUtil {

    public static String getAuth(Context context) {
        return context.getPackageName();
    }


    public static String GetAuthorizationHead(URI aurl) {
        return AuthHeaderBuilder.build(aurl);
    }
}
