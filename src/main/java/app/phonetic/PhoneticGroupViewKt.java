/*
 * Static accessors that fetch the child views of a phonetic group layout, each by a fixed R.id,
 * from an Activity or a Fragment host. Each public accessor null-checks its receiver, casts it to
 * ViewFinder2 and returns whatever findViewByIdCached gives for one id and one expected class. No
 * state is stored in this class, so any lookup state belongs to the host behind ViewFinder2, and
 * that host must implement the interface. Several ids can be reached through more than one
 * accessor, such as phonetic_text_view_1 through both an Activity and a Fragment variant.
 */
package app.phonetic;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.google.android.flexbox.FlexboxLayout;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Maps these methods to source lines for debuggers and stack traces; none of the lookups below
 * read it.
 */
@SourceDebugExtension("SMAP\nPhoneticGroupView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneticGroupView.kt\nkotlinx/android/synthetic/main/phonetic_group_view/PhoneticGroupViewKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 PhoneticGroupView.kt\nkotlinx/android/synthetic/main/phonetic_group_view/PhoneticGroupViewKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class PhoneticGroupViewKt {
   /**
    * Activity variant for phonetic_text_view_1, and the template that every public accessor in
    * this class follows: check, cast, one delegated lookup.
    */
   public static final TextView getFindTextView1FromActivity(@NonNull Activity $this$findTextView1FromActivity) {
      // Rejects a null receiver before the cast, so a null host fails here with an exception
      // naming "<this>" rather than failing later inside the lookup.
      Intrinsics.checkNotNullParameter($this$findTextView1FromActivity, "<this>");
      // A plain cast, not a type check: an Activity that does not implement ViewFinder2 throws
      // ClassCastException here, before any view is looked up.
      ViewFinder2 host = (ViewFinder2) $this$findTextView1FromActivity;
      // The host is passed twice, once as the object queried and once as the first argument; the
      // class argument fixes the type the view is returned as.
      return host.findViewByIdCached(host, R.id.phonetic_text_view_1, TextView.class);
   }

   /**
    * Takes a Fragment, and the Fragment itself, not its Activity, must implement ViewFinder2 for
    * the cast below to succeed.
    */
   public static final LinearLayout getFindLinearLayout1AsFragment(@NonNull Fragment $this$findLinearLayout1AsFragment) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout1AsFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findLinearLayout1AsFragment;
      return host.findViewByIdCached(host, R.id.phonetic_linear_layout_1, LinearLayout.class);
   }

   /**
    * Fragment counterpart of getFindTextView1FromActivity, with the same id and class, so both
    * resolve phonetic_text_view_1 against whichever host they are given.
    */
   public static final TextView getFindTextView1FromFragment(@NonNull Fragment $this$findTextView1FromFragment) {
      Intrinsics.checkNotNullParameter($this$findTextView1FromFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findTextView1FromFragment;
      return host.findViewByIdCached(host, R.id.phonetic_text_view_1, TextView.class);
   }

   private static final TextView findTextView1FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_text_view_1, TextView.class);
   }

   private static final LinearLayout findLinearLayout1FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_linear_layout_1, LinearLayout.class);
   }

   /**
    * The ids of the numbered text views differ only in their suffix, so swapping the R.id constant
    * still compiles and quietly returns a different TextView.
    */
   public static final TextView getFindTextView2FromActivity(@NonNull Activity $this$findTextView2FromActivity) {
      Intrinsics.checkNotNullParameter($this$findTextView2FromActivity, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findTextView2FromActivity;
      return host.findViewByIdCached(host, R.id.phonetic_text_view_2, TextView.class);
   }

   public static final TextView getFindTextView2FromFragment(@NonNull Fragment $this$findTextView2FromFragment) {
      Intrinsics.checkNotNullParameter($this$findTextView2FromFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findTextView2FromFragment;
      return host.findViewByIdCached(host, R.id.phonetic_text_view_2, TextView.class);
   }

   private static final TextView findTextView2FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_text_view_2, TextView.class);
   }

   /**
    * Activity variant for phonetic_linear_layout_2; its Fragment twin follows and uses the same id
    * and class.
    */
   public static final LinearLayout getFindLinearLayout2FromActivity(@NonNull Activity $this$findLinearLayout2FromActivity) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout2FromActivity, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findLinearLayout2FromActivity;
      return host.findViewByIdCached(host, R.id.phonetic_linear_layout_2, LinearLayout.class);
   }

   public static final LinearLayout getFindLinearLayout2FromFragment(@NonNull Fragment $this$findLinearLayout2FromFragment) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout2FromFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findLinearLayout2FromFragment;
      return host.findViewByIdCached(host, R.id.phonetic_linear_layout_2, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayout2FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_linear_layout_2, LinearLayout.class);
   }

   /**
    * Activity variant for phonetic_linear_layout_3, the last numbered LinearLayout id this class
    * reads.
    */
   public static final LinearLayout getFindLinearLayout3FromActivity(@NonNull Activity $this$findLinearLayout3FromActivity) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout3FromActivity, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findLinearLayout3FromActivity;
      return host.findViewByIdCached(host, R.id.phonetic_linear_layout_3, LinearLayout.class);
   }

   public static final LinearLayout getFindLinearLayout3FromFragment(@NonNull Fragment $this$findLinearLayout3FromFragment) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout3FromFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findLinearLayout3FromFragment;
      return host.findViewByIdCached(host, R.id.phonetic_linear_layout_3, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayout3FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_linear_layout_3, LinearLayout.class);
   }

   /**
    * Activity variant for phonetic_image_view_1; the three image views are exposed only as
    * ImageView, so callers needing a subtype must cast themselves.
    */
   public static final ImageView getFindImageView1FromActivity(@NonNull Activity $this$findImageView1FromActivity) {
      Intrinsics.checkNotNullParameter($this$findImageView1FromActivity, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findImageView1FromActivity;
      return host.findViewByIdCached(host, R.id.phonetic_image_view_1, ImageView.class);
   }

   public static final ImageView getFindImageView1FromFragment(@NonNull Fragment $this$findImageView1FromFragment) {
      Intrinsics.checkNotNullParameter($this$findImageView1FromFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findImageView1FromFragment;
      return host.findViewByIdCached(host, R.id.phonetic_image_view_1, ImageView.class);
   }

   private static final ImageView findImageView1FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_image_view_1, ImageView.class);
   }

   /**
    * Activity variant for phonetic_image_view_2; the Fragment variant below resolves the same id.
    */
   public static final ImageView getFindImageView2FromActivity(@NonNull Activity $this$findImageView2FromActivity) {
      Intrinsics.checkNotNullParameter($this$findImageView2FromActivity, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findImageView2FromActivity;
      return host.findViewByIdCached(host, R.id.phonetic_image_view_2, ImageView.class);
   }

   public static final ImageView getFindImageView2FromFragment(@NonNull Fragment $this$findImageView2FromFragment) {
      Intrinsics.checkNotNullParameter($this$findImageView2FromFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findImageView2FromFragment;
      return host.findViewByIdCached(host, R.id.phonetic_image_view_2, ImageView.class);
   }

   /**
    * Takes an Activity and reads phonetic_linear_layout_1, the same id that
    * getFindLinearLayout1AsFragment reads from a Fragment host.
    */
   public static final LinearLayout getFindLinearLayout1(@NonNull Activity $this$findLinearLayout1) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout1, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findLinearLayout1;
      return host.findViewByIdCached(host, R.id.phonetic_linear_layout_1, LinearLayout.class);
   }

   private static final FlexboxLayout findFlexboxLayoutFromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_flexbox_layout, FlexboxLayout.class);
   }

   private static final ImageView findImageView2FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_image_view_2, ImageView.class);
   }

   /**
    * Activity variant for phonetic_image_view_3.
    */
   public static final ImageView getFindImageView3FromActivity(@NonNull Activity $this$findImageView3FromActivity) {
      Intrinsics.checkNotNullParameter($this$findImageView3FromActivity, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findImageView3FromActivity;
      return host.findViewByIdCached(host, R.id.phonetic_image_view_3, ImageView.class);
   }

   public static final ImageView getFindImageView3FromFragment(@NonNull Fragment $this$findImageView3FromFragment) {
      Intrinsics.checkNotNullParameter($this$findImageView3FromFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findImageView3FromFragment;
      return host.findViewByIdCached(host, R.id.phonetic_image_view_3, ImageView.class);
   }

   private static final ImageView findImageView3FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_image_view_3, ImageView.class);
   }

   /**
    * Activity variant for phonetic_text_view_3, the third of the numbered text views.
    */
   public static final TextView getFindTextView3FromActivity(@NonNull Activity $this$findTextView3FromActivity) {
      Intrinsics.checkNotNullParameter($this$findTextView3FromActivity, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findTextView3FromActivity;
      return host.findViewByIdCached(host, R.id.phonetic_text_view_3, TextView.class);
   }

   public static final TextView getFindTextView3FromFragment(@NonNull Fragment $this$findTextView3FromFragment) {
      Intrinsics.checkNotNullParameter($this$findTextView3FromFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findTextView3FromFragment;
      return host.findViewByIdCached(host, R.id.phonetic_text_view_3, TextView.class);
   }

   private static final TextView findTextView3FromHost(ViewFinder2 $this$p) {
      return $this$p.findViewByIdCached($this$p, R.id.phonetic_text_view_3, TextView.class);
   }

   /**
    * Fragment variant for phonetic_flexbox_layout, the one id here whose result type is
    * FlexboxLayout from the flexbox library.
    */
   public static final FlexboxLayout getFindFlexboxLayoutAsFragment(@NonNull Fragment $this$findFlexboxLayoutAsFragment) {
      Intrinsics.checkNotNullParameter($this$findFlexboxLayoutAsFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findFlexboxLayoutAsFragment;
      return host.findViewByIdCached(host, R.id.phonetic_flexbox_layout, FlexboxLayout.class);
   }

   /**
    * Takes an Activity despite the AsFragment in its name, and looks up the same
    * phonetic_flexbox_layout id as the Fragment accessor above, so a caller holding an Activity
    * uses this one.
    */
   public static final FlexboxLayout getFindFlexboxLayout1AsFragment(@NonNull Activity $this$findFlexboxLayout1AsFragment) {
      Intrinsics.checkNotNullParameter($this$findFlexboxLayout1AsFragment, "<this>");
      ViewFinder2 host = (ViewFinder2) $this$findFlexboxLayout1AsFragment;
      return host.findViewByIdCached(host, R.id.phonetic_flexbox_layout, FlexboxLayout.class);
   }
}
