/*
 * Base class for the dictionary screens. It extends BaseActivity, and each lifecycle, theme,
 * toolbar and login hook is declared native. It also subscribes to EventBus for EventData. Class
 * setup runs two static blocks in textual order: first the NativeUtil call, then the filling of
 * the ignored-names set.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import decoder.ByteStrings;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.ui2.BaseActivity;

import com.altatro.dict.model.EventData;

import java.util.HashSet;

public class BaseDictActivity extends BaseActivity {
    public native void changeScreenSate();

    public native void changeActionBar();

    static {
        // Static initializers run once per class load and top to bottom, so this call happens
        // before the set below is filled and before any instance or subclass exists.
        NativeUtil.classes3Ini0(1358);
    }

    /**
     * Public so a caller can start a screen for a result with this code and then match it against
     * requestCode in onActivityResult.
     */
    public static final int REQUEST_CODE_DIRECT_PURCHASE = 1237;
    /**
     * Static and private, so every instance and subclass shares one set. Being a HashSet, equal
     * names added more than once are kept once, so the five adds below give at most five entries.
     */
    private static HashSet<String> ignoredActivitySimpleNames = new HashSet<>();

    protected native boolean needRecreateTheme();

    static {
        ignoredActivitySimpleNames.add(ByteStrings.toText(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(ByteStrings.toText(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(ByteStrings.toText(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(ByteStrings.toText(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void setTheme();

    public native void loginAction();

    protected native void setAppToolBar(String title);

    @Override
    protected native void setToolBar();

    protected native int getDictTheme();

    protected native int getTingTheme();

    /**
     * EventBus calls this on the main thread for each posted EventData, even when the post came
     * from a background thread, but only while this instance is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void eventReceive(EventData eventData);

    private native boolean isIgnoredActivity();
}
