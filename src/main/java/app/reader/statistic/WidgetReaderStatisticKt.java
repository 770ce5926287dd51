/*
 * Exposes sixteen layout ids as typed view getters, each in three forms: one taking an Activity,
 * one taking a Fragment, and a private one taking an OooO0OO directly. The public forms reject a
 * null receiver through Intrinsics.checkNotNullParameter and then cast it to OooO0OO. Any Activity
 * or Fragment passed in must therefore be an OooO0OO, or the cast throws ClassCastException. Every
 * form ends in findViewByIdCached, which receives the host as both receiver and first argument,
 * the id, and the class literal of the returned view type. Suffix numbers differ across forms, so
 * match getters by id rather than by number.
 */
package app.reader.statistic;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the reader statistic widget layout.
@SourceDebugExtension("SMAP\nWidgetReaderStatistic.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetReaderStatistic.kt\nkotlinx/android/synthetic/main/widget_reader_statistic/WidgetReaderStatisticKt\n*L\n1#1,120:1\n9#1:121\n9#1:122\n16#1:123\n16#1:124\n23#1:125\n23#1:126\n30#1:127\n30#1:128\n37#1:129\n37#1:130\n44#1:131\n44#1:132\n51#1:133\n51#1:134\n58#1:135\n58#1:136\n65#1:137\n65#1:138\n72#1:139\n72#1:140\n79#1:141\n79#1:142\n86#1:143\n86#1:144\n93#1:145\n93#1:146\n100#1:147\n100#1:148\n107#1:149\n107#1:150\n114#1:151\n114#1:152\n*S KotlinDebug\n*F\n+ 1 WidgetReaderStatistic.kt\nkotlinx/android/synthetic/main/widget_reader_statistic/WidgetReaderStatisticKt\n*L\n11#1:121\n13#1:122\n18#1:123\n20#1:124\n25#1:125\n27#1:126\n32#1:127\n34#1:128\n39#1:129\n41#1:130\n46#1:131\n48#1:132\n53#1:133\n55#1:134\n60#1:135\n62#1:136\n67#1:137\n69#1:138\n74#1:139\n76#1:140\n81#1:141\n83#1:142\n88#1:143\n90#1:144\n95#1:145\n97#1:146\n102#1:147\n104#1:148\n109#1:149\n111#1:150\n116#1:151\n118#1:152\n*E\n")
public final class WidgetReaderStatisticKt {
   /**
    * Id ᐧٴ is shared with getFragmentTextView1 and getHostTextView1.
    */
   public static final TextView getActivityTextView1(@NotNull Activity $this$activityTextView1) {
      // Throws when the Activity is null, with the message naming the receiver "<this>", before
      // any cast or lookup runs.
      Intrinsics.checkNotNullParameter($this$activityTextView1, "<this>");
      // Throws ClassCastException unless this Activity is also an OooO0OO; every public getter
      // below has the same requirement.
      OooO0OO host$iv = (OooO0OO)$this$activityTextView1;
      // The host goes in twice, as receiver and as first argument, and TextView.class matches the
      // declared return type, so change both together.
      return host$iv.findViewByIdCached(host$iv, R.id.ᐧٴ, TextView.class);
   }

