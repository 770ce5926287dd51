/*
 * Static lookup helpers that each take a root view and reject a null receiver through
 * Intrinsics.checkNotNullParameter. Each then delegates to ViewFinder3.find with one fixed
 * resource id and the expected widget class. The methods share no state and can be called in any
 * order. What happens when the id is missing or the view has another type is left to
 * ViewFinder3.find.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingsKt {
    /**
     * A null view throws before any lookup, with the parameter reported as <this> in Kotlin
     * receiver style.
     */
    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.image_view, ImageView.class);
    }

    /**
     * Typed as plain View, so callers get no widget-specific API from this lookup.
     */
    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.view, View.class);
    }

    public static final ImageButton findImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.image_button, ImageButton.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.text_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.linear_layout, LinearLayout.class);
    }

    /**
     * findTextView, findCaptionView and findSubtitleView all return TextView but read three
     * different ids, so swapping one for another still compiles yet finds a different view.
     */
    public static final TextView findCaptionView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.caption_view, TextView.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.constraint_layout, ConstraintLayout.class);
    }

    public static final TextView findSubtitleView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.subtitle_view, TextView.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.frame_layout, FrameLayout.class);
    }

    /**
     * Returns the androidx ViewPager2 widget class, not the older ViewPager.
     */
    public static final ViewPager2 findViewPager(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.view_pager, ViewPager2.class);
    }
}
