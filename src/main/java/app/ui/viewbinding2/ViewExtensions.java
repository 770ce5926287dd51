/*
 * Static accessors that each take a View and pass it to ViewFinder3.find, together with one fixed
 * resource id and the class of the accessor's own return type, then return that result. The
 * Intrinsics check with the "<this>" label is Kotlin's pattern for an extension function's
 * receiver. Kotlin callers can therefore write view.findTextView1(), while Java callers pass the
 * view as the argument. No state is kept between calls and the accessors need no particular order.
 * The number at the end of each name counts accessors of the same return type in declaration order
 * and says nothing about the id.
 */
package app.ui.viewbinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.OriginalWordGroupView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.ScoreView;

import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final and holds no fields of its own, so every accessor works only through its argument
 * and the constant id it hands over.
 */
public final class ViewExtensions {
    public static final FrameLayout findFrameLayout1(@NotNull View mView) {
        // A null receiver fails here, before any lookup, with Kotlin's null-parameter error naming
        // the receiver "<this>"; every accessor below begins with the same check.
        Intrinsics.checkNotNullParameter(mView, "<this>");
        // The id and the class token must agree with the layout: the view carrying this id is
        // expected to be a FrameLayout, because the class token sets the type the caller receives.
        return ViewFinder3.find(mView, R.id.ˊˎ, FrameLayout.class);
    }

    public static final LinearLayout findLinearLayout1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.aP, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout2(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.ˊˏ, LinearLayout.class);
    }

    public static final TextView findTextView1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.SP, TextView.class);
    }

    public static final LinearLayout findLinearLayout3(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.ˋﹳ, LinearLayout.class);
    }

    public static final ImageView findImageView1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.bP, ImageView.class);
    }

    public static final FrameLayout findFrameLayout2(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.ˏٴ, FrameLayout.class);
    }

    /**
     * Returns an app-specific widget rather than a platform class, so the view with this id has to
     * be a PhoneticGroupView for the typed result to hold.
     */
    public static final PhoneticGroupView findPhoneticGroupView1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.UP, PhoneticGroupView.class);
    }

    public static final TextView findTextView2(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.ˏᐧ, TextView.class);
    }

    public static final LinearLayout findLinearLayout4(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.TP, LinearLayout.class);
    }

    public static final FrameLayout findFrameLayout3(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.ˑי, FrameLayout.class);
    }

    public static final ImageView findImageView2(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.יʽ, ImageView.class);
    }

    public static final FrameLayout findFrameLayout4(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.יʿ, FrameLayout.class);
    }

    public static final TextView findTextView3(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.יˆ, TextView.class);
    }

    public static final FrameLayout findFrameLayout5(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.יⁱ, FrameLayout.class);
    }

    public static final TextView findTextView4(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.יﹶ, TextView.class);
    }

    public static final TextView findTextView5(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.ـᵔ, TextView.class);
    }

    public static final TextView findTextView6(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.ٴˑ, TextView.class);
    }

    /**
     * Passes View.class, so any kind of view satisfies the requested type, and callers get no
     * narrower type to work with without casting.
     */
    public static final View findView1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.D2, View.class);
    }

    public static final View findView2(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.I2, View.class);
    }

    public static final RelativeLayout findRelativeLayout1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.r5, RelativeLayout.class);
    }

    /**
     * As with the other custom widgets, the layout must declare an OriginalWordGroupView under
     * this id; a plain platform view would not match the requested class.
     */
    public static final OriginalWordGroupView findOriginalWordGroupView1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.A5, OriginalWordGroupView.class);
    }

    public static final TextView findTextView7(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.VF, TextView.class);
    }

    /**
     * Another untyped lookup: like the other View-returning accessors, it suits views used only
     * for generic View operations such as visibility or clicks.
     */
    public static final View findView3(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.t6, View.class);
    }

    public static final TextView findTextView8(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.ZO, TextView.class);
    }

    public static final FrameLayout findFrameLayout6(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.u7, FrameLayout.class);
    }

    public static final View findView4(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.v7, View.class);
    }

    public static final LinearLayout findLinearLayout5(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.y8, LinearLayout.class);
    }

    /**
     * This is the only accessor that asks for a scroll container; its children stay reachable
     * through the returned view's own hierarchy.
     */
    public static final HorizontalScrollView findHorizontalScrollView1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.Zu, HorizontalScrollView.class);
    }

    /**
     * The requested class is the custom ScoreView, so changing the widget declared for this id in
     * the layout means changing this return type as well.
     */
    public static final ScoreView findScoreView1(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.av, ScoreView.class);
    }

    public static final TextView findTextView9(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.bv, TextView.class);
    }

    public static final TextView findTextView10(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.cv, TextView.class);
    }

    /**
     * The final accessor follows the same check-then-lookup sequence as the rest, and it shares
     * none of its id constants with any other method.
     */
    public static final LinearLayout findLinearLayout6(@NotNull View mView) {
        Intrinsics.checkNotNullParameter(mView, "<this>");
        return ViewFinder3.find(mView, R.id.LC, LinearLayout.class);
    }
}
