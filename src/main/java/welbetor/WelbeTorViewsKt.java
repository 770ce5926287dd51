/*
 * Looks up six views from an Activity or a Fragment: a plain View, two RecyclerViews under
 * different ids, a SwipeRefreshLayout, a Toolbar and a TextView. Each view has three overloads.
 * The Activity and Fragment ones reject a null receiver and cast it to ViewFinder2, then call a
 * private overload. That overload asks the same object for the view through findViewByIdCached,
 * giving a resource id and the expected class. A receiver that does not implement ViewFinder2
 * throws ClassCastException on the cast, before any lookup. No state lives in this class, so the
 * getters are independent and may be called in any order.
 */
package welbetor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nActivityWelbeTor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityWelbeTor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/ActivityWelbeTorKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 ActivityWelbeTor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/ActivityWelbeTorKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class WelbeTorViewsKt {
    /**
     * The null check reports the receiver as "<this>". The cast lets the shared private lookup
     * serve Activity callers.
     */
    public static final View getNoteView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return WelbeTorViewsKt.getNoteView((ViewFinder2) activity);
    }

    /**
     * Same path as the Activity overload, for Fragments that implement ViewFinder2.
     */
    public static final View getNoteView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return WelbeTorViewsKt.getNoteView((ViewFinder2) fragment);
    }

    /**
     * Requests the base View class, so the caller gets no narrower type and must cast if it needs
     * one.
     */
    private static final View getNoteView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.x2, View.class);
    }

    /**
     * First of two RecyclerView getters; it reads R.id.R7.
     */
    public static final RecyclerView getNoteRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return WelbeTorViewsKt.getNoteRecyclerView((ViewFinder2) activity);
    }

    public static final RecyclerView getNoteRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return WelbeTorViewsKt.getNoteRecyclerView((ViewFinder2) fragment);
    }

    /**
     * The lookup is keyed by id, so this and getNoteListView return different RecyclerViews even
     * though both request the same class.
     */
    private static final RecyclerView getNoteRecyclerView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.R7, RecyclerView.class);
    }

    /**
     * Second RecyclerView getter, bound to R.id.Ll rather than R.id.R7.
     */
    public static final RecyclerView getNoteListView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return WelbeTorViewsKt.getNoteListView((ViewFinder2) activity);
    }

    public static final RecyclerView getNoteListView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return WelbeTorViewsKt.getNoteListView((ViewFinder2) fragment);
    }

    /**
     * Identical in form to getNoteRecyclerView, with only the resource id changed.
     */
    private static final RecyclerView getNoteListView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ll, RecyclerView.class);
    }

    /**
     * Returns the SwipeRefreshLayout found under R.id.Ml.
     */
    public static final SwipeRefreshLayout getRefreshLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return WelbeTorViewsKt.getRefreshLayout((ViewFinder2) activity);
    }

    public static final SwipeRefreshLayout getRefreshLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return WelbeTorViewsKt.getRefreshLayout((ViewFinder2) fragment);
    }

    /**
     * The requested class fixes the return type as the androidx SwipeRefreshLayout.
     */
    private static final SwipeRefreshLayout getRefreshLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Ml, SwipeRefreshLayout.class);
    }

    /**
     * The Toolbar here is the appcompat widget, not android.widget.Toolbar. Code that uses it must
     * expect that type.
     */
    public static final Toolbar getToolbar(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return WelbeTorViewsKt.getToolbar((ViewFinder2) activity);
    }

    public static final Toolbar getToolbar(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return WelbeTorViewsKt.getToolbar((ViewFinder2) fragment);
    }

    /**
     * Looks up R.id.PE as an appcompat Toolbar.
     */
    private static final Toolbar getToolbar(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.PE, Toolbar.class);
    }

    /**
     * Last getter pair, resolving a TextView from either host type.
     */
    public static final TextView getStatusText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return WelbeTorViewsKt.getStatusText((ViewFinder2) activity);
    }

    public static final TextView getStatusText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return WelbeTorViewsKt.getStatusText((ViewFinder2) fragment);
    }

    /**
     * Same lookup pattern as the other private lookups, with R.id.BL as the id and TextView as the
     * class.
     */
    private static final TextView getStatusText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.BL, TextView.class);
    }
}
