/*
 * Looks up single child views under a root View supplied by the caller, each getter naming one
 * resource id and one expected class. Every getter rejects a null root with
 * Intrinsics.checkNotNullParameter, then makes one static call to ViewFinder3.findView with the
 * root, the id and the class, and returns that result directly. The class holds no fields and no
 * getter calls another, so they can be called in any order and any number of times. Nothing is
 * stored here, so each call makes a fresh findView call. No cast is needed because the receiver is
 * already a View.
 */
package app.viewbind.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;
import com.altatro.dict.ui.widget.ItemLearningCompleteView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.widget.CountIndicatorView;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * View lookups below a given root view.
 */
public final class ViewBindingsKt {
    /**
     * For example, getCheckInWeekView(root) checks that root is non-null, then returns
     * ViewFinder3.findView(root, R.id.ﹳי, CheckInWeekView.class). The class argument is what gives
     * the result its CheckInWeekView type.
     */
    public static final CheckInWeekView getCheckInWeekView(@NonNull View view) {
        // A null root throws here, with "<this>" as the parameter name, before ViewFinder3 is
        // reached.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.ﹳי, CheckInWeekView.class);
    }

    public static final RecyclerView getRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Lu, RecyclerView.class);
    }

    /**
     * getConstraintLayout1, 2 and 3 read R.id.d, R.id.yF and R.id.NN; the numeric suffix only
     * separates getters of one return type.
     */
    public static final ConstraintLayout getConstraintLayout1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.d, ConstraintLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.yF, ConstraintLayout.class);
    }

    /**
     * Passes View.class, so the result is typed as a plain View with no narrower class expected;
     * getView2 does the same for R.id.AO.
     */
    public static final View getView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.N2, View.class);
    }

    public static final Space getSpace(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.xy, Space.class);
    }

    public static final FrameLayout getFrameLayout1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.q6, FrameLayout.class);
    }

    /**
     * Each of the ten TextView getters reads its own id, so if a resource id changes, only the
     * getter naming it needs editing.
     */
    public static final TextView getTextView1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.sL, TextView.class);
    }

    public static final Guideline getGuideline1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.K7, Guideline.class);
    }

    public static final TextView getTextView2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.FK, TextView.class);
    }

    public static final Guideline getGuideline2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.L7, Guideline.class);
    }

    public static final FrameLayout getFrameLayout2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.xL, FrameLayout.class);
    }

    public static final ImageView getImageView1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Z9, ImageView.class);
    }

    public static final TextView getTextView3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.UL, TextView.class);
    }

    public static final CountIndicatorView getCountIndicatorView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.sa, CountIndicatorView.class);
    }

    public static final TextView getTextView4(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.TL, TextView.class);
    }

    /**
     * getItemLearningCompleteView1 to 4 use R.id.Pa, Qa, Ra and Sa. They share a return type but
     * read different ids, so swapping one for another still compiles yet asks findView for a
     * different id.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Pa, ItemLearningCompleteView.class);
    }

    public static final TextView getTextView5(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.WL, TextView.class);
    }

    public static final ItemLearningCompleteView getItemLearningCompleteView2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Qa, ItemLearningCompleteView.class);
    }

    public static final TextView getTextView6(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.VL, TextView.class);
    }

    public static final ItemLearningCompleteView getItemLearningCompleteView3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Ra, ItemLearningCompleteView.class);
    }

    public static final View getView2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.AO, View.class);
    }

    public static final ItemLearningCompleteView getItemLearningCompleteView4(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Sa, ItemLearningCompleteView.class);
    }

    public static final ConstraintLayout getConstraintLayout3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.NN, ConstraintLayout.class);
    }

    public static final ImageView getImageView2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.qb, ImageView.class);
    }

    /**
     * The expected class is the androidx.cardview CardView, so the call is typed to that library
     * class.
     */
    public static final CardView getCardView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.SO, CardView.class);
    }

    public static final ImageView getImageView3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Ab, ImageView.class);
    }

    public static final ImageView getImageView4(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.jc, ImageView.class);
    }

    public static final TextView getTextView7(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.wL, TextView.class);
    }

    /**
     * Passing LottieAnimationView.class types the result as that library view, so callers need no
     * cast to use it.
     */
    public static final LottieAnimationView getLottieAnimationView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.rd, LottieAnimationView.class);
    }

    public static final LinearLayout getLinearLayout1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.og, LinearLayout.class);
    }

    /**
     * getRoundTextView1 to 4 read R.id.fu, gu, Lq and Mq; RoundTextView is an app widget type kept
     * apart from the plain TextView getters.
     */
    public static final RoundTextView getRoundTextView1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.fu, RoundTextView.class);
    }

    public static final LinearLayout getLinearLayout2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Eg, LinearLayout.class);
    }

    public static final RoundTextView getRoundTextView2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.gu, RoundTextView.class);
    }

    public static final LinearLayout getLinearLayout3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Mg, LinearLayout.class);
    }

    public static final RoundTextView getRoundTextView3(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Lq, RoundTextView.class);
    }

    /**
     * The only ViewPager2 lookup in this class, reading R.id.TO under the given root rather than
     * through a host.
     */
    public static final ViewPager2 getViewPager2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.TO, ViewPager2.class);
    }

    public static final RoundTextView getRoundTextView4(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Mq, RoundTextView.class);
    }

    /**
     * getTextView8 to 10 read R.id.Nq, Oq and Pq, right after getRoundTextView4 at R.id.Mq, and
     * each still makes its own findView call.
     */
    public static final TextView getTextView8(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Nq, TextView.class);
    }

    public static final TextView getTextView9(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Oq, TextView.class);
    }

    public static final TextView getTextView10(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Pq, TextView.class);
    }

    /**
     * The two RelativeLayout getters close the class with R.id.lt and R.id.Dt. As with every
     * getter here, the result is whatever ViewFinder3.findView returns for that id under the given
     * root.
     */
    public static final RelativeLayout getRelativeLayout1(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.lt, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout2(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Dt, RelativeLayout.class);
    }
}
