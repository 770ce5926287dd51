/*
 * Typed lookups for eleven resource ids, each offered in three forms: a public one taking an
 * Activity, a public one taking a Fragment, and a private one taking a ViewFinder2 directly. Every
 * form reaches the same findViewByIdCached call with the id and widget class fixed for that id, so
 * the Activity, Fragment and private variants of one id return the same type. The public forms
 * null-check the receiver and then cast it to ViewFinder2; the private forms skip both steps
 * because their parameter already has that type.
 */
package app.widget.eldenor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import viewfinder.ViewFinder2;

// Activity and Fragment receivers are expected to implement ViewFinder2, which caches the looked-up views.
@SourceDebugExtension("SMAP\nWidgetEldenor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenor.kt\nkotlinx/android/synthetic/main/widget_eldenor/WidgetEldenorKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 WidgetEldenor.kt\nkotlinx/android/synthetic/main/widget_eldenor/WidgetEldenorKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class EldeNorViewsKt {

    /**
     * Reads ᐧי as a TextView. Its Fragment counterpart is findTextViewFromFragmentB rather than an
     * A-suffixed method, because the suffix letters do not pair Activity and Fragment variants.
     */
    public static final TextView findTextViewFromActivity(@NotNull final Activity activity) {
        // This check runs before the cast so that a null Activity fails with a message naming the
        // receiver. Casting null would succeed, and the failure would only surface later as a null
        // dereference.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Throws ClassCastException when the Activity does not implement ViewFinder2; there is no
        // fallback lookup.
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        // The finder is passed as its own first argument, a pattern every method here repeats.
        // Changing the id or class in one variant without the others would make the three forms of
        // that id disagree.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧי, TextView.class);
    }

    /**
     * Reads EL; the Activity form for EL is findTextViewFromActivityC and the private form is
     * findTextViewFromHostB.
     */
    public static final TextView findTextViewFromFragmentA(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // As with Activity receivers, a Fragment that does not implement ViewFinder2 fails here
        // with ClassCastException.
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.EL, TextView.class);
    }

    /**
     * Reads ᐧי, the same id that findTextViewFromActivity and findTextViewFromHostA read.
     */
    public static final TextView findTextViewFromFragmentB(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧי, TextView.class);
    }

    /**
     * Reads WM as a TextView; findTextViewFromFragmentC and findTextViewFromHostC read the same
     * id.
     */
    public static final TextView findTextViewFromActivityB(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WM, TextView.class);
    }

    /**
     * Takes the finder directly, so there is no null check or cast; a null argument fails with
     * NullPointerException on the call itself.
     */
    private static final TextView findTextViewFromHostA(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧי, TextView.class);
    }

    private static final TextView findTextViewFromHostB(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.EL, TextView.class);
    }

    /**
     * ᐧـ is looked up as a LinearLayout in all three of its forms, unlike the TextView ids around
     * it.
     */
    public static final LinearLayout findLinearLayoutFromActivity(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧـ, LinearLayout.class);
    }

    private static final TextView findTextViewFromHostC(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WM, TextView.class);
    }

    public static final LinearLayout findLinearLayoutFromFragment(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧـ, LinearLayout.class);
    }

    public static final TextView findTextViewFromFragmentC(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WM, TextView.class);
    }

    private static final LinearLayout findLinearLayoutFromHost(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧـ, LinearLayout.class);
    }

    /**
     * d is the only id fetched as a RelativeLayout.
     */
    public static final RelativeLayout findRelativeLayoutFromActivity(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayoutFromFragment(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayoutFromHost(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, RelativeLayout.class);
    }

    /**
     * u0 is the second LinearLayout id; its Fragment and private forms follow directly below.
     */
    public static final LinearLayout findLinearLayoutFromActivityB(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.u0, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutFromFragmentB(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.u0, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutFromHostB(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.u0, LinearLayout.class);
    }

    /**
     * V3 is requested as a plain View, so callers get no narrower widget type and must cast
     * themselves if they need one.
     */
    public static final View findViewFromActivity(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.V3, View.class);
    }

    public static final View findViewFromFragment(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.V3, View.class);
    }

    private static final View findViewFromHost(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.V3, View.class);
    }

    /**
     * Yc is the only id fetched as an ImageView.
     */
    public static final ImageView findImageViewFromActivity(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Yc, ImageView.class);
    }

    public static final ImageView findImageViewFromFragment(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Yc, ImageView.class);
    }

    /**
     * This is the private form for BK, placed apart from BK's public forms at the end of the
     * class.
     */
    private static final TextView findTextViewFromHostD(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.BK, TextView.class);
    }

    private static final ImageView findImageViewFromHost(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Yc, ImageView.class);
    }

    /**
     * Reads EL from an Activity; it pairs with findTextViewFromFragmentA.
     */
    public static final TextView findTextViewFromActivityC(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.EL, TextView.class);
    }

    /**
     * Reads HH as a TextView; findTextViewFromFragmentD and findTextViewFromHostE read the same
     * id.
     */
    public static final TextView findTextViewFromActivityD(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.HH, TextView.class);
    }

    public static final TextView findTextViewFromFragmentD(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.HH, TextView.class);
    }

    private static final TextView findTextViewFromHostE(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.HH, TextView.class);
    }

    /**
     * Reads AK as a TextView; findTextViewFromFragmentE and findTextViewFromHostF read the same
     * id.
     */
    public static final TextView findTextViewFromActivityE(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.AK, TextView.class);
    }

    public static final TextView findTextViewFromFragmentE(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.AK, TextView.class);
    }

    private static final TextView findTextViewFromHostF(final ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.AK, TextView.class);
    }

    /**
     * Reads BK from an Activity; the Fragment form follows, and the private form is
     * findTextViewFromHostD.
     */
    public static final TextView findTextViewFromActivityF(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.BK, TextView.class);
    }

    public static final TextView findTextViewFromFragmentF(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.BK, TextView.class);
    }
}
