/*
 * Static forms of three View extension getters. Each rejects a null view, then passes the view, a
 * fixed resource id and the expected class to OooOOO.ʻ and returns the result: nh for a
 * RelativeLayout, Fn for a ProgressBar and yP for a VerticalWebView.
 */
package app.player.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.VerticalWebView;

import u10b7.OooOOO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin synthetic property helpers.
 */
public final class PlayerViewsKt {
    public static final RelativeLayout getRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.nh, RelativeLayout.class);
    }

    public static final ProgressBar getProgressBar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.Fn, ProgressBar.class);
    }

    public static final VerticalWebView getWebView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.yP, VerticalWebView.class);
    }
}
