/*
 * Activity built on BaseDictActivity that finds views through ViewFinder, with onCreate, a save
 * handler and a setting reader all native. Two static strings, a source value and a target value,
 * are shared by every instance and can be read or replaced through plain static accessors or the
 * native Companion methods. Public static bridges let outside code reach the private natives.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.TransWebDetailFunction;

import app.strings.StringDecryptorHolder;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import lazy.LazyFactory;
import lazy.LazyValue;

import nullness.NotNullValue;
import androidx.annotation.Nullable;

import markers.ConstructorMarker;

public final class TransWebPluginSettingDetailActivity extends BaseDictActivity
    implements ViewFinder {
    @NotNullValue
    public static final TransWebPluginSettingDetailActivity.Companion companion;
    /**
     * Created per instance from a TransWebDetailFunction that captures this activity, then handed
     * to LazyFactory.create.
     */
    @NotNullValue
    private final LazyValue presenter = LazyFactory.create(new TransWebDetailFunction(this));
    /**
     * Static, so one value is shared by every instance and outlives any single activity;
     * setTargetUrl changes it for all of them, and sourceUrl behaves the same way.
     */
    @NotNullValue
    private static String targetUrl;
    @NotNullValue
    private static String sourceUrl;
    @NotNullValue
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(2050);
        // The companion is built first and both strings are set after it, all following the
        // NativeUtil.classes3Ini0 call in this one initialiser.
        companion = new TransWebPluginSettingDetailActivity.Companion(null);
        targetUrl = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        sourceUrl = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * These public bridges give outside code access to the private static natives ʿᵢ and ʿⁱ,
     * taking the activity as an explicit receiver.
     */
    public static void onSaveClick(TransWebPluginSettingDetailActivity receiver, View it) {
        ʿᵢ(receiver, it);
    }

    public static String readSettingValue(TransWebPluginSettingDetailActivity receiver) {
        return ʿⁱ(receiver);
    }

    public static final String getSourceUrl() {
        return sourceUrl;
    }

    public static final String getTargetUrl() {
        return targetUrl;
    }

    public static final void setSourceUrl(String $result) {
        sourceUrl = $result;
    }

    public static final void setTargetUrl(String $result) {
        targetUrl = $result;
    }

    private static final native void ʿᵢ(TransWebPluginSettingDetailActivity $table, View it);

    private static final native String ʿⁱ(TransWebPluginSettingDetailActivity $receiver);

    /**
     * May return null, so every caller must check the view before using it.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer $receiver, int viewId,
                                                              Class<T> kClazz);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @NotNullValue
    public final native String ʿᵔ();

    /**
     * Holds no state. Its marker constructor ignores the argument and defers to the private one,
     * which lets the static initialiser pass null.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(1817);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNullValue
        public final native String ʻ();

        @NotNullValue
        public final native String ʼ();

        public final native void ʽ(String var1);

        public final native void ʾ(String var1);
    }
}
