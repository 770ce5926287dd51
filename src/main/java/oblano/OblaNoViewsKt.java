/*
 * Exposes seven widgets of one screen, each through a pair of public static methods: one takes an
 * Activity and one takes a Fragment. Both methods of a pair check the receiver for null, cast it
 * to ViewFinder2 and call the same private helper. That helper asks the host for one fixed R.id
 * and widget class, passing the host object both as receiver and as first argument. Because a pair
 * shares its helper, changing an id in the helper changes what Activity and Fragment callers get
 * at once. Nothing is stored in this class, so calls may come in any order.
 */
package oblano;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: ActivityTransOblaNoCreate.kt */
/* The activity or fragment passed in is expected to implement ViewFinder2, which caches the lookups. */
@SourceDebugExtension("SMAP\nActivityTransOblaNoCreate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityTransOblaNoCreate.kt\nkotlinx/android/synthetic/main/activity_trans_bookmark_group_create/ActivityTransOblaNoCreateKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ActivityTransOblaNoCreate.kt\nkotlinx/android/synthetic/main/activity_trans_bookmark_group_create/ActivityTransOblaNoCreateKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class OblaNoViewsKt {
    /**
     * The null check runs before the cast. A null Activity fails inside Intrinsics, while a
     * non-null Activity that does not implement ViewFinder2 throws ClassCastException at the cast.
     */
    public static final TextView findTextViewInActivity(@NotNull Activity $this$findTextViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findTextViewFromHost, "<this>");
        return findTextViewFromHost((ViewFinder2) $this$findTextViewFromHost);
    }

    /**
     * Fragment counterpart of findTextViewInActivity. It uses the same cast and the same helper,
     * so both return whatever the host yields for the same id.
     */
    public static final TextView findTextViewInFragment(@NotNull Fragment $this$findTextViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findTextViewFromHost, "<this>");
        return findTextViewFromHost((ViewFinder2) $this$findTextViewFromHost);
    }

    /**
     * This helper is private, so the public wrappers are the only way in. They have already
     * rejected null, which is why the helper does no check of its own.
     */
    private static final TextView findTextViewFromHost(ViewFinder2 $this$findTextViewFromHost) {
        return $this$findTextViewFromHost.findViewByIdCached($this$findTextViewFromHost, R.id.ᐧᵔ, TextView.class);
    }

    public static final View findViewInActivity(@NotNull Activity $this$findViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findViewFromHost, "<this>");
        return findViewFromHost((ViewFinder2) $this$findViewFromHost);
    }

    public static final View findViewInFragment(@NotNull Fragment $this$findViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findViewFromHost, "<this>");
        return findViewFromHost((ViewFinder2) $this$findViewFromHost);
    }

    /**
     * Asks for y2 as a plain View, so the caller gets no widget-specific type and must cast the
     * result to reach subclass methods.
     */
    private static final View findViewFromHost(ViewFinder2 $this$findViewFromHost) {
        return $this$findViewFromHost.findViewByIdCached($this$findViewFromHost, R.id.y2, View.class);
    }

    /**
     * Example: findEditTextInActivity(a), with a implementing ViewFinder2, runs
     * checkNotNullParameter(a) and then findEditTextFromHost(a). That calls
     * a.findViewByIdCached(a, R.id.v4, EditText.class) and returns the result as is.
     */
    public static final EditText findEditTextInActivity(@NotNull Activity $this$findEditTextFromHost) {
        Intrinsics.checkNotNullParameter($this$findEditTextFromHost, "<this>");
        return findEditTextFromHost((ViewFinder2) $this$findEditTextFromHost);
    }

    public static final EditText findEditTextInFragment(@NotNull Fragment $this$findEditTextFromHost) {
        Intrinsics.checkNotNullParameter($this$findEditTextFromHost, "<this>");
        return findEditTextFromHost((ViewFinder2) $this$findEditTextFromHost);
    }

    private static final EditText findEditTextFromHost(ViewFinder2 $this$findEditTextFromHost) {
        // The EditText id v4 belongs to this file alone. The ValriVio finders read t4 and
        // u4 instead.
        return $this$findEditTextFromHost.findViewByIdCached($this$findEditTextFromHost, R.id.v4, EditText.class);
    }

    /**
     * Adding a widget means repeating this three-method shape: an Activity wrapper, a Fragment
     * wrapper and one private helper that holds the id.
     */
    public static final FrameLayout findFrameLayoutInActivity(@NotNull Activity $this$findFrameLayoutFromHost) {
        Intrinsics.checkNotNullParameter($this$findFrameLayoutFromHost, "<this>");
        return findFrameLayoutFromHost((ViewFinder2) $this$findFrameLayoutFromHost);
    }

    public static final FrameLayout findFrameLayoutInFragment(@NotNull Fragment $this$findFrameLayoutFromHost) {
        Intrinsics.checkNotNullParameter($this$findFrameLayoutFromHost, "<this>");
        return findFrameLayoutFromHost((ViewFinder2) $this$findFrameLayoutFromHost);
    }

    private static final FrameLayout findFrameLayoutFromHost(ViewFinder2 $this$findFrameLayoutFromHost) {
        // The ids l6, St, ᐧᵔ, y2, ZI, aJ and BL also appear in the ValriVio finders. Each
        // file names them separately, so editing an id here leaves the other file's lookup
        // unchanged.
        return $this$findFrameLayoutFromHost.findViewByIdCached($this$findFrameLayoutFromHost, R.id.l6, FrameLayout.class);
    }

    /**
     * St is the only LinearLayout id in this file, read by the private helper below.
     */
    public static final LinearLayout findLinearLayoutInActivity(@NotNull Activity $this$findLinearLayoutFromHost) {
        Intrinsics.checkNotNullParameter($this$findLinearLayoutFromHost, "<this>");
        return findLinearLayoutFromHost((ViewFinder2) $this$findLinearLayoutFromHost);
    }

    public static final LinearLayout findLinearLayoutInFragment(@NotNull Fragment $this$findLinearLayoutFromHost) {
        Intrinsics.checkNotNullParameter($this$findLinearLayoutFromHost, "<this>");
        return findLinearLayoutFromHost((ViewFinder2) $this$findLinearLayoutFromHost);
    }

    private static final LinearLayout findLinearLayoutFromHost(ViewFinder2 $this$findLinearLayoutFromHost) {
        return $this$findLinearLayoutFromHost.findViewByIdCached($this$findLinearLayoutFromHost, R.id.St, LinearLayout.class);
    }

    /**
     * Three TextView pairs follow, named title, subtitle and caption, each on its own id (ZI, aJ,
     * BL). Together with findTextViewFromHost, this file has four TextView lookups.
     */
    public static final TextView findTitleTextViewInActivity(@NotNull Activity $this$findTitleTextViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findTitleTextViewFromHost, "<this>");
        return findTitleTextViewFromHost((ViewFinder2) $this$findTitleTextViewFromHost);
    }

    public static final TextView findTitleTextViewInFragment(@NotNull Fragment $this$findTitleTextViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findTitleTextViewFromHost, "<this>");
        return findTitleTextViewFromHost((ViewFinder2) $this$findTitleTextViewFromHost);
    }

    private static final TextView findTitleTextViewFromHost(ViewFinder2 $this$findTitleTextViewFromHost) {
        return $this$findTitleTextViewFromHost.findViewByIdCached($this$findTitleTextViewFromHost, R.id.ZI, TextView.class);
    }

    /**
     * Returns what the host yields for aJ. Only the id separates this helper from the title
     * helper, so calling the wrong one reads ZI instead.
     */
    public static final TextView findSubtitleTextViewInActivity(@NotNull Activity $this$findSubtitleTextViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findSubtitleTextViewFromHost, "<this>");
        return findSubtitleTextViewFromHost((ViewFinder2) $this$findSubtitleTextViewFromHost);
    }

    public static final TextView findSubtitleTextViewInFragment(@NotNull Fragment $this$findSubtitleTextViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findSubtitleTextViewFromHost, "<this>");
        return findSubtitleTextViewFromHost((ViewFinder2) $this$findSubtitleTextViewFromHost);
    }

    private static final TextView findSubtitleTextViewFromHost(ViewFinder2 $this$findSubtitleTextViewFromHost) {
        return $this$findSubtitleTextViewFromHost.findViewByIdCached($this$findSubtitleTextViewFromHost, R.id.aJ, TextView.class);
    }

    /**
     * Like every pair here, this one needs the host cast to ViewFinder2, so a Fragment that does
     * not implement it throws ClassCastException.
     */
    public static final TextView findCaptionTextViewInActivity(@NotNull Activity $this$findCaptionTextViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findCaptionTextViewFromHost, "<this>");
        return findCaptionTextViewFromHost((ViewFinder2) $this$findCaptionTextViewFromHost);
    }

    public static final TextView findCaptionTextViewInFragment(@NotNull Fragment $this$findCaptionTextViewFromHost) {
        Intrinsics.checkNotNullParameter($this$findCaptionTextViewFromHost, "<this>");
        return findCaptionTextViewFromHost((ViewFinder2) $this$findCaptionTextViewFromHost);
    }

    private static final TextView findCaptionTextViewFromHost(ViewFinder2 $this$findCaptionTextViewFromHost) {
        return $this$findCaptionTextViewFromHost.findViewByIdCached($this$findCaptionTextViewFromHost, R.id.BL, TextView.class);
    }
}
