/*
 * Static helpers for reaching this screen: from a fragment with request code 100 so the result
 * returns there, through a storage-access request, or with a plain startActivity. copyText puts
 * text on the clipboard and then shows toast R.string.ⁱʽ. Creation, teardown and the remaining
 * work are native.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.dict.callbacks.FragmentIntentAction;
import app.strings.StringDecryptorHolder;
import app.util2.ClipboardHelper;
import app.util6.PermissionRequest;

public class WifiTransferActivity extends BaseDictActivity {
    static {
        NativeUtil.classes3Ini0(1382);
    }

    public static final String TRANSFER_EXTRA_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_WIFI_TRANSFER = 100;

    public static void emptyAction() {}

    /**
     * Launches from the fragment, so the result is delivered to that fragment under
     * REQUEST_WIFI_TRANSFER.
     */
    public static void startForResult(Fragment fragment, Intent intent, List list) {
        fragment.startActivityForResult(intent, REQUEST_WIFI_TRANSFER);
    }

    public static void startTransfer(WifiTransferActivity activity) {
        activity.ʿᵢ();
    }

    /**
     * Starts nothing itself; the fragment and intent are wrapped in a FragmentIntentAction and
     * passed to PermissionRequest.requestStorageAccess.
     */
    public static void requestAndStart(Activity activity, Fragment fragment, Intent intent) {
        PermissionRequest.requestStorageAccess(activity, new FragmentIntentAction(fragment, intent));
    }

    public static void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void emptyCallback() {}

    /**
     * The toast is shown only after copyToClipboard returns.
     */
    public static void copyText(WifiTransferActivity activity, String text, View view) {
        ClipboardHelper.copyToClipboard(text);
        EuUtil.showToast(activity, R.string.ⁱʽ);
    }

    public static native void ʿⁱ(Activity activity);

    public static native void ʿﹶ(Fragment fragment);

    public static native void ʿﹳ(Activity activity, boolean receive);

    public static native void ʿﾞ(Fragment fragment, boolean receive);

    private native void ʿᵢ();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();
}
