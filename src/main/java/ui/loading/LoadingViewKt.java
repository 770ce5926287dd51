/*
 * Finds the ProgressBar with id loading_progress for an Activity or a Fragment. Each public method
 * rejects a null receiver, casts the receiver to ViewFinder2, and calls findViewByIdCached on it,
 * passing the receiver itself as the first argument. The private variant runs the same lookup for
 * a receiver that is already typed as ViewFinder2.
 */
package ui.loading;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.altatro.epubkit.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nViewLoading.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewLoading.kt\nkotlinx/android/synthetic/main/view_loading/ViewLoadingKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ViewLoading.kt\nkotlinx/android/synthetic/main/view_loading/ViewLoadingKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class LoadingViewKt {
  public static final ProgressBar findLoadingBar(@NonNull() final Activity $this$findLoadingBar) {
    Intrinsics.checkNotNullParameter($this$findLoadingBar, "<this>");
    // The cast is checked only at runtime. An Activity that does not implement ViewFinder2 throws
    // ClassCastException here.
    ViewFinder2 viewFinder = (ViewFinder2) $this$findLoadingBar;
    return viewFinder.findViewByIdCached(viewFinder, R.id.loading_progress, ProgressBar.class);
  }

  public static final ProgressBar findLoadingBarInFragment(@NonNull() final Fragment $this$findLoadingBarInFragment) {
    Intrinsics.checkNotNullParameter($this$findLoadingBarInFragment, "<this>");
    // The same runtime cast applies to Fragment receivers.
    ViewFinder2 viewFinder = (ViewFinder2) $this$findLoadingBarInFragment;
    return viewFinder.findViewByIdCached(viewFinder, R.id.loading_progress, ProgressBar.class);
  }

  private static final ProgressBar findLoadingBarCached(ViewFinder2 $this$findLoadingBarCached) {
    return $this$findLoadingBarCached.findViewByIdCached($this$findLoadingBarCached, R.id.loading_progress, ProgressBar.class);
  }
}
