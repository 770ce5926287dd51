/*
 * Typed lookups for a set of views, one per ID from R.id, with each view offered three ways: for
 * an Activity receiver, for a Fragment receiver, and through a private overload that takes OooO0OO
 * directly. Every public overload checks the receiver for null, casts it to OooO0OO, and hands it,
 * the ID and the expected view class to findViewByIdCached, returning whatever that call returns.
 * The class holds no state of its own, so any reuse of earlier results depends only on how the
 * receiver implements findViewByIdCached.
 */
package drarilin;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the recite word list export mode dialog layout.
 * The Activity and Fragment receivers are expected to implement {@link OooO0OO}.
 */
@SourceDebugExtension("SMAP\nDialogRalsaVelExportMode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogRalsaVelExportMode.kt\nkotlinx/android/synthetic/main/dialog_recite_word_list_export_mode/DialogRalsaVelExportModeKt\n*L\n1#1,148:1\n9#1:149\n9#1:150\n16#1:151\n16#1:152\n23#1:153\n23#1:154\n30#1:155\n30#1:156\n37#1:157\n37#1:158\n44#1:159\n44#1:160\n51#1:161\n51#1:162\n58#1:163\n58#1:164\n65#1:165\n65#1:166\n72#1:167\n72#1:168\n79#1:169\n79#1:170\n86#1:171\n86#1:172\n93#1:173\n93#1:174\n100#1:175\n100#1:176\n107#1:177\n107#1:178\n114#1:179\n114#1:180\n121#1:181\n121#1:182\n128#1:183\n128#1:184\n135#1:185\n135#1:186\n142#1:187\n142#1:188\n*S KotlinDebug\n*F\n+ 1 DialogRalsaVelExportMode.kt\nkotlinx/android/synthetic/main/dialog_recite_word_list_export_mode/DialogRalsaVelExportModeKt\n*L\n11#1:149\n13#1:150\n18#1:151\n20#1:152\n25#1:153\n27#1:154\n32#1:155\n34#1:156\n39#1:157\n41#1:158\n46#1:159\n48#1:160\n53#1:161\n55#1:162\n60#1:163\n62#1:164\n67#1:165\n69#1:166\n74#1:167\n76#1:168\n81#1:169\n83#1:170\n88#1:171\n90#1:172\n95#1:173\n97#1:174\n102#1:175\n104#1:176\n109#1:177\n111#1:178\n116#1:179\n118#1:180\n123#1:181\n125#1:182\n130#1:183\n132#1:184\n137#1:185\n139#1:186\n144#1:187\n146#1:188\n*E\n")
public final class RalsaVelExportModeViewsKt {
    /**
     * Returns the view for R.id.ez, typed as EuSpinner. The receiver is passed both as the call
     * target and as the first argument, so findViewByIdCached sees the same object the caller
     * supplied, not some other holder.
     */
    public static final EuSpinner findEuSpinner(@NotNull Activity receiver) {
        // The receiver goes through Intrinsics.checkNotNullParameter before the cast. In Java, casting null does not
        // throw, so without this call a null receiver would only fail later, as a
        // NullPointerException inside the lookup.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The Javadoc expects the receiver to implement OooO0OO, and this cast is what enforces
        // it: an Activity that does not implement it fails here with a ClassCastException, before
        // any lookup runs.
        OooO0OO finder = (OooO0OO) receiver;
        // The class literal fixes the declared result type. Whether a view of another type under
        // the same ID is caught is decided inside findViewByIdCached, not here.
        return finder.findViewByIdCached(finder, R.id.ez, EuSpinner.class);
    }

