/*
 * Static accessors that return named child views for a given View, each pairing one fixed R.id
 * with its expected class and delegating to the static ViewFinder3.find. Unlike the host-based
 * phonetic accessors, the receiver can be any View, and it is handed straight to find as the first
 * argument, with no cast and no interface to implement. Each accessor null-checks its receiver
 * first and returns find's result unchanged; this class holds no state.
 */
package app.views2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class SynthViewsKt {
   /**
    * Template for every accessor here: reject a null receiver, then pass the receiver, one id and
    * one class to ViewFinder3.find.
    */
   public static final LinearLayout findLinearLayout1(@NonNull View $this$findLinearLayout1F54) {
      // A null receiver fails here with an exception naming "<this>", before ViewFinder3.find is
      // reached.
      Intrinsics.checkNotNullParameter($this$findLinearLayout1F54, "<this>");
      // The class argument sets the return type, so linear_layout_1 is returned as a LinearLayout.
      return ViewFinder3.find($this$findLinearLayout1F54, R.id.linear_layout_1, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayout2(@NonNull View $this$findLinearLayout2F54) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout2F54, "<this>");
      return ViewFinder3.find($this$findLinearLayout2F54, R.id.linear_layout_2, LinearLayout.class);
   }

   /**
    * Lookup for check_box, returned as CheckBox.
    */
   public static final CheckBox findCheckBox(@NonNull View $this$findCheckBox) {
      Intrinsics.checkNotNullParameter($this$findCheckBox, "<this>");
      return ViewFinder3.find($this$findCheckBox, R.id.check_box, CheckBox.class);
   }

   /**
    * Uses ConstraintLayout from the AndroidX constraint layout library, not a platform widget
    * class.
    */
   public static final ConstraintLayout findConstraintLayout(@NonNull View $this$findConstraintLayout) {
      Intrinsics.checkNotNullParameter($this$findConstraintLayout, "<this>");
      return ViewFinder3.find($this$findConstraintLayout, R.id.constraint_layout, ConstraintLayout.class);
   }

   public static final TextView findTextView1(@NonNull View $this$findTextView1) {
      Intrinsics.checkNotNullParameter($this$findTextView1, "<this>");
      return ViewFinder3.find($this$findTextView1, R.id.text_view_1, TextView.class);
   }

   public static final LinearLayout findLinearLayout3(@NonNull View $this$findLinearLayout3) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout3, "<this>");
      return ViewFinder3.find($this$findLinearLayout3, R.id.linear_layout_3, LinearLayout.class);
   }

   public static final TextView findTextView2(@NonNull View $this$findTextView2) {
      Intrinsics.checkNotNullParameter($this$findTextView2, "<this>");
      return ViewFinder3.find($this$findTextView2, R.id.text_view_2, TextView.class);
   }

   public static final TextView findTextView3(@NonNull View $this$findTextView3) {
      Intrinsics.checkNotNullParameter($this$findTextView3, "<this>");
      return ViewFinder3.find($this$findTextView3, R.id.text_view_3, TextView.class);
   }

   public static final TextView findTextView4(@NonNull View $this$findTextView4) {
      Intrinsics.checkNotNullParameter($this$findTextView4, "<this>");
      return ViewFinder3.find($this$findTextView4, R.id.text_view_4, TextView.class);
   }

   /**
    * Lookup for image_view; unlike the phonetic accessors, this id carries no number.
    */
   public static final ImageView findImageView(@NonNull View $this$findImageView) {
      Intrinsics.checkNotNullParameter($this$findImageView, "<this>");
      return ViewFinder3.find($this$findImageView, R.id.image_view, ImageView.class);
   }

   public static final TextView findTextView5(@NonNull View $this$findTextView5) {
      Intrinsics.checkNotNullParameter($this$findTextView5, "<this>");
      return ViewFinder3.find($this$findTextView5, R.id.text_view_5, TextView.class);
   }

   /**
    * Lookup for progress_bar, returned as ProgressBar.
    */
   public static final ProgressBar findProgressBar(@NonNull View $this$findProgressBar) {
      Intrinsics.checkNotNullParameter($this$findProgressBar, "<this>");
      return ViewFinder3.find($this$findProgressBar, R.id.progress_bar, ProgressBar.class);
   }

   public static final LinearLayout findLinearLayout4(@NonNull View $this$findLinearLayout4) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout4, "<this>");
      return ViewFinder3.find($this$findLinearLayout4, R.id.linear_layout_4, LinearLayout.class);
   }

   /**
    * Lookup for relative_layout, the only RelativeLayout id this class reads.
    */
   public static final RelativeLayout findRelativeLayout(@NonNull View $this$findRelativeLayout) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayout, "<this>");
      return ViewFinder3.find($this$findRelativeLayout, R.id.relative_layout, RelativeLayout.class);
   }

   public static final LinearLayout findLinearLayout5(@NonNull View $this$findLinearLayout5) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout5, "<this>");
      return ViewFinder3.find($this$findLinearLayout5, R.id.linear_layout_5, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayout6(@NonNull View $this$findLinearLayout6) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout6, "<this>");
      return ViewFinder3.find($this$findLinearLayout6, R.id.linear_layout_6, LinearLayout.class);
   }

   /**
    * Lookup for text_view_6, the highest-numbered text view id this class reads.
    */
   public static final TextView findTextView6(@NonNull View $this$findTextView6) {
      Intrinsics.checkNotNullParameter($this$findTextView6, "<this>");
      return ViewFinder3.find($this$findTextView6, R.id.text_view_6, TextView.class);
   }
}
