/*
 * Provides static accessors that fetch a FrameLayout, an ImageView and a TextView from either an
 * Activity or a Fragment. Each public getter casts its receiver to OooO0OO and delegates to a
 * private helper. That helper calls findViewByIdCached with a fixed resource id and the matching
 * view class, so both host types share one lookup per view.
 */
package app.metadata.studymode;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nItemDialogReciteStudyMode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemDialogReciteStudyMode.kt\nkotlinx/android/synthetic/main/item_dialog_recite_study_mode/ItemDialogReciteStudyModeKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemDialogReciteStudyMode.kt\nkotlinx/android/synthetic/main/item_dialog_recite_study_mode/ItemDialogReciteStudyModeKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemDialogReciteStudyModeKt {
  /**
   * Throws ClassCastException if the activity does not implement OooO0OO, since nothing checks the
   * type before the cast.
   */
  public static final FrameLayout getActivityFrameLayout(@NotNull Activity $this$activityFrameLayout) {
    OooO0OO viewFinder2 = (OooO0OO)$this$activityFrameLayout;
    return findFrameLayout(viewFinder2);
  }
  
  /**
   * A Fragment must also implement OooO0OO, or the cast fails before the lookup.
   */
  public static final FrameLayout getFragmentFrameLayout(@NotNull Fragment $this$fragmentFrameLayout) {
    OooO0OO viewFinder2 = (OooO0OO)$this$fragmentFrameLayout;
    return findFrameLayout(viewFinder2);
  }
  
  /**
   * The class argument fixes the returned type, and the finder is both the call target and its
   * first argument.
   */
  private static final FrameLayout findFrameLayout(OooO0OO $this$findFrameLayout) {
    return $this$findFrameLayout.findViewByIdCached($this$findFrameLayout, R.id.e7, FrameLayout.class);
  }
  
  public static final ImageView getActivityImageView(@NotNull Activity $this$activityImageView) {
    OooO0OO viewFinder2 = (OooO0OO)$this$activityImageView;
    return findImageView(viewFinder2);
  }
  
  public static final ImageView getFragmentImageView(@NotNull Fragment $this$fragmentImageView) {
    OooO0OO viewFinder2 = (OooO0OO)$this$fragmentImageView;
    return findImageView(viewFinder2);
  }
  
  /**
   * Resolves R.id.oc as an ImageView through the shared lookup.
   */
  private static final ImageView findImageView(OooO0OO $this$findImageView) {
    return $this$findImageView.findViewByIdCached($this$findImageView, R.id.oc, ImageView.class);
  }
  
  public static final TextView getActivityTextView(@NotNull Activity $this$activityTextView) {
    OooO0OO viewFinder2 = (OooO0OO)$this$activityTextView;
    return findTextView(viewFinder2);
  }
  
  public static final TextView getFragmentTextView(@NotNull Fragment $this$fragmentTextView) {
    OooO0OO viewFinder2 = (OooO0OO)$this$fragmentTextView;
    return findTextView(viewFinder2);
  }
  
  /**
   * Resolves R.id.ZJ as a TextView, and both the Activity and Fragment getters above end here.
   */
  private static final TextView findTextView(OooO0OO $this$findTextView) {
    return $this$findTextView.findViewByIdCached($this$findTextView, R.id.ZJ, TextView.class);
  }
}
