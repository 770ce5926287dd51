/*
 * Gives access to thirteen widgets of one screen through public Activity and Fragment entry points
 * that lead into private helpers, one helper per id. Each entry point checks its receiver for
 * null, casts it to ViewFinder2 and calls its helper. The helper passes the host as both receiver
 * and first argument to findViewByIdCached, along with a fixed R.id and the widget class. In the
 * suffixes, A takes an Activity, F takes a Fragment and P is the private helper, and the digit
 * ties them together: findTextViewA3 and findTextViewF3 both reach findTextViewP3. Each of the
 * thirteen helpers has exactly one Activity caller and one Fragment caller, 26 public methods in
 * all. Declaration order is mixed, but that has no effect on which helper is called, and the class
 * holds no state.
 */
package valrivio;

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

/* compiled from: ActivityAiTransValriVio.kt */
/* The activity or fragment passed in is expected to implement ViewFinder2, which caches the lookups. */
@SourceDebugExtension("SMAP\nActivityAiTransValriVio.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityAiTransValriVio.kt\nkotlinx/android/synthetic/main/activity_ai_trans_browser_bookmark/ActivityAiTransValriVioKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 ActivityAiTransValriVio.kt\nkotlinx/android/synthetic/main/activity_ai_trans_browser_bookmark/ActivityAiTransValriVioKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n")
public final class ValriVioViewsKt {
    /**
     * The null check comes first, so a null Activity fails in Intrinsics. The cast comes next and
     * throws ClassCastException when the Activity does not implement ViewFinder2.
     */
    public static final TextView findTextViewA1(@NotNull Activity $this$findTextViewP1) {
        Intrinsics.checkNotNullParameter($this$findTextViewP1, "<this>");
        return findTextViewP1((ViewFinder2) $this$findTextViewP1);
    }

    public static final TextView findTextViewF1(@NotNull Fragment $this$findTextViewP1) {
        Intrinsics.checkNotNullParameter($this$findTextViewP1, "<this>");
        return findTextViewP1((ViewFinder2) $this$findTextViewP1);
    }

    /**
     * F2 is declared before A2, but the pair still matches by digit: both call findTextViewP2.
     */
    public static final TextView findTextViewF2(@NotNull Fragment $this$findTextViewP2) {
        Intrinsics.checkNotNullParameter($this$findTextViewP2, "<this>");
        return findTextViewP2((ViewFinder2) $this$findTextViewP2);
    }

    public static final TextView findTextViewA2(@NotNull Activity $this$findTextViewP2) {
        Intrinsics.checkNotNullParameter($this$findTextViewP2, "<this>");
        return findTextViewP2((ViewFinder2) $this$findTextViewP2);
    }

    /**
     * P1 through P4 read the same ids as the OblaNo text finders (ᐧᵔ, ZI, aJ, BL). The two
     * files stay separate, so a change here does not carry over there.
     */
    private static final TextView findTextViewP1(ViewFinder2 $this$findTextViewP1) {
        // Example: findTextViewF1(fragment) casts the fragment to ViewFinder2 and passes it here.
        // The call becomes fragment.findViewByIdCached(fragment, R.id.ᐧᵔ, TextView.class), and its
        // result goes back unchanged.
        return $this$findTextViewP1.findViewByIdCached($this$findTextViewP1, R.id.ᐧᵔ, TextView.class);
    }

    /**
     * Reads ZI. None of the private helpers checks for null, because every public caller has
     * already done so.
     */
    private static final TextView findTextViewP2(ViewFinder2 $this$findTextViewP2) {
        return $this$findTextViewP2.findViewByIdCached($this$findTextViewP2, R.id.ZI, TextView.class);
    }

    /**
     * The View-typed lookups (A1/F1 and A2/F2) return a plain View, so callers must cast to reach
     * subclass methods.
     */
    public static final View findViewA1(@NotNull Activity $this$findViewP1) {
        Intrinsics.checkNotNullParameter($this$findViewP1, "<this>");
        return findViewP1((ViewFinder2) $this$findViewP1);
    }

    /**
     * P3 is declared between View wrappers. Its only callers are findTextViewF3 and
     * findTextViewA3, further down.
     */
    private static final TextView findTextViewP3(ViewFinder2 $this$findTextViewP3) {
        return $this$findTextViewP3.findViewByIdCached($this$findTextViewP3, R.id.aJ, TextView.class);
    }

    public static final View findViewF1(@NotNull Fragment $this$findViewP1) {
        Intrinsics.checkNotNullParameter($this$findViewP1, "<this>");
        return findViewP1((ViewFinder2) $this$findViewP1);
    }

    /**
     * Fragment route to aJ, through findTextViewP3.
     */
    public static final TextView findTextViewF3(@NotNull Fragment $this$findTextViewP3) {
        Intrinsics.checkNotNullParameter($this$findTextViewP3, "<this>");
        return findTextViewP3((ViewFinder2) $this$findTextViewP3);
    }

