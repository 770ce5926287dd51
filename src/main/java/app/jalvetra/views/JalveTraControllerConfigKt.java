/*
 * Gives Activity and Fragment receivers typed shortcuts to four views: a RecyclerView, a TextView,
 * a LinearLayout and a Toolbar. Each public getter null-checks its receiver, casts it to OooO0OO
 * and calls a private helper. That helper asks the receiver's findViewByIdCached for the view
 * under a fixed resource id and class. Both overloads of a getter share one helper, so an Activity
 * and a Fragment resolve the same id the same way.
 */
package app.jalvetra.views;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * The annotation carries Kotlin source-mapping data for debuggers and has no effect on what the
 * getters return.
 */
@SourceDebugExtension("SMAP\nActivityJalveTraControllerConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityJalveTraControllerConfig.kt\nkotlinx/android/synthetic/main/activity_recite_game_controller_config/ActivityJalveTraControllerConfigKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ActivityJalveTraControllerConfig.kt\nkotlinx/android/synthetic/main/activity_recite_game_controller_config/ActivityJalveTraControllerConfigKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class JalveTraControllerConfigKt {
    public static final RecyclerView getRecyclerView(@NotNull Activity activity) {
        // A null receiver is rejected with an exception before the cast, and the cast throws
        // ClassCastException when the Activity is not an OooO0OO.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findRecyclerView((OooO0OO) activity);
    }

    public static final RecyclerView getRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A Fragment must also be an OooO0OO, or this cast fails at run time.
        return findRecyclerView((OooO0OO) fragment);
    }

    /**
     * The receiver is both the object called on and the first argument; R.id.k7 selects the view
     * and RecyclerView.class fixes the returned type, so changing one without the other breaks the
     * lookup's typing.
     */
    private static final RecyclerView findRecyclerView(OooO0OO viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.k7, RecyclerView.class);
    }

    public static final TextView getTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findTextView((OooO0OO) activity);
    }

    public static final TextView getTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findTextView((OooO0OO) fragment);
    }

    private static final TextView findTextView(OooO0OO viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.m7, TextView.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findLinearLayout((OooO0OO) activity);
    }

    public static final LinearLayout getLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findLinearLayout((OooO0OO) fragment);
    }

    private static final LinearLayout findLinearLayout(OooO0OO viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Rt, LinearLayout.class);
    }

    public static final Toolbar getToolbar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findToolbar((OooO0OO) activity);
    }

    public static final Toolbar getToolbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findToolbar((OooO0OO) fragment);
    }

    private static final Toolbar findToolbar(OooO0OO viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.PE, Toolbar.class);
    }
}
