package app.view.transconfig;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import u10b7.ViewFinder2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Lookups for the translation config screen that go through ViewFinder2's cached lookup rather
 * than a plain root view. The same three ids are reachable from either an activity or a fragment.
 */
@SourceDebugExtension("SMAP\nDialogTransWebBrowserConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogTransWebBrowserConfig.kt\nkotlinx/android/synthetic/main/dialog_trans_web_browser_config/DialogTransWebBrowserConfigKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 DialogTransWebBrowserConfig.kt\nkotlinx/android/synthetic/main/dialog_trans_web_browser_config/DialogTransWebBrowserConfigKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class TransConfigViewsKt {
    public static final ImageView findImageFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException unless the activity implements ViewFinder2, so only
        // host activities that do can use these getters.
        ViewFinder2 finder = (ViewFinder2) activity;
        // The finder is passed both as the receiver and as the lookup source.
        return finder.findViewByIdCached(finder, R.id.icon_view, ImageView.class);
    }

    public static final ImageView findImageFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Same requirement for fragments: the fragment itself must implement ViewFinder2.
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.icon_view, ImageView.class);
    }

    private static final ImageView findImage(ViewFinder2 thiz) {
        return thiz.findViewByIdCached(thiz, R.id.icon_view, ImageView.class);
    }

    /**
     * Requested as TransConfigWebView, so the layout must use that class for web_view.
     */
    public static final TransConfigWebView findWebViewFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.web_view, TransConfigWebView.class);
    }

    public static final TransConfigWebView findWebViewFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.web_view, TransConfigWebView.class);
    }

    private static final TransConfigWebView findWebView(ViewFinder2 thiz) {
        return thiz.findViewByIdCached(thiz, R.id.web_view, TransConfigWebView.class);
    }

    public static final TextView findTitleFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.config_title, TextView.class);
    }

    public static final TextView findTitleFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.config_title, TextView.class);
    }

    private static final TextView findTitle(ViewFinder2 thiz) {
        return thiz.findViewByIdCached(thiz, R.id.config_title, TextView.class);
    }
}
