/*
 * Static lookups for the child views of a dictionary configuration row. Each getter takes a root
 * View and rejects null through Intrinsics.checkNotNullParameter. It then hands the root, one R.id
 * constant and the expected class to ViewFinder3.findView and returns that result as is. The class
 * keeps no state of its own, so the getters can be called in any order and as often as needed.
 */
package app.dict.config;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class DictConfigViewsKt {
    /**
     * The "<this>" label names the Kotlin extension receiver in the null-check failure, so a null
     * root fails here before any lookup is attempted.
     */
    public static final LinearLayout getConfigRowLayout(@NonNull View $this$configRowLayout) {
        Intrinsics.checkNotNullParameter($this$configRowLayout, "<this>");
        return ViewFinder3.findView($this$configRowLayout, R.id.Gg, LinearLayout.class);
    }

    /**
     * Unlike the other getters this one asks for the app's TransConfigWebView; the class argument
     * sets the returned type, so R.id.Io is expected to name a view of that class in the layout.
     */
    public static final TransConfigWebView getConfigWebView(@NonNull View $this$configWebView) {
        Intrinsics.checkNotNullParameter($this$configWebView, "<this>");
        return ViewFinder3.findView($this$configWebView, R.id.Io, TransConfigWebView.class);
    }

    public static final TextView getConfigTitleView(@NonNull View $this$configTitleView) {
        Intrinsics.checkNotNullParameter($this$configTitleView, "<this>");
        return ViewFinder3.findView($this$configTitleView, R.id.ZL, TextView.class);
    }

    public static final TextView getConfigHintView(@NonNull View $this$configHintView) {
        Intrinsics.checkNotNullParameter($this$configHintView, "<this>");
        return ViewFinder3.findView($this$configHintView, R.id.bM, TextView.class);
    }

    public static final TextView getConfigValueView(@NonNull View $this$configValueView) {
        Intrinsics.checkNotNullParameter($this$configValueView, "<this>");
        return ViewFinder3.findView($this$configValueView, R.id.cM, TextView.class);
    }

    public static final TextView getConfigStatusView(@NonNull View $this$configStatusView) {
        Intrinsics.checkNotNullParameter($this$configStatusView, "<this>");
        return ViewFinder3.findView($this$configStatusView, R.id.fM, TextView.class);
    }

    public static final TextView getConfigActionView(@NonNull View $this$configActionView) {
        Intrinsics.checkNotNullParameter($this$configActionView, "<this>");
        return ViewFinder3.findView($this$configActionView, R.id.hM, TextView.class);
    }
}
