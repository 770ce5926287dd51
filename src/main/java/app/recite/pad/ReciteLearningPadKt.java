/*
 * Gives Activity and Fragment hosts typed access to the views of the recite learning pad layout.
 * Each public getter rejects a null receiver through checkNotNullParameter, casts the receiver to
 * OooO0OO and returns what that owner's findViewByIdCached yields for one layout id and one view
 * class. Every Activity getter has a Fragment twin with the same id, so either host reaches the
 * same view, and private overloads accept an OooO0OO directly and skip both the check and the
 * cast. The class itself keeps no state.
 */
package app.recite.pad;

import android.app.Activity;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.widget.MultiCardsLayout;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * View accessors for the recite learning pad layout, resolved through the cached view lookup of the host.
 */
@SourceDebugExtension("SMAP\nActivityReciteLearningPad.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteLearningPad.kt\nkotlinx/android/synthetic/main/activity_recite_learning_pad/ActivityReciteLearningPadKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 ActivityReciteLearningPad.kt\nkotlinx/android/synthetic/main/activity_recite_learning_pad/ActivityReciteLearningPadKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n")
public final class ReciteLearningPadKt {
   /**
    * The host must be an OooO0OO: a null activity fails in checkNotNullParameter under the name
    * "<this>", and an Activity that is not an OooO0OO fails the cast with ClassCastException
    * before any lookup starts.
    */
   public static final FrameLayout getFrameLayoutFirst(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // Casting here rather than taking OooO0OO as the parameter type lets the getter be called on
      // any Activity, so a wrong host is only caught at run time on this line.
      OooO0OO owner = (OooO0OO)activity;
      // The owner is both the object called and the first argument; the id and FrameLayout.class
      // are the only inputs that differ from one getter to the next.
      return owner.findViewByIdCached(owner, R.id.recite_pad_frame_first, FrameLayout.class);
   }

