/*
 * Receives the outcome of a request for word videos, either a WordVideoModel array through
 * onResult or an int code and Exception through onFailure. The fragment, a boolean flag and a
 * WordsPostModel are fixed at construction so both callbacks have them at hand. The public static
 * forward methods give other classes in the package access to the private static helpers ʾ, ˆ and
 * ˈ, passing their arguments through unchanged and in the same order.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.WordVideoModel;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDorvaZaVideoPlayFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$getVideosByGroupWords$1\n+ 2 FragmentDorvaZaVideoPlay.kt\nkotlinx/android/synthetic/main/fragment_recite_word_video_play/FragmentDorvaZaVideoPlayKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,733:1\n13#2:734\n9#2:735\n27#2:740\n23#2:741\n13#2:742\n9#2:743\n27#2:744\n23#2:745\n13309#3,2:736\n13309#3,2:738\n*S KotlinDebug\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$getVideosByGroupWords$1\n*L\n589#1:734\n589#1:735\n635#1:740\n635#1:741\n644#1:742\n644#1:743\n664#1:744\n664#1:745\n598#1:736,2\n606#1:738,2\n*E\n")
public final class DorvaZaVideoPlayFragment$VideosByGroupWordsCallback implements app.strings.ResultCallback<WordVideoModel[]> {
    final DorvaZaVideoPlayFragment fragment;
    /**
     * Chosen by whoever builds the callback and fixed afterwards.
     */
    final boolean flag;
    final DorvaZaVideoPlayFragment.WordsPostModel model;

    static {
        NativeUtil.classes3Ini0(643);
    }

    DorvaZaVideoPlayFragment$VideosByGroupWordsCallback(DorvaZaVideoPlayFragment fragment, boolean flag,
            DorvaZaVideoPlayFragment.WordsPostModel model) {
        this.fragment = fragment;
        this.flag = flag;
        this.model = model;
    }

    /**
     * Public entry to the private ˆ; the result array and the WordsPostModel travel together, so
     * the handler sees both the videos and the words object.
     */
    public static void forwardHandleWords(DorvaZaVideoPlayFragment fragment, boolean flag, WordVideoModel[] models,
            DorvaZaVideoPlayFragment.WordsPostModel model) {
        ˆ(fragment, flag, models, model);
    }

    /**
     * Entry to ˈ, which needs no fragment: only a flag and a text.
     */
    public static void forwardShowMessage(boolean flag, String text) {
        ˈ(flag, text);
    }

    /**
     * Entry to ʾ; error may be any Exception and arrives beside the int code.
     */
    public static void forwardHandleFailure(DorvaZaVideoPlayFragment fragment, int code, Exception error) {
        ʾ(fragment, code, error);
    }

    private static final native void ʾ(DorvaZaVideoPlayFragment fragment, int code, Exception error);

    private static final native void ˆ(DorvaZaVideoPlayFragment fragment, boolean flag, WordVideoModel[] models,
            DorvaZaVideoPlayFragment.WordsPostModel model);

    private static final native void ˈ(boolean flag, String text);

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(WordVideoModel[] models);
}
