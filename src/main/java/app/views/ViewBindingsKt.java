/*
 * Provides Kotlin extension getters, compiled to static methods, that find a child view under a
 * given root by a fixed resource id and an expected class. Each method rejects a null receiver and
 * then hands one id and one class to ViewFinder.find, so callers choose a widget by method name
 * rather than by id. Several methods share a return type and differ only in id, so the id alone
 * decides which view comes back.
 */
package app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import viewcache.ViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingsKt {
    public static final CardView getCardView(@NonNull View $this$cardView) {
        // Kotlin's receiver null check: a null root fails here, before any lookup, and "<this>" is
        // the parameter name shown in the message.
        Intrinsics.checkNotNullParameter($this$cardView, "<this>");
        // The class argument fixes the type that find returns, so the caller gets a CardView
        // without casting.
        return ViewFinder.find($this$cardView, R.id.j0, CardView.class);
    }

    public static final View getContentView(@NonNull View $this$contentView) {
        Intrinsics.checkNotNullParameter($this$contentView, "<this>");
        // Passing View.class lets a widget of any kind under F2 match, so callers get no narrower
        // type.
        return ViewFinder.find($this$contentView, R.id.F2, View.class);
    }

    public static final FragmentContainerView getFragmentContainer(@NonNull View $this$fragmentContainer) {
        Intrinsics.checkNotNullParameter($this$fragmentContainer, "<this>");
        return ViewFinder.find($this$fragmentContainer, R.id.T6, FragmentContainerView.class);
    }

    public static final LinearLayout getLinearLayout(@NonNull View $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        return ViewFinder.find($this$linearLayout, R.id.w8, LinearLayout.class);
    }

    public static final ImageView getFirstImageView(@NonNull View $this$firstImageView) {
        Intrinsics.checkNotNullParameter($this$firstImageView, "<this>");
        // Both image getters ask for ImageView; only the ids dc and tc tell them apart, so
        // swapping the ids swaps which image a caller changes.
        return ViewFinder.find($this$firstImageView, R.id.dc, ImageView.class);
    }

    public static final ImageView getSecondImageView(@NonNull View $this$secondImageView) {
        Intrinsics.checkNotNullParameter($this$secondImageView, "<this>");
        return ViewFinder.find($this$secondImageView, R.id.tc, ImageView.class);
    }

    public static final BottomNavigationView getBottomNav(@NonNull View $this$bottomNav) {
        Intrinsics.checkNotNullParameter($this$bottomNav, "<this>");
        // Uses the Material BottomNavigationView class, so the view under bl is returned as that
        // type.
        return ViewFinder.find($this$bottomNav, R.id.bl, BottomNavigationView.class);
    }

    public static final SeekBar getFirstSeekBar(@NonNull View $this$firstSeekBar) {
        Intrinsics.checkNotNullParameter($this$firstSeekBar, "<this>");
        // Both seek bar getters share the SeekBar class; bw and cw are all that separate the first
        // from the second.
        return ViewFinder.find($this$firstSeekBar, R.id.bw, SeekBar.class);
    }

    public static final SeekBar getSecondSeekBar(@NonNull View $this$secondSeekBar) {
        Intrinsics.checkNotNullParameter($this$secondSeekBar, "<this>");
        return ViewFinder.find($this$secondSeekBar, R.id.cw, SeekBar.class);
    }

    public static final Toolbar getToolbar(@NonNull View $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        // The requested class is the AppCompat Toolbar, not android.widget.Toolbar.
        return ViewFinder.find($this$toolbar, R.id.PE, Toolbar.class);
    }

    public static final TextView getFirstTextView(@NonNull View $this$firstTextView) {
        Intrinsics.checkNotNullParameter($this$firstTextView, "<this>");
        // The three text getters request the same TextView class under JG, pH and CH. Keep each id
        // paired with its method when editing.
        return ViewFinder.find($this$firstTextView, R.id.JG, TextView.class);
    }

    public static final TextView getSecondTextView(@NonNull View $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        return ViewFinder.find($this$secondTextView, R.id.pH, TextView.class);
    }

    public static final TextView getThirdTextView(@NonNull View $this$thirdTextView) {
        Intrinsics.checkNotNullParameter($this$thirdTextView, "<this>");
        return ViewFinder.find($this$thirdTextView, R.id.CH, TextView.class);
    }
}
