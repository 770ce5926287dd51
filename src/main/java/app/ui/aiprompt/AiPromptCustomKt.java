/*
 * Gives typed access to fourteen views of one screen by resource id, each through an Activity
 * overload, a Fragment overload and a private overload that takes a ViewFinder2. Every public
 * method rejects a null receiver, casts the receiver to ViewFinder2, and passes that same object
 * to findViewByIdCached along with an id from the app's R class and the widget class the caller
 * expects. This class keeps no state of its own, so anything remembered between calls lives behind
 * findViewByIdCached. The accessors can be called in any order, but only on hosts that implement
 * ViewFinder2.
 */
package app.ui.aiprompt;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder2;

/** Cached view lookups for the custom AI prompt activity layout. */
@SourceDebugExtension("SMAP\nActivityAiPromptCustom.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityAiPromptCustom.kt\nkotlinx/android/synthetic/main/activity_ai_prompt_custom/ActivityAiPromptCustomKt\n*L\n1#1,106:1\n9#1:107\n9#1:108\n16#1:109\n16#1:110\n23#1:111\n23#1:112\n30#1:113\n30#1:114\n37#1:115\n37#1:116\n44#1:117\n44#1:118\n51#1:119\n51#1:120\n58#1:121\n58#1:122\n65#1:123\n65#1:124\n72#1:125\n72#1:126\n79#1:127\n79#1:128\n86#1:129\n86#1:130\n93#1:131\n93#1:132\n100#1:133\n100#1:134\n*S KotlinDebug\n*F\n+ 1 ActivityAiPromptCustom.kt\nkotlinx/android/synthetic/main/activity_ai_prompt_custom/ActivityAiPromptCustomKt\n*L\n11#1:107\n13#1:108\n18#1:109\n20#1:110\n25#1:111\n27#1:112\n32#1:113\n34#1:114\n39#1:115\n41#1:116\n46#1:117\n48#1:118\n53#1:119\n55#1:120\n60#1:121\n62#1:122\n67#1:123\n69#1:124\n74#1:125\n76#1:126\n81#1:127\n83#1:128\n88#1:129\n90#1:130\n95#1:131\n97#1:132\n102#1:133\n104#1:134\n*E\n")
public final class AiPromptCustomKt {

