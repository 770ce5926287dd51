/*
 * Splash screen activity built on BaseActivity that also answers ConfirmAction. onCreate, the
 * confirm and cancel callbacks and the screen's own steps are native, and the static helpers let
 * other classes reach its private methods.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.ui2.BaseActivity;

import app.util2.AdCache;
import app.util2.ConfirmAction;

public class SplashActivity extends BaseActivity
    implements ConfirmAction {
    TextView skipLabel;
    Runnable skipTask;
    ImageView splashImage;

    static {
        NativeUtil.classes3Ini0(1326);
    }

    /**
     * Both click helpers pass the same ad and view to one private method, so the agree and reject
     * paths differ only inside ʿᐧ.
     */
    public static void onPrivacyAgreeClick(SplashActivity receiver, AdCache.DisplayedAd ad, View view) {
        receiver.ʿᐧ(ad, view);
    }

    public static void onPrivacyRejectClick(SplashActivity receiver, AdCache.DisplayedAd ad, View view) {
        receiver.ʿᐧ(ad, view);
    }

    /**
     * Gives other classes in the package a way to call the private ʿᵢ.
     */
    static void access$2400(SplashActivity activity) {
        activity.ʿᵢ();
    }

    private native void ʿᐧ(AdCache.DisplayedAd displayedAd, View view);

    private native void ʿᴵ();

    /**
     * Package-visible because PrivacyResultCallback calls it to decide whether to finish this
     * activity after a positive privacy result.
     */
    final native boolean ʿᵎ();

    private native void ʿᵔ();

    private native void ʿᵢ();

    private native void ʿﹳ();

    private native void ʿﹶ(int countdownSec);

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int action);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    native void ʿⁱ();
}
