/*
 * Handles the outcome of loading word videos for the play fragment through the LoadCallback
 * contract: onResult receives an array of WordVideoModel, and onFailure receives an error code and
 * an exception. Each instance captures the fragment, a refresh flag and the words request it was
 * made for, so this context is on hand when the reply arrives. The public static dispatch methods
 * pass their arguments unchanged to private static native handlers, which gives code outside this
 * class a way to call them.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

import com.altatro.dict.model.WordVideoModel;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDorvaZaVideoPlayFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$getVideosByGroupWords$1\n+ 2 FragmentDorvaZaVideoPlay.kt\nkotlinx/android/synthetic/main/fragment_recite_word_video_play/FragmentDorvaZaVideoPlayKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,737:1\n13#2:738\n9#2:739\n27#2:744\n23#2:745\n13#2:746\n9#2:747\n27#2:748\n23#2:749\n13309#3,2:740\n13309#3,2:742\n*S KotlinDebug\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$getVideosByGroupWords$1\n*L\n593#1:738\n593#1:739\n639#1:744\n639#1:745\n648#1:746\n648#1:747\n668#1:748\n668#1:749\n602#1:740,2\n610#1:742,2\n*E\n")
public final class DorvaZaVideoPlayFragment$VideoResultCallback implements LoadCallback<WordVideoModel[]> {
   final DorvaZaVideoPlayFragment fragment;
   /**
    * This flag is final and set per instance, so a load with a different flag needs a new callback
    * object.
    */
   final boolean isRefresh;
   final DorvaZaVideoPlayFragment.WordsPostModel wordsPost;

   static {
      NativeUtil.classes3Ini0(53);
   }

   DorvaZaVideoPlayFragment$VideoResultCallback(DorvaZaVideoPlayFragment r, boolean z, DorvaZaVideoPlayFragment.WordsPostModel wordsPostModel) {
      fragment = r;
      isRefresh = z;
      wordsPost = wordsPostModel;
   }

   // Static entry points for the listener lambdas
   public static void dispatchResult(DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, boolean autoNext, WordVideoModel[] wordVideoModels,
         DorvaZaVideoPlayFragment.WordsPostModel wordsPostModel) {
      handleResult(dorvaZaVideoPlayFragment, autoNext, wordVideoModels, wordsPostModel);
   }

   /**
    * Takes only a flag and a message and no fragment, so showStatus gets no fragment through its
    * arguments.
    */
   public static void dispatchStatus(boolean z, String str) {
      showStatus(z, str);
   }

   /**
    * Passes the code and exception through untouched; how a null exception is handled depends
    * entirely on handleFailure.
    */
   public static void dispatchFailure(DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, int code, Exception exception) {
      handleFailure(dorvaZaVideoPlayFragment, code, exception);
   }

   private static final native void handleFailure(DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, int code, Exception exception);

   private static final native void handleResult(DorvaZaVideoPlayFragment dorvaZaVideoPlayFragment, boolean autoNext, WordVideoModel[] wordVideoModels,
         DorvaZaVideoPlayFragment.WordsPostModel wordsPostModel);

   private static final native void showStatus(boolean z, String str);

   @Override
   public native void onFailure(int code, Exception exception);

   @Override
   public native void onResult(WordVideoModel[] result);

}
