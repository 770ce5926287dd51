/*
 * Typed lookups for eight views of the EPUB reader layout, each reachable from an Activity, a
 * Fragment or a ViewFinder2. Activity and Fragment overloads reject a null receiver through
 * Intrinsics, cast it to ViewFinder2 and call findViewByIdCached with the finder, the resource id
 * and the expected class; ViewFinder2 overloads skip the null check and cast.
 */
package reader.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.altatro.epubkit.ui.view.DirectionalViewpager;
import com.altatro.epubkit.ui.view.EuReaderWebView;

import viewfinder.ViewFinder2;

import nullness.NonNullParam;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin source mapping data for debuggers and stack traces; no method here reads it.
 */
@SourceDebugExtension("SMAP\nReaderFragmentEpub.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderFragmentEpub.kt\nkotlinx/android/synthetic/main/reader_fragment_epub/ReaderFragmentEpubKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ReaderFragmentEpub.kt\nkotlinx/android/synthetic/main/reader_fragment_epub/ReaderFragmentEpubKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ReaderFragmentEpubKt {
   /**
    * Throws ClassCastException if the activity does not implement ViewFinder2.
    */
   public static final TextView getHeaderTextView(@NonNullParam Activity activity) {
      // The label "<this>" names the receiver in the null check's exception message.
      Intrinsics.checkNotNullParameter(activity, "<this>");
      ViewFinder2 finder = (ViewFinder2) activity;
      int viewId = R.id.headerTextView;
      return finder.findViewByIdCached(finder, viewId, TextView.class);
   }

   /**
    * Same lookup for a fragment, which must implement ViewFinder2.
    */
   public static final TextView getHeaderTextView(@NonNullParam Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      ViewFinder2 finder = (ViewFinder2) fragment;
      int viewId = R.id.headerTextView;
      return finder.findViewByIdCached(finder, viewId, TextView.class);
   }

   /**
    * Receiver overload with no null check; the finder is passed twice, as target and first
    * argument.
    */
   private static final TextView getHeaderTextView(ViewFinder2 $this$headerTextView) {
      int viewId = R.id.headerTextView;
      return $this$headerTextView.findViewByIdCached($this$headerTextView, viewId, TextView.class);
   }

   /**
    * Fails with ClassCastException for an activity not implementing ViewFinder2.
    */
   public static final TextView getFooterTextView(@NonNullParam Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      ViewFinder2 finder = (ViewFinder2) activity;
      int viewId = R.id.footerTextView;
      return finder.findViewByIdCached(finder, viewId, TextView.class);
   }

   /**
    * Fragment variant; a fragment without ViewFinder2 fails at the cast.
    */
   public static final TextView getFooterTextView(@NonNullParam Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      ViewFinder2 finder = (ViewFinder2) fragment;
      int viewId = R.id.footerTextView;
      return finder.findViewByIdCached(finder, viewId, TextView.class);
   }

   /**
    * Works directly on a ViewFinder2, so no cast can fail here.
    */
   private static final TextView getFooterTextView(ViewFinder2 $this$footerTextView) {
      int viewId = R.id.footerTextView;
      return $this$footerTextView.findViewByIdCached($this$footerTextView, viewId, TextView.class);
   }

   /**
    * Returns the pager typed as DirectionalViewpager through the class argument.
    */
   public static final DirectionalViewpager getViewPager(@NonNullParam Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      ViewFinder2 finder = (ViewFinder2) activity;
      int viewId = R.id.viewPager;
      return finder.findViewByIdCached(finder, viewId, DirectionalViewpager.class);
   }

   /**
    * Fragment form of the pager lookup; null fragments throw before the cast.
    */
   public static final DirectionalViewpager getViewPager(@NonNullParam Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      ViewFinder2 finder = (ViewFinder2) fragment;
      int viewId = R.id.viewPager;
      return finder.findViewByIdCached(finder, viewId, DirectionalViewpager.class);
   }

   /**
    * No null check, unlike the Activity and Fragment overloads.
    */
   private static final DirectionalViewpager getViewPager(ViewFinder2 $this$viewPager) {
      int viewId = R.id.viewPager;
      return $this$viewPager.findViewByIdCached($this$viewPager, viewId, DirectionalViewpager.class);
   }

   /**
    * Container lookup typed as RelativeLayout by the class argument.
    */
   public static final RelativeLayout getContainerLayout(@NonNullParam Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      ViewFinder2 finder = (ViewFinder2) activity;
      int viewId = R.id.containerLayout;
      return finder.findViewByIdCached(finder, viewId, RelativeLayout.class);
   }

   /**
    * The fragment must implement ViewFinder2 or the cast throws.
    */
   public static final RelativeLayout getContainerLayout(@NonNullParam Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      ViewFinder2 finder = (ViewFinder2) fragment;
      int viewId = R.id.containerLayout;
      return finder.findViewByIdCached(finder, viewId, RelativeLayout.class);
   }

   /**
    * Direct finder form; skips the Intrinsics check.
    */
   private static final RelativeLayout getContainerLayout(ViewFinder2 $this$containerLayout) {
      int viewId = R.id.containerLayout;
      return $this$containerLayout.findViewByIdCached($this$containerLayout, viewId, RelativeLayout.class);
   }

   /**
    * The divider is returned as a plain View.
    */
   public static final View getDividerView(@NonNullParam Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      ViewFinder2 finder = (ViewFinder2) activity;
      int viewId = R.id.dividerView;
      return finder.findViewByIdCached(finder, viewId, View.class);
   }

   /**
    * Fragment variant of the divider lookup.
    */
   public static final View getDividerView(@NonNullParam Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      ViewFinder2 finder = (ViewFinder2) fragment;
      int viewId = R.id.dividerView;
      return finder.findViewByIdCached(finder, viewId, View.class);
   }

   /**
    * Finder overload without a null check.
    */
   private static final View getDividerView(ViewFinder2 $this$dividerView) {
      int viewId = R.id.dividerView;
      return $this$dividerView.findViewByIdCached($this$dividerView, viewId, View.class);
   }

   /**
    * The progress indicator is looked up as a plain View, not a specific widget.
    */
   public static final View getProgressView(@NonNullParam Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      ViewFinder2 finder = (ViewFinder2) activity;
      int viewId = R.id.progressView;
      return finder.findViewByIdCached(finder, viewId, View.class);
   }

   /**
    * Fragment variant; null throws NullPointerException from Intrinsics.
    */
   public static final View getProgressView(@NonNullParam Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      ViewFinder2 finder = (ViewFinder2) fragment;
      int viewId = R.id.progressView;
      return finder.findViewByIdCached(finder, viewId, View.class);
   }

   /**
    * Takes the finder directly, with no cast.
    */
   private static final View getProgressView(ViewFinder2 $this$progressView) {
      int viewId = R.id.progressView;
      return $this$progressView.findViewByIdCached($this$progressView, viewId, View.class);
   }

   /**
    * Caption lookup typed as TextView.
    */
   public static final TextView getCaptionView(@NonNullParam Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      ViewFinder2 finder = (ViewFinder2) activity;
      int viewId = R.id.captionView;
      return finder.findViewByIdCached(finder, viewId, TextView.class);
   }

   /**
    * Fragment variant of the caption lookup.
    */
   public static final TextView getCaptionView(@NonNullParam Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      ViewFinder2 finder = (ViewFinder2) fragment;
      int viewId = R.id.captionView;
      return finder.findViewByIdCached(finder, viewId, TextView.class);
   }

   /**
    * Finder overload; no null check.
    */
   private static final TextView getCaptionView(ViewFinder2 $this$captionView) {
      int viewId = R.id.captionView;
      return $this$captionView.findViewByIdCached($this$captionView, viewId, TextView.class);
   }

   /**
    * Returns the page web view typed as EuReaderWebView.
    */
   public static final EuReaderWebView getWebView(@NonNullParam Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      ViewFinder2 finder = (ViewFinder2) activity;
      int viewId = R.id.webView;
      return finder.findViewByIdCached(finder, viewId, EuReaderWebView.class);
   }

   /**
    * Fragment variant; requires the fragment to implement ViewFinder2.
    */
   public static final EuReaderWebView getWebView(@NonNullParam Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      ViewFinder2 finder = (ViewFinder2) fragment;
      int viewId = R.id.webView;
      return finder.findViewByIdCached(finder, viewId, EuReaderWebView.class);
   }

   /**
    * Direct finder form of the web view lookup.
    */
   private static final EuReaderWebView getWebView(ViewFinder2 $this$webView) {
      int viewId = R.id.webView;
      return $this$webView.findViewByIdCached($this$webView, viewId, EuReaderWebView.class);
   }
}
