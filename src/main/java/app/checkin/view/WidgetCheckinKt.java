/*
 * Gives activities and fragments typed access to seven views of the check-in widget layout: a
 * frame, two images, a linear layout and three text views. Each view has three static accessors: a
 * private one that takes an OooO0OO, and public ones for Activity and Fragment receivers. The
 * public ones null-check the receiver, cast it to OooO0OO and call its findViewByIdCached with the
 * receiver itself, one resource id and the expected view class. The class declares no fields, so
 * it holds no state and each call goes straight to the receiver.
 */
package app.checkin.view;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the check-in widget layout, for activities and fragments.
 */
@SourceDebugExtension("SMAP\nWidgetCheckin.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetCheckin.kt\nkotlinx/android/synthetic/main/widget_checkin/WidgetCheckinKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 WidgetCheckin.kt\nkotlinx/android/synthetic/main/widget_checkin/WidgetCheckinKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class WidgetCheckinKt {
    /**
     * Takes an OooO0OO directly, so it skips both the null check and the cast that the public
     * overloads perform. The receiver is passed twice: once as the call target and once as the
     * first argument to findViewByIdCached.
     */
    private static final FrameLayout getContentFrame(OooO0OO $this$contentFrame) {
        // The class argument sets the return type, so the result is a FrameLayout without a cast
        // here. R.id.d must stay the same as in both public overloads below, since all three read
        // the same view.
        return $this$contentFrame.findViewByIdCached($this$contentFrame, R.id.d, FrameLayout.class);
    }

    /**
     * Works only when the activity is itself an OooO0OO. Otherwise the cast throws
     * ClassCastException before any lookup. Intrinsics.checkNotNullParameter receives the receiver under the label
     * "<this>" before that cast.
     */
    public static final FrameLayout getContentFrame(@NotNull Activity $this$contentFrame) {
        Intrinsics.checkNotNullParameter($this$contentFrame, "<this>");
        OooO0OO $this$getContentFrame_u24lambda_u240 = (OooO0OO) $this$contentFrame;
        return $this$getContentFrame_u24lambda_u240.findViewByIdCached($this$getContentFrame_u24lambda_u240, R.id.d, FrameLayout.class);
    }

    /**
     * Mirrors the Activity overload for a Fragment receiver: the same null check, the same cast
     * and the same id R.id.d. A fragment instance that is not an OooO0OO throws ClassCastException
     * before any lookup.
     */
    public static final FrameLayout getContentFrame(@NotNull Fragment $this$contentFrame) {
        Intrinsics.checkNotNullParameter($this$contentFrame, "<this>");
        OooO0OO $this$getContentFrame_u24lambda_u241 = (OooO0OO) $this$contentFrame;
        return $this$getContentFrame_u24lambda_u241.findViewByIdCached($this$getContentFrame_u24lambda_u241, R.id.d, FrameLayout.class);
    }

    /**
     * Private image accessor keyed by R.id.Qb. The public pair below repeat this call inline
     * rather than calling it, so a change to the id has to be made in all three places.
     */
    private static final ImageView getFirstImageView(OooO0OO $this$widgetCheckinView) {
        return $this$widgetCheckinView.findViewByIdCached($this$widgetCheckinView, R.id.Qb, ImageView.class);
    }

    public static final ImageView getFirstImageView(@NotNull Activity $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getFirstImageView_u24lambda_u242 = (OooO0OO) $this$widgetCheckinView;
        return $this$getFirstImageView_u24lambda_u242.findViewByIdCached($this$getFirstImageView_u24lambda_u242, R.id.Qb, ImageView.class);
    }

    /**
     * Differs from the Activity version only in the declared parameter type. Java overload
     * resolution picks one of the two from the caller's static type, not from the runtime object.
     */
    public static final ImageView getFirstImageView(@NotNull Fragment $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getFirstImageView_u24lambda_u243 = (OooO0OO) $this$widgetCheckinView;
        return $this$getFirstImageView_u24lambda_u243.findViewByIdCached($this$getFirstImageView_u24lambda_u243, R.id.Qb, ImageView.class);
    }

    /**
     * The second image uses R.id.Rb, a different id from the first image's R.id.Qb. Swapping the
     * two ids would swap which ImageView each getter returns, with no compile error, since both
     * are typed ImageView.
     */
    private static final ImageView getSecondImageView(OooO0OO $this$widgetCheckinView) {
        return $this$widgetCheckinView.findViewByIdCached($this$widgetCheckinView, R.id.Rb, ImageView.class);
    }

    /**
     * Same order as every public accessor: null check first, then the cast, then the lookup by
     * R.id.Rb.
     */
    public static final ImageView getSecondImageView(@NotNull Activity $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getSecondImageView_u24lambda_u244 = (OooO0OO) $this$widgetCheckinView;
        return $this$getSecondImageView_u24lambda_u244.findViewByIdCached($this$getSecondImageView_u24lambda_u244, R.id.Rb, ImageView.class);
    }

    public static final ImageView getSecondImageView(@NotNull Fragment $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getSecondImageView_u24lambda_u245 = (OooO0OO) $this$widgetCheckinView;
        return $this$getSecondImageView_u24lambda_u245.findViewByIdCached($this$getSecondImageView_u24lambda_u245, R.id.Rb, ImageView.class);
    }

    /**
     * R.id.ng is requested as a LinearLayout. The class literal is the only place the expected
     * view type is stated, so it must agree with the declared return type of all three overloads.
     */
    private static final LinearLayout getLinearLayout(OooO0OO $this$widgetCheckinView) {
        return $this$widgetCheckinView.findViewByIdCached($this$widgetCheckinView, R.id.ng, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Activity $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getLinearLayout_u24lambda_u246 = (OooO0OO) $this$widgetCheckinView;
        return $this$getLinearLayout_u24lambda_u246.findViewByIdCached($this$getLinearLayout_u24lambda_u246, R.id.ng, LinearLayout.class);
    }

    /**
     * Fragment counterpart of the LinearLayout getter, with the identical id and class, so both
     * receiver kinds reach the same view id.
     */
    public static final LinearLayout getLinearLayout(@NotNull Fragment $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getLinearLayout_u24lambda_u247 = (OooO0OO) $this$widgetCheckinView;
        return $this$getLinearLayout_u24lambda_u247.findViewByIdCached($this$getLinearLayout_u24lambda_u247, R.id.ng, LinearLayout.class);
    }

    /**
     * The three text views use R.id.gH, R.id.hH and R.id.iH in first, second and third order. All
     * are requested as TextView, so the compiler cannot catch a mixed-up id among them.
     */
    private static final TextView getFirstTextView(OooO0OO $this$widgetCheckinView) {
        return $this$widgetCheckinView.findViewByIdCached($this$widgetCheckinView, R.id.gH, TextView.class);
    }

    public static final TextView getFirstTextView(@NotNull Activity $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getFirstTextView_u24lambda_u249 = (OooO0OO) $this$widgetCheckinView;
        return $this$getFirstTextView_u24lambda_u249.findViewByIdCached($this$getFirstTextView_u24lambda_u249, R.id.gH, TextView.class);
    }

    /**
     * A null fragment is rejected by checkNotNullParameter under the label "<this>" before the
     * cast can run.
     */
    public static final TextView getFirstTextView(@NotNull Fragment $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getFirstTextView_u24lambda_u2410 = (OooO0OO) $this$widgetCheckinView;
        return $this$getFirstTextView_u24lambda_u2410.findViewByIdCached($this$getFirstTextView_u24lambda_u2410, R.id.gH, TextView.class);
    }

    /**
     * Second text view, keyed by R.id.hH; it must differ from the ids of the first and third text
     * views for the three getters to return distinct views.
     */
    private static final TextView getSecondTextView(OooO0OO $this$widgetCheckinView) {
        return $this$widgetCheckinView.findViewByIdCached($this$widgetCheckinView, R.id.hH, TextView.class);
    }

    public static final TextView getSecondTextView(@NotNull Activity $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getSecondTextView_u24lambda_u2411 = (OooO0OO) $this$widgetCheckinView;
        return $this$getSecondTextView_u24lambda_u2411.findViewByIdCached($this$getSecondTextView_u24lambda_u2411, R.id.hH, TextView.class);
    }

    /**
     * Fragment overload for R.id.hH, following the same check, cast and lookup sequence as its
     * Activity twin.
     */
    public static final TextView getSecondTextView(@NotNull Fragment $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getSecondTextView_u24lambda_u2412 = (OooO0OO) $this$widgetCheckinView;
        return $this$getSecondTextView_u24lambda_u2412.findViewByIdCached($this$getSecondTextView_u24lambda_u2412, R.id.hH, TextView.class);
    }

    /**
     * Third text view, keyed by R.id.iH and typed TextView like the other two.
     */
    private static final TextView getThirdTextView(OooO0OO $this$widgetCheckinView) {
        return $this$widgetCheckinView.findViewByIdCached($this$widgetCheckinView, R.id.iH, TextView.class);
    }

    public static final TextView getThirdTextView(@NotNull Activity $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getThirdTextView_u24lambda_u2413 = (OooO0OO) $this$widgetCheckinView;
        return $this$getThirdTextView_u24lambda_u2413.findViewByIdCached($this$getThirdTextView_u24lambda_u2413, R.id.iH, TextView.class);
    }

    /**
     * Fragment variant for R.id.iH. As with every public accessor here, the receiver must be an
     * OooO0OO at run time for the lookup to happen.
     */
    public static final TextView getThirdTextView(@NotNull Fragment $this$widgetCheckinView) {
        Intrinsics.checkNotNullParameter($this$widgetCheckinView, "<this>");
        OooO0OO $this$getThirdTextView_u24lambda_u2414 = (OooO0OO) $this$widgetCheckinView;
        return $this$getThirdTextView_u24lambda_u2414.findViewByIdCached($this$getThirdTextView_u24lambda_u2414, R.id.iH, TextView.class);
    }
}
