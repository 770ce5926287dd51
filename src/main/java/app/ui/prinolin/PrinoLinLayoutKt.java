/*
 * Looks up the RecyclerView under resource id R.id.bo in three ways that all end in
 * ViewFinder2.findViewByIdCached. The Activity and Fragment versions reject a null receiver and
 * then cast it to ViewFinder2, and the private version takes a ViewFinder2 directly.
 */
package app.ui.prinolin;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPrinoLinLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PrinoLinLayout.kt\nkotlinx/android/synthetic/main/card_phrase_layout/PrinoLinLayoutKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 PrinoLinLayout.kt\nkotlinx/android/synthetic/main/card_phrase_layout/PrinoLinLayoutKt\n*L\n11#1:16\n13#1:17\n*E\n"})
public final class PrinoLinLayoutKt {
    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException if the activity does not implement ViewFinder2; the
        // same object is passed as both target and argument.
        ViewFinder2 activityViewFinder = (ViewFinder2) activity;
        int i = R.id.bo;
        return activityViewFinder.findViewByIdCached(activityViewFinder, i, RecyclerView.class);
    }

    public static final RecyclerView findFragmentRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // As with the activity, a fragment that does not implement ViewFinder2 fails at this cast.
        ViewFinder2 fragmentViewFinder = (ViewFinder2) fragment;
        int i = R.id.bo;
        return fragmentViewFinder.findViewByIdCached(fragmentViewFinder, i, RecyclerView.class);
    }

    // Taking a ViewFinder2 directly means no cast is needed, but there is also no null check on
    // the argument.
    private static final RecyclerView findCardRecycler(ViewFinder2 viewFinder2) {
        int i = R.id.bo;
        return viewFinder2.findViewByIdCached(viewFinder2, i, RecyclerView.class);
    }
}
