/*
 * Activity in the translation style screens whose inputs are named by four public key constants:
 * style name, style id, prompt and language. The keys are assigned in the static initializer after
 * classes3Ini0 runs and before Companion is created, so any class that reads one triggers
 * initialization and gets the assigned value. A single public static click method forwards the
 * activity and the clicked view to a private native handler, and findViewByIdCached offers a typed
 * view lookup.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.strings.StringDecryptorHolder;

public final class TransStyleIntroActivity extends BaseDictActivity implements u10b7.OooO0O0 {
    /**
     * Public static final, so the code that starts this activity and the activity itself read the
     * same key; none of the four changes after class initialization.
     */
    @NotNull
    public static final String EXTRA_STYLE_NAME;
    @NotNull
    public static final String EXTRA_STYLE_ID;
    @NotNull
    public static final String EXTRA_PROMPT;
    @NotNull
    public static final String EXTRA_LANGUAGE;
    @NotNull
    public static final TransStyleIntroActivity.Companion Companion;
    /**
     * Created for each activity instance and not final.
     */
    @NotNull
    private u10b7.OooOOO0 viewCache = new u10b7.OooOOO0();

    static {
        // Has to run before the four key assignments and Companion below, because they are set in
        // this order within one static block.
        NativeUtil.classes3Ini0(631);
        EXTRA_STYLE_NAME = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        EXTRA_STYLE_ID = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        EXTRA_PROMPT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        EXTRA_LANGUAGE = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        Companion = new TransStyleIntroActivity.Companion(null);
    }

    /**
     * Public static, so outside code such as a listener object can route a click here without
     * access to the private method; the view is passed through unchanged.
     */
    public static void onViewClick(TransStyleIntroActivity activity, View view) {
        ʿـ(activity, view);
    }

    private static final native void ʿـ(TransStyleIntroActivity activity, View view);

    /**
     * Generic over the expected view type given by viewClass, and it may return null when no view
     * matches.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO owner, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
