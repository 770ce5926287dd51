/*
 * Gives typed access to ten views of one item layout by resource id, each through an Activity
 * overload, a Fragment overload and a private overload that takes a ViewFinder2 directly. The
 * public methods reject a null receiver, cast it to ViewFinder2, and pass that same object to
 * findViewByIdCached with the id and the expected widget class. Nothing is stored here, and calls
 * can come in any order. The host must implement ViewFinder2, or the cast throws
 * ClassCastException.
 */
package app.ui.dorvaza;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder2;

/** Cached view lookups for the recite-word item widget layout. */
@SourceDebugExtension("SMAP\nWidgetDorvazaItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvazaItem.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item/WidgetDorvazaItemKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 WidgetDorvazaItem.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item/WidgetDorvazaItemKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class DorvaZaItemKt {

    /**
     * Requests R.id.D6 as a RelativeLayout. It is the only id in this class not asked for as a
     * LinearLayout or a TextView.
     */
    public static final RelativeLayout cardLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast comes after the null check, so a null receiver and a receiver of the wrong type
        // fail with different exceptions.
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.D6, RelativeLayout.class);
    }

    /**
     * Fragment form of cardLayout with the same id, so both must change together.
     */
    public static final RelativeLayout cardLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.D6, RelativeLayout.class);
    }

    /**
     * R.id.iR as a LinearLayout.
     */
    public static final LinearLayout wordRow(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.iR, LinearLayout.class);
    }

    /**
     * Fragment form of wordRow, using the same R.id.iR.
     */
    public static final LinearLayout wordRow(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.iR, LinearLayout.class);
    }

    /**
     * R.id.es as a TextView.
     */
    public static final TextView wordText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.es, TextView.class);
    }

    /**
     * Fragment form of wordText, using the same R.id.es.
     */
    public static final TextView wordText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.es, TextView.class);
    }

    /**
     * R.id.gx as a LinearLayout. It and R.id.iR are the only two LinearLayout ids here.
     */
    public static final LinearLayout buttonRow(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.gx, LinearLayout.class);
    }

    /**
     * Fragment form of buttonRow, using the same R.id.gx.
     */
    public static final LinearLayout buttonRow(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.gx, LinearLayout.class);
    }

    /**
     * R.id.qQ as a TextView.
     */
    public static final TextView phoneticText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.qQ, TextView.class);
    }

    /**
     * Fragment form of phoneticText, using the same R.id.qQ.
     */
    public static final TextView phoneticText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.qQ, TextView.class);
    }

    /**
     * R.id.DQ as a TextView.
     */
    public static final TextView definitionText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.DQ, TextView.class);
    }

    /**
     * Fragment form of definitionText, using the same R.id.DQ.
     */
    public static final TextView definitionText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.DQ, TextView.class);
    }

    /**
     * R.id.EQ as a TextView.
     */
    public static final TextView exampleText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.EQ, TextView.class);
    }

    /**
     * Fragment form of exampleText, using the same R.id.EQ.
     */
    public static final TextView exampleText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.EQ, TextView.class);
    }

    /**
     * R.id.gR as a TextView. Its private counterpart sits at the end of the class rather than with
     * the other private overloads.
     */
    public static final TextView hintText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.gR, TextView.class);
    }

    /**
     * Fragment form of hintText, using the same R.id.gR.
     */
    public static final TextView hintText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.gR, TextView.class);
    }

    /**
     * Private forms take the finder as is, with no null check or cast, and repeat the ids of their
     * public pairs.
     */
    private static final RelativeLayout cardLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.D6, RelativeLayout.class);
    }

    /**
     * Private form for R.id.iR as a LinearLayout.
     */
    private static final LinearLayout wordRow(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.iR, LinearLayout.class);
    }

    /**
     * Private form for R.id.es as a TextView.
     */
    private static final TextView wordText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.es, TextView.class);
    }

    /**
     * Private form for R.id.gx as a LinearLayout.
     */
    private static final LinearLayout buttonRow(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.gx, LinearLayout.class);
    }

    /**
     * Private form for R.id.qQ.
     */
    private static final TextView phoneticText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.qQ, TextView.class);
    }

    /**
     * Private form for R.id.DQ.
     */
    private static final TextView definitionText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.DQ, TextView.class);
    }

    /**
     * Private form for R.id.EQ.
     */
    private static final TextView exampleText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.EQ, TextView.class);
    }

    /**
     * R.id.WQ as a TextView. Its overloads are grouped apart from the earlier accessors, so search
     * by id rather than by position when editing.
     */
    public static final TextView countText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WQ, TextView.class);
    }

    /**
     * Fragment form of countText, using the same R.id.WQ.
     */
    public static final TextView countText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WQ, TextView.class);
    }

    /**
     * R.id.XQ as a TextView.
     */
    public static final TextView statusText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.XQ, TextView.class);
    }

    /**
     * Fragment form of statusText, using the same R.id.XQ.
     */
    public static final TextView statusText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.XQ, TextView.class);
    }

    /**
     * Private form for R.id.WQ.
     */
    private static final TextView countText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WQ, TextView.class);
    }

    /**
     * Private form for R.id.XQ.
     */
    private static final TextView statusText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.XQ, TextView.class);
    }

    /**
     * Private form for R.id.gR, matching the public hintText pair.
     */
    private static final TextView hintText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.gR, TextView.class);
    }
}
