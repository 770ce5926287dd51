/*
 * Finds the tvTitle TextView from an Activity or a Fragment. It treats the receiver as a
 * ViewFinder2 and calls findViewByIdCached with the receiver itself, the id and the class.
 */
package app.webview.views;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.epubkit.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nViewWebviewPager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewWebviewPager.kt\nkotlinx/android/synthetic/main/view_webview_pager/ViewWebviewPagerKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ViewWebviewPager.kt\nkotlinx/android/synthetic/main/view_webview_pager/ViewWebviewPagerKt\n*L\n11#1:16\n13#1:17\n*E\n")
/* compiled from: ViewWebviewPager.kt */
public final class WebviewPagerViewsKt {
    public static final TextView findActivityTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The receiver must implement ViewFinder2; otherwise this cast throws ClassCastException.
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.tvTitle, TextView.class);
    }

    /**
     * Same lookup as the Activity version, so both return the view under the same tvTitle id.
     */
    public static final TextView findFragmentTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.tvTitle, TextView.class);
    }

    private static final TextView findTextViewCached(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.tvTitle, TextView.class);
    }
}
