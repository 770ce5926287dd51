/*
 * Activity on BaseDictActivity with native creation and a verified flag that starts false.
 * openPurchase starts PurchaseWebActivity for a result with request code 0, so that result comes
 * back to this activity.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public class RegSuccessActivity extends BaseDictActivity {

    boolean verified = false;

    static {
        NativeUtil.classes3Ini0(174);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public static void openPurchase(RegSuccessActivity activity,
                                    View view) {
        activity.startActivityForResult(new Intent(activity,
                PurchaseWebActivity.class), 0);
    }

}
