/*
 * Static helpers that return typed widgets from a menu layout for an Activity or a Fragment
 * receiver. Each public method rejects a null receiver, casts it to OooO0OO, and calls
 * findViewByIdCached on that object, passing the same object again as the first argument along
 * with one resource id and the class the result is declared as. Each of the 19 ids here has three
 * lookups: one taking an Activity, one taking a Fragment, and a private one taking an OooO0OO
 * directly. This class keeps no state and needs no call order, so any caching depends entirely on
 * findViewByIdCached.
 */
package peldenia;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: PeldeniaMenuView.kt */
@SourceDebugExtension("SMAP\nPeldeniaMenuView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PeldeniaMenuView.kt\nkotlinx/android/synthetic/main/peldenia_menu_view/PeldeniaMenuViewKt\n*L\n1#1,141:1\n9#1:142\n9#1:143\n16#1:144\n16#1:145\n23#1:146\n23#1:147\n30#1:148\n30#1:149\n37#1:150\n37#1:151\n44#1:152\n44#1:153\n51#1:154\n51#1:155\n58#1:156\n58#1:157\n65#1:158\n65#1:159\n72#1:160\n72#1:161\n79#1:162\n79#1:163\n86#1:164\n86#1:165\n93#1:166\n93#1:167\n100#1:168\n100#1:169\n107#1:170\n107#1:171\n114#1:172\n114#1:173\n121#1:174\n121#1:175\n128#1:176\n128#1:177\n135#1:178\n135#1:179\n*S KotlinDebug\n*F\n+ 1 PeldeniaMenuView.kt\nkotlinx/android/synthetic/main/peldenia_menu_view/PeldeniaMenuViewKt\n*L\n11#1:142\n13#1:143\n18#1:144\n20#1:145\n25#1:146\n27#1:147\n32#1:148\n34#1:149\n39#1:150\n41#1:151\n46#1:152\n48#1:153\n53#1:154\n55#1:155\n60#1:156\n62#1:157\n67#1:158\n69#1:159\n74#1:160\n76#1:161\n81#1:162\n83#1:163\n88#1:164\n90#1:165\n95#1:166\n97#1:167\n102#1:168\n104#1:169\n109#1:170\n111#1:171\n116#1:172\n118#1:173\n123#1:174\n125#1:175\n130#1:176\n132#1:177\n137#1:178\n139#1:179\n*E\n")
public final class PeldeniaMenuViewKt {
    /**
     * Looks up the id ˊˋ for an Activity and returns it as a plain View, so callers get only View
     * methods unless they cast it themselves.
     */
    public static final View findSlotView(@NotNull Activity $this$findSlotView) {
        // Runs before the cast, so a null receiver fails here with an exception that names the
        // parameter "<this>", not later with an unlabelled failure.
        Intrinsics.checkNotNullParameter($this$findSlotView, "<this>");
        // This cast throws ClassCastException for any Activity that is not also an OooO0OO, so
        // every Activity passed here must be of that type.
        OooO0OO viewFinder = (OooO0OO) $this$findSlotView;
        // The receiver is both the object called and the first argument, and the class literal
        // sets the declared return type, here View.
        return viewFinder.findViewByIdCached(viewFinder, R.id.ˊˋ, View.class);
    }

