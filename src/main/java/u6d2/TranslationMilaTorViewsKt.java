/*
 * Returns single views of one screen, each typed to its widget class, starting from an Activity, a
 * Fragment or an OooO0OO. Every public getter rejects a null receiver through
 * Intrinsics.checkNotNullParameter, casts the receiver to OooO0OO, then passes that object, a
 * resource id and a Class to findViewByIdCached and returns whatever comes back. Each view name
 * has three overloads that share one id and one class literal, so all three routes for a name
 * reach the same lookup. The class has no fields, so it keeps no state between calls.
 */
package u6d2;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.RadioWithSubTitleView;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the views of the translation engine detail layout,
 * reachable from an activity, a fragment or any view container.
 */
@SourceDebugExtension("SMAP\nFragmentDictTranslationMilaTor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentDictTranslationMilaTor.kt\nkotlinx/android/synthetic/main/fragment_dict_translation_engine_detail/FragmentDictTranslationMilaTorKt\n*L\n1#1,225:1\n9#1:226\n9#1:227\n16#1:228\n16#1:229\n23#1:230\n23#1:231\n30#1:232\n30#1:233\n37#1:234\n37#1:235\n44#1:236\n44#1:237\n51#1:238\n51#1:239\n58#1:240\n58#1:241\n65#1:242\n65#1:243\n72#1:244\n72#1:245\n79#1:246\n79#1:247\n86#1:248\n86#1:249\n93#1:250\n93#1:251\n100#1:252\n100#1:253\n107#1:254\n107#1:255\n114#1:256\n114#1:257\n121#1:258\n121#1:259\n128#1:260\n128#1:261\n135#1:262\n135#1:263\n142#1:264\n142#1:265\n149#1:266\n149#1:267\n156#1:268\n156#1:269\n163#1:270\n163#1:271\n170#1:272\n170#1:273\n177#1:274\n177#1:275\n184#1:276\n184#1:277\n191#1:278\n191#1:279\n198#1:280\n198#1:281\n205#1:282\n205#1:283\n212#1:284\n212#1:285\n219#1:286\n219#1:287\n*S KotlinDebug\n*F\n+ 1 FragmentDictTranslationMilaTor.kt\nkotlinx/android/synthetic/main/fragment_dict_translation_engine_detail/FragmentDictTranslationMilaTorKt\n*L\n11#1:226\n13#1:227\n18#1:228\n20#1:229\n25#1:230\n27#1:231\n32#1:232\n34#1:233\n39#1:234\n41#1:235\n46#1:236\n48#1:237\n53#1:238\n55#1:239\n60#1:240\n62#1:241\n67#1:242\n69#1:243\n74#1:244\n76#1:245\n81#1:246\n83#1:247\n88#1:248\n90#1:249\n95#1:250\n97#1:251\n102#1:252\n104#1:253\n109#1:254\n111#1:255\n116#1:256\n118#1:257\n123#1:258\n125#1:259\n130#1:260\n132#1:261\n137#1:262\n139#1:263\n144#1:264\n146#1:265\n151#1:266\n153#1:267\n158#1:268\n160#1:269\n165#1:270\n167#1:271\n172#1:272\n174#1:273\n179#1:274\n181#1:275\n186#1:276\n188#1:277\n193#1:278\n195#1:279\n200#1:280\n202#1:281\n207#1:282\n209#1:283\n214#1:284\n216#1:285\n221#1:286\n223#1:287\n*E\n")
public final class TranslationMilaTorViewsKt {

