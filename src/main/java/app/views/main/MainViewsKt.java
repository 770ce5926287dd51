/*
 * Static helpers that fetch a child view of a given View by fixed resource id, each typed to the
 * class it passes to ViewFinder.findView. Each helper rejects a null receiver, then hands the
 * view, id and expected class to ViewFinder. No state lives in this class.
 */
package app.views.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/** Child view lookups on a plain {@link View} receiver. */
public final class MainViewsKt {
    /**
     * Throws at checkNotNullParameter before ViewFinder is reached when the receiver is null.
     * Otherwise the id and FrameLayout.class go through unchanged and the result is returned as
     * is.
     */
    public static final FrameLayout findMainFrame(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ˋᵎ, FrameLayout.class);
    }

    public static final TextView findMainText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ᐧٴ, TextView.class);
    }

    /**
     * findMainFrame and findSecondFrame both expect a FrameLayout but use different ids, so
     * swapping them returns a different frame.
     */
    public static final FrameLayout findSecondFrame(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.d, FrameLayout.class);
    }

    public static final ImageView findMainImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.N, ImageView.class);
    }

    public static final TextView findSecondText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.T3, TextView.class);
    }

    public static final RelativeLayout findMainRelative(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.V3, RelativeLayout.class);
    }

    public static final RelativeLayout findSecondRelative(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ua, RelativeLayout.class);
    }

    /**
     * The only helper typed as ProgressBar. The class argument and return type must change
     * together if that view's type changes.
     */
    public static final ProgressBar findProgressBar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Yo, ProgressBar.class);
    }

    public static final TextView findThirdText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.hp, TextView.class);
    }

    public static final TextView findFourthText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.hE, TextView.class);
    }
}
