/*
 * Static accessors that fetch typed child views from an Activity or a Fragment by resource id.
 * Each public getter rejects a null receiver, casts it to CachedViewFinder and calls
 * findViewByIdCached with the finder, the id and the expected class. The class keeps no state, so
 * all lookup work happens in the receiver. Activity and Fragment getters come in pairs that share
 * one id, so both hosts resolve the same layout ids. The private find helpers repeat the same
 * lookups for a receiver that is already typed as CachedViewFinder.
 */
package app.dorvaza.views;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import synthetic.CachedViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Has no fields and only static methods; each getter takes its host as the first argument, named
 * "<this>" in the null checks.
 */
@SourceDebugExtension("SMAP\nWidgetDorvazaItemHonorFoldLand.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvazaItemHonorFoldLand.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_honor_fold_land/WidgetDorvazaItemHonorFoldLandKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 WidgetDorvazaItemHonorFoldLand.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_honor_fold_land/WidgetDorvazaItemHonorFoldLandKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class DorvaZaItemViewsKt {
    /**
     * Returns the RelativeLayout with id D6 from an Activity; getFragmentRelativeLayout and
     * findRelativeLayout use the same id, so changing it in the layout affects all three.
     */
    public static final RelativeLayout getActivityRelativeLayout(@NonNull Activity o) {
        // Fails fast on a null receiver before the cast, so a null Activity never reaches the
        // finder.
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        // The cast compiles for any Activity but throws ClassCastException at run time if the
        // Activity does not implement CachedViewFinder; every getter here has that precondition.
        viewFinder = (CachedViewFinder) o;
        // The finder is both the object the method is called on and its first argument.
        return viewFinder.findViewByIdCached(viewFinder, R.id.D6, RelativeLayout.class);
    }

    /**
     * Fragment counterpart of getActivityLinearLayout2: both resolve id iR, although their names
     * carry different suffixes.
     */
    public static final LinearLayout getFragmentLinearLayout(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        // Same cast contract as the Activity getters: the Fragment must implement CachedViewFinder
        // or this throws ClassCastException.
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.iR, LinearLayout.class);
    }

    /**
     * Fragment counterpart of getActivityRelativeLayout, resolving D6.
     */
    public static final RelativeLayout getFragmentRelativeLayout(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.D6, RelativeLayout.class);
    }

    /**
     * Reads the TextView with id es; getFragmentTextView1 and findTextView1 use the same id.
     */
    public static final TextView getActivityTextView1(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.es, TextView.class);
    }

    public static final TextView getFragmentTextView1(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.es, TextView.class);
    }

    /**
     * The Activity and Fragment LinearLayout1 getters share id gx, so renaming that id means
     * updating both of them and findLinearLayout1.
     */
    public static final LinearLayout getActivityLinearLayout1(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.gx, LinearLayout.class);
    }

    public static final LinearLayout getFragmentLinearLayout1(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.gx, LinearLayout.class);
    }

    /**
     * TextView2 pair: id qQ for Activity and Fragment alike, also used by findTextView2.
     */
    public static final TextView getActivityTextView2(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.qQ, TextView.class);
    }

    public static final TextView getFragmentTextView2(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.qQ, TextView.class);
    }

    /**
     * TextView3 pair resolves DQ, the same id as findTextView3.
     */
    public static final TextView getActivityTextView3(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.DQ, TextView.class);
    }

    public static final TextView getFragmentTextView3(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.DQ, TextView.class);
    }

    /**
     * getActivityTextView4 and getFragmentTextView4 resolve EQ, while findTextView4 resolves gR,
     * so from 4 on the suffixes of the private helpers do not match the public getters that use
     * the same id.
     */
    public static final TextView getActivityTextView4(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.EQ, TextView.class);
    }

    public static final TextView getFragmentTextView4(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.EQ, TextView.class);
    }

    /**
     * Activity side of the iR pair; its suffix 2 differs from that of its Fragment twin,
     * getFragmentLinearLayout.
     */
    public static final LinearLayout getActivityLinearLayout2(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.iR, LinearLayout.class);
    }

    /**
     * TextView5 pair resolves WQ, the id that findTextView6 uses.
     */
    public static final TextView getActivityTextView5(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.WQ, TextView.class);
    }

    public static final TextView getFragmentTextView5(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.WQ, TextView.class);
    }

    /**
     * TextView6 pair resolves XQ, the id that findTextView7 uses.
     */
    public static final TextView getActivityTextView6(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.XQ, TextView.class);
    }

    public static final TextView getFragmentTextView6(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.XQ, TextView.class);
    }

    /**
     * TextView7 pair resolves gR, the id that findTextView4 uses.
     */
    public static final TextView getActivityTextView7(@NonNull Activity o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.gR, TextView.class);
    }

    public static final TextView getFragmentTextView7(@NonNull Fragment o) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        CachedViewFinder viewFinder;
        viewFinder = (CachedViewFinder) o;
        return viewFinder.findViewByIdCached(viewFinder, R.id.gR, TextView.class);
    }

    /**
     * The private helpers take a finder that is already cast, so they skip the null check and the
     * cast; each repeats one public id lookup, here D6.
     */
    private static final RelativeLayout findRelativeLayout(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.D6, RelativeLayout.class);
    }

    /**
     * Resolves iR, as getFragmentLinearLayout and getActivityLinearLayout2 do.
     */
    private static final LinearLayout findLinearLayout(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.iR, LinearLayout.class);
    }

    private static final TextView findTextView1(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.es, TextView.class);
    }

    private static final LinearLayout findLinearLayout1(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.gx, LinearLayout.class);
    }

    private static final TextView findTextView2(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.qQ, TextView.class);
    }

    private static final TextView findTextView3(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.DQ, TextView.class);
    }

    /**
     * Resolves gR, the same id as the public TextView7 getters.
     */
    private static final TextView findTextView4(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.gR, TextView.class);
    }

    private static final TextView findTextView5(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.EQ, TextView.class);
    }

    private static final TextView findTextView6(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.WQ, TextView.class);
    }

    /**
     * Resolves XQ, matching the public TextView6 getters.
     */
    private static final TextView findTextView7(CachedViewFinder viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.XQ, TextView.class);
    }
}
