/*
 * Screen built around DorvaZaVideoPlayFragment instances. Three of them sit behind lazy delegates,
 * as do two Boolean flags, while the tab indices 1, 2 and 3 and a current and pending index track
 * which tab is chosen. Almost all behavior, including the lifecycle callbacks, tab switching,
 * getters and setters, is declared native. Public static dispatch methods and access$ accessors
 * give other classes a way to reach the private handlers and the six static keys.
 */
package com.altatro.recite.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NativeUtil;

import common.ByteStringReader;

import kotlin.jvm.internal.Lambda;

import androidx.core.view.WindowInsetsCompat;

public class DorvaZaVideoPlayActivity extends AppCompatActivity implements u10b7.OooO00o {
   /**
    * Single Companion instance, built in the static initializer after classes3Ini0 has run.
    */
   @org.jetbrains.annotations.NotNull
   public static final Companion Companion;
   /**
    * The six keys are decoded once, in the static initializer, and are exposed through the access$
    * accessors.
    */
   @org.jetbrains.annotations.NotNull
   private static final String keyOne;
   @org.jetbrains.annotations.NotNull
   private static final String keyTwo;
   @org.jetbrains.annotations.NotNull
   private static final String keyThree;
   @org.jetbrains.annotations.NotNull
   private static final String keyFour;
   @org.jetbrains.annotations.NotNull
   private static final String keyFive;
   @org.jetbrains.annotations.NotNull
   private static final String keySix;
   /**
    * Decoded again for each new activity instance, unlike the static keys.
    */
   @org.jetbrains.annotations.NotNull
   private final String keyName = ByteStringReader.decode(new byte[0], new byte[0]);
   /**
    * Set to 1, 2 and 3 in the constructor; being final, they are never reassigned.
    */
   private final int tabIndexOne;
   private final int tabIndexTwo;
   private final int tabIndexThree;
   /**
    * No Java statement in this class assigns it, so it still holds the int default 0 when the
    * constructor copies it.
    */
   private int pendingIndex;
   private int currentIndex;
   /**
    * These views have native getters and setters and stay null until a setter or native code fills
    * them.
    */
   protected TextView wordView;
   protected TextView meaningView;
   protected TextView exampleView;
   /**
    * Each Lazy runs its provider on first access and returns the cached result after that;
    * kotlin.LazyKt.lazy without a mode argument initializes under synchronization.
    */
   @org.jetbrains.annotations.NotNull
   private final kotlin.Lazy todayWordsFragment$delegate;
   @org.jetbrains.annotations.NotNull
   private final kotlin.Lazy moreWordsFragment$delegate;
   @org.jetbrains.annotations.NotNull
   private final kotlin.Lazy wordPlayFragment$delegate;
   @org.jetbrains.annotations.NotNull
   private final kotlin.Lazy isReviewMode$delegate;
   @org.jetbrains.annotations.NotNull
   private final kotlin.Lazy isPlayingVideo$delegate;
   /**
    * Cache for findViewByIdCached, assigned as the last step of the constructor.
    */
   @org.jetbrains.annotations.NotNull
   private u10b7.OooOO0 viewCache;

   public DorvaZaVideoPlayActivity() {
      this.tabIndexOne = 1;
      this.tabIndexTwo = 2;
      this.tabIndexThree = 3;
      // Copies pendingIndex while it is still 0, so currentIndex starts at 0, which matches none
      // of the tab indices 1 to 3.
      this.currentIndex = this.pendingIndex;
      // The today-words and more-words delegates share each provider's single INSTANCE, while the
      // three providers below are created anew for each activity.
      this.todayWordsFragment$delegate = kotlin.LazyKt.lazy(TodayWordsFragmentProvider.INSTANCE);
      this.moreWordsFragment$delegate = kotlin.LazyKt.lazy(MoreWordsFragmentProvider.INSTANCE);
      // Local Function0 classes with arity 0; each one's static initializer calls classes3Ini0
      // before its native invoke can run.
      final class WordPlayFragmentProvider extends Lambda<DorvaZaVideoPlayFragment>
            implements kotlin.jvm.functions.Function0<DorvaZaVideoPlayFragment> {
         static {
            NativeUtil.classes3Ini0(590);
         }

         WordPlayFragmentProvider() {
            super(0);
         }

         @Override
         @org.jetbrains.annotations.NotNull
         public final native DorvaZaVideoPlayFragment invoke();
      }
      this.wordPlayFragment$delegate = kotlin.LazyKt.lazy(new WordPlayFragmentProvider());
      final class ReviewModeProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
         static {
            NativeUtil.classes3Ini0(343);
         }

         ReviewModeProvider() {
            super(0);
         }

         @Override
         @org.jetbrains.annotations.NotNull
         public final native Boolean invoke();
      }
      this.isReviewMode$delegate = kotlin.LazyKt.lazy(new ReviewModeProvider());
      final class PlayingVideoProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
         static {
            NativeUtil.classes3Ini0(937);
         }

         PlayingVideoProvider() {
            super(0);
         }

