/*
 * Extension-style getters that find child views by resource id, fifteen in all, each returning its
 * expected widget type. Each checks that the receiver is non-null, then calls ViewFinder.findView
 * with the view, the id and the class. The search therefore starts from whichever view is passed
 * in rather than from an Activity or Fragment host, and the receiver needs no cast.
 */
package app.wordcard.views3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.SlidingConflictRecyclerView;
import com.altatro.dict.ui.widget.FilterArrowKeyImageView;

import viewcache.ViewFinder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class VelbeLiaKt {
    /**
     * Reads linear_layout. The separate inner_linear_layout getter below returns a different
     * LinearLayout, so choose by id, not by type.
     */
    public static final LinearLayout getLinearLayout(@NotNull View $this$linearLayout) {
        // Throws on a null receiver before any lookup runs; every getter here starts the same way.
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        return ViewFinder.findView($this$linearLayout, R.id.linear_layout, LinearLayout.class);
    }

    /**
     * Shares the image_view id with the flash-card getters but searches under the given view, so
     * the same id can resolve to different views depending on the root passed.
     */
    public static final ImageView getImageView(@NotNull View $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        return ViewFinder.findView($this$imageView, R.id.image_view, ImageView.class);
    }

    /**
     * Two getters return FilterArrowKeyImageView: this one reads filter_arrow_key_image_view and
     * the next reads second_filter_arrow_key_image_view.
     */
    public static final FilterArrowKeyImageView getFilterArrowKeyImageView(@NotNull View $this$filterArrowKeyImageView) {
        Intrinsics.checkNotNullParameter($this$filterArrowKeyImageView, "<this>");
        return ViewFinder.findView($this$filterArrowKeyImageView, R.id.filter_arrow_key_image_view, FilterArrowKeyImageView.class);
    }

    public static final FilterArrowKeyImageView getSecondFilterArrowKeyImageView(@NotNull View $this$secondFilterArrowKeyImageView) {
        Intrinsics.checkNotNullParameter($this$secondFilterArrowKeyImageView, "<this>");
        return ViewFinder.findView($this$secondFilterArrowKeyImageView, R.id.second_filter_arrow_key_image_view, FilterArrowKeyImageView.class);
    }

    /**
     * First of three Lottie getters, each bound to its own id. The class token is the same for all
     * three, so only the id tells them apart.
     */
    public static final LottieAnimationView getLottieAnimationView(@NotNull View $this$lottieAnimationView) {
        Intrinsics.checkNotNullParameter($this$lottieAnimationView, "<this>");
        return ViewFinder.findView($this$lottieAnimationView, R.id.lottie_animation_view, LottieAnimationView.class);
    }

    public static final LottieAnimationView getSecondLottieAnimationView(@NotNull View $this$secondLottieAnimationView) {
        Intrinsics.checkNotNullParameter($this$secondLottieAnimationView, "<this>");
        return ViewFinder.findView($this$secondLottieAnimationView, R.id.second_lottie_animation_view, LottieAnimationView.class);
    }

    public static final LottieAnimationView getThirdLottieAnimationView(@NotNull View $this$thirdLottieAnimationView) {
        Intrinsics.checkNotNullParameter($this$thirdLottieAnimationView, "<this>");
        return ViewFinder.findView($this$thirdLottieAnimationView, R.id.third_lottie_animation_view, LottieAnimationView.class);
    }

    /**
     * Reads image_button; second_image_button has its own getter below.
     */
    public static final ImageButton getImageButton(@NotNull View $this$imageButton) {
        Intrinsics.checkNotNullParameter($this$imageButton, "<this>");
        return ViewFinder.findView($this$imageButton, R.id.image_button, ImageButton.class);
    }

    public static final ImageButton getSecondImageButton(@NotNull View $this$secondImageButton) {
        Intrinsics.checkNotNullParameter($this$secondImageButton, "<this>");
        return ViewFinder.findView($this$secondImageButton, R.id.second_image_button, ImageButton.class);
    }

    /**
     * Returns the app's SlidingConflictRecyclerView type directly, so callers can use its members
     * without a cast.
     */
    public static final SlidingConflictRecyclerView getSlidingConflictRecyclerView(@NotNull View $this$slidingConflictRecyclerView) {
        Intrinsics.checkNotNullParameter($this$slidingConflictRecyclerView, "<this>");
        return ViewFinder.findView($this$slidingConflictRecyclerView, R.id.sliding_conflict_recycler_view, SlidingConflictRecyclerView.class);
    }

    public static final LinearLayout getInnerLinearLayout(@NotNull View $this$innerLinearLayout) {
        Intrinsics.checkNotNullParameter($this$innerLinearLayout, "<this>");
        return ViewFinder.findView($this$innerLinearLayout, R.id.inner_linear_layout, LinearLayout.class);
    }

    /**
     * Expects the view at constraint_layout to be a ConstraintLayout; keep the class token in step
     * with the layout.
     */
    public static final ConstraintLayout getConstraintLayout(@NotNull View $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        return ViewFinder.findView($this$constraintLayout, R.id.constraint_layout, ConstraintLayout.class);
    }

    /**
     * text_view here is not the same id as the dialog_text_view used by the flash-card getters.
     */
    public static final TextView getTextView(@NotNull View $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        return ViewFinder.findView($this$textView, R.id.text_view, TextView.class);
    }

    public static final TextView getSecondTextView(@NotNull View $this$secondTextView) {
        Intrinsics.checkNotNullParameter($this$secondTextView, "<this>");
        return ViewFinder.findView($this$secondTextView, R.id.second_text_view, TextView.class);
    }

    public static final CardView getCardView(@NotNull View $this$cardView) {
        Intrinsics.checkNotNullParameter($this$cardView, "<this>");
        // Last getter: card_view, typed as the androidx CardView.
        return ViewFinder.findView($this$cardView, R.id.card_view, CardView.class);
    }
}
