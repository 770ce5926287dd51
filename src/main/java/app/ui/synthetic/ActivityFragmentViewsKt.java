/*
 * Static getters, callable as Kotlin extensions on an Activity or a Fragment, that reach widgets
 * through the OooO0OO interface. Each public getter checks its receiver for null, casts it to
 * OooO0OO and calls findViewByIdCached with the container, a fixed R.id constant and the expected
 * widget class. Activity and Fragment overloads of the same name pass the same id. Private
 * overloads that take an OooO0OO directly repeat those lookups without the null check or the cast.
 * No state is held in this class.
 */
package app.ui.synthetic;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nWidgetDorvazaItemHonor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvazaItemHonor.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_honor/WidgetDorvazaItemHonorKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 WidgetDorvazaItemHonor.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_honor/WidgetDorvazaItemHonorKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class ActivityFragmentViewsKt {
   /**
    * Precondition: the activity must implement OooO0OO, otherwise the cast below throws
    * ClassCastException before any lookup happens.
    */
   public static final RelativeLayout getTopBar(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // The container is both the call target and the first argument, so the implementation
      // receives itself twice.
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.D6;
      return container.findViewByIdCached(container, viewId, RelativeLayout.class);
   }

   /**
    * Fragment receivers follow the same rule: a fragment that does not implement OooO0OO makes the
    * cast fail with ClassCastException.
    */
   public static final LinearLayout getContentLayout(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.iR;
      return container.findViewByIdCached(container, viewId, LinearLayout.class);
   }

   /**
    * This uses the same R.id.D6 constant as the Activity overload, so both overloads ask for the
    * same widget id from their container.
    */
   public static final RelativeLayout getTopBar(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.D6;
      return container.findViewByIdCached(container, viewId, RelativeLayout.class);
   }

   /**
    * The private OooO0OO overloads skip the null check and the cast because their parameter
    * already has the interface type; each shares its id with its public twins.
    */
   private static final RelativeLayout getTopBar(OooO0OO container) {
      int viewId = R.id.D6;
      return container.findViewByIdCached(container, viewId, RelativeLayout.class);
   }

   /**
    * This passes the same id as both public getContentLayout overloads; the Activity one sits
    * further down in the class.
    */
   private static final LinearLayout getContentLayout(OooO0OO container) {
      int viewId = R.id.iR;
      return container.findViewByIdCached(container, viewId, LinearLayout.class);
   }

   /**
    * Each TextView getter differs from the others only in its id constant, so renaming a getter
    * never changes which widget it asks for.
    */
   public static final TextView getTitleText(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.es;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   public static final TextView getTitleText(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.es;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   private static final TextView getTitleText(OooO0OO container) {
      int viewId = R.id.es;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   /**
    * The footer getters and getContentLayout are the only LinearLayout lookups here; both pass
    * LinearLayout.class, each with its own id.
    */
   public static final LinearLayout getFooterLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.gx;
      return container.findViewByIdCached(container, viewId, LinearLayout.class);
   }

   public static final LinearLayout getFooterLayout(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.gx;
      return container.findViewByIdCached(container, viewId, LinearLayout.class);
   }

   private static final LinearLayout getFooterLayout(OooO0OO container) {
      int viewId = R.id.gx;
      return container.findViewByIdCached(container, viewId, LinearLayout.class);
   }

   /**
    * Each id constant belongs to exactly one getter name in this class, across that name's
    * Activity, Fragment and private overloads.
    */
   public static final TextView getSubtitleText(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.qQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   public static final TextView getSubtitleText(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.qQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   private static final TextView getSubtitleText(OooO0OO container) {
      int viewId = R.id.qQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   /**
    * Example: getCountText(activity), on an activity that implements OooO0OO, returns
    * findViewByIdCached(activity, activity, R.id.DQ, TextView.class) as is, with no further check
    * of the result.
    */
   public static final TextView getCountText(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.DQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   public static final TextView getCountText(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.DQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   private static final TextView getCountText(OooO0OO container) {
      int viewId = R.id.DQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   /**
    * Only the receiver is checked for null; whatever findViewByIdCached returns goes back to the
    * caller unchanged.
    */
   public static final TextView getHintText(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.EQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   public static final TextView getHintText(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.EQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   /**
    * This private word overload sits apart from its public twins, which come last in the class;
    * all three pass R.id.gR.
    */
   private static final TextView getWordText(OooO0OO container) {
      int viewId = R.id.gR;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   private static final TextView getHintText(OooO0OO container) {
      int viewId = R.id.EQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   /**
    * This Activity overload of getContentLayout mirrors the Fragment one near the top and passes
    * the same R.id.iR constant.
    */
   public static final LinearLayout getContentLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.iR;
      return container.findViewByIdCached(container, viewId, LinearLayout.class);
   }

   /**
    * The meaning and example getters follow the same three-overload layout: Activity, then
    * Fragment, then the private OooO0OO form.
    */
   public static final TextView getMeaningText(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.WQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   public static final TextView getMeaningText(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.WQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   private static final TextView getMeaningText(OooO0OO container) {
      int viewId = R.id.WQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   public static final TextView getExampleText(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.XQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   public static final TextView getExampleText(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.XQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   private static final TextView getExampleText(OooO0OO container) {
      int viewId = R.id.XQ;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   /**
    * As with every getter here, the cast makes this fail with ClassCastException for a receiver
    * that does not implement OooO0OO.
    */
   public static final TextView getWordText(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO container = (OooO0OO)activity;
      int viewId = R.id.gR;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }

   public static final TextView getWordText(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO container = (OooO0OO)fragment;
      int viewId = R.id.gR;
      return container.findViewByIdCached(container, viewId, TextView.class);
   }
}
