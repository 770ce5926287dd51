/*
 * Registration screen on BaseDictActivity, with creation, result handling, teardown and most
 * actions native. Static helpers take the activity explicitly: onPurchaseClick opens
 * PurchaseWebActivity when AppSettings.canPurchase() allows it and otherwise shows a dialog, and
 * onButtonClick delegates to ʿⁱ. The access$ helpers let other package classes read and write
 * retryCount and call the private ʿᵢ and ˆʻ.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.io.http.BooleanCallback;

import java.util.List;

public class RegActivity extends BaseDictActivity {

    /**
     * Starts false with each new activity; package classes can read or set it directly.
     */
    boolean agreed = false;

    static {
        NativeUtil.classes3Ini0(240);
    }

    /**
     * Uses request code 0, the same code onPurchaseClick uses, so onActivityResult gets one code
     * for both launches.
     */
    public static void startForResult(
            RegActivity activity,
            Intent data,
            List addition) {
        activity.startActivityForResult(data, 0);
    }

    public static void onButtonClick(RegActivity activity, View view) {
        activity.ʿⁱ();
    }

    public static void onPurchaseClick(RegActivity activity, View view) {
        // Otherwise a dialog with one button is shown; -1 is DialogInterface.BUTTON_POSITIVE, and
        // its click goes to PurchaseDialogListener.
        if (AppSettings.canPurchase()) {
            activity.startActivityForResult(new Intent(activity, PurchaseWebActivity.class), 0);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.purchase_dialog_title));
        dialog.setMessage(activity.getString(R.string.purchase_dialog_message));
        dialog.setButton(-1, activity.getString(android.R.string.ok), new PurchaseDialogListener(activity));
        dialog.show();
    }

    static int access$2000(RegActivity activity) {
        return activity.retryCount;
    }

    /**
     * Assigns and returns the new count, e.g. access$2400(a, access$2000(a) + 1) raises it from 0
     * to 1.
     */
    static int access$2400(RegActivity activity, int count) {
        activity.retryCount = count;
        return count;
    }

    static void access$2500(RegActivity activity) {
        activity.ʿᵢ();
    }

    static void access$2600(RegActivity activity) {
        activity.ˆʻ();
    }

    public static native void ʿﹳ(final Activity activity);
    public static native void ʿﹶ(final Activity activity);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Starts at 0 for each new activity; other classes read it through access$2000 and set it
     * through access$2400.
     */
    private int retryCount = 0;
    private native void ʿᵢ();
    private native void ʿⁱ();

    /**
     * One receiver per activity instance; its onReceive is native.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(2234);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    public static native void ʿﾞ(final Activity activity, String phone, String password, String code, BooleanCallback callback);


    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onDestroy();

    private native void ˆʻ();
}
