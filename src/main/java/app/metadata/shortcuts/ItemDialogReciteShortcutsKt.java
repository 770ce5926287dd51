/*
 * Provides static accessors that fetch three views, a RelativeLayout and two TextViews, from
 * either an Activity or a Fragment. Each public getter casts its receiver to OooO0OO and hands it
 * to a private helper. That helper calls findViewByIdCached with one fixed resource id and the
 * expected view class, so the Activity and Fragment paths share one lookup for each view.
 */
package app.metadata.shortcuts;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nItemDialogReciteShortcuts.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemDialogReciteShortcuts.kt\nkotlinx/android/synthetic/main/item_dialog_recite_shortcuts/ItemDialogReciteShortcutsKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemDialogReciteShortcuts.kt\nkotlinx/android/synthetic/main/item_dialog_recite_shortcuts/ItemDialogReciteShortcutsKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemDialogReciteShortcutsKt {
  /**
   * The receiver must implement OooO0OO, because the cast throws ClassCastException before any
   * lookup happens.
   */
  public static final RelativeLayout getActivityRelativeLayout(@NotNull Activity $this$activityRelativeLayout) {
    OooO0OO viewFinder2 = (OooO0OO)$this$activityRelativeLayout;
    return findRelativeLayout(viewFinder2);
  }
  
  /**
   * This has the same contract as the Activity variant: a Fragment that does not implement OooO0OO
   * fails at the cast.
   */
  public static final RelativeLayout getFragmentRelativeLayout(@NotNull Fragment $this$fragmentRelativeLayout) {
    OooO0OO viewFinder2 = (OooO0OO)$this$fragmentRelativeLayout;
    return findRelativeLayout(viewFinder2);
  }
  
  /**
   * The finder is passed both as the call target and as its first argument, and R.id.e7 with
   * RelativeLayout.class selects the view and its returned type.
   */
  private static final RelativeLayout findRelativeLayout(OooO0OO $this$findRelativeLayout) {
    return $this$findRelativeLayout.findViewByIdCached($this$findRelativeLayout, R.id.e7, RelativeLayout.class);
  }
  
  public static final TextView getActivityLabelView(@NotNull Activity $this$activityLabelView) {
    OooO0OO viewFinder2 = (OooO0OO)$this$activityLabelView;
    return findLabelView(viewFinder2);
  }
  
  public static final TextView getFragmentLabelView(@NotNull Fragment $this$fragmentLabelView) {
    OooO0OO viewFinder2 = (OooO0OO)$this$fragmentLabelView;
    return findLabelView(viewFinder2);
  }
  
  /**
   * Resolves R.id.rH as a TextView through the same shared lookup.
   */
  private static final TextView findLabelView(OooO0OO $this$findLabelView) {
    return $this$findLabelView.findViewByIdCached($this$findLabelView, R.id.rH, TextView.class);
  }
  
  public static final TextView getActivityHintView(@NotNull Activity $this$activityHintView) {
    OooO0OO viewFinder2 = (OooO0OO)$this$activityHintView;
    return findHintView(viewFinder2);
  }
  
  public static final TextView getFragmentHintView(@NotNull Fragment $this$fragmentHintView) {
    OooO0OO viewFinder2 = (OooO0OO)$this$fragmentHintView;
    return findHintView(viewFinder2);
  }
  
  /**
   * Resolves R.id.JI as a TextView, and both hint getters above end here.
   */
  private static final TextView findHintView(OooO0OO $this$findHintView) {
    return $this$findHintView.findViewByIdCached($this$findHintView, R.id.JI, TextView.class);
  }
}
