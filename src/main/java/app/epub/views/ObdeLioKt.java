/*
 * Static lookups that each take a root View and return one child view found by a fixed resource
 * id, typed as the widget class the caller expects. Every method first passes the receiver to
 * Intrinsics.checkNotNullParameter, which throws on null before any search starts. It then hands
 * the view, the id and the class to ViewFinder.find. No state is kept here, so the methods can be
 * called in any order and as often as needed.
 */
package app.epub.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.epubkit.R;
import com.altatro.epubkit.ui.view.EuReaderWebView;
import com.altatro.epubkit.ui.view.LoadingView;
import com.altatro.epubkit.ui.view.WebViewPager;

import viewcache.ViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeLioKt {
    public static final RelativeLayout findRelativeLayout(@NonNull View $this$findRelativeLayout) {
        // The "<this>" label names the receiver in the exception message raised when the view
        // passed in is null.
        Intrinsics.checkNotNullParameter($this$findRelativeLayout, "<this>");
        return ViewFinder.find($this$findRelativeLayout, R.id.relative_layout, RelativeLayout.class);
    }

    public static final EuReaderWebView findEuReaderWebView(@NonNull View $this$findEuReaderWebView) {
        Intrinsics.checkNotNullParameter($this$findEuReaderWebView, "<this>");
        // The class argument tells ViewFinder.find what type to return, so the reader view comes
        // back as EuReaderWebView without a cast at the call site.
        return ViewFinder.find($this$findEuReaderWebView, R.id.reader_web_view, EuReaderWebView.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View $this$findLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
        return ViewFinder.find($this$findLinearLayout, R.id.linear_layout, LinearLayout.class);
    }

    public static final LoadingView findLoadingView(@NonNull View $this$findLoadingView) {
        Intrinsics.checkNotNullParameter($this$findLoadingView, "<this>");
        return ViewFinder.find($this$findLoadingView, R.id.loading_view, LoadingView.class);
    }

    public static final TextView findFirstTextView(@NonNull View $this$findFirstTextView) {
        Intrinsics.checkNotNullParameter($this$findFirstTextView, "<this>");
        // Both TextView lookups share a return type and differ only by id (first_text_view here,
        // second_text_view below), so swapping the ids silently swaps which view callers receive.
        return ViewFinder.find($this$findFirstTextView, R.id.first_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@NonNull View $this$findSecondTextView) {
        Intrinsics.checkNotNullParameter($this$findSecondTextView, "<this>");
        return ViewFinder.find($this$findSecondTextView, R.id.second_text_view, TextView.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull View $this$findFrameLayout) {
        Intrinsics.checkNotNullParameter($this$findFrameLayout, "<this>");
        return ViewFinder.find($this$findFrameLayout, R.id.frame_layout, FrameLayout.class);
    }

    public static final WebViewPager findWebViewPager(@NonNull View $this$findWebViewPager) {
        Intrinsics.checkNotNullParameter($this$findWebViewPager, "<this>");
        return ViewFinder.find($this$findWebViewPager, R.id.web_view_pager, WebViewPager.class);
    }
}
