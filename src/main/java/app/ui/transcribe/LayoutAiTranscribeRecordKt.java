/*
 * Gives typed access to fifteen views of one layout, each found by an R.id constant, from either
 * an Activity or a Fragment. Every public accessor rejects a null receiver, casts it to
 * ViewFinder2 and passes the id and the expected view class to findViewByIdCached, so the receiver
 * must implement ViewFinder2 or the cast throws. Each id has three overloads taking an Activity, a
 * Fragment or a ViewFinder2, and all three pass the same id and class. As a result, an Activity
 * and a Fragment get the same view from the same getter name. The class holds no fields, and its
 * methods never call one another.
 */
package app.ui.transcribe;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* Cached view accessors for the layout_ai_transcribe_record layout. */
@SourceDebugExtension("SMAP\nLayoutAiTranscribeRecord.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutAiTranscribeRecord.kt\nkotlinx/android/synthetic/main/layout_ai_transcribe_record/LayoutAiTranscribeRecordKt\n*L\n1#1,113:1\n9#1:114\n9#1:115\n16#1:116\n16#1:117\n23#1:118\n23#1:119\n30#1:120\n30#1:121\n37#1:122\n37#1:123\n44#1:124\n44#1:125\n51#1:126\n51#1:127\n58#1:128\n58#1:129\n65#1:130\n65#1:131\n72#1:132\n72#1:133\n79#1:134\n79#1:135\n86#1:136\n86#1:137\n93#1:138\n93#1:139\n100#1:140\n100#1:141\n107#1:142\n107#1:143\n*S KotlinDebug\n*F\n+ 1 LayoutAiTranscribeRecord.kt\nkotlinx/android/synthetic/main/layout_ai_transcribe_record/LayoutAiTranscribeRecordKt\n*L\n11#1:114\n13#1:115\n18#1:116\n20#1:117\n25#1:118\n27#1:119\n32#1:120\n34#1:121\n39#1:122\n41#1:123\n46#1:124\n48#1:125\n53#1:126\n55#1:127\n60#1:128\n62#1:129\n67#1:130\n69#1:131\n74#1:132\n76#1:133\n81#1:134\n83#1:135\n88#1:136\n90#1:137\n95#1:138\n97#1:139\n102#1:140\n104#1:141\n109#1:142\n111#1:143\n*E\n")
public final class LayoutAiTranscribeRecordKt {
    /**
     * Looks up R.id.Nr as a RelativeLayout. The Fragment and ViewFinder2 overloads of
     * getRelativeLayout pass the same pair, so changing the id or class here means changing it in
     * all three places.
     */
    public static final RelativeLayout getRelativeLayout(@NotNull Activity activity) {
        // A null activity throws here, with "<this>" as the argument name in the message, before
        // any cast or lookup runs.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException for any Activity that does not implement ViewFinder2;
        // nothing in this class checks for that case first.
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        // The same object is both the target of the call and its first argument, so the finder is
        // asked for a view of its own rather than of some other container.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Nr, RelativeLayout.class);
    }

