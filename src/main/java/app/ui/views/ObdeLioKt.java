/*
 * Each static method takes a View receiver, rejects null through Intrinsics.checkNotNullParameter,
 * then hands the view, one fixed R.id constant and the wanted widget class to ViewFinder3.findView
 * and returns that result unchanged. No state is kept here and the methods share none, so they can
 * be called in any order and any number of times. Unlike the OblaNo and ValriVio helpers, the
 * receiver is never cast, so any View works as the starting point.
 */
package app.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/* Typed view lookups by id below a given view. */
public final class ObdeLioKt {
    /**
     * There are two ImageView lookups and each reads its own id, so swapping this method with
     * findImageViewAlt would return the other image.
     */
    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ImageView imageView = ViewFinder3.findView(view, R.id.ٴˎ, ImageView.class);
        return imageView;
    }

    public static final ImageView findImageViewAlt(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ImageView imageView = ViewFinder3.findView(view, R.id.pc, ImageView.class);
        return imageView;
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        LinearLayout linearLayout = ViewFinder3.findView(view, R.id.Fg, LinearLayout.class);
        return linearLayout;
    }

    public static final RoundImageView findRoundImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        RoundImageView roundImageView = ViewFinder3.findView(view, R.id.Vs, RoundImageView.class);
        return roundImageView;
    }

    /**
     * Three TextView finders read three distinct ids (WI, uJ, GM). The Alt and Second suffixes
     * mark only the different id, not different behaviour.
     */
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView textView = ViewFinder3.findView(view, R.id.WI, TextView.class);
        return textView;
    }

    public static final TextView findTextViewAlt(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView textView = ViewFinder3.findView(view, R.id.uJ, TextView.class);
        return textView;
    }

    public static final SelectableActionMenuTextView findActionMenuTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        SelectableActionMenuTextView selectableActionMenuTextView = ViewFinder3.findView(view, R.id.wJ, SelectableActionMenuTextView.class);
        return selectableActionMenuTextView;
    }

    public static final TextView findTextViewSecond(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView textView = ViewFinder3.findView(view, R.id.GM, TextView.class);
        return textView;
    }
}
