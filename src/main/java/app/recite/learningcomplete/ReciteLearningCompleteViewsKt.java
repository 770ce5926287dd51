/*
 * Resolves the views of one screen layout by fixed resource ids, returning each one already typed
 * as the widget class the caller expects. Each accessor has three overloads that share one id and
 * one class: a public one taking an Activity, a public one taking a Fragment, and a private one
 * taking a value already typed as ViewFinder2. The public overloads cast their argument to
 * ViewFinder2 and call findViewByIdCached on it. They pass that same object again as the first
 * argument, followed by the id and the class. The class has no fields, so any state a lookup keeps
 * belongs to the ViewFinder2 implementation held by the calling activity or fragment.
 */
package app.recite.learningcomplete;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;
import com.altatro.dict.ui.widget.ItemLearningCompleteView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.widget.CountIndicatorView;

import viewfinder.ViewFinder2;

/**
 * Cached view lookups for the recite "learning complete" screen. The activity or
 * fragment passed in must implement {@link ViewFinder2}.
 */
public final class ReciteLearningCompleteViewsKt {
    /**
     * The activity itself is cast, not a fragment it hosts. An activity that does not implement
     * ViewFinder2 fails with ClassCastException before any lookup. A null activity passes the cast
     * but then fails with NullPointerException on the call. The Fragment and private overloads of
     * this accessor, further down, use the same id, so a change of id must be made in all three.
     */
    public static final CheckInWeekView getCheckInWeekView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        // Every lookup in this class passes the finder twice, once as the receiver and once as the
        // first argument. Resource ids are plain ints, so nothing at compile time checks that the
        // view under this id really is a CheckInWeekView.
        return finder.findViewByIdCached(finder, R.id.ﹳי, CheckInWeekView.class);
    }

    /**
     * Only the fragment object is cast, so the fragment itself must implement ViewFinder2. A host
     * activity that implements it is not enough. A fragment that does not implement it throws
     * ClassCastException, and a null fragment throws NullPointerException.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Qa, ItemLearningCompleteView.class);
    }

    /**
     * Because the parameter is already a ViewFinder2, this overload has no cast and cannot throw
     * ClassCastException. Being private, it is reachable only from inside this class. Its public
     * counterparts for Activity and Fragment sit near the end of the class and use the same id.
     */
    private static final LinearLayout getLinearLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.og, LinearLayout.class);
    }

    /**
     * A numeric suffix only separates accessors that return the same type. Each suffix has its own
     * id, here R.id.Eg, shared by the Activity, Fragment and private overloads.
     */
    public static final LinearLayout getLinearLayout2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Eg, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Eg, LinearLayout.class);
    }

    /**
     * This is the private form of getLinearLayout2. It takes the finder as given, with the same id
     * and class as the public pair above.
     */
    private static final LinearLayout getLinearLayout2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Eg, LinearLayout.class);
    }

    /**
     * This is the third LinearLayout accessor, bound to R.id.Mg. Keep its three overloads on one
     * id, or the Activity and Fragment paths would return different views.
     */
    public static final LinearLayout getLinearLayout3(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Mg, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout3(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Mg, LinearLayout.class);
    }

    /**
     * This is the private form of getLinearLayout3. It takes no cast and has the same id and class
     * as the two public overloads above.
     */
    private static final LinearLayout getLinearLayout3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Mg, LinearLayout.class);
    }

    /**
     * It returns the view under R.id.Lq typed as RoundTextView. Callers get that type directly,
     * without a cast of their own.
     */
    public static final RoundTextView getRoundTextView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Lq, RoundTextView.class);
    }

    public static final RoundTextView getRoundTextView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Lq, RoundTextView.class);
    }

    /**
     * This is the private form of getRoundTextView. A null finder fails here with
     * NullPointerException on the call.
     */
    private static final RoundTextView getRoundTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Lq, RoundTextView.class);
    }

    /**
     * This RoundTextView accessor is bound to R.id.Mq, a different id from getRoundTextView. The
     * two names therefore reach two separate views of the same type.
     */
    public static final RoundTextView getRoundTextView2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Mq, RoundTextView.class);
    }

    public static final RoundTextView getRoundTextView2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Mq, RoundTextView.class);
    }

    private static final RoundTextView getRoundTextView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Mq, RoundTextView.class);
    }

    /**
     * The first of ten plain TextView accessors, each numbered suffix having its own id. This one
     * uses R.id.Nq.
     */
    public static final TextView getTextView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Nq, TextView.class);
    }

    public static final TextView getTextView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Nq, TextView.class);
    }

    private static final TextView getTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Nq, TextView.class);
    }

    /**
     * The second TextView accessor is bound to R.id.Oq. Its Fragment and private overloads follow
     * and repeat the same id.
     */
    public static final TextView getTextView2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Oq, TextView.class);
    }

    public static final TextView getTextView2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Oq, TextView.class);
    }

    private static final TextView getTextView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Oq, TextView.class);
    }

    /**
     * The third TextView accessor is bound to R.id.Pq. It has the same cast-then-lookup shape as
     * the others.
     */
    public static final TextView getTextView3(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Pq, TextView.class);
    }

    public static final TextView getTextView3(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Pq, TextView.class);
    }

    private static final TextView getTextView3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Pq, TextView.class);
    }

    /**
     * It returns the view under R.id.lt as a RelativeLayout. The private overload for this
     * accessor comes after the Fragment form of getCheckInWeekView, not directly after its public
     * pair.
     */
    public static final RelativeLayout getRelativeLayout(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.lt, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.lt, RelativeLayout.class);
    }

    /**
     * This is the Fragment overload of getCheckInWeekView, which is declared first near the top of
     * the class. It casts the fragment rather than an activity and uses the same id as the
     * Activity form.
     */
    public static final CheckInWeekView getCheckInWeekView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.ﹳי, CheckInWeekView.class);
    }

    /**
     * This is the private form of getRelativeLayout, with the same id R.id.lt as its two public
     * overloads.
     */
    private static final RelativeLayout getRelativeLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.lt, RelativeLayout.class);
    }

    /**
     * The second ItemLearningCompleteView accessor is bound to R.id.Ra, distinct from R.id.Qa used
     * by getItemLearningCompleteView. Its Fragment overload comes much later in the class.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Ra, ItemLearningCompleteView.class);
    }

    /**
     * The second RelativeLayout accessor is bound to R.id.Dt. Its Fragment and private overloads
     * follow directly.
     */
    public static final RelativeLayout getRelativeLayout2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Dt, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Dt, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Dt, RelativeLayout.class);
    }

    /**
     * The third RoundTextView accessor is bound to R.id.fu. It is a separate view from those
     * reached through R.id.Lq and R.id.Mq.
     */
    public static final RoundTextView getRoundTextView3(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.fu, RoundTextView.class);
    }

    public static final RoundTextView getRoundTextView3(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.fu, RoundTextView.class);
    }

    private static final RoundTextView getRoundTextView3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.fu, RoundTextView.class);
    }

    /**
     * The fourth RoundTextView accessor is bound to R.id.gu. Its three overloads share that id.
     */
    public static final RoundTextView getRoundTextView4(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.gu, RoundTextView.class);
    }

    public static final RoundTextView getRoundTextView4(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.gu, RoundTextView.class);
    }

    private static final RoundTextView getRoundTextView4(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.gu, RoundTextView.class);
    }

    /**
     * Because the class is RecyclerView, callers can reach adapter and layout-manager methods on
     * the result without a cast. The id is R.id.Lu.
     */
    public static final RecyclerView getRecyclerView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Lu, RecyclerView.class);
    }

    public static final RecyclerView getRecyclerView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Lu, RecyclerView.class);
    }

    private static final RecyclerView getRecyclerView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Lu, RecyclerView.class);
    }

    /**
     * The class passed is androidx.legacy.widget.Space, taken from the import, not
     * android.widget.Space. This overload and its siblings share R.id.xy.
     */
    public static final Space getSpace(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.xy, Space.class);
    }

    public static final Space getSpace(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.xy, Space.class);
    }

    private static final Space getSpace(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.xy, Space.class);
    }

    /**
     * This is the second ConstraintLayout accessor, bound to R.id.yF. getConstraintLayout uses
     * R.id.NN and getConstraintLayout3 uses R.id.d.
     */
    public static final ConstraintLayout getConstraintLayout2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.yF, ConstraintLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.yF, ConstraintLayout.class);
    }

    private static final ConstraintLayout getConstraintLayout2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.yF, ConstraintLayout.class);
    }

    /**
     * The fourth TextView accessor is bound to R.id.FK. It follows the same pattern of a cast to
     * ViewFinder2, then a lookup.
     */
    public static final TextView getTextView4(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.FK, TextView.class);
    }

    public static final TextView getTextView4(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.FK, TextView.class);
    }

    private static final TextView getTextView4(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.FK, TextView.class);
    }

    /**
     * The fifth TextView accessor is bound to R.id.sL. Its private overload comes after the
     * private getCheckInWeekView.
     */
    public static final TextView getTextView5(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.sL, TextView.class);
    }

    public static final TextView getTextView5(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.sL, TextView.class);
    }

    /**
     * This is the private form of getCheckInWeekView, with the same id as the public Activity and
     * Fragment overloads.
     */
    private static final CheckInWeekView getCheckInWeekView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ﹳי, CheckInWeekView.class);
    }

    private static final TextView getTextView5(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.sL, TextView.class);
    }

    /**
     * The sixth TextView accessor is bound to R.id.wL. Its Fragment overload follows the private
     * getItemLearningCompleteView.
     */
    public static final TextView getTextView6(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.wL, TextView.class);
    }

    /**
     * This is the private form of getItemLearningCompleteView, bound to R.id.Qa like its public
     * Activity and Fragment overloads.
     */
    private static final ItemLearningCompleteView getItemLearningCompleteView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Qa, ItemLearningCompleteView.class);
    }

    public static final TextView getTextView6(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.wL, TextView.class);
    }

    private static final TextView getTextView6(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.wL, TextView.class);
    }

    /**
     * It returns the view under R.id.xL as a FrameLayout. getFrameLayout2 uses the separate id
     * R.id.q6.
     */
    public static final FrameLayout getFrameLayout(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.xL, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.xL, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.xL, FrameLayout.class);
    }

    /**
     * The seventh TextView accessor is bound to R.id.TL, and its three overloads are declared
     * together.
     */
    public static final TextView getTextView7(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.TL, TextView.class);
    }

    public static final TextView getTextView7(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.TL, TextView.class);
    }

    private static final TextView getTextView7(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.TL, TextView.class);
    }

    /**
     * The eighth TextView accessor is bound to R.id.UL.
     */
    public static final TextView getTextView8(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.UL, TextView.class);
    }

    public static final TextView getTextView8(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.UL, TextView.class);
    }

    private static final TextView getTextView8(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.UL, TextView.class);
    }

    /**
     * The ninth TextView accessor is bound to R.id.VL. A null activity or fragment fails here with
     * NullPointerException after the cast.
     */
    public static final TextView getTextView9(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.VL, TextView.class);
    }

    public static final TextView getTextView9(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.VL, TextView.class);
    }

    private static final TextView getTextView9(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.VL, TextView.class);
    }

    /**
     * The tenth TextView accessor is bound to R.id.WL, the last of the numbered TextView ids.
     */
    public static final TextView getTextView10(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.WL, TextView.class);
    }

    public static final TextView getTextView10(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.WL, TextView.class);
    }

    private static final TextView getTextView10(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.WL, TextView.class);
    }

    /**
     * This is the first ConstraintLayout accessor, bound to R.id.NN.
     */
    public static final ConstraintLayout getConstraintLayout(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.NN, ConstraintLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.NN, ConstraintLayout.class);
    }

    private static final ConstraintLayout getConstraintLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.NN, ConstraintLayout.class);
    }

    /**
     * The class requested is View, the widest type, so callers get only View methods unless they
     * cast further. The id is R.id.AO.
     */
    public static final View getView2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.AO, View.class);
    }

    public static final View getView2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.AO, View.class);
    }

    /**
     * The third ConstraintLayout accessor is bound to R.id.d. Its Fragment and private overloads
     * appear later, after the ViewPager2 accessors.
     */
    public static final ConstraintLayout getConstraintLayout3(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.d, ConstraintLayout.class);
    }

    private static final View getView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.AO, View.class);
    }

    /**
     * It returns the view under R.id.SO typed as the AndroidX CardView, and its three overloads
     * share that id.
     */
    public static final CardView getCardView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.SO, CardView.class);
    }

    public static final CardView getCardView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.SO, CardView.class);
    }

    /**
     * This is the private form of getItemLearningCompleteView2, bound to R.id.Ra.
     */
    private static final ItemLearningCompleteView getItemLearningCompleteView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Ra, ItemLearningCompleteView.class);
    }

    private static final CardView getCardView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.SO, CardView.class);
    }

    /**
     * It returns the view under R.id.TO typed as the AndroidX ViewPager2.
     */
    public static final ViewPager2 getViewPager2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.TO, ViewPager2.class);
    }

    public static final ViewPager2 getViewPager2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.TO, ViewPager2.class);
    }

    private static final ViewPager2 getViewPager2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.TO, ViewPager2.class);
    }

    /**
     * This is the Fragment overload of getConstraintLayout3, with the same R.id.d as the Activity
     * form declared above.
     */
    public static final ConstraintLayout getConstraintLayout3(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.d, ConstraintLayout.class);
    }

    /**
     * This is the Fragment overload of getItemLearningCompleteView2, with the same R.id.Ra as the
     * Activity form.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Ra, ItemLearningCompleteView.class);
    }

    private static final ConstraintLayout getConstraintLayout3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.d, ConstraintLayout.class);
    }

    /**
     * The third ItemLearningCompleteView accessor is bound to R.id.Sa. Its Activity overload is
     * declared further down.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView3(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Sa, ItemLearningCompleteView.class);
    }

    /**
     * This is the second plain View accessor, bound to R.id.N2 and separate from R.id.AO used by
     * getView2.
     */
    public static final View getView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.N2, View.class);
    }

    /**
     * This is the first of four ImageView accessors, bound to R.id.qb. The others use R.id.Ab,
     * R.id.Z9 and R.id.jc.
     */
    public static final ImageView getImageView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.qb, ImageView.class);
    }

    public static final View getView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.N2, View.class);
    }

    private static final ItemLearningCompleteView getItemLearningCompleteView3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Sa, ItemLearningCompleteView.class);
    }

    /**
     * This is the private form of getView, bound to R.id.N2 and typed only as View.
     */
    private static final View getView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.N2, View.class);
    }

    private static final ImageView getImageView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.qb, ImageView.class);
    }

    /**
     * The second FrameLayout accessor is bound to R.id.q6.
     */
    public static final FrameLayout getFrameLayout2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.q6, FrameLayout.class);
    }

    public static final ImageView getImageView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.qb, ImageView.class);
    }

    public static final FrameLayout getFrameLayout2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.q6, FrameLayout.class);
    }

    /**
     * The second ImageView accessor, here in its Fragment form, is bound to R.id.Ab. The Activity
     * form follows.
     */
    public static final ImageView getImageView2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Ab, ImageView.class);
    }

    private static final FrameLayout getFrameLayout2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.q6, FrameLayout.class);
    }

    public static final ImageView getImageView2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Ab, ImageView.class);
    }

    /**
     * It returns the view under R.id.K7 typed as a ConstraintLayout Guideline.
     */
    public static final Guideline getGuideline(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.K7, Guideline.class);
    }

    private static final ImageView getImageView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Ab, ImageView.class);
    }

    public static final Guideline getGuideline(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.K7, Guideline.class);
    }

    /**
     * The fourth ImageView accessor, here in its Fragment form, is bound to R.id.jc. The private
     * and Activity forms come later.
     */
    public static final ImageView getImageView4(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.jc, ImageView.class);
    }

    private static final Guideline getGuideline(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.K7, Guideline.class);
    }

    /**
     * This is the Activity overload of getItemLearningCompleteView3, bound to R.id.Sa like its
     * Fragment overload.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView3(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Sa, ItemLearningCompleteView.class);
    }

    /**
     * The second Guideline accessor is bound to R.id.L7, separate from R.id.K7.
     */
    public static final Guideline getGuideline2(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.L7, Guideline.class);
    }

    /**
     * This is the Activity overload of getLinearLayout, paired with the private form at the top of
     * the class. It uses R.id.og.
     */
    public static final LinearLayout getLinearLayout(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.og, LinearLayout.class);
    }

    public static final Guideline getGuideline2(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.L7, Guideline.class);
    }

    /**
     * This is the private form of the fourth ItemLearningCompleteView accessor, bound to R.id.Pa.
     * Its public overloads close the class.
     */
    private static final ItemLearningCompleteView getItemLearningCompleteView4(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Pa, ItemLearningCompleteView.class);
    }

    private static final Guideline getGuideline2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.L7, Guideline.class);
    }

    /**
     * This is the Activity overload of getItemLearningCompleteView, using the same R.id.Qa as the
     * Fragment form at the top.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Qa, ItemLearningCompleteView.class);
    }

    /**
     * The third ImageView accessor is bound to R.id.Z9.
     */
    public static final ImageView getImageView3(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Z9, ImageView.class);
    }

    private static final ImageView getImageView4(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.jc, ImageView.class);
    }

    public static final ImageView getImageView3(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Z9, ImageView.class);
    }

    public static final ImageView getImageView4(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.jc, ImageView.class);
    }

    private static final ImageView getImageView3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Z9, ImageView.class);
    }

    /**
     * It returns the view under R.id.rd typed as a Lottie LottieAnimationView.
     */
    public static final LottieAnimationView getLottieAnimationView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.rd, LottieAnimationView.class);
    }

    /**
     * It returns the view under R.id.sa typed as CountIndicatorView. Note the lower-case sa, which
     * differs from R.id.Sa used by getItemLearningCompleteView3.
     */
    public static final CountIndicatorView getCountIndicatorView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.sa, CountIndicatorView.class);
    }

    public static final LottieAnimationView getLottieAnimationView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.rd, LottieAnimationView.class);
    }

    public static final CountIndicatorView getCountIndicatorView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.sa, CountIndicatorView.class);
    }

    /**
     * This is the private form of getLottieAnimationView, bound to R.id.rd.
     */
    private static final LottieAnimationView getLottieAnimationView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.rd, LottieAnimationView.class);
    }

    /**
     * This is the private form of getCountIndicatorView, bound to R.id.sa.
     */
    private static final CountIndicatorView getCountIndicatorView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.sa, CountIndicatorView.class);
    }

    /**
     * This is the Fragment overload of getLinearLayout, bound to R.id.og. It completes the three
     * overloads begun by the private form at the top.
     */
    public static final LinearLayout getLinearLayout(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.og, LinearLayout.class);
    }

    /**
     * This is the Activity overload of the fourth ItemLearningCompleteView accessor, bound to
     * R.id.Pa.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView4(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.Pa, ItemLearningCompleteView.class);
    }

    /**
     * This is the Fragment overload of the same accessor. Like every Fragment overload here, it
     * casts the fragment itself and uses R.id.Pa.
     */
    public static final ItemLearningCompleteView getItemLearningCompleteView4(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.Pa, ItemLearningCompleteView.class);
    }
}