         @Override
         @org.jetbrains.annotations.NotNull
         public final native Boolean invoke();
      }
      this.isPlayingVideo$delegate = kotlin.LazyKt.lazy(new PlayingVideoProvider());
      this.viewCache = new u10b7.OooOO0();
   }

   // Static bridges to the private handlers, used by the view listeners
   public static void dispatchTodayWordsClick(DorvaZaVideoPlayActivity activity, View view) {
      handleTodayWordsClick(activity, view);
   }

   public static void dispatchMoreWordsClick(DorvaZaVideoPlayActivity activity, View view) {
      handleMoreWordsClick(activity, view);
   }

   /**
    * Returns the handler's WindowInsetsCompat result unchanged to the caller.
    */
   public static WindowInsetsCompat dispatchApplyWindowInsets(DorvaZaVideoPlayActivity activity, View view, WindowInsetsCompat insets) {
      return handleApplyWindowInsets(activity, view, insets);
   }

   public static void dispatchReviewClick(DorvaZaVideoPlayActivity activity, View view) {
      handleReviewClick(activity, view);
   }

   public static void dispatchPlayClick(DorvaZaVideoPlayActivity activity, View view) {
      handlePlayClick(activity, view);
   }

   /**
    * Static accessors that return the key fields directly, without going through Companion.
    */
   public static final String access$getKeyTwo$cp() {
      return keyTwo;
   }

   public static final String access$getKeyFive$cp() {
      return keyFive;
   }

   public static final String access$getKeyThree$cp() {
      return keyThree;
   }

   public static final String access$getKeySix$cp() {
      return keySix;
   }

   public static final String access$getKeyFour$cp() {
      return keyFour;
   }

   public static final String access$getKeyOne$cp() {
      return keyOne;
   }

   /**
    * switchTab takes a tab index; the values this class defines are tabIndexOne to tabIndexThree,
    * that is 1 to 3.
    */
   private final native void switchTab(int index);

   private final native DorvaZaVideoPlayFragment requireTodayWordsFragment();

   private final native DorvaZaVideoPlayFragment requireMoreWordsFragment();

   private final native DorvaZaVideoPlayFragment requireWordPlayFragment();

   private final native boolean isReviewing();

   /**
    * These handlers are private and static, so other classes reach them only through the dispatch
    * methods, which pass the activity explicitly.
    */
   private static final native WindowInsetsCompat handleApplyWindowInsets(DorvaZaVideoPlayActivity activity, View view, WindowInsetsCompat insets);

   private static final native void handleMoreWordsClick(DorvaZaVideoPlayActivity activity, View view);

   private static final native void handleReviewClick(DorvaZaVideoPlayActivity activity, View view);

   private static final native void handleTodayWordsClick(DorvaZaVideoPlayActivity activity, View view);

   private static final native void handlePlayClick(DorvaZaVideoPlayActivity activity, View view);

   @Override
   @org.jetbrains.annotations.Nullable
   public final native <T extends View> T findViewByIdCached(u10b7.OooO0O0 container, int id, Class<T> viewClass);

   @Override
   public native void onConfigurationChanged(Configuration newConfig);

   /**
    * Every lifecycle override here is native, so any call to the superclass method has to happen
    * in that implementation.
    */
   @Override
   protected native void onCreate(Bundle savedInstanceState);

   @Override
   protected native void onDestroy();

   @Override
   protected native void onPause();

   @Override
   protected native void onResume();

   protected native void initViews();

   @org.jetbrains.annotations.NotNull
   protected native DorvaZaVideoPlayFragment getTodayWordsFragment();

   @org.jetbrains.annotations.NotNull
   protected native DorvaZaVideoPlayFragment getMoreWordsFragment();

   protected final native int getCurrentIndex();

   @org.jetbrains.annotations.NotNull
   protected final native TextView getWordView();

   @org.jetbrains.annotations.NotNull
   protected final native TextView getMeaningView();

   protected final native boolean isReviewModeEnabled();

   @org.jetbrains.annotations.NotNull
   protected final native TextView getExampleView();

   @org.jetbrains.annotations.NotNull
   protected native DorvaZaVideoPlayFragment getWordPlayFragment();

   protected final native int getPendingIndex();

   protected final native int getTabIndexOne();

   protected final native int getTabIndexTwo();

   protected final native int getTabIndexThree();

   @org.jetbrains.annotations.NotNull
   protected native DorvaZaVideoPlayFragment getCurrentFragment();

   protected final native void setCurrentIndex(int index);

   protected final native void setWordView(TextView view);

   protected final native void setMeaningView(TextView view);

   protected final native void setExampleView(TextView view);

   public final native void playVideo();

   public final native void stopVideo();

   static {
      // Runs first during class initialization, before Companion and the keys are assigned.
      NativeUtil.classes3Ini0(1139);
      Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
      // Each key is decoded from its own pair of byte arrays and stays fixed for the life of the
      // class.
      keyOne = ByteStringReader.decode(new byte[0], new byte[0]);
      keyTwo = ByteStringReader.decode(new byte[0], new byte[0]);
      keyThree = ByteStringReader.decode(new byte[0], new byte[0]);
      keyFour = ByteStringReader.decode(new byte[0], new byte[0]);
      keyFive = ByteStringReader.decode(new byte[0], new byte[0]);
      keySix = ByteStringReader.decode(new byte[0], new byte[0]);
   }

   public static final class Companion {
      static {
         // Runs when Companion is first initialized, which happens when the outer static block
         // constructs it.
         NativeUtil.classes3Ini0(1178);
      }

      private Companion() {
      }

      /**
       * Constructor used by the outer class; the marker is ignored.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Getters named after the keys; they are declared native, whereas the access$ accessors read
       * the fields directly.
       */
      @org.jetbrains.annotations.NotNull
      public final native String getKeyOne();

      @org.jetbrains.annotations.NotNull
      public final native String getKeyTwo();

      @org.jetbrains.annotations.NotNull
      public final native String getKeyThree();

      @org.jetbrains.annotations.NotNull
      public final native String getKeyFour();

      @org.jetbrains.annotations.NotNull
      public final native String getKeyFive();

      @org.jetbrains.annotations.NotNull
      public final native String getKeySix();
   }
}
