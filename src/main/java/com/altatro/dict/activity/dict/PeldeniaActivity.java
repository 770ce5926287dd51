/*
 * Activity implementing ExplainLoader.PeekCallback that shares input through public static fields
 * searchWord, dictName and autoClose, plus a static ExplainLoader. The static entry points ʿᵢ and
 * ʿⁱ take text, a name, a Context and display flags, and ʿⁱ adds one more boolean. closeOnClick
 * and dismissPeek give click handlers and outside callers a short route to finishing or
 * dismissing. The nested PeekView keeps a single static View for the whole process.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import annotations.MaybeNull;
import app.util2.ExplainLoader;
import app.strings.StringDecryptorHolder;

import com.altatro.dict.activity.BaseDictActivity;

public class PeldeniaActivity extends BaseDictActivity implements ExplainLoader.PeekCallback {
    private LinearLayout peekLayout;

    /**
     * These are public and static, so any class can set them and they persist across instances
     * until reassigned. Both strings start as null.
     */
    public static String searchWord = null;
    public static String dictName = null;
    public static boolean autoClose;
    /**
     * Assigned once in the static block, so every use shares the same string instance.
     */
    public static final String TAG;

    /**
     * Each flag starts false on every new or recreated instance.
     */
    private boolean isLoading = false;
    private boolean isDarkTheme = false;
    private static ExplainLoader peekController;
    private boolean isAnimating = false;

    static {
        NativeUtil.classes3Ini0(342);
        TAG = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * The View parameter lets a click lambda forward the tap with the activity bound first. finish
     * is overridden below, so that override is what runs.
     */
    public static void closeOnClick(final PeldeniaActivity peek, final View view) {
        peek.finish();
    }

    public static void dismissPeek() {
        // Requires peekController to have been set; while it is still null, this call throws
        // NullPointerException.
        peekController.dismiss();
    }

    public static native void ʿᵢ(final String text,
                                   final String name, final Context context
            , final boolean autoclose, final boolean dark, final boolean animated);

    /**
     * Takes the same parameters as ʿᵢ, plus one trailing boolean.
     */
    public static native void ʿⁱ(final String text,
                                   final String name, final Context context
            , final boolean autoclose, final boolean dark, final boolean animated, boolean all);

    public static native void ʿﹶ(String text);

    @Override
    @MaybeNull
    public native String ʼᵔ();

    @Override
    public native void finish();

    public native void ˉـ();

    @Override
    public native boolean ʻⁱ();

    @Override
    public native void ʼﹶ(boolean isLoading);

    @Override
    @MaybeNull
    public native String ʾʼ();

    @Override
    public native void ʾˊ(String dict);

    @Override
    public native boolean ʾˏ();

    @Override
    protected native boolean needRecreateTheme();

    public native void continueOnCreate();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    protected native void setStatusColor();

    @Override
    protected native void setTheme();


    @Override
    public native void onResume();

    private native void ʿﹳ(Bundle savedInstanceState);

    private native void ʿٴ();

    private native void ʿᐧ();

    private native void ʿᴵ();

    @Override
    public native void onBackPressed();

    @Override
    public native void onPause();

    private native void ʿᵔ();

    /**
     * Android calls this instead of restarting only for configuration changes the manifest
     * declares as handled. For any other change, the activity is recreated and the instance flags
     * reset to false.
     */
    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    private native boolean ʿᵎ(boolean dark);

    @Override
    public native void onClose();

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);


    /**
     * Because its state is one static View field, this class holds at most one such view reference
     * per process, shared across all activity instances.
     */
    public static class PeekView {
        /**
         * A static reference to a View keeps that view and its Context reachable until it is
         * replaced or cleared.
         */
        private static View peekView;

        static {
            NativeUtil.classes3Ini0(7);
        }

        public static native View ʻ();

        public static native boolean ʼ();

        public static native void ʽ();

        public static native void ʾ(boolean animated);

        public static native void ʿ();

        public static native void ˆ(View view);

        public static native void ˈ(boolean dark);
    }
}
