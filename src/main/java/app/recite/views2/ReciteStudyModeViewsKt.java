/*
 * Looks up six views by id, each through an Activity, a Fragment or a ViewFinder2 receiver. The
 * public overloads reject a null receiver, cast it to ViewFinder2 and delegate to
 * findViewByIdCached, passing the receiver as both target and first argument. The receiver must
 * therefore implement ViewFinder2. The private overloads skip the null check and the cast.
 */
package app.recite.views2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nDialogReciteStudyMode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogReciteStudyMode.kt\nkotlinx/android/synthetic/main/dialog_recite_study_mode/DialogReciteStudyModeKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 DialogReciteStudyMode.kt\nkotlinx/android/synthetic/main/dialog_recite_study_mode/DialogReciteStudyModeKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class ReciteStudyModeViewsKt {
    public static final ImageButton findImageButton(@NonNull Activity activity) {
        // Throws on a null receiver before the cast, naming the receiver as <this>.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An Activity that does not implement ViewFinder2 throws ClassCastException here. The
        // ImageButton class argument sets the result type.
        return ((ViewFinder2) activity).findViewByIdCached((ViewFinder2) activity, R.id.יᵔ, ImageButton.class);
    }

    /**
     * Same lookup from a Fragment, which must also implement ViewFinder2.
     */
    public static final ImageButton findImageButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((ViewFinder2) fragment).findViewByIdCached((ViewFinder2) fragment, R.id.יᵔ, ImageButton.class);
    }

    /**
     * Skips the null check, so a null receiver fails with NullPointerException at the call.
     */
    private static final ImageButton findImageButton(ViewFinder2 iconSpeed) {
        return iconSpeed.findViewByIdCached(iconSpeed, R.id.יᵔ, ImageButton.class);
    }

    /**
     * Looks up R.id.ᴵˎ as an AppButton; the other two overloads use the same id.
     */
    public static final AppButton findAppButton(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((ViewFinder2) activity).findViewByIdCached((ViewFinder2) activity, R.id.ᴵˎ, AppButton.class);
    }

    /**
     * Fragment counterpart; the cast requires the Fragment to implement ViewFinder2.
     */
    public static final AppButton findAppButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((ViewFinder2) fragment).findViewByIdCached((ViewFinder2) fragment, R.id.ᴵˎ, AppButton.class);
    }

    /**
     * Receiver-typed variant without the null check.
     */
    private static final AppButton findAppButton(ViewFinder2 findmRightButton) {
        return findmRightButton.findViewByIdCached(findmRightButton, R.id.ᴵˎ, AppButton.class);
    }

    /**
     * Looks up R.id.vu as a RecyclerView, with the same null-check and cast rules as above.
     */
    public static final RecyclerView findRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((ViewFinder2) activity).findViewByIdCached((ViewFinder2) activity, R.id.vu, RecyclerView.class);
    }

    /**
     * Fragment form of the RecyclerView lookup.
     */
    public static final RecyclerView findRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((ViewFinder2) fragment).findViewByIdCached((ViewFinder2) fragment, R.id.vu, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(ViewFinder2 findvService) {
        return findvService.findViewByIdCached(findvService, R.id.vu, RecyclerView.class);
    }

    /**
     * Passes View.class, so the result is the plain view type with no narrower type.
     */
    public static final View findView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((ViewFinder2) activity).findViewByIdCached((ViewFinder2) activity, R.id.rz, View.class);
    }

    /**
     * Fragment form of the R.id.rz lookup.
     */
    public static final View findView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((ViewFinder2) fragment).findViewByIdCached((ViewFinder2) fragment, R.id.rz, View.class);
    }

    private static final View findView(ViewFinder2 findvService) {
        return findvService.findViewByIdCached(findvService, R.id.rz, View.class);
    }

    /**
     * Looks up R.id.OH as a TextView. findSecondTextView below uses R.id.PH, so the two differ
     * only by id.
     */
    public static final TextView findTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((ViewFinder2) activity).findViewByIdCached((ViewFinder2) activity, R.id.OH, TextView.class);
    }

    /**
     * Fragment form of the R.id.OH lookup.
     */
    public static final TextView findTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((ViewFinder2) fragment).findViewByIdCached((ViewFinder2) fragment, R.id.OH, TextView.class);
    }

    private static final TextView findTextView(ViewFinder2 mNoneDataTips) {
        return mNoneDataTips.findViewByIdCached(mNoneDataTips, R.id.OH, TextView.class);
    }

    /**
     * Same pattern for the second TextView id.
     */
    public static final TextView findSecondTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((ViewFinder2) activity).findViewByIdCached((ViewFinder2) activity, R.id.PH, TextView.class);
    }

    /**
     * Fragment form of the R.id.PH lookup.
     */
    public static final TextView findSecondTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((ViewFinder2) fragment).findViewByIdCached((ViewFinder2) fragment, R.id.PH, TextView.class);
    }

    /**
     * Receiver-typed variant without the null check.
     */
    private static final TextView findSecondTextView(ViewFinder2 tvPrimary) {
        return tvPrimary.findViewByIdCached(tvPrimary, R.id.PH, TextView.class);
    }
}
