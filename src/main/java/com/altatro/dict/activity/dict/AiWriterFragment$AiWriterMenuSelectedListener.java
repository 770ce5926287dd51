/*
 * Reacts to item selections on one Spinner. It keeps that spinner, a View and the owning
 * AiWriterFragment, all captured when the listener is built. Both selection callbacks are native
 * methods, so their handling runs through JNI and not in Java bytecode.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$dealAIWriterMenu$2$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,993:1\n1#2:994\n*E\n")
public final class AiWriterFragment$AiWriterMenuSelectedListener implements AdapterView.OnItemSelectedListener {
    final Spinner $spinner;
    final View $view;
    final AiWriterFragment $fragment;

    static {
        // Runs once, when the class is initialized, before any instance is created or any native
        // callback can be called.
        NativeUtil.classes3Ini0(606);
    }

    /**
     * The three references are final and set only here, so a listener stays bound to the spinner,
     * view and fragment it was created with.
     */
    AiWriterFragment$AiWriterMenuSelectedListener(Spinner $spinner, View $view, AiWriterFragment $fragment) {
        this.$spinner = $spinner;
        this.$view = $view;
        this.$fragment = $fragment;
    }

    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);
}
