/*
 * Finds views by fixed ids under a root View passed as the receiver. Each method names one id and
 * the class to return, and delegates to ViewFinder3.findViewByIdCached. Every method first runs
 * Intrinsics.checkNotNullParameter, which throws on a null receiver, and then returns the lookup's
 * result unchanged.
 */
package app.view.finders2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeLioKt {
   public static final ConstraintLayout findConstraintLayout(@NotNull View $this$findConstraintLayout) {
      // The check runs before the lookup, so a null root fails here with the parameter named
      // "<this>" instead of inside ViewFinder3.
      Intrinsics.checkNotNullParameter($this$findConstraintLayout, "<this>");
      // R.id.d is read as a ConstraintLayout here but as a RelativeLayout in
      // WidgetEldenorLightVivoKt, so the receiver must come from a layout where it is a
      // ConstraintLayout.
      return ViewFinder3.findViewByIdCached($this$findConstraintLayout, R.id.d, ConstraintLayout.class);
   }

   /**
    * Passing the View class gives back an untyped view for R.id.F2, so callers that need a
    * subclass must cast it themselves.
    */
   public static final View findView(@NotNull View $this$findView) {
      Intrinsics.checkNotNullParameter($this$findView, "<this>");
      return ViewFinder3.findViewByIdCached($this$findView, R.id.F2, View.class);
   }

   public static final FragmentContainerView findFragmentContainer(@NotNull View $this$findFragmentContainer) {
      Intrinsics.checkNotNullParameter($this$findFragmentContainer, "<this>");
      // The class argument sets the result type, so R.id.T6 comes back as a FragmentContainerView
      // with no cast at the call site.
      return ViewFinder3.findViewByIdCached($this$findFragmentContainer, R.id.T6, FragmentContainerView.class);
   }

   public static final ImageView findImage(@NotNull View $this$findImage) {
      Intrinsics.checkNotNullParameter($this$findImage, "<this>");
      return ViewFinder3.findViewByIdCached($this$findImage, R.id.Fc, ImageView.class);
   }

   public static final Guideline findGuideline(@NotNull View $this$findGuideline) {
      Intrinsics.checkNotNullParameter($this$findGuideline, "<this>");
      return ViewFinder3.findViewByIdCached($this$findGuideline, R.id.He, Guideline.class);
   }

   public static final BottomNavigationView findBottomNavigation(@NotNull View $this$findBottomNavigation) {
      Intrinsics.checkNotNullParameter($this$findBottomNavigation, "<this>");
      return ViewFinder3.findViewByIdCached($this$findBottomNavigation, R.id.bl, BottomNavigationView.class);
   }

   /**
    * Like findView, this returns a plain View, here under R.id.GO.
    */
   public static final View findSecondaryView(@NotNull View $this$findSecondaryView) {
      Intrinsics.checkNotNullParameter($this$findSecondaryView, "<this>");
      return ViewFinder3.findViewByIdCached($this$findSecondaryView, R.id.GO, View.class);
   }
}