    public static final LinearLayout getOtherLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        // Differs from getThirdLinearLayout and getLinearLayout only in the id, Kr against Hr and
        // Lr; the Other and Third prefixes set no order among them.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Kr, LinearLayout.class);
    }

    public static final LinearLayout getThirdLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Hr, LinearLayout.class);
    }

    public static final RelativeLayout getThirdRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        // Here the id is dk. The similarly named getOtherRelativeLayout uses ck, so keep the two
        // apart when editing.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.dk, RelativeLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        // The id constant has a non-letter name and is used exactly as written; the Fragment and
        // ViewFinder2 overloads refer to the same constant.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ˎˈ, ConstraintLayout.class);
    }

    /**
     * Same steps as the Activity overload, with a Fragment as receiver. The Fragment itself must
     * implement ViewFinder2; a plain Fragment fails at the cast.
     */
    public static final RelativeLayout getRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The Fragment is cast directly, not its host Activity, so the lookup goes through
        // whatever ViewFinder2 the Fragment class provides.
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Nr, RelativeLayout.class);
    }

    public static final LinearLayout getOtherLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Kr, LinearLayout.class);
    }

    public static final LinearLayout getThirdLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Hr, LinearLayout.class);
    }

    public static final RelativeLayout getThirdRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.dk, RelativeLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ˎˈ, ConstraintLayout.class);
    }

    /**
     * Traced call: getTextView(fragment) passes the null check, casts fragment, then calls
     * findViewByIdCached(fragment, R.id.iE, TextView.class); the Activity overload sends iE too.
     */
    public static final TextView getTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        // Four TextView getters exist, on ids iE, jE, tL and kk; their names carry no meaning
        // beyond picking which id is used.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.iE, TextView.class);
    }

    public static final ImageView getImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        // R.id.a9 is requested as an ImageView, while getOtherImageView uses R.id.nc; both exist
        // for Activity, Fragment and ViewFinder2.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.a9, ImageView.class);
    }

    public static final TextView getOtherTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.jE, TextView.class);
    }

    public static final TextView getThirdTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.tL, TextView.class);
    }

    public static final TextView getFourthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        // getFourthTextView uses R.id.kk, and getThirdTextView uses R.id.tL, in every overload.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.kk, TextView.class);
    }

    public static final ImageView getOtherImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.nc, ImageView.class);
    }

    public static final LottieAnimationView getLottieAnimationView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        // Requests the view under R.id.qd as a LottieAnimationView, the animation view type from
        // the Lottie library, so the caller gets that type without casting.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.qd, LottieAnimationView.class);
    }

    public static final ConstraintLayout getOtherConstraintLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        // R.id.pE pairs with ConstraintLayout here, and the unprefixed getConstraintLayout uses
        // the other ConstraintLayout id.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.pE, ConstraintLayout.class);
    }

    public static final RelativeLayout getOtherRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ck, RelativeLayout.class);
    }

    /**
     * The Activity overloads appear in a different order from the Fragment ones. Match overloads
     * by name and id, not by where they sit in the file.
     */
    public static final TextView getTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.iE, TextView.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        // getLinearLayout has no prefix, but it still has its own id, Lr; it does not fall back to
        // Kr or Hr.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Lr, LinearLayout.class);
    }

    public static final TextView getOtherTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.jE, TextView.class);
    }

    public static final TextView getFourthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.kk, TextView.class);
    }

    public static final TextView getThirdTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.tL, TextView.class);
    }

    /**
     * The Activity receiver goes through the same null check and ViewFinder2 cast as every other
     * public getter, then asks for R.id.qd as a LottieAnimationView.
     */
    public static final LottieAnimationView getLottieAnimationView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.qd, LottieAnimationView.class);
    }

    public static final ImageView getImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.a9, ImageView.class);
    }

    public static final ImageView getOtherImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.nc, ImageView.class);
    }

    public static final ConstraintLayout getOtherConstraintLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.pE, ConstraintLayout.class);
    }

    /**
     * The Fragment counterpart of getLinearLayout, on the same R.id.Lr, placed after the other
     * Activity getters.
     */
    public static final LinearLayout getLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Lr, LinearLayout.class);
    }

    /**
     * The last public getter, on R.id.ck. Together with the Fragment overload, it completes thirty
     * public methods, two for each of the fifteen ids.
     */
    public static final RelativeLayout getOtherRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ck, RelativeLayout.class);
    }

    /**
     * The private ViewFinder2 overloads skip the intrinsic check and the cast, because the
     * argument is already typed as ViewFinder2. A null here fails on the method call itself,
     * without the "<this>" message.
     */
    private static final RelativeLayout getRelativeLayout(ViewFinder2 viewFinder2) {
        // Same id and class as the public getRelativeLayout overloads, so all three ways of
        // reaching R.id.Nr ask for the same view as a RelativeLayout.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Nr, RelativeLayout.class);
    }

    private static final LinearLayout getOtherLinearLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Kr, LinearLayout.class);
    }

    private static final LinearLayout getThirdLinearLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Hr, LinearLayout.class);
    }

    private static final RelativeLayout getThirdRelativeLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.dk, RelativeLayout.class);
    }

    private static final ConstraintLayout getConstraintLayout(ViewFinder2 viewFinder2) {
        // Repeats the public getConstraintLayout lookup without the receiver steps, keeping the
        // same unusual id constant.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ˎˈ, ConstraintLayout.class);
    }

    private static final TextView getTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.iE, TextView.class);
    }

    private static final ImageView getImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.a9, ImageView.class);
    }

    private static final TextView getOtherTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.jE, TextView.class);
    }

    /**
     * As with the public versions, tL pairs with getThirdTextView and kk with getFourthTextView in
     * this ViewFinder2 overload as well.
     */
    private static final TextView getThirdTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.tL, TextView.class);
    }

    private static final TextView getFourthTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.kk, TextView.class);
    }

    private static final ImageView getOtherImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.nc, ImageView.class);
    }

    /**
     * Passes LottieAnimationView.class, so the result stays typed for animation calls without a
     * cast at the call site.
     */
    private static final LottieAnimationView getLottieAnimationView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.qd, LottieAnimationView.class);
    }

    private static final ConstraintLayout getOtherConstraintLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.pE, ConstraintLayout.class);
    }

    /**
     * The ck id matches both public getOtherRelativeLayout overloads; dk belongs to
     * getThirdRelativeLayout.
     */
    private static final RelativeLayout getOtherRelativeLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ck, RelativeLayout.class);
    }

    /**
     * The last of the fifteen private overloads, on R.id.Lr. Adding a view to this accessor set
     * means adding an Activity, a Fragment and a ViewFinder2 method that share one id and class.
     */
    private static final LinearLayout getLinearLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Lr, LinearLayout.class);
    }
}