    /**
     * Because the parameter is already typed OooO0OO, this private overload skips both the null
     * check and the cast. A null argument therefore fails with a NullPointerException on the
     * method call itself.
     */
    private static final EuSpinner findEuSpinner(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.ez, EuSpinner.class);
    }

    /**
     * The cast applies to the Fragment object itself, not to its host Activity, so it is the
     * Fragment class that must implement OooO0OO. A Fragment whose Activity implements it still
     * throws ClassCastException here.
     */
    public static final EuSpinner findEuSpinner(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The Activity and Fragment overloads share a name and differ only in parameter type. A
        // bare null literal from a caller is assignable to both, so such a call does not compile
        // and needs a typed variable or a cast.
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.ez, EuSpinner.class);
    }

    /**
     * Returns the R.id.N6 view as a RelativeLayout. All three overloads of one name must keep the
     * same ID and class, or the same name would yield different views depending on the receiver
     * type.
     */
    public static final RelativeLayout findRelativeLayoutOne(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.N6, RelativeLayout.class);
    }

    /**
     * Uses the same ID and class as its public siblings. A change to the ID has to be made in all
     * three places.
     */
    private static final RelativeLayout findRelativeLayoutOne(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.N6, RelativeLayout.class);
    }

    /**
     * Steps are identical to the Activity variant: null check, then cast to OooO0OO, then lookup
     * of R.id.N6.
     */
    public static final RelativeLayout findRelativeLayoutOne(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.N6, RelativeLayout.class);
    }

    /**
     * Returns the R.id.qt view as a RelativeLayout. The two RelativeLayout getters differ only in
     * the ID they pass.
     */
    public static final RelativeLayout findRelativeLayoutTwo(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.qt, RelativeLayout.class);
    }

    /**
     * Has no null check, so a null OooO0OO fails at the call with a NullPointerException.
     */
    private static final RelativeLayout findRelativeLayoutTwo(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.qt, RelativeLayout.class);
    }

    /**
     * A Fragment that does not implement OooO0OO throws ClassCastException at the cast below.
     */
    public static final RelativeLayout findRelativeLayoutTwo(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.qt, RelativeLayout.class);
    }

    /**
     * Returns the R.id.dz view typed as Spinner. Spinner.class is passed here, not
     * EuSpinner.class, so callers get only the platform Spinner type.
     */
    public static final Spinner findSpinnerOne(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.dz, Spinner.class);
    }

    private static final Spinner findSpinnerOne(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.dz, Spinner.class);
    }

    /**
     * Shares the ID R.id.dz with the Activity overload above.
     */
    public static final Spinner findSpinnerOne(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.dz, Spinner.class);
    }

    /**
     * Returns the R.id.cz view typed as Spinner. Like every getter here, it performs a fresh call
     * to findViewByIdCached each time and keeps no result itself.
     */
    public static final Spinner findSpinnerTwo(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.cz, Spinner.class);
    }

    private static final Spinner findSpinnerTwo(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.cz, Spinner.class);
    }

    /**
     * The checkNotNullParameter call reports the parameter under the name "<this>", so a failure
     * message names "<this>" rather than "receiver".
     */
    public static final Spinner findSpinnerTwo(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.cz, Spinner.class);
    }

    /**
     * Returns the R.id.bz view typed as Spinner. The three Spinner getters differ only in ID.
     */
    public static final Spinner findSpinnerThree(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.bz, Spinner.class);
    }

    private static final Spinner findSpinnerThree(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.bz, Spinner.class);
    }

    /**
     * The null check runs before the cast. Since a cast of null succeeds in Java, the check is the
     * only thing stopping a null Fragment at entry.
     */
    public static final Spinner findSpinnerThree(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.bz, Spinner.class);
    }

    /**
     * Returns the R.id.aC view typed as androidx SwitchCompat, the AppCompat switch, rather than
     * the platform Switch class.
     */
    public static final SwitchCompat findSwitchOne(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.aC, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchOne(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.aC, SwitchCompat.class);
    }

    /**
     * Same lookup as the Activity overload, reached through the Fragment's own OooO0OO
     * implementation.
     */
    public static final SwitchCompat findSwitchOne(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.aC, SwitchCompat.class);
    }

    /**
     * Returns the R.id.pB view as SwitchCompat. The five switch getters differ only in ID, with
     * the switches being R.id.aC, R.id.pB, R.id.wB, R.id.xB and R.id.yB.
     */
    public static final SwitchCompat findSwitchTwo(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.pB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchTwo(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.pB, SwitchCompat.class);
    }

    /**
     * Fragment variant for R.id.pB, with the same null check and cast rules as every public
     * overload.
     */
    public static final SwitchCompat findSwitchTwo(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.pB, SwitchCompat.class);
    }

    /**
     * Returns the R.id.wB view as SwitchCompat.
     */
    public static final SwitchCompat findSwitchThree(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.wB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchThree(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.wB, SwitchCompat.class);
    }

    /**
     * A Fragment that does not implement OooO0OO fails at the cast with ClassCastException.
     */
    public static final SwitchCompat findSwitchThree(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.wB, SwitchCompat.class);
    }

    /**
     * Returns the R.id.xB view as SwitchCompat.
     */
    public static final SwitchCompat findSwitchFour(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.xB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchFour(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.xB, SwitchCompat.class);
    }

    /**
     * Fragment variant for R.id.xB. Its ID has to stay in step with the Activity and private
     * overloads.
     */
    public static final SwitchCompat findSwitchFour(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.xB, SwitchCompat.class);
    }

    /**
     * Returns the R.id.yB view as SwitchCompat.
     */
    public static final SwitchCompat findSwitchFive(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.yB, SwitchCompat.class);
    }

    /**
     * Private overload with no null check or cast, since the parameter is already an OooO0OO.
     */
    private static final SwitchCompat findSwitchFive(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.yB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchFive(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.yB, SwitchCompat.class);
    }

    /**
     * Returns the view for this ID as a TextView. The IDs of the five TextView getters are all
     * distinct, and the identifier is used exactly as it appears in R.id.
     */
    public static final TextView findTextViewOne(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.יᵎ, TextView.class);
    }

    private static final TextView findTextViewOne(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.יᵎ, TextView.class);
    }

    /**
     * Fragment variant. It must reference the same R.id constant as the Activity overload above.
     */
    public static final TextView findTextViewOne(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.יᵎ, TextView.class);
    }

    /**
     * Returns the R.id.PH view as a TextView.
     */
    public static final TextView findTextViewTwo(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.PH, TextView.class);
    }

    private static final TextView findTextViewTwo(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.PH, TextView.class);
    }

    public static final TextView findTextViewTwo(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.PH, TextView.class);
    }

    /**
     * Returns the R.id.SH view as a TextView.
     */
    public static final TextView findTextViewThree(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.SH, TextView.class);
    }

    private static final TextView findTextViewThree(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.SH, TextView.class);
    }

    public static final TextView findTextViewThree(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.SH, TextView.class);
    }

    /**
     * Returns the R.id.oI view as a TextView.
     */
    public static final TextView findTextViewFour(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.oI, TextView.class);
    }

    private static final TextView findTextViewFour(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.oI, TextView.class);
    }

    /**
     * Fragment variant for R.id.oI, with the same null check and cast rules as every public
     * overload.
     */
    public static final TextView findTextViewFour(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.oI, TextView.class);
    }

    /**
     * Returns the view for this ID as a TextView. It uses the same identifier in all three
     * overloads.
     */
    public static final TextView findTextViewFive(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.יᵢ, TextView.class);
    }

    private static final TextView findTextViewFive(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.יᵢ, TextView.class);
    }

    public static final TextView findTextViewFive(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.יᵢ, TextView.class);
    }

    /**
     * Returns the R.id.J2 view typed only as View. View.class is the widest type requested here,
     * so callers must cast the result themselves to reach any subclass methods.
     */
    public static final View findViewOne(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.J2, View.class);
    }

    private static final View findViewOne(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.J2, View.class);
    }

    /**
     * Fragment variant for R.id.J2.
     */
    public static final View findViewOne(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.J2, View.class);
    }

    /**
     * Returns the R.id.K2 view as a plain View. The four View getters use R.id.J2, R.id.K2,
     * R.id.L2 and R.id.M2 in that order.
     */
    public static final View findViewTwo(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.K2, View.class);
    }

    private static final View findViewTwo(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.K2, View.class);
    }

    public static final View findViewTwo(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.K2, View.class);
    }

    /**
     * Returns the R.id.L2 view as a plain View.
     */
    public static final View findViewThree(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.L2, View.class);
    }

    private static final View findViewThree(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.L2, View.class);
    }

    public static final View findViewThree(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.L2, View.class);
    }

    /**
     * Returns the R.id.M2 view as a plain View, following the same null check, cast and lookup
     * steps as every public getter.
     */
    public static final View findViewFour(@NotNull Activity receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.M2, View.class);
    }

    private static final View findViewFour(OooO0OO finder) {
        return finder.findViewByIdCached(finder, R.id.M2, View.class);
    }

    /**
     * Fragment variant for R.id.M2. A Fragment not implementing OooO0OO fails at the cast below.
     */
    public static final View findViewFour(@NotNull Fragment receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        OooO0OO finder = (OooO0OO) receiver;
        return finder.findViewByIdCached(finder, R.id.M2, View.class);
    }
}
