/*
 * Activity screen whose setup runs in native methods. It owns a presenter from u10b7 and
 * implements u10b7.OooO00o. The native findViewByIdCached returns a View of the requested type, or
 * may return null, as its annotation allows.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nTransReaderListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransReaderListActivity.kt\ncom/altatro/dict/activity/TransReaderListActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,23:1\n1#2:24\n*E\n")
public final class TransReaderListActivity extends BaseActivity implements u10b7.OooO00o {
    /**
     * The presenter is created along with the activity, so it exists before onCreate runs.
     */
    @org.jetbrains.annotations.NotNull
    private u10b7.OooOO0 presenter = new u10b7.OooOO0();

    static {
        // Runs NativeUtil.classes3Ini0 with 310 when the class is loaded, which happens before any
        // native method on an instance can be called.
        NativeUtil.classes3Ini0(310);
    }

    /**
     * The type argument T fixes the View subclass handed back to the caller.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0O0 $this$findViewByIdCached, int id, Class<T> type);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
