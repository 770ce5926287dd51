/*
 * Looks up nine views of one screen by resource id: an image button, a linear layout and seven
 * switches. Each view has an Activity entry point and a Fragment entry point. Both null-check
 * their argument, cast it to OooO0OO and pass it to one private helper for that view. The helper
 * asks the container's findViewByIdCached for the id and the expected class. The cast is only
 * checked at run time, so an activity or fragment that does not implement OooO0OO fails with
 * ClassCastException before any lookup happens.
 */
package app.dialog;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import u10b7.OooO0OO;

/**
 * The annotation holds Kotlin source-mapping data for debuggers and plays no part in the lookups
 * below.
 */
@SourceDebugExtension("SMAP\nDialogSytebexStudySettings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogSytebexStudySettings.kt\nkotlinx/android/synthetic/main/dialog_sytebex_study_settings/DialogSytebexStudySettingsKt\n*L\n1#1,71:1\n9#1:72\n9#1:73\n16#1:74\n16#1:75\n23#1:76\n23#1:77\n30#1:78\n30#1:79\n37#1:80\n37#1:81\n44#1:82\n44#1:83\n51#1:84\n51#1:85\n58#1:86\n58#1:87\n65#1:88\n65#1:89\n*S KotlinDebug\n*F\n+ 1 DialogSytebexStudySettings.kt\nkotlinx/android/synthetic/main/dialog_sytebex_study_settings/DialogSytebexStudySettingsKt\n*L\n11#1:72\n13#1:73\n18#1:74\n20#1:75\n25#1:76\n27#1:77\n32#1:78\n34#1:79\n39#1:80\n41#1:81\n46#1:82\n48#1:83\n53#1:84\n55#1:85\n60#1:86\n62#1:87\n67#1:88\n69#1:89\n*E\n")
public final class DialogViewsKt {
    /**
     * Activity variant. The activity itself must implement OooO0OO, the same contract every
     * fragment variant relies on.
     */
    public static ImageButton findImageButtonInActivity(@NotNull Activity activity) {
        // checkNotNullParameter throws on a null activity and names the parameter <this>, the way
        // Kotlin reports an extension receiver; the same check opens every public method here.
        Intrinsics.checkNotNullParameter(activity, "<this>");

        // The result is whatever the shared helper returns, so this variant and the fragment
        // variant behave the same for the same container type.
        return findImageButton((OooO0OO) activity);

    }

    /**
     * Fragment variant of the image-button lookup; it ends in the same helper as the activity
     * variant.
     */
    public static ImageButton findImageButtonInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findImageButton((OooO0OO) fragment);
    }

    /**
     * Passes the container twice, as receiver and as first argument, together with R.id.ˑᴵ and
     * ImageButton.class, and returns findViewByIdCached's result unchanged.
     */
    private static ImageButton findImageButton(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ˑᴵ, ImageButton.class);
    }

    /**
     * The linear-layout pair follows the same null-check, cast and delegate steps as the
     * image-button pair.
     */
    public static LinearLayout findLinearLayoutInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        return findLinearLayout((OooO0OO) activity);
    }

    public static LinearLayout findLinearLayoutInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findLinearLayout((OooO0OO) fragment);
    }

    private static LinearLayout findLinearLayout(OooO0OO container) {
        // Same call shape with R.id.px and LinearLayout.class.
        return container.findViewByIdCached(container, R.id.px, LinearLayout.class);
    }

    public static SwitchCompat findSwitchNaInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        return findSwitchNa((OooO0OO) activity);
    }

    public static SwitchCompat findSwitchNaInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findSwitchNa((OooO0OO) fragment);
    }

    /**
     * The switch helpers differ only in the id they request: NA, LB, RB, VB, WB, YB and ZB, each
     * asked for as SwitchCompat.
     */
    private static SwitchCompat findSwitchNa(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.NA, SwitchCompat.class);
    }

    public static SwitchCompat findSwitchLbInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        return findSwitchLb((OooO0OO) activity);
    }

    public static SwitchCompat findSwitchLbInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findSwitchLb((OooO0OO) fragment);
    }

    private static SwitchCompat findSwitchLb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.LB, SwitchCompat.class);
    }

    public static SwitchCompat findSwitchRbInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        return findSwitchRb((OooO0OO) activity);
    }

    public static SwitchCompat findSwitchRbInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findSwitchRb((OooO0OO) fragment);
    }

    private static SwitchCompat findSwitchRb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.RB, SwitchCompat.class);
    }

    public static SwitchCompat findSwitchVbInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        return findSwitchVb((OooO0OO) activity);
    }

    public static SwitchCompat findSwitchVbInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findSwitchVb((OooO0OO) fragment);
    }

    /**
     * Only the Zb entry points further down call this helper; declaration order has no effect in
     * Java.
     */
    private static SwitchCompat findSwitchZb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ZB, SwitchCompat.class);
    }

    private static SwitchCompat findSwitchVb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.VB, SwitchCompat.class);
    }

    public static SwitchCompat findSwitchWbInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        return findSwitchWb((OooO0OO) activity);
    }

    public static SwitchCompat findSwitchWbInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findSwitchWb((OooO0OO) fragment);
    }

    private static SwitchCompat findSwitchWb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.WB, SwitchCompat.class);
    }

    public static SwitchCompat findSwitchYbInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        return findSwitchYb((OooO0OO) activity);
    }

    public static SwitchCompat findSwitchYbInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findSwitchYb((OooO0OO) fragment);
    }

    private static SwitchCompat findSwitchYb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.YB, SwitchCompat.class);
    }

    /**
     * Activity and fragment entry points for the ZB switch, both routed to findSwitchZb.
     */
    public static SwitchCompat findSwitchZbInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        return findSwitchZb((OooO0OO) activity);
    }

    public static SwitchCompat findSwitchZbInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return findSwitchZb((OooO0OO) fragment);
    }
}