    /**
     * Fragment lookup of pe as a LinearLayout. It takes the same steps as the Activity overload of
     * the same name, and a Fragment that is not an OooO0OO fails at the cast.
     */
    public static final LinearLayout findPeLinearLayout(@NotNull Fragment $this$findPeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findPeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findPeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.pe, LinearLayout.class);
    }

    /**
     * Private variant for zq that takes the finder already typed, so it has neither the null check
     * nor the cast; a null argument fails at the method call instead.
     */
    private static final LinearLayout findZqLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.zq, LinearLayout.class);
    }

    /**
     * Activity lookup of ix, typed as CheckBox; the result type comes only from the CheckBox.class
     * argument passed below.
     */
    public static final CheckBox findIxCheckBox(@NotNull Activity $this$findIxCheckBox) {
        Intrinsics.checkNotNullParameter($this$findIxCheckBox, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findIxCheckBox;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ix, CheckBox.class);
    }

    /**
     * Same lookup of ix for a Fragment; only the declared receiver type differs, so both overloads
     * reach the same findViewByIdCached call with identical arguments.
     */
    public static final CheckBox findIxCheckBox(@NotNull Fragment $this$findIxCheckBox) {
        Intrinsics.checkNotNullParameter($this$findIxCheckBox, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findIxCheckBox;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ix, CheckBox.class);
    }

    /**
     * Private ix variant. Unlike the public overloads, it takes no Activity or Fragment and
     * accepts only an OooO0OO.
     */
    private static final CheckBox findIxCheckBox(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ix, CheckBox.class);
    }

    /**
     * Activity lookup of jx as a LinearLayout, following the check, cast and lookup sequence used
     * throughout this class.
     */
    public static final LinearLayout findJxLinearLayout(@NotNull Activity $this$findJxLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findJxLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findJxLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.jx, LinearLayout.class);
    }

    /**
     * Fragment counterpart for jx. The body matches the Activity overload line for line, so a
     * change to one id or type must be made in both.
     */
    public static final LinearLayout findJxLinearLayout(@NotNull Fragment $this$findJxLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findJxLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findJxLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.jx, LinearLayout.class);
    }

    /**
     * Private jx variant; it asks for LinearLayout.class just as the two public jx lookups do.
     */
    private static final LinearLayout findJxLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.jx, LinearLayout.class);
    }

    /**
     * Fragment lookup of ˊˋ, returned as a plain View just like the Activity overload, with no
     * narrower type.
     */
    public static final View findSlotView(@NotNull Fragment $this$findSlotView) {
        Intrinsics.checkNotNullParameter($this$findSlotView, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findSlotView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ˊˋ, View.class);
    }

    /**
     * Activity lookup of qe as a CheckBox.
     */
    public static final CheckBox findQeCheckBox(@NotNull Activity $this$findQeCheckBox) {
        Intrinsics.checkNotNullParameter($this$findQeCheckBox, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findQeCheckBox;
        return viewFinder.findViewByIdCached(viewFinder, R.id.qe, CheckBox.class);
    }

    /**
     * Private ˊˋ variant. It requests View.class, so its result, like the public ones, is not
     * narrowed to any subclass.
     */
    private static final View findSlotView(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ˊˋ, View.class);
    }

    /**
     * Private pe variant taking the finder directly and skipping the null check.
     */
    private static final LinearLayout findPeLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.pe, LinearLayout.class);
    }

    /**
     * Activity lookup of de as a CheckBox; the same id and class appear in the Fragment and
     * private de methods.
     */
    public static final CheckBox findDeCheckBox(@NotNull Activity $this$findDeCheckBox) {
        Intrinsics.checkNotNullParameter($this$findDeCheckBox, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findDeCheckBox;
        return viewFinder.findViewByIdCached(viewFinder, R.id.de, CheckBox.class);
    }

    /**
     * Private qe variant, typed as CheckBox to match the two public qe lookups.
     */
    private static final CheckBox findQeCheckBox(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.qe, CheckBox.class);
    }

    /**
     * Fragment lookup of de as a CheckBox; a null Fragment is rejected before the cast.
     */
    public static final CheckBox findDeCheckBox(@NotNull Fragment $this$findDeCheckBox) {
        Intrinsics.checkNotNullParameter($this$findDeCheckBox, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findDeCheckBox;
        return viewFinder.findViewByIdCached(viewFinder, R.id.de, CheckBox.class);
    }

    /**
     * Fragment lookup of qe; the id, class and call are the same as in the Activity qe overload.
     */
    public static final CheckBox findQeCheckBox(@NotNull Fragment $this$findQeCheckBox) {
        Intrinsics.checkNotNullParameter($this$findQeCheckBox, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findQeCheckBox;
        return viewFinder.findViewByIdCached(viewFinder, R.id.qe, CheckBox.class);
    }

    /**
     * Private de variant, with no receiver check because the parameter is already an OooO0OO.
     */
    private static final CheckBox findDeCheckBox(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.de, CheckBox.class);
    }

    /**
     * Fragment lookup of re as a LinearLayout.
     */
    public static final LinearLayout findReLinearLayout(@NotNull Fragment $this$findReLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findReLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findReLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.re, LinearLayout.class);
    }

    /**
     * Activity lookup of ee as a LinearLayout.
     */
    public static final LinearLayout findEeLinearLayout(@NotNull Activity $this$findEeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findEeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findEeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ee, LinearLayout.class);
    }

    /**
     * Activity lookup of Vi, the only id here with an upper-case letter; it is typed as
     * LinearLayout, and the Fragment and private Vi methods must use the same spelling.
     */
    public static final LinearLayout findViLinearLayout(@NotNull Activity $this$findViLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findViLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findViLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Vi, LinearLayout.class);
    }

    /**
     * Fragment lookup of ee with the same id and LinearLayout class as the Activity ee method.
     */
    public static final LinearLayout findEeLinearLayout(@NotNull Fragment $this$findEeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findEeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findEeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ee, LinearLayout.class);
    }

    /**
     * Private re variant; it asks for LinearLayout.class like both public re lookups.
     */
    private static final LinearLayout findReLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.re, LinearLayout.class);
    }

    /**
     * Private ee variant taking the finder directly.
     */
    private static final LinearLayout findEeLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ee, LinearLayout.class);
    }

    /**
     * Private Vi variant; like the other private methods, it does no null check and no cast.
     */
    private static final LinearLayout findViLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.Vi, LinearLayout.class);
    }

    /**
     * Activity lookup of fe as a LinearLayout.
     */
    public static final LinearLayout findFeLinearLayout(@NotNull Activity $this$findFeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findFeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findFeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fe, LinearLayout.class);
    }

    /**
     * Fragment lookup of Vi; a Fragment that is not an OooO0OO throws ClassCastException at the
     * cast.
     */
    public static final LinearLayout findViLinearLayout(@NotNull Fragment $this$findViLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findViLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findViLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Vi, LinearLayout.class);
    }

    /**
     * Fragment lookup of fe with the same id and class as the Activity fe overload.
     */
    public static final LinearLayout findFeLinearLayout(@NotNull Fragment $this$findFeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findFeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findFeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.fe, LinearLayout.class);
    }

    /**
     * Fragment lookup of lq, typed as RadioButton rather than a layout or CheckBox.
     */
    public static final RadioButton findLqRadioButton(@NotNull Fragment $this$findLqRadioButton) {
        Intrinsics.checkNotNullParameter($this$findLqRadioButton, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findLqRadioButton;
        return viewFinder.findViewByIdCached(viewFinder, R.id.lq, RadioButton.class);
    }

    /**
     * Private fe variant.
     */
    private static final LinearLayout findFeLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.fe, LinearLayout.class);
    }

    /**
     * Activity lookup of lq as a RadioButton.
     */
    public static final RadioButton findLqRadioButton(@NotNull Activity $this$findLqRadioButton) {
        Intrinsics.checkNotNullParameter($this$findLqRadioButton, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findLqRadioButton;
        return viewFinder.findViewByIdCached(viewFinder, R.id.lq, RadioButton.class);
    }

    /**
     * Activity lookup of ie, the only id here typed as RadioGroup; the Fragment and private ie
     * methods request the same class.
     */
    public static final RadioGroup findIeRadioGroup(@NotNull Activity $this$findIeRadioGroup) {
        Intrinsics.checkNotNullParameter($this$findIeRadioGroup, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findIeRadioGroup;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ie, RadioGroup.class);
    }

    /**
     * Private lq variant, typed as RadioButton.
     */
    private static final RadioButton findLqRadioButton(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.lq, RadioButton.class);
    }

    /**
     * Fragment lookup of ie as a RadioGroup.
     */
    public static final RadioGroup findIeRadioGroup(@NotNull Fragment $this$findIeRadioGroup) {
        Intrinsics.checkNotNullParameter($this$findIeRadioGroup, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findIeRadioGroup;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ie, RadioGroup.class);
    }

    /**
     * Fragment lookup of mq as a RadioButton; its Activity and private counterparts use the same
     * id and class.
     */
    public static final RadioButton findMqRadioButton(@NotNull Fragment $this$findMqRadioButton) {
        Intrinsics.checkNotNullParameter($this$findMqRadioButton, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findMqRadioButton;
        return viewFinder.findViewByIdCached(viewFinder, R.id.mq, RadioButton.class);
    }

    /**
     * Private ie variant taking the finder directly.
     */
    private static final RadioGroup findIeRadioGroup(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ie, RadioGroup.class);
    }

    /**
     * Activity lookup of re, matching the Fragment re method apart from the receiver type.
     */
    public static final LinearLayout findReLinearLayout(@NotNull Activity $this$findReLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findReLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findReLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.re, LinearLayout.class);
    }

    /**
     * Activity lookup of le as a LinearLayout.
     */
    public static final LinearLayout findLeLinearLayout(@NotNull Activity $this$findLeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findLeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.le, LinearLayout.class);
    }

    /**
     * Activity lookup of zq as a LinearLayout; the private zq variant requests the same class.
     */
    public static final LinearLayout findZqLinearLayout(@NotNull Activity $this$findZqLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findZqLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findZqLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.zq, LinearLayout.class);
    }

    /**
     * Fragment lookup of le.
     */
    public static final LinearLayout findLeLinearLayout(@NotNull Fragment $this$findLeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findLeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.le, LinearLayout.class);
    }

    /**
     * Private oe variant, typed as TextView, which differs from the layout and button types used
     * by most other ids.
     */
    private static final TextView findOeTextView(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.oe, TextView.class);
    }

    /**
     * Private le variant.
     */
    private static final LinearLayout findLeLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.le, LinearLayout.class);
    }

    /**
     * Activity lookup of pe as a LinearLayout.
     */
    public static final LinearLayout findPeLinearLayout(@NotNull Activity $this$findPeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findPeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findPeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.pe, LinearLayout.class);
    }

    /**
     * Activity lookup of me, typed as the EuSpinner widget class; the passed EuSpinner.class sets
     * the return type.
     */
    public static final EuSpinner findMeEuSpinner(@NotNull Activity $this$findMeEuSpinner) {
        Intrinsics.checkNotNullParameter($this$findMeEuSpinner, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findMeEuSpinner;
        return viewFinder.findViewByIdCached(viewFinder, R.id.me, EuSpinner.class);
    }

    /**
     * Private mq variant, typed as RadioButton.
     */
    private static final RadioButton findMqRadioButton(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.mq, RadioButton.class);
    }

    /**
     * Fragment lookup of me as EuSpinner, with the same id and class as the Activity me overload.
     */
    public static final EuSpinner findMeEuSpinner(@NotNull Fragment $this$findMeEuSpinner) {
        Intrinsics.checkNotNullParameter($this$findMeEuSpinner, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findMeEuSpinner;
        return viewFinder.findViewByIdCached(viewFinder, R.id.me, EuSpinner.class);
    }

    /**
     * Activity lookup of mq as a RadioButton.
     */
    public static final RadioButton findMqRadioButton(@NotNull Activity $this$findMqRadioButton) {
        Intrinsics.checkNotNullParameter($this$findMqRadioButton, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findMqRadioButton;
        return viewFinder.findViewByIdCached(viewFinder, R.id.mq, RadioButton.class);
    }

    /**
     * Private me variant requesting EuSpinner.class.
     */
    private static final EuSpinner findMeEuSpinner(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.me, EuSpinner.class);
    }

    /**
     * Activity lookup of uq as a LinearLayout.
     */
    public static final LinearLayout findUqLinearLayout(@NotNull Activity $this$findUqLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findUqLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findUqLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.uq, LinearLayout.class);
    }

    /**
     * Activity lookup of ne as a LinearLayout.
     */
    public static final LinearLayout findNeLinearLayout(@NotNull Activity $this$findNeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findNeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findNeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ne, LinearLayout.class);
    }

    /**
     * Fragment lookup of uq.
     */
    public static final LinearLayout findUqLinearLayout(@NotNull Fragment $this$findUqLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findUqLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findUqLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.uq, LinearLayout.class);
    }

    /**
     * Fragment lookup of ne.
     */
    public static final LinearLayout findNeLinearLayout(@NotNull Fragment $this$findNeLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findNeLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findNeLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ne, LinearLayout.class);
    }

    /**
     * Private uq variant.
     */
    private static final LinearLayout findUqLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.uq, LinearLayout.class);
    }

    /**
     * Private ne variant.
     */
    private static final LinearLayout findNeLinearLayout(OooO0OO viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.ne, LinearLayout.class);
    }

    /**
     * Fragment lookup of zq as a LinearLayout, rejecting a null receiver before the cast.
     */
    public static final LinearLayout findZqLinearLayout(@NotNull Fragment $this$findZqLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findZqLinearLayout, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findZqLinearLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.zq, LinearLayout.class);
    }

    /**
     * Activity lookup of oe as a TextView.
     */
    public static final TextView findOeTextView(@NotNull Activity $this$findOeTextView) {
        Intrinsics.checkNotNullParameter($this$findOeTextView, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findOeTextView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.oe, TextView.class);
    }

    /**
     * Fragment lookup of oe as a TextView, the last of the three oe methods, all using the same id
     * and class.
     */
    public static final TextView findOeTextView(@NotNull Fragment $this$findOeTextView) {
        Intrinsics.checkNotNullParameter($this$findOeTextView, "<this>");
        OooO0OO viewFinder = (OooO0OO) $this$findOeTextView;
        return viewFinder.findViewByIdCached(viewFinder, R.id.oe, TextView.class);
    }
}
