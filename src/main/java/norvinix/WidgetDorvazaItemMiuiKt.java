/*
 * Provides typed view lookups for one layout. Each one resolves a fixed R.id through
 * ViewFinder2.findViewByIdCached and returns it as a TextView, RelativeLayout or LinearLayout.
 * There are ten public getters on Fragment, ten matching ones on Activity and ten private helpers
 * that take a ViewFinder2 directly. A public getter first null-checks its receiver, then casts it
 * to ViewFinder2, so the host must implement that interface. For every accessor name, all three
 * variants use the same id and view class.
 */
package norvinix;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * This debug mapping ties the accessors to lines of WidgetDorvazaItemMiui.kt for stack traces
 * and debuggers. Keep it in step if accessors are added, removed or reordered.
 */
@SourceDebugExtension("SMAP\nWidgetDorvazaItemMiui.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvazaItemMiui.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_miui/WidgetDorvazaItemMiuiKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 WidgetDorvazaItemMiui.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_miui/WidgetDorvazaItemMiuiKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class WidgetDorvazaItemMiuiKt {
    /**
     * Kotlin-style extension getter: the Fragment is the receiver, and the view for R.id.es comes
     * back typed as TextView.
     */
    public static final TextView getFirstTextView(@NonNull Fragment fragment) {
        // The name "<this>" marks the argument as the extension receiver. A null fragment
        // therefore fails here, naming the receiver, before any lookup is tried.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast is not checked at compile time. A Fragment that does not implement ViewFinder2
        // throws ClassCastException at this line.
        ViewFinder2 finder = (ViewFinder2) fragment;
        // Passes the finder both as receiver and as first argument, along with the id and the
        // expected class. The result needs no further cast at the call site.
        return finder.findViewByIdCached(finder, R.id.es, TextView.class);
    }

    public static final TextView getSecondTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.qQ, TextView.class);
    }

    public static final TextView getThirdTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.DQ, TextView.class);
    }

    public static final TextView getFourthTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.EQ, TextView.class);
    }

    public static final TextView getFifthTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.gR, TextView.class);
    }

    public static final TextView getSixthTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.WQ, TextView.class);
    }

    public static final TextView getSeventhTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.XQ, TextView.class);
    }

    /**
     * Same three steps as the TextView getters, but the id is looked up as a RelativeLayout rather
     * than a TextView.
     */
    public static final RelativeLayout getRelativeLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.D6, RelativeLayout.class);
    }

    /**
     * The ordinal words in these names do not follow the ids. getSecondLinearLayout uses R.id.gx,
     * while getFirstLinearLayout below uses R.id.iR.
     */
    public static final LinearLayout getSecondLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.gx, LinearLayout.class);
    }

    public static final LinearLayout getFirstLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.iR, LinearLayout.class);
    }

    /**
     * Activity overload of the Fragment getter above. It uses the same R.id.es and TextView class,
     * so both hosts yield the same kind of view.
     */
    public static final TextView getFirstTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // As with fragments, an Activity that does not implement ViewFinder2 fails on this cast
        // with ClassCastException.
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.es, TextView.class);
    }

    public static final TextView getSecondTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.qQ, TextView.class);
    }

    public static final TextView getThirdTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.DQ, TextView.class);
    }

    public static final TextView getFourthTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.EQ, TextView.class);
    }

    public static final TextView getFifthTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.gR, TextView.class);
    }

    public static final TextView getSixthTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.WQ, TextView.class);
    }

    public static final TextView getSeventhTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.XQ, TextView.class);
    }

    /**
     * Mirrors the Fragment getRelativeLayout, using R.id.D6 and RelativeLayout.class.
     */
    public static final RelativeLayout getRelativeLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.D6, RelativeLayout.class);
    }

    public static final LinearLayout getSecondLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.gx, LinearLayout.class);
    }

    public static final LinearLayout getFirstLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.iR, LinearLayout.class);
    }

    /**
     * The private helpers skip the null check and the cast, taking a ViewFinder2 directly. They
     * repeat the public lookups with identical ids and classes, so changing an id means editing
     * the Fragment getter, the Activity getter and this helper together.
     */
    private static final TextView findFirstTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.es, TextView.class);
    }

    private static final TextView findSecondTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.qQ, TextView.class);
    }

    private static final TextView findThirdTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.DQ, TextView.class);
    }

    private static final TextView findFourthTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.EQ, TextView.class);
    }

    private static final TextView findFifthTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.gR, TextView.class);
    }

    private static final TextView findSixthTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.WQ, TextView.class);
    }

    private static final TextView findSeventhTextView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.XQ, TextView.class);
    }

    /**
     * The only helper that expects a RelativeLayout. Its id and class must stay in step with both
     * getRelativeLayout overloads.
     */
    private static final RelativeLayout findRelativeLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.D6, RelativeLayout.class);
    }

    private static final LinearLayout findSecondLinearLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.gx, LinearLayout.class);
    }

    /**
     * Pairs with both getFirstLinearLayout overloads through R.id.iR. If the ids of the two
     * LinearLayout accessors are swapped in only one place, the Fragment, Activity and helper
     * versions of one name would return different views.
     */
    private static final LinearLayout findFirstLinearLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.iR, LinearLayout.class);
    }
}