    // The activity itself must be an OooO0OO, or the cast on the next lines throws
    // ClassCastException before any view is looked up. The receiver goes to Intrinsics.checkNotNullParameter with the
    // label "<this>" first, so that call always sees it before the cast runs.
    public static final AppButton getAppButton1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        // The container is passed both as the receiver and as the first argument, so
        // findViewByIdCached gets the same object twice. The id selects the view, and the class
        // literal matches the declared return type, so the caller gets the lookup result as it is.
        return container.findViewByIdCached(container, R.id.ᐧʻ, AppButton.class);
    }

    // Fragment route to the same view as the Activity overload above. The fragment object itself
    // must be an OooO0OO, because the cast is not guarded by instanceof. A plain Fragment throws
    // ClassCastException there even if its host activity is an OooO0OO, since only the fragment is
    // cast.
    public static final AppButton getAppButton1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.ᐧʻ, AppButton.class);
    }

    // Takes an OooO0OO directly, so neither the null check nor the cast runs here. A null
    // container fails on the method call itself instead of on Intrinsics. It uses the same id,
    // R.id.ᐧʻ, as both public overloads, so a new id for this button must be written in all three
    // places.
    private static final AppButton getAppButton1(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ᐧʻ, AppButton.class);
    }

    // Differs from getAppButton1 only in reading R.id.ᵎˉ. Both buttons share the AppButton type,
    // so only the id tells them apart, and swapping the two ids would silently swap which button
    // each caller gets.
    public static final AppButton getAppButton2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.ᵎˉ, AppButton.class);
    }

    // Same checks and cast as the Activity overload above. A null fragment is rejected before the
    // cast is reached, so the failure names the receiver rather than surfacing as a cast or lookup
    // error.
    public static final AppButton getAppButton2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.ᵎˉ, AppButton.class);
    }

    // Direct-container form of getAppButton2. It shares R.id.ᵎˉ with the two public overloads
    // above, and each overload holds its own copy of that id.
    private static final AppButton getAppButton2(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ᵎˉ, AppButton.class);
    }

    // First of three EditText getters, on ids E3, F3 and G3. If this view's widget type changes,
    // change the class literal and the declared return type together in all three overloads, or
    // the two will no longer describe the same view.
    public static final EditText getEditText1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.E3, EditText.class);
    }

    // The Fragment form reaches the same findViewByIdCached call as the Activity form. Which view
    // comes back therefore depends on what that call does with the container, not on whether the
    // caller started from a fragment or an activity.
    public static final EditText getEditText1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.E3, EditText.class);
    }

    // Skips Intrinsics, so a caller that already holds an OooO0OO gets the same lookup without the
    // receiver check and without the cast.
    private static final EditText getEditText1(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.E3, EditText.class);
    }

    // Reads R.id.F3 with the same EditText class as getEditText1. Only the id separates the two
    // fields, so the numbering of the getters follows the order of the ids, not anything the code
    // checks.
    public static final EditText getEditText2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.F3, EditText.class);
    }

    public static final EditText getEditText2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.F3, EditText.class);
    }

    private static final EditText getEditText2(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.F3, EditText.class);
    }

    // Third EditText getter, on R.id.G3. Its Fragment and container overloads below repeat this
    // id, and that copy is the only thing linking the three methods to one field.
    public static final EditText getEditText3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.G3, EditText.class);
    }

    public static final EditText getEditText3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.G3, EditText.class);
    }

    private static final EditText getEditText3(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.G3, EditText.class);
    }

    // Returns a RadioWithSubTitleView for R.id.xq. This is an app-level widget type, so the class
    // literal must name it exactly; passing a superclass literal here would not match the declared
    // return type.
    public static final RadioWithSubTitleView getRadioWithSubTitleView1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.xq, RadioWithSubTitleView.class);
    }

    // The Fragment overload has the same precondition as the Activity one: the fragment must be an
    // OooO0OO, or the cast throws before findViewByIdCached is called.
    public static final RadioWithSubTitleView getRadioWithSubTitleView1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.xq, RadioWithSubTitleView.class);
    }

    private static final RadioWithSubTitleView getRadioWithSubTitleView1(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.xq, RadioWithSubTitleView.class);
    }

    // Second radio option, on R.id.yq. Both RadioWithSubTitleView getters use the same class and
    // the same path, so only xq or yq decides which option is returned.
    public static final RadioWithSubTitleView getRadioWithSubTitleView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.yq, RadioWithSubTitleView.class);
    }

    public static final RadioWithSubTitleView getRadioWithSubTitleView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.yq, RadioWithSubTitleView.class);
    }

    private static final RadioWithSubTitleView getRadioWithSubTitleView2(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.yq, RadioWithSubTitleView.class);
    }

    // The only RelativeLayout getter, on R.id.rq. Its three overloads follow the same null check,
    // cast and lookup order as the rest, so a change to that path has to be made in every
    // overload, not only here.
    public static final RelativeLayout getRelativeLayout1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.rq, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.rq, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout1(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.rq, RelativeLayout.class);
    }

    // The only SeekBar getter, on R.id.fw. The receiver check comes first and the cast second, so
    // a null receiver never reaches the cast and a wrong receiver type never reaches the lookup.
    public static final SeekBar getSeekBar1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.fw, SeekBar.class);
    }

    // Fragment form of getSeekBar1. It gives the same result as the Activity form whenever both
    // hosts reach findViewByIdCached with the same container.
    public static final SeekBar getSeekBar1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.fw, SeekBar.class);
    }

    private static final SeekBar getSeekBar1(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.fw, SeekBar.class);
    }

    // First SwitchCompat getter, on R.id.SB. SwitchCompat is the androidx appcompat widget
    // imported above, and that is the class literal passed here. Matching a different switch class
    // would require editing both the import and this literal.
    public static final SwitchCompat getSwitchCompat1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.SB, SwitchCompat.class);
    }

    public static final SwitchCompat getSwitchCompat1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.SB, SwitchCompat.class);
    }

    private static final SwitchCompat getSwitchCompat1(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.SB, SwitchCompat.class);
    }

    // Second SwitchCompat getter, on R.id.fC. It shares its type with getSwitchCompat1, so the two
    // switches are told apart by id only, just as the two buttons are.
    public static final SwitchCompat getSwitchCompat2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.fC, SwitchCompat.class);
    }

    public static final SwitchCompat getSwitchCompat2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.fC, SwitchCompat.class);
    }

    private static final SwitchCompat getSwitchCompat2(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.fC, SwitchCompat.class);
    }

    // First of four LinearLayout getters, on ids d, Gd, hg and Pg. Each passes LinearLayout.class,
    // so all four return the same static type, and callers must rely on the method name to know
    // which layout they hold.
    public static final LinearLayout getLinearLayout1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.d, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.d, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout1(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.d, LinearLayout.class);
    }

    // Reads R.id.Gd. Like every getter here, it gives the lookup no fallback, so if the current
    // layout has no view with this id, the caller receives whatever findViewByIdCached returns in
    // that case.
    public static final LinearLayout getLinearLayout2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Gd, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Gd, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout2(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Gd, LinearLayout.class);
    }

    // Third LinearLayout getter, on R.id.hg. Its Activity, Fragment and container forms differ
    // only in the receiver steps before the shared call.
    public static final LinearLayout getLinearLayout3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.hg, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.hg, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout3(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.hg, LinearLayout.class);
    }

    // Fourth LinearLayout getter, on R.id.Pg. It is the last layout group before the TextView
    // getters, which make up most of the class.
    public static final LinearLayout getLinearLayout4(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Pg, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout4(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Pg, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout4(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Pg, LinearLayout.class);
    }

    // First of sixteen TextView getters, each with its own id and the same TextView.class literal.
    // The methods are ordered by name as text, so getTextView10 through getTextView16 come before
    // getTextView2.
    public static final TextView getTextView1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.lk, TextView.class);
    }

    public static final TextView getTextView1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.lk, TextView.class);
    }

    private static final TextView getTextView1(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.lk, TextView.class);
    }

    // getTextView10 reads R.id.lL. It appears right after getTextView1 only because of the text
    // ordering of names, not because its view sits next to lk in the layout.
    public static final TextView getTextView10(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.lL, TextView.class);
    }

    public static final TextView getTextView10(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.lL, TextView.class);
    }

    private static final TextView getTextView10(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.lL, TextView.class);
    }

    // Reads R.id.eM. The TextView getters from 10 through 16 all read ids ending in L or M, but no
    // code depends on that pattern; each method simply names its id.
    public static final TextView getTextView11(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.eM, TextView.class);
    }

    public static final TextView getTextView11(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.eM, TextView.class);
    }

    private static final TextView getTextView11(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.eM, TextView.class);
    }

    public static final TextView getTextView12(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.gM, TextView.class);
    }

    public static final TextView getTextView12(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.gM, TextView.class);
    }

    private static final TextView getTextView12(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.gM, TextView.class);
    }

    // Reads R.id.qM. The Fragment and container overloads below must carry the same id, or callers
    // on different routes would silently read different text views.
    public static final TextView getTextView13(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.qM, TextView.class);
    }

    public static final TextView getTextView13(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.qM, TextView.class);
    }

    private static final TextView getTextView13(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.qM, TextView.class);
    }

    public static final TextView getTextView14(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.rM, TextView.class);
    }

    public static final TextView getTextView14(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.rM, TextView.class);
    }

    private static final TextView getTextView14(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.rM, TextView.class);
    }

    public static final TextView getTextView15(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.sM, TextView.class);
    }

    public static final TextView getTextView15(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.sM, TextView.class);
    }

    private static final TextView getTextView15(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.sM, TextView.class);
    }

    public static final TextView getTextView16(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.tM, TextView.class);
    }

    public static final TextView getTextView16(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.tM, TextView.class);
    }

    private static final TextView getTextView16(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.tM, TextView.class);
    }

    // getTextView2 reads R.id.wE. It follows getTextView16 in the text ordering of names, which is
    // why the single-digit getters resume here.
    public static final TextView getTextView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.wE, TextView.class);
    }

    public static final TextView getTextView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.wE, TextView.class);
    }

    private static final TextView getTextView2(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.wE, TextView.class);
    }

    public static final TextView getTextView3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.AH, TextView.class);
    }

    public static final TextView getTextView3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.AH, TextView.class);
    }

    private static final TextView getTextView3(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.AH, TextView.class);
    }

    // Reads R.id.bI. Like the other TextView getters, it returns the view only; any reading or
    // writing of its text is left to the caller.
    public static final TextView getTextView4(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.bI, TextView.class);
    }

    public static final TextView getTextView4(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.bI, TextView.class);
    }

    private static final TextView getTextView4(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.bI, TextView.class);
    }

    public static final TextView getTextView5(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.dI, TextView.class);
    }

    public static final TextView getTextView5(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.dI, TextView.class);
    }

    private static final TextView getTextView5(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.dI, TextView.class);
    }

    // Reads R.id.tJ, with the same null check, cast and lookup as the rest, so a non-OooO0OO
    // activity throws ClassCastException here too.
    public static final TextView getTextView6(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.tJ, TextView.class);
    }

    public static final TextView getTextView6(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.tJ, TextView.class);
    }

    private static final TextView getTextView6(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.tJ, TextView.class);
    }

    public static final TextView getTextView7(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.vJ, TextView.class);
    }

    public static final TextView getTextView7(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.vJ, TextView.class);
    }

    private static final TextView getTextView7(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.vJ, TextView.class);
    }

    // Reads R.id.jK. Each TextView getter shares the same two preconditions: the receiver is not
    // null and it is an OooO0OO.
    public static final TextView getTextView8(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.jK, TextView.class);
    }

    public static final TextView getTextView8(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.jK, TextView.class);
    }

    private static final TextView getTextView8(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.jK, TextView.class);
    }

    // Last TextView getter by name, on R.id.UK. It ends the sixteen getters, so a new text view
    // needs three more overloads in the same form, including the id and the class literal.
    public static final TextView getTextView9(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.UK, TextView.class);
    }

    // Fragment form of getTextView9. The fragment itself must be an OooO0OO for the cast to
    // succeed, exactly as in every other Fragment overload.
    public static final TextView getTextView9(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.UK, TextView.class);
    }

    // Direct-container form of getTextView9. It has no receiver check and shares R.id.UK with the
    // two public overloads above.
    private static final TextView getTextView9(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.UK, TextView.class);
    }
}