    public static final TextView findTextViewA3(@NotNull Activity $this$findTextViewP3) {
        Intrinsics.checkNotNullParameter($this$findTextViewP3, "<this>");
        return findTextViewP3((ViewFinder2) $this$findTextViewP3);
    }

    /**
     * y2 and z2 are the two View ids here. P1 reads y2, which is shared with the OblaNo view
     * finder, while z2 is used only in this file.
     */
    private static final View findViewP1(ViewFinder2 $this$findViewP1) {
        return $this$findViewP1.findViewByIdCached($this$findViewP1, R.id.y2, View.class);
    }

    /**
     * F4, and A4 declared further down, both end in findTextViewP4 and so read BL.
     */
    public static final TextView findTextViewF4(@NotNull Fragment $this$findTextViewP4) {
        Intrinsics.checkNotNullParameter($this$findTextViewP4, "<this>");
        return findTextViewP4((ViewFinder2) $this$findTextViewP4);
    }

    /**
     * Routes to findViewP2 and so reads z2. Calling findViewA1 by mistake would return the y2 view
     * instead.
     */
    public static final View findViewA2(@NotNull Activity $this$findViewP2) {
        Intrinsics.checkNotNullParameter($this$findViewP2, "<this>");
        return findViewP2((ViewFinder2) $this$findViewP2);
    }

    private static final TextView findTextViewP4(ViewFinder2 $this$findTextViewP4) {
        return $this$findTextViewP4.findViewByIdCached($this$findTextViewP4, R.id.BL, TextView.class);
    }

    public static final View findViewF2(@NotNull Fragment $this$findViewP2) {
        Intrinsics.checkNotNullParameter($this$findViewP2, "<this>");
        return findViewP2((ViewFinder2) $this$findViewP2);
    }

    public static final TextView findTextViewA4(@NotNull Activity $this$findTextViewP4) {
        Intrinsics.checkNotNullParameter($this$findTextViewP4, "<this>");
        return findTextViewP4((ViewFinder2) $this$findTextViewP4);
    }

    /**
     * Changing z2 here affects findViewA2 and findViewF2 together, since neither has another route
     * to a View.
     */
    private static final View findViewP2(ViewFinder2 $this$findViewP2) {
        return $this$findViewP2.findViewByIdCached($this$findViewP2, R.id.z2, View.class);
    }

    public static final TextView findTextViewF5(@NotNull Fragment $this$findTextViewP5) {
        Intrinsics.checkNotNullParameter($this$findTextViewP5, "<this>");
        return findTextViewP5((ViewFinder2) $this$findTextViewP5);
    }

    /**
     * P5 and P6 are the only text lookups here whose ids (mM, OG) do not appear among the
     * OblaNo finders.
     */
    private static final TextView findTextViewP5(ViewFinder2 $this$findTextViewP5) {
        // Only findTextViewF5 and findTextViewA5 reach this helper. A5 is declared further down,
        // after the EditText block.
        return $this$findTextViewP5.findViewByIdCached($this$findTextViewP5, R.id.mM, TextView.class);
    }

    /**
     * The EditText entry points A1/F1 reach t4 through findEditTextP1, and F2/A2 reach u4 through
     * findEditTextP2.
     */
    public static final EditText findEditTextA1(@NotNull Activity $this$findEditTextP1) {
        Intrinsics.checkNotNullParameter($this$findEditTextP1, "<this>");
        return findEditTextP1((ViewFinder2) $this$findEditTextP1);
    }

    public static final EditText findEditTextF1(@NotNull Fragment $this$findEditTextP1) {
        Intrinsics.checkNotNullParameter($this$findEditTextP1, "<this>");
        return findEditTextP1((ViewFinder2) $this$findEditTextP1);
    }

    public static final EditText findEditTextF2(@NotNull Fragment $this$findEditTextP2) {
        Intrinsics.checkNotNullParameter($this$findEditTextP2, "<this>");
        return findEditTextP2((ViewFinder2) $this$findEditTextP2);
    }

    /**
     * This file has two EditText lookups, t4 and u4. Neither matches the v4 used for the
     * OblaNo EditText.
     */
    private static final EditText findEditTextP1(ViewFinder2 $this$findEditTextP1) {
        // Example: findEditTextA1(activity) checks activity for null, casts it to ViewFinder2 and
        // arrives here with id t4.
        return $this$findEditTextP1.findViewByIdCached($this$findEditTextP1, R.id.t4, EditText.class);
    }

    public static final EditText findEditTextA2(@NotNull Activity $this$findEditTextP2) {
        Intrinsics.checkNotNullParameter($this$findEditTextP2, "<this>");
        return findEditTextP2((ViewFinder2) $this$findEditTextP2);
    }

