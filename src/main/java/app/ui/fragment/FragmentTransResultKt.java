/*
 * Kotlin-style extension accessors that let an Activity or a Fragment fetch the RecyclerView with
 * id R.id.yu through the ViewFinder2 interface.
 */
package app.ui.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import runtime.Metadata2;
import kotlin.jvm.internal.Intrinsics;

@Metadata2("SMAP\nFragmentTransResult.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentTransResult.kt\nkotlinx/android/synthetic/main/fragment_trans_result/FragmentTransResultKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 FragmentTransResult.kt\nkotlinx/android/synthetic/main/fragment_trans_result/FragmentTransResultKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class FragmentTransResultKt {
    /**
     * Rejects a null receiver, then casts it to ViewFinder2, so an activity that does not
     * implement that interface fails with ClassCastException.
     */
    public static final RecyclerView getFragment_trans_result(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2)activity;
        return FragmentTransResultKt.findRecyclerView(viewFinder);
    }

    /**
     * Despite the different name, this resolves the same R.id.yu view as getFragment_trans_result,
     * only starting from a Fragment.
     */
    public static final RecyclerView getYu(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2)fragment;
        return FragmentTransResultKt.findRecyclerView(viewFinder);
    }

    /**
     * Both public accessors end here. The finder is passed as both target and argument along with
     * RecyclerView.class, which types the returned view.
     */
    private static final RecyclerView findRecyclerView(ViewFinder2 $this$findRecyclerView) {
        return $this$findRecyclerView.findViewByIdCached($this$findRecyclerView, R.id.yu, RecyclerView.class);
    }
}
