/*
 * Receives the outcome of a request for an array of WordVideoModel and routes it to the fragment.
 * It captures the fragment, a refresh flag and the WordsPostModel at construction, and both
 * onResult and onFailure are native. Three public static methods forward to private native
 * handlers for loaded videos, a word result and a failed load. They take the fragment and the flag
 * as explicit arguments because the static handlers hold no instance.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.WordVideoModel;

import runtime.Metadata2;

@Metadata2("SMAP\nDorvaZaVideoPlayFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$getVideosByGroupWords$1\n+ 2 FragmentDorvaZaVideoPlay.kt\nkotlinx/android/synthetic/main/fragment_recite_word_video_play/FragmentDorvaZaVideoPlayKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,733:1\n13#2:734\n9#2:735\n27#2:740\n23#2:741\n13#2:742\n9#2:743\n27#2:744\n23#2:745\n13309#3,2:736\n13309#3,2:738\n*S KotlinDebug\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$getVideosByGroupWords$1\n*L\n589#1:734\n589#1:735\n635#1:740\n635#1:741\n644#1:742\n644#1:743\n664#1:744\n664#1:745\n598#1:736,2\n606#1:738,2\n*E\n")
public final class VideosCallback implements ResultCallback<WordVideoModel[]> {
    final DorvaZaVideoPlayFragment fragment;
    final boolean isRefresh;
    final DorvaZaVideoPlayFragment.WordsPostModel postModel;

    static {
        NativeUtil.classes3Ini0(681);
    }

    VideosCallback(DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, boolean z,
            DorvaZaVideoPlayFragment.WordsPostModel gsonModel) {
        this.fragment = dorvaZaVideoPlayFragment;
        this.isRefresh = z;
        this.postModel = gsonModel;
    }

    // Public bridges to the private lambda bodies below.
    public static void callOnVideosLoaded(DorvaZaVideoPlayFragment fragment, boolean z, WordVideoModel[] models,
            DorvaZaVideoPlayFragment.WordsPostModel model) {
        // Forwards all four arguments unchanged and makes no null checks, so a null model array
        // reaches the native handler as it is.
        onVideosLoaded(fragment, z, models, model);
    }

    public static void callOnWordResult(boolean z, String s) {
        onWordResult(z, s);
    }

    public static void callOnLoadFailed(DorvaZaVideoPlayFragment fragment, int i, Exception e) {
        // Passes the code and exception through without wrapping or inspecting them.
        onLoadFailed(fragment, i, e);
    }

    private static final native void onLoadFailed(DorvaZaVideoPlayFragment fragment, int code, Exception e);

    private static final native void onVideosLoaded(DorvaZaVideoPlayFragment fragment, boolean isRefresh,
            WordVideoModel[] models, DorvaZaVideoPlayFragment.WordsPostModel model);

    private static final native void onWordResult(boolean z, String s);

    @Override
    public native void onFailure(int i, Exception exc);

    /**
     * The whole array arrives in one call, and how it is handled, including an empty array, is
     * left to the native method.
     */
    @Override
    public native void onResult(WordVideoModel[] result);
}
