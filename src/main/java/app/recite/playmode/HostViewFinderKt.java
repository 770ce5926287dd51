/*
 * Getters for six views of a host activity or fragment, in three overloads each: Activity,
 * Fragment and OooO0OO. The Activity and Fragment forms reject a null receiver, cast it to OooO0OO
 * and call its findViewByIdCached with the container itself, a fixed resource id and the expected
 * view class. The private forms make that call directly. ViewFinderKt looks up the same six ids
 * starting from a plain View instead.
 */
package app.recite.playmode;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDialogRalsaVelPlayMode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogRalsaVelPlayMode.kt\nkotlinx/android/synthetic/main/dialog_recite_word_list_play_mode/DialogRalsaVelPlayModeKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 DialogRalsaVelPlayMode.kt\nkotlinx/android/synthetic/main/dialog_recite_word_list_play_mode/DialogRalsaVelPlayModeKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class HostViewFinderKt {

    /**
     * The cast throws ClassCastException unless the activity implements OooO0OO, so callers must
     * pass such an activity.
     */
    public static final ImageButton getPlayModeButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.יᵔ, ImageButton.class);
    }

    /**
     * Same lookup for a fragment; the fragment itself, not its activity, must implement OooO0OO or
     * the cast fails.
     */
    public static final ImageButton getPlayModeButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.יᵔ, ImageButton.class);
    }

    /**
     * Skips the null check and cast for a caller already holding an OooO0OO.
     */
    private static final ImageButton getPlayModeButton(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.יᵔ, ImageButton.class);
    }

    /**
     * Id oc as an ImageView; the expected class goes to findViewByIdCached along with the id.
     */
    public static final ImageView getPlayModeIcon(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.oc, ImageView.class);
    }

    public static final ImageView getPlayModeIcon(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.oc, ImageView.class);
    }

    private static final ImageView getPlayModeIcon(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.oc, ImageView.class);
    }

    /**
     * Id Co as a FrameLayout; getPlayModeContainer below returns a different FrameLayout, id Fo.
     */
    public static final FrameLayout getPlayModeFrame(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Co, FrameLayout.class);
    }

    public static final FrameLayout getPlayModeFrame(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Co, FrameLayout.class);
    }

    /**
     * Like every private form here, this repeats the call its public twins make after their cast.
     */
    private static final FrameLayout getPlayModeFrame(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Co, FrameLayout.class);
    }

    /**
     * Id Fo, with Activity, Fragment and OooO0OO forms following the same pattern as the getters
     * above.
     */
    public  static final FrameLayout getPlayModeContainer(
            @NotNull Activity activity
    ) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.Fo, FrameLayout.class);
}

    public static final FrameLayout getPlayModeContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.Fo, FrameLayout.class);
    }

    private static final FrameLayout getPlayModeContainer(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.Fo, FrameLayout.class);
}

    /**
     * Id OH as a TextView, the same id ViewFinderKt.getPrimaryText resolves from a View.
     */
    public  static  final TextView getPrimaryText(@NotNull  Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.OH, TextView.class);
    }

    public  static  final TextView getPrimaryText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.OH, TextView.class);
    }

    private  static  final TextView getPrimaryText(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.OH, TextView.class);
    }

    /**
     * Id PH as a TextView; as with every public getter here, a wrong receiver type fails at the
     * cast, before any lookup.
     */
    public  static final TextView getSecondaryText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.PH, TextView.class);
    }

    public static final TextView getSecondaryText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.PH, TextView.class);
    }

    private static final TextView getSecondaryText(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.PH, TextView.class);
    }
}
