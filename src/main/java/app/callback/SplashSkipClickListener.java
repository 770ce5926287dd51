/*
 * Click listener pairing a SplashActivity with the AdCache.DisplayedAd it was built for; onClick
 * is native, so a different ad requires a separate instance.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.SplashActivity;

import app.util2.AdCache;

public final class SplashSkipClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final AdCache.DisplayedAd item;

    static {
        // Executes once, when the class is initialized.
        NativeUtil.classes3Ini0(1979);
    }

    public SplashSkipClickListener(SplashActivity activity, AdCache.DisplayedAd item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final native void onClick(View v);

}
