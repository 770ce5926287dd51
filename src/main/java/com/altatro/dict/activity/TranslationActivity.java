/*
 * Activity built on BaseDictActivity with ViewFinder lookup that works with a WordSearchFragment
 * and a toolbar. Its click handlers, back press and setup are native, and public static bridges
 * let other classes reach the private ones.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import app.callback.ToolbarFragment;

import app.callback.TranslationInvokeFunction;

import app.dict.callbacks.WordSearchFragment;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import lazy.LazyFactory;
import lazy.LazyValue;

import nullness.NotNullValue;
import androidx.annotation.Nullable;

public final class TranslationActivity extends BaseDictActivity implements ViewFinder {

    @NotNullValue
    private final LazyValue presenter = LazyFactory.create(new TranslationInvokeFunction(this));
    /**
     * Private and never touched by the Java code here; it starts false as a field default.
     */
    private boolean isInitialized;
    @NotNullValue
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(2494);
    }

    /**
     * Bridges to the private statics ʿᵔ, ʿᵢ and ʿﹳ, passing the activity as an explicit receiver.
     */
    public static WordSearchFragment getHelper(TranslationActivity receiver) {
        return ʿᵔ(receiver);
    }

    public static void onSecondaryClick(TranslationActivity receiver, View it) {
        ʿﹳ(receiver, it);
    }

    public static void onPrimaryClick(TranslationActivity receiver, View it) {
        ʿᵢ(receiver, it);
    }

    private static final native WordSearchFragment ʿᵔ(TranslationActivity $table);
    private static final native void ʿᵢ(TranslationActivity $this, View it);
    private static final native void ʿﹳ(TranslationActivity $this, View it);
    /**
     * May return null, so callers must check the found view.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer $receiver, int viewId,
                                                              Class<T> kClazz);
    @Override
    public native void onBackPressed();
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    public final native boolean ʿᐧ();
    @NotNullValue
    public final native WordSearchFragment ʿᴵ();
    public final native void ʿᵎ();
    /**
     * Public native methods that take a ToolbarFragment together with its Toolbar; the last takes
     * a compact flag.
     */
    public final native void ʿⁱ(ToolbarFragment helper, Toolbar toolbar);
    public final native void ʿﹶ(boolean compact);
}
