/*
 * Hosts a WebView with a ProgressBar and an AppButton and implements ViewFinder over a ViewCache.
 * Its lifecycle hooks, view lookup and helpers are native, and public static wrappers pass
 * arguments straight to private static natives so that other classes can call them. Kotlin Lazy
 * delegates built in the constructor supply four values and a ShareHelper on first read, while the
 * string constants are assigned once in the static initializer.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.ui.widget.AppButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import net.callback.ResultListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.util2.ShareHelper;
import viewcache.ViewCache;
import viewcache.ViewFinder;

public final class WebPageFragment extends Fragment implements ViewFinder {
   /**
    * Created once in the static block below and never reassigned, since the field is final.
    */
   @NonNull
   public static final WebPageFragment.Companion Companion;
   /**
    * Set once in the static block and returned by getMimeType; FILE_NAME is handled the same way
    * through getFileName.
    */
   @NonNull
   private static final String MIME_TYPE;
   @NonNull
   private static final String FILE_NAME;
   /**
    * Java code in this class never assigns webView, progressBar or button; getProgressBar and
    * getButton return whatever is stored, which is null until something sets it.
    */
   private WebView webView;
   private ProgressBar progressBar;
   private AppButton button;
   @Nullable
   private File cacheFile;
   @Nullable
   private WebPageFragment.Callback callback;
   /**
    * Instance field initializers run before the constructor body, so both tags exist before any
    * Lazy delegate is created; access$getPrimaryTag$p and access$getSecondaryTag$p return them.
    */
   @NonNull
   private final String primaryTag = app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
   @NonNull
   private final String secondaryTag = app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
   /**
    * Each Lazy is built in the constructor from a provider whose native invoke supplies the value;
    * LazyKt.lazy with one argument synchronizes, so the value is computed on the first successful
    * read and reused afterwards.
    */
   @NonNull
   private final Lazy idLazy$delegate;
   @NonNull
   private final Lazy nameLazy$delegate;
   @NonNull
   private final Lazy urlLazy$delegate;
   @NonNull
   private final Lazy labelLazy$delegate;
   @NonNull
   private final Lazy viewModelLazy$delegate;
   /**
    * Assigned a new ViewCache at the end of the constructor, so it is non-null once construction
    * finishes.
    */
   @NonNull
   private ViewCache listener;
   /**
    * Set once in the static block; getUrlRoot and getUrlSuffix return URL_ROOT and URL_SUFFIX
    * unchanged.
    */
   @NonNull
   private static final String URL_ROOT;
   @NonNull
   private static final String URL_SUFFIX;
   @NonNull
   private static final String TAG_LABEL;
   /**
    * Distinct codes 1 and 2, exposed through getStatusOk and getStatusFail, so a single int can
    * tell success from failure.
    */
   private static final int STATUS_OK = 1;
   private static final int STATUS_FAIL = 2;

   private final native void ʼי();

   public final native void ʽˏ(String text, boolean flag);

   private static final native void ʼٴ(WebPageFragment fragment, String key, boolean flag, String value);

   private final native String ʼᵎ();

   private final native String ʼᵔ();

   private final native String ʼᵢ();

   private final native int ʼⁱ();

   private final native void ʽʻ();

   private static final native void ʼـ(WebPageFragment fragment, String key, List items);

   private static final native void ʽʿ(WebPageFragment fragment, boolean success, String message);

   private static final native void ʽˆ(WebPageFragment fragment, boolean success, String message);

   /**
    * The WeakReference argument does not keep its referent alive, so anything reached through it
    * may already be cleared when it is read.
    */
   private static final native void ʽˊ(String url, WeakReference reference, WebPageFragment fragment, boolean flag, ResultListener listener);

   private final native void ʽˉ(WebView view, String url, boolean flag, ResultListener<File> listener);

   private static final native void ʽٴ(WebPageFragment fragment, boolean success, File file);

   private static final native void ʽˋ(WebPageFragment fragment, boolean success, File file, ResultListener listener);

   private final native void ʽᐧ(boolean flag);

   private static final native void ʽـ(WebPageFragment fragment, String text, boolean flag);

   private final native void ʽᵢ();

   private static final native void ʽʾ(WebPageFragment fragment, View view);

   private static final native void ʽˈ(WebPageFragment fragment, View view);

   static {
      // Binds the native method implementations.
      NativeUtil.classes3Ini0(291);
      // Runs once during class initialization, after the classes3Ini0 call above; the first use of
      // any static getter triggers this block, so the getters return assigned values.
      Companion = new WebPageFragment.Companion((DefaultConstructorMarker)null);
      URL_ROOT = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
              new byte[]{});
      URL_SUFFIX = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
              new byte[]{});
      FILE_NAME = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
              new byte[]{});
      TAG_LABEL = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
              new byte[]{});
      MIME_TYPE = app.strings.StringDecryptorHolder.decrypt(new byte[]{},
              new byte[]{});
   }

   /**
    * Builds five Lazy delegates and the ViewCache; no provider's invoke runs here, so no lazy
    * value exists until its first read.
    */
   public WebPageFragment() {
      // Each provider is a zero-argument Kotlin Lambda: super(0) records arity 0 to match
      // Function0, and invoke is native.
      final class IdProvider extends Lambda<Integer> implements Function0<Integer> {
         static {
            NativeUtil.classes3Ini0(68);
         }

         IdProvider() {
            super(0);
         }

         @Override
         @NonNull
         public final native Integer invoke();
      }
      this.idLazy$delegate = LazyKt.lazy(new IdProvider());
      final class NameProvider extends Lambda<String> implements Function0<String> {
         static {
            NativeUtil.classes3Ini0(16);
         }

         NameProvider() {
            super(0);
         }

         @Override
         @NonNull
         public final native String invoke();
      }
      this.nameLazy$delegate = LazyKt.lazy(new NameProvider());
      final class UrlProvider extends Lambda<String> implements Function0<String> {
         static {
            NativeUtil.classes3Ini0(328);
         }

         UrlProvider() {
            super(0);
         }

         @Override
         @NonNull
         public final native String invoke();
      }
      this.urlLazy$delegate = LazyKt.lazy(new UrlProvider());
      final class LabelProvider extends Lambda<String> implements Function0<String> {
         static {
            NativeUtil.classes3Ini0(176);
         }

         LabelProvider() {
            super(0);
         }

         @Override
         public final native String invoke();
      }
      this.labelLazy$delegate = LazyKt.lazy(new LabelProvider());
      final class HelperProvider extends Lambda<ShareHelper> implements Function0<ShareHelper> {
         static {
            NativeUtil.classes3Ini0(152);
         }

         HelperProvider() {
            super(0);
         }

         @Override
         @NonNull
         public final native ShareHelper invoke();
      }
      this.viewModelLazy$delegate = LazyKt.lazy(new HelperProvider());
      this.listener = new ViewCache();
   }

   /**
    * This wrapper and the similar ones below pass their arguments unchanged and in the same order
    * to a private static native, which gives other classes a way to reach it.
    */
   public static void showPage(WebPageFragment fragment, String key, boolean flag, String value) {
      ʼٴ(fragment, key, flag, value);
   }

   public static void showItems(WebPageFragment fragment, String key, List items) {
      ʼـ(fragment, key, items);
   }

   public static void showStatus(WebPageFragment fragment, boolean success, String message) {
      ʽˆ(fragment, success, message);
   }

   public static void saveFile(WebPageFragment fragment, boolean success, File file, ResultListener listener) {
      ʽˋ(fragment, success, file, listener);
   }

   public static void saveHtml(WebPageFragment fragment, String text, boolean flag) {
      ʽـ(fragment, text, flag);
   }

   public static void setLoading(WebPageFragment fragment, boolean success, String message) {
      ʽʿ(fragment, success, message);
   }

   public static void exportFile(WebPageFragment fragment, boolean success, File file) {
      ʽٴ(fragment, success, file);
   }

   public static void fetchFile(String url, WeakReference reference, WebPageFragment fragment, boolean flag, ResultListener listener) {
      ʽˊ(url, reference, fragment, flag, listener);
   }

   @NonNull
   public final native ShareHelper ʼﹳ();

   @Override
   @Nullable
   public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

   /**
    * These static forwarders take the fragment first and the View second, and pass the View
    * through unchanged.
    */
   public static void onReloadClick(WebPageFragment fragment, View view) {
      ʽʾ(fragment, view);
   }

   public static void onShareClick(WebPageFragment fragment, View view) {
      ʽˈ(fragment, view);
   }

   @Override
   public native void onViewCreated(View view, Bundle savedInstanceState);

   /**
    * Getter and setter for a Callback, both with native bodies; the getter may return null.
    */
   @Nullable
   public final native WebPageFragment.Callback ʼﹶ();

   public final native void ʽˎ(WebPageFragment.Callback callback);

   @Override
   @Nullable
   public final native <T extends View> T findViewByIdCached(ViewFinder owner, int id, Class<T> viewClass);

   /**
    * Calls the native ʼᵔ on every use, because nothing here caches the title.
    */
   public static final String getTitle(WebPageFragment fragment) {
      return fragment.ʼᵔ();
   }

   /**
    * Reads the field directly, so the result is null if button has not been set.
    */
   public static final AppButton getButton(WebPageFragment fragment) {
      return fragment.button;
   }

   public static final ProgressBar getProgressBar(WebPageFragment fragment) {
      return fragment.progressBar;
   }

   // Falls back to false for the flag when bit 2 of the mask is set.
   public static void setStatus$default(WebPageFragment fragment, String text, boolean flag, int mask, Object unused) {
      // Example: mask 2 with flag true calls ʽˏ(text, false); mask 0 keeps true; mask 1 leaves bit
      // 2 clear, so the caller's flag stands. The Object argument is ignored.
      if((mask & 2) != 0) {
         flag = false;
      }

      fragment.ʽˏ(text, flag);
   }

   // Falls back to false for the flag when bit 1 of the mask is set.
   static void access$2000(WebPageFragment fragment, boolean flag, int mask, Object unused) {
      // Example: mask 1 or 3 forces false, while mask 2 or 0 keeps the caller's flag, because only
      // the lowest bit is tested.
      if((mask & 1) != 0) {
         flag = false;
      }

      fragment.ʽᐧ(flag);
   }

   public static final String access$getPrimaryTag$p(WebPageFragment fragment) {
      return fragment.primaryTag;
   }

   public static final String access$getSecondaryTag$p(WebPageFragment fragment) {
      return fragment.secondaryTag;
   }

   /**
    * The static accessors below return constants assigned in the static block, or the fixed codes
    * 1 and 2.
    */
   public static final String access$getTagLabel$cp() {
      return TAG_LABEL;
   }

   public static final String getMimeType() {
      return MIME_TYPE;
   }

   public static final String getFileName() {
      return FILE_NAME;
   }

   public static final String getUrlRoot() {
      return URL_ROOT;
   }

   public static final String getUrlSuffix() {
      return URL_SUFFIX;
   }

   public static final int getStatusOk() {
      return STATUS_OK;
   }

   public static final int getStatusFail() {
      return STATUS_FAIL;
   }

   /**
    * Holds the classes3Ini0 call, two constructors and parameterless native methods, five
    * returning String and two returning int; WebPageFragment creates its instance in its static
    * block.
    */
   public static final class Companion {
      static {
         NativeUtil.classes3Ini0(119);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {}

      @NonNull
      public final native String ʻ();

      @NonNull
      public final native String ʼ();

      @NonNull
      public final native String ʽ();

      @NonNull
      public final native String ʾ();

      @NonNull
      public final native String ʿ();

      public final native int ˆ();

      public final native int ˈ();
   }

   /**
    * Two-method listener: onDone takes nothing and onError receives a non-null message, so
    * implementers must handle both outcomes.
    */
   public interface Callback {
      void onDone();

      void onError(@NonNull String message);
   }
}
