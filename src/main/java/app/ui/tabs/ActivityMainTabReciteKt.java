/*
 * Typed accessors for the views of one screen layout, each offered for an Activity and for a
 * Fragment receiver. Every getter rejects a null receiver, casts it to ViewFinder2 and asks
 * findViewByIdCached for one id and one view class. It passes the finder both as the receiver and
 * as the first argument. Both overloads for a view run the same lookup. The private find helpers
 * take a ViewFinder2 directly and so skip the null check and the cast.
 */
package app.ui.tabs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder2;

@SourceDebugExtension("SMAP\nActivityMainTabRecite.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityMainTabRecite.kt\nkotlinx/android/synthetic/main/activity_main_tab_recite/ActivityMainTabReciteKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ActivityMainTabRecite.kt\nkotlinx/android/synthetic/main/activity_main_tab_recite/ActivityMainTabReciteKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class ActivityMainTabReciteKt {
    /**
     * checkNotNullParameter throws before the cast when the activity is null, naming the parameter
     * "<this>".
     */
    public static final ConstraintLayout getConstraintLayout(@NotNull Activity $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        // There is no instanceof check, so an Activity that does not implement ViewFinder2 fails
        // here with ClassCastException.
        ViewFinder2 finder = (ViewFinder2) $this$constraintLayout;
        // The class argument fixes the return type, so the result needs no cast at the call site.
        return finder.findViewByIdCached(finder, R.id.d, ConstraintLayout.class);
    }

    /**
     * Fragment overload with the same id and class, so an activity and a fragment that both
     * implement ViewFinder2 ask for the same view.
     */
    public static final ConstraintLayout getConstraintLayout(@NotNull Fragment $this$constraintLayout) {
        Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$constraintLayout;
        return finder.findViewByIdCached(finder, R.id.d, ConstraintLayout.class);
    }

    private static final ConstraintLayout findConstraintLayout(ViewFinder2 $this$findViewById) {
        return $this$findViewById.findViewByIdCached($this$findViewById, R.id.d, ConstraintLayout.class);
    }

    /**
     * Returns a plain View, so callers that need a more specific type must cast it themselves.
     */
    public static final View getMainContainer(@NotNull Activity $this$mainContainer) {
        Intrinsics.checkNotNullParameter($this$mainContainer, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$mainContainer;
        return finder.findViewByIdCached(finder, R.id.F2, View.class);
    }

    public static final View getMainContainer(@NotNull Fragment $this$mainContainer) {
        Intrinsics.checkNotNullParameter($this$mainContainer, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$mainContainer;
        return finder.findViewByIdCached(finder, R.id.F2, View.class);
    }

    private static final View findMainContainer(ViewFinder2 $this$findViewById) {
        return $this$findViewById.findViewByIdCached($this$findViewById, R.id.F2, View.class);
    }

    /**
     * Looks the view up as a FragmentContainerView, the type a FragmentManager can place fragments
     * into.
     */
    public static final FragmentContainerView getFragmentContainer(@NotNull Activity $this$fragmentContainer) {
        Intrinsics.checkNotNullParameter($this$fragmentContainer, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$fragmentContainer;
        return finder.findViewByIdCached(finder, R.id.T6, FragmentContainerView.class);
    }

    public static final FragmentContainerView getFragmentContainer(@NotNull Fragment $this$fragmentContainer) {
        Intrinsics.checkNotNullParameter($this$fragmentContainer, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$fragmentContainer;
        return finder.findViewByIdCached(finder, R.id.T6, FragmentContainerView.class);
    }

    private static final FragmentContainerView findFragmentContainer(ViewFinder2 $this$findViewById) {
        return $this$findViewById.findViewByIdCached($this$findViewById, R.id.T6, FragmentContainerView.class);
    }

    /**
     * Returns an ImageView, so callers can set the image without casting.
     */
    public static final ImageView getHeaderImage(@NotNull Activity $this$headerImage) {
        Intrinsics.checkNotNullParameter($this$headerImage, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$headerImage;
        return finder.findViewByIdCached(finder, R.id.Fc, ImageView.class);
    }

    public static final ImageView getHeaderImage(@NotNull Fragment $this$headerImage) {
        Intrinsics.checkNotNullParameter($this$headerImage, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$headerImage;
        return finder.findViewByIdCached(finder, R.id.Fc, ImageView.class);
    }

    private static final ImageView findHeaderImage(ViewFinder2 $this$findViewById) {
        return $this$findViewById.findViewByIdCached($this$findViewById, R.id.Fc, ImageView.class);
    }

    /**
     * Returns a BottomNavigationView, so callers can attach selection listeners to it without
     * casting.
     */
    public static final BottomNavigationView getBottomNavigation(@NotNull Activity $this$bottomNavigation) {
        Intrinsics.checkNotNullParameter($this$bottomNavigation, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$bottomNavigation;
        return finder.findViewByIdCached(finder, R.id.bl, BottomNavigationView.class);
    }

    public static final BottomNavigationView getBottomNavigation(@NotNull Fragment $this$bottomNavigation) {
        Intrinsics.checkNotNullParameter($this$bottomNavigation, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$bottomNavigation;
        return finder.findViewByIdCached(finder, R.id.bl, BottomNavigationView.class);
    }

    private static final BottomNavigationView findBottomNavigation(ViewFinder2 $this$findViewById) {
        return $this$findViewById.findViewByIdCached($this$findViewById, R.id.bl, BottomNavigationView.class);
    }
}