   /**
    * Fragment form for id iE; its Activity twin is getActivityLinearLayout4, not a LinearLayout1.
    */
   public static final LinearLayout getFragmentLinearLayout1(@NotNull Fragment $this$fragmentLinearLayout1) {
      Intrinsics.checkNotNullParameter($this$fragmentLinearLayout1, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentLinearLayout1;
      return host$iv.findViewByIdCached(host$iv, R.id.iE, LinearLayout.class);
   }

   /**
    * Same id ᐧٴ as getActivityTextView1; throws ClassCastException unless the Fragment is an
    * OooO0OO.
    */
   public static final TextView getFragmentTextView1(@NotNull Fragment $this$fragmentTextView1) {
      Intrinsics.checkNotNullParameter($this$fragmentTextView1, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentTextView1;
      return host$iv.findViewByIdCached(host$iv, R.id.ᐧٴ, TextView.class);
   }

   /**
    * Activity form for ᵔˊ, paired with getFragmentRelativeLayout1 and getHostRelativeLayout1.
    */
   public static final RelativeLayout getActivityRelativeLayout1(@NotNull Activity $this$activityRelativeLayout1) {
      Intrinsics.checkNotNullParameter($this$activityRelativeLayout1, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityRelativeLayout1;
      return host$iv.findViewByIdCached(host$iv, R.id.ᵔˊ, RelativeLayout.class);
   }

   /**
    * Id jE, shared with getFragmentLinearLayout2 and getHostLinearLayout2.
    */
   public static final LinearLayout getActivityLinearLayout2(@NotNull Activity $this$activityLinearLayout2) {
      Intrinsics.checkNotNullParameter($this$activityLinearLayout2, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityLinearLayout2;
      return host$iv.findViewByIdCached(host$iv, R.id.jE, LinearLayout.class);
   }

   /**
    * Fragment twin of getActivityRelativeLayout1; both resolve ᵔˊ as a RelativeLayout.
    */
   public static final RelativeLayout getFragmentRelativeLayout1(@NotNull Fragment $this$fragmentRelativeLayout1) {
      Intrinsics.checkNotNullParameter($this$fragmentRelativeLayout1, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentRelativeLayout1;
      return host$iv.findViewByIdCached(host$iv, R.id.ᵔˊ, RelativeLayout.class);
   }

   /**
    * Resolves jE like getActivityLinearLayout2; a null Fragment throws before any lookup.
    */
   public static final LinearLayout getFragmentLinearLayout2(@NotNull Fragment $this$fragmentLinearLayout2) {
      Intrinsics.checkNotNullParameter($this$fragmentLinearLayout2, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentLinearLayout2;
      return host$iv.findViewByIdCached(host$iv, R.id.jE, LinearLayout.class);
   }

   /**
    * Id EH; the matching Activity getter is getActivityTextView5, so the numbers do not line up.
    */
   public static final TextView getFragmentTextView2(@NotNull Fragment $this$fragmentTextView2) {
      Intrinsics.checkNotNullParameter($this$fragmentTextView2, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentTextView2;
      return host$iv.findViewByIdCached(host$iv, R.id.EH, TextView.class);
   }

   /**
    * Id d is shared with getFragmentFrameLayout1 and is the only id fetched as a FrameLayout.
    */
   public static final FrameLayout getActivityFrameLayout1(@NotNull Activity $this$activityFrameLayout1) {
      Intrinsics.checkNotNullParameter($this$activityFrameLayout1, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityFrameLayout1;
      return host$iv.findViewByIdCached(host$iv, R.id.d, FrameLayout.class);
   }

   /**
    * Id FH, whose Fragment twin is getFragmentTextView3.
    */
   public static final TextView getActivityTextView2(@NotNull Activity $this$activityTextView2) {
      Intrinsics.checkNotNullParameter($this$activityTextView2, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityTextView2;
      return host$iv.findViewByIdCached(host$iv, R.id.FH, TextView.class);
   }

   /**
    * Fragment form for d, returning a FrameLayout just as getActivityFrameLayout1 does.
    */
   public static final FrameLayout getFragmentFrameLayout1(@NotNull Fragment $this$fragmentFrameLayout1) {
      Intrinsics.checkNotNullParameter($this$fragmentFrameLayout1, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentFrameLayout1;
      return host$iv.findViewByIdCached(host$iv, R.id.d, FrameLayout.class);
   }

   /**
    * Resolves FH, the same view as getActivityTextView2 and getHostTextView3.
    */
   public static final TextView getFragmentTextView3(@NotNull Fragment $this$fragmentTextView3) {
      Intrinsics.checkNotNullParameter($this$fragmentTextView3, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentTextView3;
      return host$iv.findViewByIdCached(host$iv, R.id.FH, TextView.class);
   }

   /**
    * Id T3, paired with getFragmentTextView4 and getHostTextView4.
    */
   public static final TextView getActivityTextView3(@NotNull Activity $this$activityTextView3) {
      Intrinsics.checkNotNullParameter($this$activityTextView3, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityTextView3;
      return host$iv.findViewByIdCached(host$iv, R.id.T3, TextView.class);
   }

   /**
    * Fragment form for T3, one number above its Activity twin getActivityTextView3.
    */
   public static final TextView getFragmentTextView4(@NotNull Fragment $this$fragmentTextView4) {
      Intrinsics.checkNotNullParameter($this$fragmentTextView4, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentTextView4;
      return host$iv.findViewByIdCached(host$iv, R.id.T3, TextView.class);
   }

   /**
    * Id GH, shared with getFragmentTextView5 and getHostTextView5.
    */
   public static final TextView getActivityTextView4(@NotNull Activity $this$activityTextView4) {
      Intrinsics.checkNotNullParameter($this$activityTextView4, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityTextView4;
      return host$iv.findViewByIdCached(host$iv, R.id.GH, TextView.class);
   }

   /**
    * Second RelativeLayout, id V3, matched by getFragmentRelativeLayout2 and
    * getHostRelativeLayout2.
    */
   public static final RelativeLayout getActivityRelativeLayout2(@NotNull Activity $this$activityRelativeLayout2) {
      Intrinsics.checkNotNullParameter($this$activityRelativeLayout2, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityRelativeLayout2;
      return host$iv.findViewByIdCached(host$iv, R.id.V3, RelativeLayout.class);
   }

   /**
    * Resolves GH like getActivityTextView4.
    */
   public static final TextView getFragmentTextView5(@NotNull Fragment $this$fragmentTextView5) {
      Intrinsics.checkNotNullParameter($this$fragmentTextView5, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentTextView5;
      return host$iv.findViewByIdCached(host$iv, R.id.GH, TextView.class);
   }

   /**
    * Fragment form for V3; like the Activity form, it casts to OooO0OO before the lookup.
    */
   public static final RelativeLayout getFragmentRelativeLayout2(@NotNull Fragment $this$fragmentRelativeLayout2) {
      Intrinsics.checkNotNullParameter($this$fragmentRelativeLayout2, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentRelativeLayout2;
      return host$iv.findViewByIdCached(host$iv, R.id.V3, RelativeLayout.class);
   }

   /**
    * Id EH, the same view as getFragmentTextView2 and getHostTextView2.
    */
   public static final TextView getActivityTextView5(@NotNull Activity $this$activityTextView5) {
      Intrinsics.checkNotNullParameter($this$activityTextView5, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityTextView5;
      return host$iv.findViewByIdCached(host$iv, R.id.EH, TextView.class);
   }

   /**
    * Id WH, matched by getActivityTextView6 and getHostTextView6.
    */
   public static final TextView getFragmentTextView6(@NotNull Fragment $this$fragmentTextView6) {
      Intrinsics.checkNotNullParameter($this$fragmentTextView6, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentTextView6;
      return host$iv.findViewByIdCached(host$iv, R.id.WH, TextView.class);
   }

   /**
    * Id ua; its Fragment twin is getFragmentLinearLayout3 and its host form is
    * getHostLinearLayout4.
    */
   public static final LinearLayout getActivityLinearLayout3(@NotNull Activity $this$activityLinearLayout3) {
      Intrinsics.checkNotNullParameter($this$activityLinearLayout3, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityLinearLayout3;
      return host$iv.findViewByIdCached(host$iv, R.id.ua, LinearLayout.class);
   }

   /**
    * Id iE, the Activity side of getFragmentLinearLayout1 and getHostLinearLayout1.
    */
   public static final LinearLayout getActivityLinearLayout4(@NotNull Activity $this$activityLinearLayout4) {
      Intrinsics.checkNotNullParameter($this$activityLinearLayout4, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityLinearLayout4;
      return host$iv.findViewByIdCached(host$iv, R.id.iE, LinearLayout.class);
   }

   /**
    * Resolves ua as getActivityLinearLayout3 does.
    */
   public static final LinearLayout getFragmentLinearLayout3(@NotNull Fragment $this$fragmentLinearLayout3) {
      Intrinsics.checkNotNullParameter($this$fragmentLinearLayout3, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentLinearLayout3;
      return host$iv.findViewByIdCached(host$iv, R.id.ua, LinearLayout.class);
   }

   /**
    * Id vg, paired with getFragmentLinearLayout4 and getHostLinearLayout5.
    */
   public static final LinearLayout getActivityLinearLayout5(@NotNull Activity $this$activityLinearLayout5) {
      Intrinsics.checkNotNullParameter($this$activityLinearLayout5, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityLinearLayout5;
      return host$iv.findViewByIdCached(host$iv, R.id.vg, LinearLayout.class);
   }

   /**
    * Activity form for WH, twin of getFragmentTextView6.
    */
   public static final TextView getActivityTextView6(@NotNull Activity $this$activityTextView6) {
      Intrinsics.checkNotNullParameter($this$activityTextView6, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityTextView6;
      return host$iv.findViewByIdCached(host$iv, R.id.WH, TextView.class);
   }

   /**
    * Fragment form for vg, one number below its Activity twin getActivityLinearLayout5.
    */
   public static final LinearLayout getFragmentLinearLayout4(@NotNull Fragment $this$fragmentLinearLayout4) {
      Intrinsics.checkNotNullParameter($this$fragmentLinearLayout4, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentLinearLayout4;
      return host$iv.findViewByIdCached(host$iv, R.id.vg, LinearLayout.class);
   }

   /**
    * Id Jq, matched by getFragmentLinearLayout6 and getHostLinearLayout3.
    */
   public static final LinearLayout getActivityLinearLayout6(@NotNull Activity $this$activityLinearLayout6) {
      Intrinsics.checkNotNullParameter($this$activityLinearLayout6, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityLinearLayout6;
      return host$iv.findViewByIdCached(host$iv, R.id.Jq, LinearLayout.class);
   }

   /**
    * Id MK; getFragmentTextView7 and getHostTextView7 resolve the same view.
    */
   public static final TextView getActivityTextView7(@NotNull Activity $this$activityTextView7) {
      Intrinsics.checkNotNullParameter($this$activityTextView7, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityTextView7;
      return host$iv.findViewByIdCached(host$iv, R.id.MK, TextView.class);
   }

   /**
    * Id wg, whose Fragment twin is getFragmentLinearLayout5 and whose host form is
    * getHostLinearLayout6.
    */
   public static final LinearLayout getActivityLinearLayout7(@NotNull Activity $this$activityLinearLayout7) {
      Intrinsics.checkNotNullParameter($this$activityLinearLayout7, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$activityLinearLayout7;
      return host$iv.findViewByIdCached(host$iv, R.id.wg, LinearLayout.class);
   }

   /**
    * Fragment form for MK; here the number matches getActivityTextView7.
    */
   public static final TextView getFragmentTextView7(@NotNull Fragment $this$fragmentTextView7) {
      Intrinsics.checkNotNullParameter($this$fragmentTextView7, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentTextView7;
      return host$iv.findViewByIdCached(host$iv, R.id.MK, TextView.class);
   }

   /**
    * Resolves wg like getActivityLinearLayout7.
    */
   public static final LinearLayout getFragmentLinearLayout5(@NotNull Fragment $this$fragmentLinearLayout5) {
      Intrinsics.checkNotNullParameter($this$fragmentLinearLayout5, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentLinearLayout5;
      return host$iv.findViewByIdCached(host$iv, R.id.wg, LinearLayout.class);
   }

   /**
    * Resolves Jq like getActivityLinearLayout6.
    */
   public static final LinearLayout getFragmentLinearLayout6(@NotNull Fragment $this$fragmentLinearLayout6) {
      Intrinsics.checkNotNullParameter($this$fragmentLinearLayout6, "<this>");
      OooO0OO host$iv = (OooO0OO)$this$fragmentLinearLayout6;
      return host$iv.findViewByIdCached(host$iv, R.id.Jq, LinearLayout.class);
   }

   /**
    * Host forms skip the null check and cast, so callers must already hold an OooO0OO; a null host
    * throws NullPointerException at the call. This one resolves ᵔˊ.
    */
   private static final RelativeLayout getHostRelativeLayout1(OooO0OO $this$hostRelativeLayout1) {
      return $this$hostRelativeLayout1.findViewByIdCached($this$hostRelativeLayout1, R.id.ᵔˊ, RelativeLayout.class);
   }

   /**
    * Host form for iE, matching getFragmentLinearLayout1 and getActivityLinearLayout4.
    */
   private static final LinearLayout getHostLinearLayout1(OooO0OO $this$hostLinearLayout1) {
      return $this$hostLinearLayout1.findViewByIdCached($this$hostLinearLayout1, R.id.iE, LinearLayout.class);
   }

   /**
    * Host form for ᐧٴ, the TextView also reached by getActivityTextView1.
    */
   private static final TextView getHostTextView1(OooO0OO $this$hostTextView1) {
      return $this$hostTextView1.findViewByIdCached($this$hostTextView1, R.id.ᐧٴ, TextView.class);
   }

   /**
    * Host form for jE.
    */
   private static final LinearLayout getHostLinearLayout2(OooO0OO $this$hostLinearLayout2) {
      return $this$hostLinearLayout2.findViewByIdCached($this$hostLinearLayout2, R.id.jE, LinearLayout.class);
   }

   /**
    * Host form for EH, reached publicly through getActivityTextView5 and getFragmentTextView2.
    */
   private static final TextView getHostTextView2(OooO0OO $this$hostTextView2) {
      return $this$hostTextView2.findViewByIdCached($this$hostTextView2, R.id.EH, TextView.class);
   }

   /**
    * Host form for V3.
    */
   private static final RelativeLayout getHostRelativeLayout2(OooO0OO $this$hostRelativeLayout2) {
      return $this$hostRelativeLayout2.findViewByIdCached($this$hostRelativeLayout2, R.id.V3, RelativeLayout.class);
   }

   /**
    * Host form for d, the only FrameLayout id.
    */
   private static final FrameLayout getHostFrameLayout1(OooO0OO $this$hostFrameLayout1) {
      return $this$hostFrameLayout1.findViewByIdCached($this$hostFrameLayout1, R.id.d, FrameLayout.class);
   }

   /**
    * Host form for FH.
    */
   private static final TextView getHostTextView3(OooO0OO $this$hostTextView3) {
      return $this$hostTextView3.findViewByIdCached($this$hostTextView3, R.id.FH, TextView.class);
   }

   /**
    * Host form for T3.
    */
   private static final TextView getHostTextView4(OooO0OO $this$hostTextView4) {
      return $this$hostTextView4.findViewByIdCached($this$hostTextView4, R.id.T3, TextView.class);
   }

   /**
    * Host form for GH.
    */
   private static final TextView getHostTextView5(OooO0OO $this$hostTextView5) {
      return $this$hostTextView5.findViewByIdCached($this$hostTextView5, R.id.GH, TextView.class);
   }

   /**
    * Host form for Jq, numbered 3 here but 6 in both public forms.
    */
   private static final LinearLayout getHostLinearLayout3(OooO0OO $this$hostLinearLayout3) {
      return $this$hostLinearLayout3.findViewByIdCached($this$hostLinearLayout3, R.id.Jq, LinearLayout.class);
   }

   /**
    * Host form for ua, matching getActivityLinearLayout3 and getFragmentLinearLayout3.
    */
   private static final LinearLayout getHostLinearLayout4(OooO0OO $this$hostLinearLayout4) {
      return $this$hostLinearLayout4.findViewByIdCached($this$hostLinearLayout4, R.id.ua, LinearLayout.class);
   }

   /**
    * Host form for WH.
    */
   private static final TextView getHostTextView6(OooO0OO $this$hostTextView6) {
      return $this$hostTextView6.findViewByIdCached($this$hostTextView6, R.id.WH, TextView.class);
   }

   /**
    * Host form for vg.
    */
   private static final LinearLayout getHostLinearLayout5(OooO0OO $this$hostLinearLayout5) {
      return $this$hostLinearLayout5.findViewByIdCached($this$hostLinearLayout5, R.id.vg, LinearLayout.class);
   }

   /**
    * Host form for MK.
    */
   private static final TextView getHostTextView7(OooO0OO $this$hostTextView7) {
      return $this$hostTextView7.findViewByIdCached($this$hostTextView7, R.id.MK, TextView.class);
   }

   /**
    * Host form for wg, numbered 6 here but 7 in the Activity form and 5 in the Fragment form.
    */
   private static final LinearLayout getHostLinearLayout6(OooO0OO $this$hostLinearLayout6) {
      return $this$hostLinearLayout6.findViewByIdCached($this$hostLinearLayout6, R.id.wg, LinearLayout.class);
   }
}
