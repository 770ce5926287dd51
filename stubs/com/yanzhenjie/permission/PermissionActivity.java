// Stand-in for AndPermission's PermissionActivity (its members' names shortened in the app's build), which no
// registry serves: opens the system settings page of a special permission and, when the user comes back, tells
// the caller to check again.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public class PermissionActivity extends Activity {
    private static final String KEY_SETTINGS = "settings";
    private static OooO00o callback;

    /** Told when the user comes back from the settings page. */
    public interface OooO00o {
        void ʾ();
    }

    /** The app's details page, where its permissions are granted. */
    public static void ʻ(Context context, OooO00o callback) {
        start(context, Settings.ACTION_APPLICATION_DETAILS_SETTINGS, callback);
    }

    /** The page that lets the app draw over other apps. */
    public static void ʼ(Context context, OooO00o callback) {
        start(context, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, callback);
    }

    /** The page that lets the app show its floating window over other apps. */
    public static void ʾ(Context context, OooO00o callback) {
        start(context, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, callback);
    }

    private static void start(Context context, String settings, OooO00o callback) {
        PermissionActivity.callback = callback;
        context.startActivity(new Intent(context, PermissionActivity.class).putExtra(KEY_SETTINGS, settings)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent().getStringExtra(KEY_SETTINGS), Uri.fromParts("package", getPackageName(), null));
        try {
            startActivityForResult(intent, 1);
        } catch (RuntimeException e) {
            onActivityResult(1, RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback != null) {
            callback.ʾ();
            callback = null;
        }
        finish();
    }
}
