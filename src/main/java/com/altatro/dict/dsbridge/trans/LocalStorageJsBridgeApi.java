/*
 * JavaScript bridge that gives web pages a localStorage-style store kept in AppConfig.prefs.
 * getItem, setItem and removeItem each accept only a JSONObject message and read the key, and for
 * setItem the value, from fields whose names are decoded from byte arrays. Every key gets a fixed
 * prefix, which keeps these entries apart from other preferences. A non-JSON message or any
 * exception is ignored: getItem then returns an empty string, and the other two methods do
 * nothing.
 */
package com.altatro.dict.dsbridge.trans;

import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import strings.ByteStringLoader;

import app.util6.Marker;

import config.AppConfig;

@Marker
public class LocalStorageJsBridgeApi {
    private TransWebView parentWebView;
    /**
     * Static, so every bridge instance shares one prefix.
     */
    private static final String PREF_PREFIX = ByteStringLoader.decode(new byte[]{}, new byte[]{});

    /**
     * Public name for this bridge object, decoded from bytes when the instance is created.
     */
    public final String NameSpace = ByteStringLoader.decode(new byte[]{}, new byte[]{});

    public LocalStorageJsBridgeApi(TransWebView parentWebView) {
        this.parentWebView = parentWebView;
    }

    /**
     * Plain concatenation. With an empty url the key is the prefix alone.
     */
    private String generateKey(String url) {
        return PREF_PREFIX + url;
    }
    @JavascriptInterface
    public String getItem(Object msg) {
        if (msg instanceof JSONObject) {
            try{
                String key =  ((JSONObject)msg).optString(ByteStringLoader.decode(new byte[]{}, new byte[]{}));
                // org.json's optString gives an empty string for a missing field. Here a missing
                // stored entry also returns an empty string.
                return AppConfig.prefs.getString(generateKey(key),"");
            }catch (Exception e){
                return "";
            }
        }
        return "";
    }

    @JavascriptInterface
    public void removeItem(Object msg) {
        if (msg instanceof JSONObject) {
            try {
                String key =  ((JSONObject)msg).optString(ByteStringLoader.decode(new byte[]{}, new byte[]{}));
                // apply saves the removal in the background, and the call returns at once.
                AppConfig.prefs.edit().remove(generateKey(key))
                    .apply();
            } catch (Exception e) {

            }
        }
    }
    @JavascriptInterface
    public void setItem(Object msg) {
        if (msg instanceof JSONObject) {
            try {
                String key =  ((JSONObject)msg).optString(ByteStringLoader.decode(new byte[]{}, new byte[]{}));
                // If the value field is missing, optString gives an empty string, and that empty
                // string is what gets stored.
                String value =  ((JSONObject)msg).optString(ByteStringLoader.decode(new byte[]{}, new byte[]{}));
                SharedPreferences.Editor editor = AppConfig.prefs.edit();
                if (value != null) {
                    editor.putString(generateKey(key),value);
                } else {
                    editor.remove(generateKey(key));
                }
                // The put or remove takes effect only through this apply call.
                editor.apply();
            } catch (Exception e) {

            }

        }
    }
}