   /**
    * Fragment twin of the Activity getImageView further down; both read recite_pad_image as an
    * ImageView, and a fragment whose class is not an OooO0OO throws at the cast.
    */
   public static final ImageView getImageView(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_image, ImageView.class);
   }

   /**
    * Same lookup as the Activity overload above, keyed on recite_pad_frame_first; only the
    * receiver type, and so the source of the cast, differs.
    */
   public static final FrameLayout getFrameLayoutFirst(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_frame_first, FrameLayout.class);
   }

   /**
    * Reads recite_pad_frame_second; changing the id here without changing the Fragment overload
    * would make the two hosts resolve different views.
    */
   public static final FrameLayout getFrameLayoutSecond(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_frame_second, FrameLayout.class);
   }

   /**
    * Private overloads like this one take the owner already typed, so there is no cast and no null
    * check; a null argument fails with NullPointerException on the findViewByIdCached call itself.
    */
   private static final FrameLayout getFrameLayoutFirst(OooO0OO $this$getFrameLayoutFirst) {
      return $this$getFrameLayoutFirst.findViewByIdCached($this$getFrameLayoutFirst, R.id.recite_pad_frame_first, FrameLayout.class);
   }

   private static final ImageView getImageView(OooO0OO $this$getImageView) {
      return $this$getImageView.findViewByIdCached($this$getImageView, R.id.recite_pad_image, ImageView.class);
   }

   /**
    * Returns recite_pad_linear_layout typed as LinearLayout; if the layout declares another view
    * type under that id, the outcome is up to findViewByIdCached.
    */
   public static final LinearLayout getLinearLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_linear_layout, LinearLayout.class);
   }

   private static final FrameLayout getFrameLayoutSecond(OooO0OO $this$getFrameLayoutSecond) {
      return $this$getFrameLayoutSecond.findViewByIdCached($this$getFrameLayoutSecond, R.id.recite_pad_frame_second, FrameLayout.class);
   }

   /**
    * Fragment form of getLinearLayout, with the same id and class.
    */
   public static final LinearLayout getLinearLayout(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_linear_layout, LinearLayout.class);
   }

   public static final FrameLayout getFrameLayoutSecond(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_frame_second, FrameLayout.class);
   }

   private static final LinearLayout getLinearLayout(OooO0OO $this$getLinearLayout) {
      return $this$getLinearLayout.findViewByIdCached($this$getLinearLayout, R.id.recite_pad_linear_layout, LinearLayout.class);
   }

   /**
    * RelativeLayout under recite_pad_relative_layout; its Activity twin appears later in the
    * class, and the order of overloads has no effect.
    */
   public static final RelativeLayout getRelativeLayout(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_relative_layout, RelativeLayout.class);
   }

   /**
    * First of two Button getters, keyed on recite_pad_button_first rather than
    * recite_pad_button_second.
    */
   public static final Button getButtonFirst(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_button_first, Button.class);
   }

   /**
    * Yields the ViewStub placeholder itself, not its inflated content; on Android an inflated stub
    * is detached from its parent, and calling inflate on it again throws IllegalStateException.
    */
   public static final ViewStub getViewStub(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_view_stub, ViewStub.class);
   }

   public static final Button getButtonFirst(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_button_first, Button.class);
   }

   private static final RelativeLayout getRelativeLayout(OooO0OO $this$getRelativeLayout) {
      return $this$getRelativeLayout.findViewByIdCached($this$getRelativeLayout, R.id.recite_pad_relative_layout, RelativeLayout.class);
   }

   private static final Button getButtonFirst(OooO0OO $this$getButtonFirst) {
      return $this$getButtonFirst.findViewByIdCached($this$getButtonFirst, R.id.recite_pad_button_first, Button.class);
   }

   /**
    * Private stub lookup with the same id, for a caller that already holds an OooO0OO.
    */
   private static final ViewStub getViewStub(OooO0OO $this$getViewStub) {
      return $this$getViewStub.findViewByIdCached($this$getViewStub, R.id.recite_pad_view_stub, ViewStub.class);
   }

   /**
    * Looks up recite_pad_button_second for an Activity host; paired with the Fragment overload and
    * the private one that follow.
    */
   public static final Button getButtonSecond(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_button_second, Button.class);
   }

   public static final ViewStub getViewStub(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_view_stub, ViewStub.class);
   }

   /**
    * Fragment variant of the second button lookup.
    */
   public static final Button getButtonSecond(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_button_second, Button.class);
   }

   private static final Button getButtonSecond(OooO0OO $this$getButtonSecond) {
      return $this$getButtonSecond.findViewByIdCached($this$getButtonSecond, R.id.recite_pad_button_second, Button.class);
   }

   /**
    * Third frame container, read with FrameLayout.class like the first, second and fourth frames,
    * so only the id recite_pad_frame_third tells them apart.
    */
   public static final FrameLayout getFrameLayoutThird(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_frame_third, FrameLayout.class);
   }

   /**
    * Fragment overload for the third frame; the cast requires the fragment class to be an OooO0OO.
    */
   public static final FrameLayout getFrameLayoutThird(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_frame_third, FrameLayout.class);
   }

   private static final FrameLayout getFrameLayoutThird(OooO0OO $this$getFrameLayoutThird) {
      return $this$getFrameLayoutThird.findViewByIdCached($this$getFrameLayoutThird, R.id.recite_pad_frame_third, FrameLayout.class);
   }

   public static final RelativeLayout getRelativeLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_relative_layout, RelativeLayout.class);
   }

   /**
    * Returns the MultiCardsLayout under recite_pad_cards, typed with that widget's own class
    * rather than a general layout type.
    */
   public static final MultiCardsLayout getMultiCardsLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_cards, MultiCardsLayout.class);
   }

   public static final MultiCardsLayout getMultiCardsLayout(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_cards, MultiCardsLayout.class);
   }

   /**
    * Private fourth-frame lookup; the public Activity and Fragment forms at the end of the class
    * do the same lookup after their null check and cast.
    */
   private static final FrameLayout getFrameLayoutFourth(OooO0OO $this$getFrameLayoutFourth) {
      return $this$getFrameLayoutFourth.findViewByIdCached($this$getFrameLayoutFourth, R.id.recite_pad_frame_fourth, FrameLayout.class);
   }

   private static final MultiCardsLayout getMultiCardsLayout(OooO0OO $this$getMultiCardsLayout) {
      return $this$getMultiCardsLayout.findViewByIdCached($this$getMultiCardsLayout, R.id.recite_pad_cards, MultiCardsLayout.class);
   }

   /**
    * Activity twin of the Fragment getImageView at the top of the class.
    */
   public static final ImageView getImageView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_image, ImageView.class);
   }

   /**
    * ReaderExplainPopupView sits in the layout under recite_pad_explain_popup, so it is looked up
    * like the other views rather than created here.
    */
   public static final ReaderExplainPopupView getReaderExplainPopupView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_explain_popup, ReaderExplainPopupView.class);
   }

   public static final ReaderExplainPopupView getReaderExplainPopupView(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_explain_popup, ReaderExplainPopupView.class);
   }

   /**
    * Private form of the popup lookup, taking the owner directly.
    */
   private static final ReaderExplainPopupView getReaderExplainPopupView(OooO0OO $this$getReaderExplainPopupView) {
      return $this$getReaderExplainPopupView.findViewByIdCached($this$getReaderExplainPopupView, R.id.recite_pad_explain_popup, ReaderExplainPopupView.class);
   }

   /**
    * CardView lookup under recite_pad_card_view; the Fragment and private overloads that follow
    * pass the same id and class.
    */
   public static final CardView getCardView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_card_view, CardView.class);
   }

   public static final CardView getCardView(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_card_view, CardView.class);
   }

   private static final CardView getCardView(OooO0OO $this$getCardView) {
      return $this$getCardView.findViewByIdCached($this$getCardView, R.id.recite_pad_card_view, CardView.class);
   }

   /**
    * Fourth frame for an Activity host, keyed on recite_pad_frame_fourth.
    */
   public static final FrameLayout getFrameLayoutFourth(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      OooO0OO owner = (OooO0OO)activity;
      return owner.findViewByIdCached(owner, R.id.recite_pad_frame_fourth, FrameLayout.class);
   }

   /**
    * Last getter in the class: Fragment host, fourth frame, same id as the two fourth-frame
    * overloads before it.
    */
   public static final FrameLayout getFrameLayoutFourth(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      OooO0OO owner = (OooO0OO)fragment;
      return owner.findViewByIdCached(owner, R.id.recite_pad_frame_fourth, FrameLayout.class);
   }
}