    /**
     * Looks up R.id.d as a LinearLayout. The ViewFinder2 is both the object the call runs on and
     * its first argument, so a host that implements the interface supplies the lookup itself.
     */
    public static final LinearLayout headerLayout(@NotNull Activity activity) {
        // "<this>" is the name Kotlin gives an extension receiver, so a null activity is reported
        // under that name before the cast is reached.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An Activity that does not implement ViewFinder2 throws ClassCastException here, and the
        // null check above does not guard against that.
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, LinearLayout.class);
    }

    /**
     * Mirrors the Activity overload with the same id and class. Nothing ties the two together, so
     * keep them in step when the layout changes.
     */
    public static final LinearLayout headerLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A Fragment must implement ViewFinder2 as well, or this cast throws ClassCastException.
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, LinearLayout.class);
    }

    /**
     * R.id.zp is requested as a LinearLayout. The Class argument and the declared return type must
     * name the same widget, so change both together.
     */
    public static final LinearLayout bodyLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.zp, LinearLayout.class);
    }

    /**
     * Fragment twin of bodyLayout(Activity), with the same id R.id.zp.
     */
    public static final LinearLayout bodyLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.zp, LinearLayout.class);
    }

    /**
     * R.id.yp as a LinearLayout. Each accessor pair in this class uses a different id, so no two
     * getters ask for the same view.
     */
    public static final LinearLayout footerLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.yp, LinearLayout.class);
    }

    public static final LinearLayout footerLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.yp, LinearLayout.class);
    }

    /**
     * Requests R.id.Dp as a plain TextView, unlike the editor getters below, which ask for
     * EditText.
     */
    public static final TextView promptText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Dp, TextView.class);
    }

    /**
     * Fragment form for R.id.Dp, also typed as TextView.
     */
    public static final TextView promptText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Dp, TextView.class);
    }

    /**
     * R.id.Bp as a TextView.
     */
    public static final TextView confirmText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Bp, TextView.class);
    }

    /**
     * Fragment form for R.id.Bp.
     */
    public static final TextView confirmText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Bp, TextView.class);
    }

    /**
     * Asks for EditText, a TextView subclass, so callers can read the Editable from getText
     * without a further cast.
     */
    public static final EditText titleEditor(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ap, EditText.class);
    }

    /**
     * Fragment form for R.id.Ap, still typed as EditText.
     */
    public static final EditText titleEditor(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ap, EditText.class);
    }

    /**
     * R.id.op as EditText, a separate field from the one under R.id.Ap.
     */
    public static final EditText promptEditor(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.op, EditText.class);
    }

    /**
     * Fragment form for R.id.op.
     */
    public static final EditText promptEditor(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.op, EditText.class);
    }

    /**
     * R.id.Ep as a TextView.
     */
    public static final TextView descriptionText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ep, TextView.class);
    }

    public static final TextView descriptionText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ep, TextView.class);
    }

    /**
     * Returns the SeekBar under R.id.Cp, and the Fragment overload below resolves the same id.
     */
    public static final SeekBar seekBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Cp, SeekBar.class);
    }

    /**
     * Fragment form for R.id.Cp, typed as SeekBar.
     */
    public static final SeekBar seekBar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Cp, SeekBar.class);
    }

    /**
     * R.id.rp as EditText.
     */
    public static final EditText nameEditor(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.rp, EditText.class);
    }

    public static final EditText nameEditor(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.rp, EditText.class);
    }

    /**
     * R.id.Hp as a LinearLayout.
     */
    public static final LinearLayout optionsLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Hp, LinearLayout.class);
    }

    public static final LinearLayout optionsLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Hp, LinearLayout.class);
    }

    /**
     * Returns an androidx.appcompat SwitchCompat for R.id.sp, so the class argument names that
     * compat widget rather than the platform Switch.
     */
    public static final SwitchCompat enableSwitch(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.sp, SwitchCompat.class);
    }

    /**
     * Fragment form for R.id.sp, still typed as SwitchCompat.
     */
    public static final SwitchCompat enableSwitch(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.sp, SwitchCompat.class);
    }

    /**
     * R.id.Ip as EditText. This is the fourth editor accessor, alongside those for R.id.Ap,
     * R.id.op and R.id.rp.
     */
    public static final EditText contentEditor(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ip, EditText.class);
    }

    public static final EditText contentEditor(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ip, EditText.class);
    }

    /**
     * Returns the app's own AppButton widget for R.id.up. The class passed is AppButton, not a
     * platform Button.
     */
    public static final AppButton submitButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.up, AppButton.class);
    }

    /**
     * Fragment form for R.id.up, typed as AppButton.
     */
    public static final AppButton submitButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.up, AppButton.class);
    }

    /**
     * Takes the finder directly, so there is no null check and no cast. The id and class match the
     * public headerLayout pair.
     */
    private static final LinearLayout headerLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, LinearLayout.class);
    }

    private static final LinearLayout bodyLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.zp, LinearLayout.class);
    }

    private static final LinearLayout footerLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.yp, LinearLayout.class);
    }

    /**
     * Private form for R.id.Dp as a TextView.
     */
    private static final TextView promptText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Dp, TextView.class);
    }

    private static final TextView confirmText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Bp, TextView.class);
    }

    private static final EditText titleEditor(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ap, EditText.class);
    }

    private static final EditText promptEditor(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.op, EditText.class);
    }

    private static final TextView descriptionText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ep, TextView.class);
    }

    private static final SeekBar seekBar(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Cp, SeekBar.class);
    }

    /**
     * Private form for R.id.rp as EditText.
     */
    private static final EditText nameEditor(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.rp, EditText.class);
    }

    private static final LinearLayout optionsLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Hp, LinearLayout.class);
    }

    private static final SwitchCompat enableSwitch(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.sp, SwitchCompat.class);
    }

    private static final EditText contentEditor(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ip, EditText.class);
    }

    /**
     * Private form for R.id.up. As with every private overload here, its id and class must stay
     * equal to those of its public pair.
     */
    private static final AppButton submitButton(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.up, AppButton.class);
    }
}
