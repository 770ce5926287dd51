/*
 * Gives ten views a typed lookup from a root View: each helper first checks that the root is not
 * null, then asks ViewFinder.findView for one fixed id and the class that view is expected to
 * have. Six helpers return an ImageView, two a FrameLayout, one a LinearLayout and one an
 * AppButton.
 */
package viewfinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class ViewFinderKt {
    public static final LinearLayout findLinearLayout(@NotNull View $this$findLinearLayout) {
        // Null roots are rejected before any lookup, so a missing root fails here rather than
        // inside findView.
        Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
        // The class passed must match the view that carries this id in the inflated layout.
        return ViewFinder.findView($this$findLinearLayout, R.id.ˎʼ, LinearLayout.class);
    }

    public static final AppButton findAppButton(@NotNull View $this$findAppButton) {
        Intrinsics.checkNotNullParameter($this$findAppButton, "<this>");
        return ViewFinder.findView($this$findAppButton, R.id.ᵔˈ, AppButton.class);
    }

    public static final ImageView findTopImage(@NotNull View $this$findTopImage) {
        Intrinsics.checkNotNullParameter($this$findTopImage, "<this>");
        // findTopImage and findBottomImage differ only in the id they pass.
        return ViewFinder.findView($this$findTopImage, R.id.Tr, ImageView.class);
    }

    public static final ImageView findBottomImage(@NotNull View $this$findBottomImage) {
        Intrinsics.checkNotNullParameter($this$findBottomImage, "<this>");
        return ViewFinder.findView($this$findBottomImage, R.id.Ur, ImageView.class);
    }

    public static final FrameLayout findFrameContainer(@NotNull View $this$findFrameContainer) {
        Intrinsics.checkNotNullParameter($this$findFrameContainer, "<this>");
        return ViewFinder.findView($this$findFrameContainer, R.id.xw, FrameLayout.class);
    }

    public static final ImageView findIconImage(@NotNull View $this$findIconImage) {
        Intrinsics.checkNotNullParameter($this$findIconImage, "<this>");
        return ViewFinder.findView($this$findIconImage, R.id.yw, ImageView.class);
    }

    public static final ImageView findBadgeImage(@NotNull View $this$findBadgeImage) {
        Intrinsics.checkNotNullParameter($this$findBadgeImage, "<this>");
        return ViewFinder.findView($this$findBadgeImage, R.id.zw, ImageView.class);
    }

    public static final ImageView findCoverImage(@NotNull View $this$findCoverImage) {
        Intrinsics.checkNotNullParameter($this$findCoverImage, "<this>");
        return ViewFinder.findView($this$findCoverImage, R.id.Aw, ImageView.class);
    }

    public static final ImageView findThumbImage(@NotNull View $this$findThumbImage) {
        Intrinsics.checkNotNullParameter($this$findThumbImage, "<this>");
        return ViewFinder.findView($this$findThumbImage, R.id.Bw, ImageView.class);
    }

    public static final FrameLayout findOverlayFrame(@NotNull View $this$findOverlayFrame) {
        Intrinsics.checkNotNullParameter($this$findOverlayFrame, "<this>");
        // Shares its return type with findFrameContainer but reads a different id, so the two are
        // not interchangeable.
        return ViewFinder.findView($this$findOverlayFrame, R.id.Cw, FrameLayout.class);
    }
}
