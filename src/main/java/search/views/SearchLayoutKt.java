/*
 * Looks up the search screen's progress bar and list from an Activity or Fragment by casting the
 * host to CachedViewFinder and asking it for a fixed id and class, so repeated calls can reuse
 * whatever that finder keeps. Each public overload rejects a null host first; a host that does not
 * implement CachedViewFinder fails the cast with ClassCastException before any lookup happens.
 */
package search.views;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import synthetic.CachedViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the search layout.
 */
@SourceDebugExtension("SMAP\nSearchLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchLayout.kt\nkotlinx/android/synthetic/main/search_layout/SearchLayoutKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 SearchLayout.kt\nkotlinx/android/synthetic/main/search_layout/SearchLayoutKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class SearchLayoutKt {
    public static final ProgressBar findProgressBar(@NonNull Activity findProgressBar) {
        Intrinsics.checkNotNullParameter(findProgressBar, "<this>");
        // The host is used twice, as the finder doing the lookup and as the container to search.
        CachedViewFinder container = (CachedViewFinder) findProgressBar;
        return container.findViewByIdCached(container, R.id.search_progress_bar, ProgressBar.class);
    }

    /**
     * Takes a host that is already a CachedViewFinder, so it needs neither the null check nor the
     * cast.
     */
    private static final ProgressBar findProgressBar(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.search_progress_bar, ProgressBar.class);
    }

    /**
     * Same path as the Activity overload; only the receiver type differs, which picks the
     * overload.
     */
    public static final ProgressBar findProgressBar(@NonNull Fragment findProgressBar) {
        Intrinsics.checkNotNullParameter(findProgressBar, "<this>");
        CachedViewFinder container = (CachedViewFinder) findProgressBar;
        return container.findViewByIdCached(container, R.id.search_progress_bar, ProgressBar.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull Activity findRecyclerView) {
        Intrinsics.checkNotNullParameter(findRecyclerView, "<this>");
        CachedViewFinder container = (CachedViewFinder) findRecyclerView;
        // Uses the search_recycler_view id and asks for the plain RecyclerView class.
        return container.findViewByIdCached(container, R.id.search_recycler_view, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.search_recycler_view, RecyclerView.class);
    }

    /**
     * Fragment variant of the list lookup, with the same cast requirement as the others.
     */
    public static final RecyclerView findRecyclerView(@NonNull Fragment findRecyclerView) {
        Intrinsics.checkNotNullParameter(findRecyclerView, "<this>");
        CachedViewFinder container = (CachedViewFinder) findRecyclerView;
        return container.findViewByIdCached(container, R.id.search_recycler_view, RecyclerView.class);
    }
}
