/*
 * Gives an Activity or a Fragment typed access to six views of one screen: a root RelativeLayout,
 * a container FrameLayout, a title TextView, a ReaderExplainPopupView, a Toolbar and a ViewPager.
 * Each view has three getter overloads: public ones for Activity and Fragment, and a private one
 * taking ViewFinder2. All three pass the same id and expected class to findViewByIdCached. The
 * public overloads reject a null receiver and then cast it to ViewFinder2, so the caller's class
 * must implement that interface or the cast throws ClassCastException. No state is kept here;
 * anything the lookup remembers lives in the ViewFinder2 object.
 */
package app.recording;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityRecordingMain.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityRecordingMain.kt\nkotlinx/android/synthetic/main/activity_recording_main/ActivityRecordingMainKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 ActivityRecordingMain.kt\nkotlinx/android/synthetic/main/activity_recording_main/ActivityRecordingMainKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
/* compiled from: ActivityRecordingMain.kt */
public final class ActivityRecordingMainKt {
    /**
     * Returns the RelativeLayout for R.id.ʽי. The receiver is passed twice, as the object the
     * lookup runs on and as its first argument.
     */
    public static final RelativeLayout getRootLayout(@NonNull Activity $this$rootLayout) {
        // A Java caller passing null is stopped here, with the receiver named as "<this>", before
        // the cast and call below could fail with a bare NullPointerException.
        Intrinsics.checkNotNullParameter($this$rootLayout, "<this>");
        // The cast succeeds only when the Activity implements ViewFinder2; an Activity that does
        // not gets a ClassCastException on this line.
        ViewFinder2 viewFinder = (ViewFinder2) $this$rootLayout;
        // Passing RelativeLayout.class is what lets the result come back as a RelativeLayout with
        // no cast here.
        return viewFinder.findViewByIdCached(viewFinder, R.id.ʽי, RelativeLayout.class);
    }

    /**
     * Same lookup as the Activity overload, but the Fragment itself, not its host Activity, is
     * cast, so the Fragment class must implement ViewFinder2.
     */
    public static final RelativeLayout getRootLayout(@NonNull Fragment $this$rootLayout) {
        Intrinsics.checkNotNullParameter($this$rootLayout, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$rootLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ʽי, RelativeLayout.class);
    }

    /**
     * Private overload for receivers already typed as ViewFinder2, so it needs neither the null
     * check nor the cast of the public overloads.
     */
    private static final RelativeLayout getRootLayout(ViewFinder2 $this$rootLayout) {
        return $this$rootLayout.findViewByIdCached($this$rootLayout, R.id.ʽי, RelativeLayout.class);
    }

    /**
     * Returns the FrameLayout for R.id.ˎי through the same check, cast and lookup as
     * getRootLayout.
     */
    public static final FrameLayout getContainerLayout(@NonNull Activity $this$containerLayout) {
        Intrinsics.checkNotNullParameter($this$containerLayout, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$containerLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ˎי, FrameLayout.class);
    }

    public static final FrameLayout getContainerLayout(@NonNull Fragment $this$containerLayout) {
        Intrinsics.checkNotNullParameter($this$containerLayout, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$containerLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ˎי, FrameLayout.class);
    }

    private static final FrameLayout getContainerLayout(ViewFinder2 $this$containerLayout) {
        return $this$containerLayout.findViewByIdCached($this$containerLayout, R.id.ˎי, FrameLayout.class);
    }

    /**
     * Returns the TextView for R.id.ᵔʿ. Like every public getter here, it fails at the cast for an
     * Activity that does not implement ViewFinder2.
     */
    public static final TextView getTitleView(@NonNull Activity $this$titleView) {
        Intrinsics.checkNotNullParameter($this$titleView, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$titleView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵔʿ, TextView.class);
    }

    public static final TextView getTitleView(@NonNull Fragment $this$titleView) {
        Intrinsics.checkNotNullParameter($this$titleView, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$titleView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᵔʿ, TextView.class);
    }

    private static final TextView getTitleView(ViewFinder2 $this$titleView) {
        return $this$titleView.findViewByIdCached($this$titleView, R.id.ᵔʿ, TextView.class);
    }

    /**
     * Returns the ReaderExplainPopupView for R.id.s5, using the app's own view class as the
     * expected type.
     */
    public static final ReaderExplainPopupView getPopupView(@NonNull Activity $this$popupView) {
        Intrinsics.checkNotNullParameter($this$popupView, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$popupView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.s5, ReaderExplainPopupView.class);
    }

    public static final ReaderExplainPopupView getPopupView(@NonNull Fragment $this$popupView) {
        Intrinsics.checkNotNullParameter($this$popupView, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$popupView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.s5, ReaderExplainPopupView.class);
    }

    private static final ReaderExplainPopupView getPopupView(ViewFinder2 $this$popupView) {
        return $this$popupView.findViewByIdCached($this$popupView, R.id.s5, ReaderExplainPopupView.class);
    }

    /**
     * Returns the Toolbar for R.id.PE, the same id that BaseSearchActivity passes to findViewById
     * for its toolbar field.
     */
    public static final Toolbar getToolbar(@NonNull Activity $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$toolbar;
        return viewFinder.findViewByIdCached(viewFinder, R.id.PE, Toolbar.class);
    }

    public static final Toolbar getToolbar(@NonNull Fragment $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$toolbar;
        return viewFinder.findViewByIdCached(viewFinder, R.id.PE, Toolbar.class);
    }

    private static final Toolbar getToolbar(ViewFinder2 $this$toolbar) {
        return $this$toolbar.findViewByIdCached($this$toolbar, R.id.PE, Toolbar.class);
    }

    /**
     * Returns the ViewPager for R.id.RO. The null check comes before the cast, so a null receiver
     * is reported by parameter name.
     */
    public static final ViewPager getViewPager(@NonNull Activity $this$viewPager) {
        Intrinsics.checkNotNullParameter($this$viewPager, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$viewPager;
        return viewFinder.findViewByIdCached(viewFinder, R.id.RO, ViewPager.class);
    }

    public static final ViewPager getViewPager(@NonNull Fragment $this$viewPager) {
        Intrinsics.checkNotNullParameter($this$viewPager, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$viewPager;
        return viewFinder.findViewByIdCached(viewFinder, R.id.RO, ViewPager.class);
    }

    /**
     * Matches the other private overloads: no null check, and the receiver is used directly as the
     * ViewFinder2.
     */
    private static final ViewPager getViewPager(ViewFinder2 $this$viewPager) {
        return $this$viewPager.findViewByIdCached($this$viewPager, R.id.RO, ViewPager.class);
    }
}
