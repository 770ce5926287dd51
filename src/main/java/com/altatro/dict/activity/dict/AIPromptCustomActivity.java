/*
 * Activity for editing a custom AI prompt. It builds a lazily held prompt state from a supplier
 * given this activity, and has native handlers for general clicks, seek bar clicks and a save
 * click. Public static dispatch and access methods forward to the private natives so listeners and
 * other classes can call them with identical arguments. Static state is a name constant, set from
 * StringDecryptorHolder.decrypt, and a Companion instance.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import org.json.JSONObject;

import com.altatro.dict.activity.BaseDictActivity;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import app.dict.callbacks.AiPromptCustomSupplier;
import lazy.LazyFactory;
import lazy.LazyValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Metadata2;
import app.strings.StringDecryptorHolder;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@Metadata2("SMAP\nAIPromptCustomActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIPromptCustomActivity.kt\ncom/altatro/dict/activity/dict/AIPromptCustomActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,196:1\n1#2:197\n*E\n")
public final class AIPromptCustomActivity extends BaseDictActivity implements ViewFinder {
   /**
    * Assigned in the second static block, which runs after the NativeUtil call in the first.
    */
   @NonNull
   public static final String promptFieldName;
   /**
    * Created in the constructor by LazyFactory from an AiPromptCustomSupplier that holds a
    * reference to this activity.
    */
   @NonNull
   private final LazyValue promptState;
   @NonNull
   public static final Companion Companion;
   @NonNull
   private ViewCache viewCache;

   public AIPromptCustomActivity() {
      super();
      this.promptState = LazyFactory.create(new AiPromptCustomSupplier(this));
      this.viewCache = new ViewCache();
   }

   private final native String readPromptValue();

   @Override
   protected native void onCreate(Bundle savedInstanceState);

   private static final native void handleClick(AIPromptCustomActivity activity, View view);

   private static final native void handleSeekBarClick(SeekBar bar, View view);

   /**
    * Takes eleven arguments; dispatchSaveClick passes them through in the same order, so the order
    * must stay the same in both.
    */
   private static final native void handleSaveClick(EditText text, EditText text1, AIPromptCustomActivity activity, JSONObject object, SeekBar bar, EditText text2, EditText text3, SwitchCompat compat, String s, View view, View view1);

   private static final native String loadPromptInternal(AIPromptCustomActivity activity);

   /**
    * Public path to the private native loadPromptInternal, returning its String unchanged.
    */
   public static String loadPrompt(AIPromptCustomActivity activity) {
      return loadPromptInternal(activity);
   }

   public static void dispatchClick(AIPromptCustomActivity activity, View view) {
      handleClick(activity, view);
   }

   public static void dispatchSaveClick(EditText text, EditText text1, AIPromptCustomActivity activity, JSONObject object,
         SeekBar bar, EditText text2, EditText text3, SwitchCompat compat, String s, View view, View view1) {
      handleSaveClick(text, text1, activity, object, bar, text2, text3, compat, s, view, view1);
   }

   public static void dispatchSeekBarClick(SeekBar bar, View view) {
      handleSeekBarClick(bar, view);
   }

   /**
    * Lets code outside the class call the private readPromptValue.
    */
   public static final String accessReadPromptValue(AIPromptCustomActivity activity) {
      return activity.readPromptValue();
   }

   static {
      NativeUtil.classes3Ini0(857);
   }

   /**
    * ViewFinder lookup by owner, id and view class, backed by this activity's ViewCache.
    */
   @Override
   @Nullable2
   public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

   static {
      promptFieldName = StringDecryptorHolder.decrypt(new byte[]{} , new byte[]{});
      Companion = new Companion(null);
   }

   /**
    * Holds no state. The public constructor takes a DefaultConstructorMarker and delegates to the
    * private one; the static field is built by passing null.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
