/*
 * Runs a browser screen built around a TransWebView, with a toolbar of search field, navigation
 * buttons, logo and page icon. The separate TransWebBrowserFragment$ChromeClient,
 * $PageWebViewClient, $SearchTextWatcher and $FocusChangeListener classes each keep a reference
 * back to a fragment instance. The static onXxxClick methods give each control one entry point,
 * and each forwards its arguments to a private native static method. Page state lives in
 * per-instance fields: current URL, a URL stack with a position index, loading and error flags,
 * and a search query. One bitmap is held in a static field shared by every instance.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView;

import java.util.Stack;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Metadata2;
import app.callback.ToolbarFragment;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@Metadata2("SMAP\nTransWebBrowserFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransWebBrowserFragment.kt\ncom/altatro/dict/activity/dict/TransWebBrowserFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,384:1\n1#2:385\n*E\n")
public class TransWebBrowserFragment extends ToolbarFragment implements ViewFinder {
   /**
    * Because it is static, one bitmap is shared by all instances and outlives any single fragment.
    * It is read and written through getCachedBitmap and setCachedBitmap, and it may be null.
    */
   @Nullable
   private static Bitmap cachedBitmap;
   @NonNull
   public static final TransWebBrowserFragment.Companion Companion;
   public TransWebView webView;
   public EditText searchEdit;
   public ImageView logoImage;
   public ImageView iconImage;
   public View toolbar;
   public ImageButton reloadButton;
   public ImageButton homeButton;
   public ImageButton closeButton;
   public ImageButton searchButton;
   public ImageButton backButton;
   public ImageButton forwardButton;
   public ImageButton menuButton;
   public ViewGroup container;
   /**
    * Both flags start false on each new instance.
    */
   private boolean isPageLoading;
   private boolean hasLoadError;
   @NonNull
   private String currentUrl = "";
   @NonNull
   private final Stack<String> urlHistory = new Stack<>();
   /**
    * Starts at -1, one below the first Stack index of 0, so it refers to no entry until it is set.
    */
   private int historyIndex = -1;
   @NonNull
   private String searchQuery = "";
   @NonNull
   private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
      static {
         NativeUtil.classes3Ini0(1830);
      }

      @Override
      public native void onReceive(Context context, Intent intent);
   };
   @NonNull
   private ViewCache bridgeHelper = new ViewCache();

   static {
      // classes3Ini0 runs before Companion is built, so it has finished before any code can read
      // the Companion field.
      NativeUtil.classes3Ini0(2767);
      Companion = new TransWebBrowserFragment.Companion(null);
   }

   // Static entry points for the view listeners; each forwards to its native handler.
   public static void onBackClick(TransWebBrowserFragment fragment, View view) {
      ʿᵎ(fragment, view);
   }

   public static void onForwardClick(TransWebBrowserFragment fragment, View view) {
      ˆʻ(fragment, view);
   }

   public static void onReloadClick(TransWebBrowserFragment fragment, View view) {
      ˆʼ(fragment, view);
   }

   public static void onHomeClick(TransWebBrowserFragment fragment, View view) {
      ʿﾞ(fragment, view);
   }

   public static void onCloseClick(TransWebBrowserFragment fragment, View view) {
      ˆʽ(fragment, view);
   }

   public static void onSearchClick(TransWebBrowserFragment fragment, View view) {
      ʿᵢ(fragment, view);
   }

   public static void onMenuClick(TransWebBrowserFragment fragment, View view) {
      ʿﹶ(fragment, view);
   }

   public static void onLogoClick(TransWebBrowserFragment fragment, View view) {
      ʿᴵ(fragment, view);
   }

   /**
    * Unlike the other wrappers, this one returns a value: the boolean from ʿᐧ goes back to the
    * caller unchanged.
    */
   public static boolean onSearchEditorAction(TransWebBrowserFragment fragment, TextView view, int actionId, KeyEvent event) {
      return ʿᐧ(fragment, view, actionId, event);
   }

   public static void onIconClick(TransWebBrowserFragment fragment, View view) {
      ʿⁱ(fragment, view);
   }

   public static void onToolbarClick(TransWebBrowserFragment fragment, View view) {
      ʿᵔ(fragment, view);
   }

   public static void onClearClick(TransWebBrowserFragment fragment, View view) {
      ʿﹳ(fragment, view);
   }

   public static void onContainerClick(TransWebBrowserFragment fragment, View view) {
      ˆʾ(fragment, view);
   }

   /**
    * A null result means either nothing has been stored yet or null was stored.
    */
   public static final Bitmap getCachedBitmap() {
      return cachedBitmap;
   }

   public static final void setCachedBitmap(Bitmap bitmap) {
      cachedBitmap = bitmap;
   }

   /**
    * Static, so a caller that holds only a fragment reference can write the private searchQuery.
    * The value is stored as given.
    */
   public static final void setSearchQuery(TransWebBrowserFragment fragment, String query) {
      fragment.searchQuery = query;
   }

   private static final native boolean ʿᐧ(TransWebBrowserFragment fragment, TextView view, int actionId, KeyEvent event);

   private static final native void ʿᴵ(TransWebBrowserFragment fragment, View view);

   private static final native void ʿᵎ(TransWebBrowserFragment fragment, View view);

   private static final native void ʿᵔ(TransWebBrowserFragment fragment, View view);

   private static final native void ʿᵢ(TransWebBrowserFragment fragment, View view);

   private static final native void ʿⁱ(TransWebBrowserFragment fragment, View view);

   private static final native void ʿﹳ(TransWebBrowserFragment fragment, View view);

   private static final native void ʿﹶ(TransWebBrowserFragment fragment, View view);

   private static final native void ʿﾞ(TransWebBrowserFragment fragment, View view);

   private static final native void ˆʻ(TransWebBrowserFragment fragment, View view);

   private static final native void ˆʼ(TransWebBrowserFragment fragment, View view);

   private static final native void ˆʽ(TransWebBrowserFragment fragment, View view);

   private static final native void ˆʾ(TransWebBrowserFragment fragment, View view);

   /**
    * Implements ViewFinder by passing the owner, id and expected view class to the native lookup.
    * The result may be null.
    */
   @Override
   @Nullable
   public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

   @Override
   @Nullable
   public native View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

   @Override
   public native void onDestroy();

   @Override
   public native void onViewCreated(View view, Bundle savedInstanceState);

   @Override
   public native boolean isToolbarVisible();

   public final native void ʾᴵ(String value);

   public final native void ʾᵎ(ImageButton button);

   public final native void ʾᵔ(ImageButton button);

   public final native boolean ʾᵢ();

   @NonNull
   public final native ImageButton ʾⁱ();

   @NonNull
   public final native ImageButton ʾﹳ();

   @NonNull
   public final native ImageView ʾﹶ();

   @NonNull
   public final native ImageButton ʾﾞ();

   @NonNull
   public final native ImageButton ʿʻ();

   @NonNull
   public final native ImageButton ʿʼ();

   @NonNull
   public final native ImageButton ʿʽ();

   @NonNull
   public final native ImageView ʿʾ();

   @NonNull
   public final native ImageButton ʿˆ();

   public final native boolean ʿˈ();

   @NonNull
   public final native View ʿˉ();

   @NonNull
   public final native String ʿˊ();

   @NonNull
   public final native TransWebView ʿˋ();

   @NonNull
   public final native ViewGroup ʿˎ();

   @NonNull
   public final native EditText ʿˏ();

   public final native void ʿˑ();

   public final native boolean ʿי();

   public final native boolean ʿـ(String value);

   public native boolean ʿٴ(WebView view, WebResourceRequest request);

   public native void ˆʿ(WebView view, String value);

   public native void ˆˈ(WebView view, String value, int number);

   public final native void ˆˉ(boolean value);

   public final native void ˆˊ(ImageButton button);

   public final native void ˆˋ(ImageButton button);

   public final native void ˆˎ(ImageView imageView);

   public final native void ˆˏ(ImageButton button);

   public final native void ˆˑ(ImageButton button);

   public final native void ˆי(ImageButton button);

   public final native void ˆـ(ImageButton button);

   public final native void ˆٴ(ImageView imageView);

   public final native void ˆᐧ(ImageButton button);

   public final native void ˆᴵ(boolean value);

   public final native void ˆᵎ(View view);

   public final native void ˆᵔ(String value);

   public final native void ˆᵢ(TransWebView transWebView);

   public final native void ˆⁱ(ViewGroup viewGroup);

   public final native void ˆﹳ(EditText editText);

   public final native void ˆﹶ();

   public final native void ˆﾞ();

   public final native void ˈʻ();

   public final native boolean ˈʼ();

   /**
    * Has no fields. The outer static block builds the single instance through the public marker
    * constructor, passing null.
    */
   public static final class Companion {
      static {
         NativeUtil.classes3Ini0(1335);
      }

      /**
       * The marker argument is ignored; it only gives this constructor a signature distinct from
       * the private no-argument one it delegates to.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      @Nullable
      public final native Bitmap ʻ();

      public final native void ʼ(Bitmap bitmap);
   }
}
