/*
 * Looks up child views of a given View by fixed ids from the app's R.id table. Each method pairs
 * one id with the widget class expected at that id and hands both to ViewFinder3.find. Every
 * method first checks its receiver for null through Kotlin's Intrinsics, so a null view fails
 * before any lookup. The class holds no state, so the methods can be called in any order and any
 * number of times.
 */
package ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.RootCardView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method is static and takes the view as its only argument, which lets Java callers write
 * ViewFinderKt.findTitleTextView(view) and Kotlin callers use it as an extension on View.
 */
public final class ViewFinderKt {

    public static final View findView(@NonNull View view) {
        // The name "<this>" appears in the failure message, marking the view as the extension
        // receiver, so a null view throws here rather than being passed to ViewFinder3.find.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // R.id.view is paired with View.class, the widest type, so the caller gets back a plain
        // View with no widget-specific API.
        return ViewFinder3.find(view, R.id.view, View.class);
    }

    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.text_view, TextView.class);
    }

    /**
     * Three methods look up SelectableActionMenuTextView, under selectable_text,
     * second_selectable_text and third_selectable_text; a layout that needs a fourth one needs its
     * own method and id.
     */
    public static final SelectableActionMenuTextView findSelectableTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.selectable_text, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSecondSelectableTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.second_selectable_text, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findThirdSelectableTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.third_selectable_text, SelectableActionMenuTextView.class);
    }

    /**
     * This method and findSecondRoundImageView both ask for RoundImageView but use different ids,
     * so they reach two separate widgets in the same layout.
     */
    public static final RoundImageView findRoundImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.round_image, RoundImageView.class);
    }

    public static final RoundTextView findRoundTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.round_text, RoundTextView.class);
    }

    public static final TextView findLabelTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.label_text, TextView.class);
    }

    public static final View findSecondView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.second_view, View.class);
    }

    /**
     * RootCardView comes from the word card activity's view package rather than the shared widget
     * package, so this lookup ties the helper to that screen's layouts.
     */
    public static final RootCardView findRootCardView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.root_card, RootCardView.class);
    }

    /**
     * NestedScrollView is the androidx class, so the widget at R.id.scroll_view must be declared
     * with that class in the layout.
     */
    public static final NestedScrollView findScrollView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.scroll_view, NestedScrollView.class);
    }

    /**
     * The two LinearLayout lookups differ only by id: linear_layout here and second_linear_layout
     * below.
     */
    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findSecondLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.second_linear_layout, LinearLayout.class);
    }

    /**
     * Many of the TextView lookups that follow differ only in their id, for example title_text,
     * subtitle_text, caption_text and footer_text. Changing a method's id or class argument
     * changes which widget every caller of that method receives.
     */
    public static final TextView findTitleTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.title_text, TextView.class);
    }

    public static final TextView findSubtitleTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.subtitle_text, TextView.class);
    }

    public static final RoundImageView findSecondRoundImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.second_round_image, RoundImageView.class);
    }

    public static final TextView findCaptionTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.caption_text, TextView.class);
    }

    public static final TextView findFooterTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.footer_text, TextView.class);
    }

    public static final TextView findHintTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.hint_text, TextView.class);
    }

    public static final TextView findDetailTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.detail_text, TextView.class);
    }

    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.image_view, ImageView.class);
    }

    public static final ImageView findSecondImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.second_image_view, ImageView.class);
    }

    public static final TextView findValueTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.value_text, TextView.class);
    }

    public static final TextView findBadgeTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.badge_text, TextView.class);
    }

    /**
     * Android removes a ViewStub from its parent once the stub is inflated, so this lookup has to
     * run before inflate() if the stub itself is wanted.
     */
    public static final ViewStub findViewStub(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.view_stub, ViewStub.class);
    }

    public static final TextView findExtraTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.extra_text, TextView.class);
    }

    /**
     * Like every other method here, the id and class are fixed together, so the layout that
     * declares more_text must declare it as a TextView or one of its subclasses.
     */
    public static final TextView findMoreTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.more_text, TextView.class);
    }
}
