/*
 * Gson TypeToken whose getType() gives ArrayList<String>, used by ShareContentCallback to parse
 * the URL list.
 */
package com.altatro.fragment;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    final ShareContentCallback callback;
    StringListTypeToken(ShareContentCallback callback) {
        super();
        this.callback = callback;
    }
}
