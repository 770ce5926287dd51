/*
 * Gives typed access to eight views of one layout, found by the ids relative_layout, web_view,
 * linear_layout, loading_view, text_view, second_text_view, frame_layout and web_view_pager. Each
 * view has three getters: Activity and Fragment overloads that reject a null receiver, cast it to
 * ViewFinder and delegate to a private overload, which calls findViewByIdCached with the receiver,
 * the id and the expected class. No state is kept here; any caching belongs to the ViewFinder. The
 * cast fails with ClassCastException when the Activity or Fragment does not implement ViewFinder.
 */
package fragment.aianalyse;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.epubkit.R;
import com.altatro.epubkit.ui.view.EuReaderWebView;
import com.altatro.epubkit.ui.view.LoadingView;
import com.altatro.epubkit.ui.view.WebViewPager;

import viewcache.ViewFinder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFolioPageFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FolioPageFragment.kt\nkotlinx/android/synthetic/main/folio_page_fragment/FolioPageFragmentKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 FolioPageFragment.kt\nkotlinx/android/synthetic/main/folio_page_fragment/FolioPageFragmentKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class FolioPageFragmentKt {
    /**
     * Checks the receiver before the cast, because casting null succeeds in Java; the failure then
     * comes here, with "<this>" as the parameter name, instead of later inside the lookup.
     */
    public static final RelativeLayout getRelativeLayout(@NotNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        return getRelativeLayout((ViewFinder) $this$relativeLayout);
    }

    /**
     * A Fragment is not an Activity, so it needs its own overload; both end in the same cast and
     * the same private lookup.
     */
    public static final RelativeLayout getRelativeLayout(@NotNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        return getRelativeLayout((ViewFinder) $this$relativeLayout);
    }

    /**
     * Passes the finder both as the object called and as the first argument, together with the id
     * and the class the result is typed as.
     */
    private static final RelativeLayout getRelativeLayout(ViewFinder $this$relativeLayout) {
        return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.relative_layout, RelativeLayout.class);
    }

    public static final EuReaderWebView getWebView(@NotNull Activity $this$webView) {
        Intrinsics.checkNotNullParameter($this$webView, "<this>");
        return getWebView((ViewFinder) $this$webView);
    }

    public static final EuReaderWebView getWebView(@NotNull Fragment $this$webView) {
        Intrinsics.checkNotNullParameter($this$webView, "<this>");
        return getWebView((ViewFinder) $this$webView);
    }

    /**
     * Returns whatever findViewByIdCached yields for web_view, typed as EuReaderWebView, with no
     * null check here.
     */
    private static final EuReaderWebView getWebView(ViewFinder $this$webView) {
        return $this$webView.findViewByIdCached($this$webView, R.id.web_view, EuReaderWebView.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        return getLinearLayout((ViewFinder) $this$linearLayout);
    }

    public static final LinearLayout getLinearLayout(@NotNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        return getLinearLayout((ViewFinder) $this$linearLayout);
    }

    private static final LinearLayout getLinearLayout(ViewFinder $this$linearLayout) {
        return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.linear_layout, LinearLayout.class);
    }

    public static final LoadingView getLoadingView(@NotNull Activity $this$loadingView) {
        Intrinsics.checkNotNullParameter($this$loadingView, "<this>");
        return getLoadingView((ViewFinder) $this$loadingView);
    }

    public static final LoadingView getLoadingView(@NotNull Fragment $this$loadingView) {
        Intrinsics.checkNotNullParameter($this$loadingView, "<this>");
        return getLoadingView((ViewFinder) $this$loadingView);
    }

    /**
     * Changing a view's id or type means editing only its private overload, since the two public
     * overloads just delegate to it.
     */
    private static final LoadingView getLoadingView(ViewFinder $this$loadingView) {
        return $this$loadingView.findViewByIdCached($this$loadingView, R.id.loading_view, LoadingView.class);
    }

    public static final TextView getTextView(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        return getTextView((ViewFinder) $this$textView);
    }

    public static final TextView getTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        return getTextView((ViewFinder) $this$textView);
    }

    /**
     * Both text_view and second_text_view are typed TextView, so swapping their ids would still
     * compile and silently return the other view.
     */
    private static final TextView getTextView(ViewFinder $this$textView) {
        return $this$textView.findViewByIdCached($this$textView, R.id.text_view, TextView.class);
    }

    public static final TextView getSecondTextView(@NotNull Activity $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        return getSecondTextView((ViewFinder) $this$secondTextView);
    }

    public static final TextView getSecondTextView(@NotNull Fragment $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        return getSecondTextView((ViewFinder) $this$secondTextView);
    }

    /**
     * Looks up second_text_view; see the note on the text_view getter about the shared type.
     */
    private static final TextView getSecondTextView(ViewFinder $this$secondTextView) {
        return $this$secondTextView.findViewByIdCached($this$secondTextView, R.id.second_text_view, TextView.class);
    }

    public static final FrameLayout getFrameLayout(@NotNull Activity $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        return getFrameLayout((ViewFinder) $this$frameLayout);
    }

    public static final FrameLayout getFrameLayout(@NotNull Fragment $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        return getFrameLayout((ViewFinder) $this$frameLayout);
    }

    private static final FrameLayout getFrameLayout(ViewFinder $this$frameLayout) {
        return $this$frameLayout.findViewByIdCached($this$frameLayout, R.id.frame_layout, FrameLayout.class);
    }

    /**
     * The Activity and Fragment overloads mirror each other; a getter for a new view needs all
     * three methods to be reachable from both receivers.
     */
    public static final WebViewPager getWebViewPager(@NotNull Activity $this$webViewPager) {
        Intrinsics.checkNotNullParameter($this$webViewPager, "<this>");
        return getWebViewPager((ViewFinder) $this$webViewPager);
    }

    public static final WebViewPager getWebViewPager(@NotNull Fragment $this$webViewPager) {
        Intrinsics.checkNotNullParameter($this$webViewPager, "<this>");
        return getWebViewPager((ViewFinder) $this$webViewPager);
    }

    /**
     * Final lookup for web_view_pager, typed WebViewPager; like every private overload in this
     * class, it is called only by the two public overloads above it.
     */
    private static final WebViewPager getWebViewPager(ViewFinder $this$webViewPager) {
        return $this$webViewPager.findViewByIdCached($this$webViewPager, R.id.web_view_pager, WebViewPager.class);
    }
}