    public static final TextView findTextViewA5(@NotNull Activity $this$findTextViewP5) {
        Intrinsics.checkNotNullParameter($this$findTextViewP5, "<this>");
        return findTextViewP5((ViewFinder2) $this$findTextViewP5);
    }

    /**
     * Second EditText lookup, on u4. Its public pair, findEditTextF2 and findEditTextA2, is
     * declared on either side of findEditTextP1.
     */
    private static final EditText findEditTextP2(ViewFinder2 $this$findEditTextP2) {
        return $this$findEditTextP2.findViewByIdCached($this$findEditTextP2, R.id.u4, EditText.class);
    }

    /**
     * F6 sits here and A6 sits at the end of the class, but both go through findTextViewP6.
     */
    public static final TextView findTextViewF6(@NotNull Fragment $this$findTextViewP6) {
        Intrinsics.checkNotNullParameter($this$findTextViewP6, "<this>");
        return findTextViewP6((ViewFinder2) $this$findTextViewP6);
    }

    /**
     * Reads OG. No other helper uses OG, so changing it moves both the Fragment route and the
     * Activity route.
     */
    private static final TextView findTextViewP6(ViewFinder2 $this$findTextViewP6) {
        return $this$findTextViewP6.findViewByIdCached($this$findTextViewP6, R.id.OG, TextView.class);
    }

    /**
     * The one FrameLayout lookup in this file, on l6, the same id the OblaNo FrameLayout finder
     * reads.
     */
    public static final FrameLayout findFrameLayoutA1(@NotNull Activity $this$findFrameLayoutP1) {
        Intrinsics.checkNotNullParameter($this$findFrameLayoutP1, "<this>");
        return findFrameLayoutP1((ViewFinder2) $this$findFrameLayoutP1);
    }

    public static final FrameLayout findFrameLayoutF1(@NotNull Fragment $this$findFrameLayoutP1) {
        Intrinsics.checkNotNullParameter($this$findFrameLayoutP1, "<this>");
        return findFrameLayoutP1((ViewFinder2) $this$findFrameLayoutP1);
    }

    private static final FrameLayout findFrameLayoutP1(ViewFinder2 $this$findFrameLayoutP1) {
        return $this$findFrameLayoutP1.findViewByIdCached($this$findFrameLayoutP1, R.id.l6, FrameLayout.class);
    }

    /**
     * LinearLayout A1/F1 use findLinearLayoutP1 and A2/F2 use findLinearLayoutP2, so getting the
     * digit wrong returns the other layout.
     */
    public static final LinearLayout findLinearLayoutA1(@NotNull Activity $this$findLinearLayoutP1) {
        Intrinsics.checkNotNullParameter($this$findLinearLayoutP1, "<this>");
        return findLinearLayoutP1((ViewFinder2) $this$findLinearLayoutP1);
    }

    public static final LinearLayout findLinearLayoutF1(@NotNull Fragment $this$findLinearLayoutP1) {
        Intrinsics.checkNotNullParameter($this$findLinearLayoutP1, "<this>");
        return findLinearLayoutP1((ViewFinder2) $this$findLinearLayoutP1);
    }

    /**
     * gg and St are two different LinearLayout ids. P2 shares St with the OblaNo finder,
     * while P1 reads gg, which is unique to this file.
     */
    private static final LinearLayout findLinearLayoutP1(ViewFinder2 $this$findLinearLayoutP1) {
        return $this$findLinearLayoutP1.findViewByIdCached($this$findLinearLayoutP1, R.id.gg, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutA2(@NotNull Activity $this$findLinearLayoutP2) {
        Intrinsics.checkNotNullParameter($this$findLinearLayoutP2, "<this>");
        return findLinearLayoutP2((ViewFinder2) $this$findLinearLayoutP2);
    }

    public static final LinearLayout findLinearLayoutF2(@NotNull Fragment $this$findLinearLayoutP2) {
        Intrinsics.checkNotNullParameter($this$findLinearLayoutP2, "<this>");
        return findLinearLayoutP2((ViewFinder2) $this$findLinearLayoutP2);
    }

    /**
     * Reads St through the host's own findViewByIdCached, with the host given twice, as receiver
     * and as first argument, like every helper here.
     */
    private static final LinearLayout findLinearLayoutP2(ViewFinder2 $this$findLinearLayoutP2) {
        return $this$findLinearLayoutP2.findViewByIdCached($this$findLinearLayoutP2, R.id.St, LinearLayout.class);
    }

    /**
     * The last public method is the Activity route to findTextViewP6. With it, every helper has
     * both an Activity caller and a Fragment caller.
     */
    public static final TextView findTextViewA6(@NotNull Activity $this$findTextViewP6) {
        Intrinsics.checkNotNullParameter($this$findTextViewP6, "<this>");
        return findTextViewP6((ViewFinder2) $this$findTextViewP6);
    }
}
