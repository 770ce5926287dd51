/*
 * Base activity whose theme, toolbar, lifecycle, login, screen-state and activity-result handling
 * are all native methods, sharing one static set of class simple names that is built once at class
 * initialization. It also takes EventData posted on EventBus, on the main thread.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.EventData;

import java.util.HashSet;

import app.ui2.BaseActivity;
import codec.StringDecoder;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemedActivity extends BaseActivity {
    /**
     * Shared by every instance and filled only in the static initializer; being a HashSet, any
     * decoded value that repeats is stored once.
     */
    private static HashSet<String> ignoredActivitySimpleNames;

    static {
        // Runs before the set is created, so its work precedes the set's first use.
        NativeUtil.classes2Ini0(295);
        (ignoredActivitySimpleNames = new HashSet<>())
                .add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    protected native int getTingTheme();

    protected native int getDictTheme();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public native void changeActionBar();


    @Override
    public native void onPause();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onResume();

    private native boolean isIgnoredActivity();

    protected native boolean needRecreateTheme();

    public native void changeScreenSate();

    @Override
    protected native void setTheme();

    @Override
    protected native void setToolBar();

    protected native void setAppToolBar(String title);

    public native void loginAction();

    /**
     * A compile-time constant, so callers inline its value and must be recompiled if it changes.
     */
    public final static int REQUEST_CODE_DIRECT_PURCHASE = 1237;

    /**
     * EventBus calls this on the main thread only while this instance is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void eventReceive(EventData eventData);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
