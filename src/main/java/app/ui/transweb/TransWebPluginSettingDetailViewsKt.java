/*
 * Provides typed lookups for three views, two TextViews and a TransConfigWebView, from either an
 * Activity or a Fragment. Each public entry point null-checks its receiver, casts it to OooO0OO
 * and hands it to a private helper. That helper fixes the view id and asks the container for the
 * view through findViewByIdCached with the expected class. Because of the cast, the Activity or
 * Fragment passed in must also implement OooO0OO, or a ClassCastException is thrown.
 */
package app.ui.transweb;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import u10b7.OooO0OO;

@SourceDebugExtension("SMAP\nActivityTransWebPluginSettingDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityTransWebPluginSettingDetail.kt\nkotlinx/android/synthetic/main/activity_trans_web_plugin_setting_detail/ActivityTransWebPluginSettingDetailKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ActivityTransWebPluginSettingDetail.kt\nkotlinx/android/synthetic/main/activity_trans_web_plugin_setting_detail/ActivityTransWebPluginSettingDetailKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class TransWebPluginSettingDetailViewsKt {

    public static final TextView findFirstTextInActivity(@NotNull Activity activity) {
        // Throws on null before the cast, and the error names the parameter "<this>".
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast fails with ClassCastException if this activity does not implement OooO0OO.
        return findFirstText((OooO0OO) activity);
    }


    public static final TextView findFirstTextInFragment(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return findFirstText((OooO0OO) receiver);
    }

    /**
     * Shared by both first-text entry points, so the view id lives in one place.
     */
    private static final TextView findFirstText(OooO0OO viewContainer) {
        int viewId = R.id.יʻ;
        // The container is passed both as the call target and as the first argument, and
        // TextView.class fixes the returned type.
        return viewContainer.findViewByIdCached(viewContainer, viewId, TextView.class);
    }

    public static final TextView findSecondTextInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Same cast requirement as the Activity variant.
        return findSecondText((OooO0OO) activity);
    }

    public static final TextView findSecondTextInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findSecondText((OooO0OO) fragment);
    }

    /**
     * Same shape as findFirstText, differing only in the view id.
     */
    private static final TextView findSecondText(OooO0OO viewContainer) {
        int viewId = R.id.NH;
        return viewContainer.findViewByIdCached(viewContainer, viewId, TextView.class);
    }

    public static final TransConfigWebView findWebViewInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findWebView((OooO0OO) activity);
    }

    public static final TransConfigWebView findWebViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findWebView((OooO0OO) fragment);
    }

    /**
     * Asks for TransConfigWebView.class so the caller gets the specific web view type without
     * casting.
     */
    private static final TransConfigWebView findWebView(OooO0OO viewContainer) {
        int viewId = R.id.GP;
        return viewContainer.findViewByIdCached(viewContainer, viewId, TransConfigWebView.class);
    }
}
