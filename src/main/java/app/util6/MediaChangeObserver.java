/*
 * Watches the media store for image changes and keeps a throttled count of them in the default
 * shared preferences, passing each new count to a native call. register installs one shared
 * observer on the main looper for both the external and internal image URIs, including
 * descendants. onChange then counts only external image URIs, and only while an activity is
 * current.
 */
package app.util6;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import app.core.DictApplication;
import com.altatro.dict.DictNetworkApi;
import codec.StringDecoder;

public class MediaChangeObserver extends ContentObserver {
    private static final String externalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    private static MediaChangeObserver instance;
    public static long lastNotifyTime = 0;


    public MediaChangeObserver(Handler handler){
        super(handler);
        this.handler = handler;
    }

    /**
     * Does nothing when an observer is already registered, so repeated calls never add a second
     * one.
     */
    public static void register(ContentResolver resolver) {
        if (instance == null)  {
            Handler h = new Handler(Looper.getMainLooper());
            instance = new MediaChangeObserver(h);
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, instance);
            resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, instance);
        }
    }

    public static void unregister(ContentResolver resolver) {
        if (instance != null) {
            resolver.unregisterContentObserver(instance);
            resolver.unregisterContentObserver(instance);
            instance = null;
        }
    }
    

    // Counts image changes, at most once per second
    private void countMediaChange(Context context) {
        if (context == null) return;
        long now = System.currentTimeMillis();
        // Changes less than 1000 ms after the last counted one are dropped. For example, a change
        // 400 ms later is ignored, while one 1200 ms later is counted.
        if (now - lastNotifyTime < 1000) return;
        lastNotifyTime = System.currentTimeMillis();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int cnt = preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}),0);
        // The pre-increment both stores and forwards the new value, so a stored 4 becomes 5 in
        // each place.
        preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ++cnt).apply();
        DictNetworkApi.nativeGetInstance().nativeSetName(cnt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    Handler handler;

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Activity activity = DictApplication.getCurrentActivity();
        if (activity != null && uri.toString().startsWith(externalImageUri)) {
            countMediaChange(activity);
        }
    }
}
