/*
 * Activity for showing AI prompt details. It exposes four public string constants, set in a static
 * block from StringDecryptorHolder.decrypt, and a Companion. onCreate and both click handlers are
 * native, and dispatchPrimaryClick and dispatchSecondaryClick forward an activity, a string and a
 * view to them unchanged.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.strings.StringDecryptorHolder;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

public final class AIPromptDetailActivity extends BaseDictActivity implements ViewFinder {
   /**
    * The four EXTRA_ constants are final and assigned once in the second static block.
    */
   @NonNull
   public static final String EXTRA_FIRST;
   @NonNull
   public static final String EXTRA_FOURTH;
   @NonNull
   public static final Companion Companion;
   @NonNull
   public static final String EXTRA_THIRD;
   @NonNull
   public static final String EXTRA_SECOND;
   /**
    * View lookup cache for this activity, created in the constructor.
    */
   @NonNull
   private ViewCache viewCache;

   public AIPromptDetailActivity() {
      super();
      this.viewCache = new ViewCache();
   }

   @Override
   protected native void onCreate(Bundle savedInstanceState);

   /**
    * Public bridge to the private native handlePrimaryClick, passing the activity, string and view
    * unchanged.
    */
   public static void dispatchPrimaryClick(AIPromptDetailActivity activity, String s, View view) {
      handlePrimaryClick(activity, s, view);
   }

   private static final native void handlePrimaryClick(AIPromptDetailActivity activity, String s, View view);

   private static final native void handleSecondaryClick(AIPromptDetailActivity activity, String s, View view);

   /**
    * Mirrors dispatchPrimaryClick but reaches handleSecondaryClick.
    */
   public static void dispatchSecondaryClick(AIPromptDetailActivity activity, String s, View view) {
      handleSecondaryClick(activity, s, view);
   }

   static {
      NativeUtil.classes3Ini0(377);
   }

   @Override
   @Nullable2
   public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

   static {
      EXTRA_FIRST = StringDecryptorHolder.decrypt(new byte[]{} , new byte[]{});
      EXTRA_SECOND = StringDecryptorHolder.decrypt(new byte[]{} , new byte[]{});
      EXTRA_THIRD = StringDecryptorHolder.decrypt(new byte[]{} , new byte[]{});
      EXTRA_FOURTH = StringDecryptorHolder.decrypt(new byte[]{} , new byte[]{});
      Companion = new Companion(null);
   }

   /**
    * Empty holder with a private constructor and a public one that takes a
    * DefaultConstructorMarker and delegates to it.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
