/*
 * Receives keyboard open and close events through EuUtil.KeyboardListener for a single fragment.
 * Both callbacks get a keyboard height and a Rect, and their bodies are native. The fragment's
 * configPanelTopHeight, keyboardHeight field and isKeyboardShown accessors are the shared state
 * such events would act on.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

import runtime.Metadata2;

@Metadata2("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$configPanelTopHeight$1\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n1#1,998:1\n90#2:999\n86#2:1000\n90#2:1001\n86#2:1002\n90#2:1003\n86#2:1004\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$configPanelTopHeight$1\n*L\n257#1:999\n257#1:1000\n262#1:1001\n262#1:1002\n266#1:1003\n266#1:1004\n*E\n")
public final class PanelTopHeightListener implements EuUtil.KeyboardListener {
    final AiWriterFragment fragment;

    static {
        NativeUtil.classes3Ini0(87);
    }

    /**
     * Keeps only the fragment, so all other data arrives through the callback arguments.
     */
    PanelTopHeightListener(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The height and rect come from EuUtil with each event; nothing in this class caches them.
     */
    @Override
    public native void onOpenKeyboard(int keyboardHeight, Rect rect);

    /**
     * Gets the same argument pair as onOpenKeyboard, so both events can be handled with the same
     * measurements.
     */
    @Override
    public native void onCloseKeyboard(int keyboardHeight, Rect rect);
}
