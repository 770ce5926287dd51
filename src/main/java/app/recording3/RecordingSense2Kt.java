/*
 * Looks up six widgets of one screen, each by a fixed R.id, from either an Activity or a Fragment.
 * Every getter comes in three overloads. The Activity and Fragment overloads null-check the
 * receiver, cast it to ViewFinder2 and call its findViewByIdCached with that same object as both
 * target and container. The private ViewFinder2 overload performs only the lookup. Both public
 * overloads of a getter use the same id and class, so an Activity and a Fragment get the same kind
 * of view for it.
 */
package app.recording3;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.LanveDorView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nRecordingSense2.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecordingSense2.kt\nkotlinx/android/synthetic/main/recording_sense_2/RecordingSense2Kt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 RecordingSense2.kt\nkotlinx/android/synthetic/main/recording_sense_2/RecordingSense2Kt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class RecordingSense2Kt {
    /**
     * Precondition: the activity must implement ViewFinder2, or the cast throws ClassCastException
     * before any lookup; a null activity fails the Intrinsics check even earlier.
     */
    public static final ImageView getFindIconView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.Ew, ImageView.class);
    }

    /**
     * The fragment object itself, not its host activity, must implement ViewFinder2, since the
     * cast is applied to the fragment.
     */
    public static final ImageView getFindIconView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.Ew, ImageView.class);
    }

    /**
     * Takes a container that is already cast, so it skips both the null check and the cast and
     * goes straight to the R.id.Ew lookup.
     */
    private static final ImageView getFindIconView(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.Ew, ImageView.class);
    }

    /**
     * Follows the same null-check, cast and lookup steps as getFindIconView, with R.id.i8 and
     * TextView in place of R.id.Ew and ImageView.
     */
    public static final TextView getFindTitleText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.i8, TextView.class);
    }

    public static final TextView getFindTitleText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.i8, TextView.class);
    }

    private static final TextView getFindTitleText(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.i8, TextView.class);
    }

    public static final LinearLayout getFindContentLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.Dw, LinearLayout.class);
    }

    public static final LinearLayout getFindContentLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.Dw, LinearLayout.class);
    }

    private static final LinearLayout getFindContentLayout(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.Dw, LinearLayout.class);
    }

    /**
     * The RelativeLayout class argument fixes the return type; R.id.ˎʽ is the only id in this
     * class looked up as a RelativeLayout.
     */
    public static final RelativeLayout getFindRootLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.ˎʽ, RelativeLayout.class);
    }

    public static final RelativeLayout getFindRootLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.ˎʽ, RelativeLayout.class);
    }

    private static final RelativeLayout getFindRootLayout(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.ˎʽ, RelativeLayout.class);
    }

    /**
     * Passing LanveDorView.class lets callers get the custom widget type directly, without casting
     * a plain View.
     */
    public static final LanveDorView getFindAmplitudeView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.ky, LanveDorView.class);
    }

    public static final LanveDorView getFindAmplitudeView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.ky, LanveDorView.class);
    }

    private static final LanveDorView getFindAmplitudeView(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.ky, LanveDorView.class);
    }

    /**
     * Uses R.id.ly, not the R.id.Dw of getFindContentLayout, so the two LinearLayout getters look
     * up different ids although their types match.
     */
    public static final LinearLayout getFindFooterLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 container = (ViewFinder2) activity;
        return container.findViewByIdCached(container, R.id.ly, LinearLayout.class);
    }

    public static final LinearLayout getFindFooterLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 container = (ViewFinder2) fragment;
        return container.findViewByIdCached(container, R.id.ly, LinearLayout.class);
    }

    private static final LinearLayout getFindFooterLayout(ViewFinder2 container) {
        return container.findViewByIdCached(container, R.id.ly, LinearLayout.class);
    }
}
