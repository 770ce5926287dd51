/*
 * Listens for rectangle and height reports from EuUtil on behalf of an AiWriterFragment, which it
 * keeps as its only state. Both RectListener callbacks are native. They receive a height and a
 * Rect, which lets the fragment adjust the height of its top panel.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;
import com.altatro.utils.EuUtil;

@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$configPanelTopHeight$1\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n1#1,993:1\n90#2:994\n86#2:995\n90#2:996\n86#2:997\n90#2:998\n86#2:999\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$configPanelTopHeight$1\n*L\n256#1:994\n256#1:995\n261#1:996\n261#1:997\n265#1:998\n265#1:999\n*E\n")
public final class AiWriterFragment$PanelTopHeightListener implements EuUtil.RectListener {
    /**
     * The only state the native callbacks can reach through this object.
     */
    final AiWriterFragment $fragment;

    static {
        NativeUtil.classes3Ini0(133);
    }

    /**
     * Binds the listener to a single fragment for its whole lifetime, since the field is final.
     */
    AiWriterFragment$PanelTopHeightListener(AiWriterFragment $fragment) {
        this.$fragment = $fragment;
    }

    /**
     * Both callback names are fixed by EuUtil.RectListener. Each receives a height together
     * with a Rect.
     */
    @Override
    public native void ʻ(int height, Rect r);

    @Override
    public native void ʼ(int height, Rect r);
}
