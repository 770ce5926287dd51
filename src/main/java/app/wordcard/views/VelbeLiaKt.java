/*
 * Resolves the views of one screen layout by resource id, each getter delegating to
 * findViewByIdCached on the receiving Activity or Fragment. Every public getter first rejects a
 * null receiver, then casts it to ViewFinder2, so the receiver's class must implement that
 * interface or the cast throws ClassCastException. The Activity and Fragment versions of a getter
 * are identical apart from the parameter type. The private versions take a ViewFinder2 directly
 * and skip both the null check and the cast.
 */
package app.wordcard.views;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.SlidingConflictRecyclerView;
import com.altatro.dict.ui.widget.FilterArrowKeyImageView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

/**
 * Cached view lookups of the word card layout, for an Activity or a Fragment that acts as a ViewFinder2.
 */
@Metadata2("SMAP\nActivityWordCardActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityWordCardActivity.kt\nkotlinx/android/synthetic/main/activity_word_card_activity/ActivityWordCardActivityKt\n*L\n1#1,113:1\n9#1:114\n9#1:115\n16#1:116\n16#1:117\n23#1:118\n23#1:119\n30#1:120\n30#1:121\n37#1:122\n37#1:123\n44#1:124\n44#1:125\n51#1:126\n51#1:127\n58#1:128\n58#1:129\n65#1:130\n65#1:131\n72#1:132\n72#1:133\n79#1:134\n79#1:135\n86#1:136\n86#1:137\n93#1:138\n93#1:139\n100#1:140\n100#1:141\n107#1:142\n107#1:143\n*S KotlinDebug\n*F\n+ 1 ActivityWordCardActivity.kt\nkotlinx/android/synthetic/main/activity_word_card_activity/ActivityWordCardActivityKt\n*L\n11#1:114\n13#1:115\n18#1:116\n20#1:117\n25#1:118\n27#1:119\n32#1:120\n34#1:121\n39#1:122\n41#1:123\n46#1:124\n48#1:125\n53#1:126\n55#1:127\n60#1:128\n62#1:129\n67#1:130\n69#1:131\n74#1:132\n76#1:133\n81#1:134\n83#1:135\n88#1:136\n90#1:137\n95#1:138\n97#1:139\n102#1:140\n104#1:141\n109#1:142\n111#1:143\n*E\n")
public final class VelbeLiaKt {
    /**
     * The receiver arrives as an ordinary first parameter; R.id.linearLayout picks the view, and
     * LinearLayout.class fixes the type asked of the finder and returned.
     */
    public static final LinearLayout getLinearLayout(@NonNull Activity $this$linearLayout) {
      // Throws NullPointerException with "<this>" as the parameter name. It runs before the cast
      // because casting null succeeds in Java, so without it a null receiver would fail only
      // later, at the call on a null finder.
      Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
      // An Activity that does not implement ViewFinder2 throws ClassCastException here, which the
      // null check above does not guard against.
      ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
      // The finder is both the target of the call and its first argument.
      return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
   }
    /**
     * Fragment overload with the same body; Java chooses it by the argument's static type, and the
     * fragment must implement ViewFinder2 as well.
     */
    public static final LinearLayout getLinearLayout(@NonNull Fragment $this$linearLayout) {
      Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
      return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
   }
    /**
     * Same three steps for the view with id imageView, returned as an ImageView.
     */
    public static final ImageView getImageView(@NonNull Activity $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$imageView;
      return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
   }
    /**
     * Fragment form of getImageView, with the null check again ahead of the cast.
     */
    public static final ImageView getImageView(@NonNull Fragment $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$imageView;
      return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
   }
    /**
     * Requests the project's FilterArrowKeyImageView class, which is also the declared return
     * type.
     */
    public static final FilterArrowKeyImageView getFilterArrowKeyImageView(@NonNull Activity $this$filterArrowKeyImageView) {
      Intrinsics.checkNotNullParameter($this$filterArrowKeyImageView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$filterArrowKeyImageView;
      return finder.findViewByIdCached(finder, R.id.filterArrowKeyImageView, FilterArrowKeyImageView.class);
   }
    /**
     * Resolves the same id, filterArrowKeyImageView, through the fragment's own finder.
     */
    public static final FilterArrowKeyImageView getFilterArrowKeyImageView(@NonNull Fragment $this$filterArrowKeyImageView) {
      Intrinsics.checkNotNullParameter($this$filterArrowKeyImageView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$filterArrowKeyImageView;
      return finder.findViewByIdCached(finder, R.id.filterArrowKeyImageView, FilterArrowKeyImageView.class);
   }
    /**
     * Looks up R.id.textView; getTextViewAlt reads a separate id with the same class, so the two
     * getters are not interchangeable.
     */
    public static final TextView getTextView(@NonNull Activity $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$textView;
      return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
   }
    /**
     * Fragment form of getTextView.
     */
    public static final TextView getTextView(@NonNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$textView;
      return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
   }
    /**
     * First of three LottieAnimationView getters; this one and the Alt and Alt2 variants each pass
     * their own id with the same class.
     */
    public static final LottieAnimationView getLottieAnimationView(@NonNull Activity $this$lottieAnimationView) {
      Intrinsics.checkNotNullParameter($this$lottieAnimationView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$lottieAnimationView;
      return finder.findViewByIdCached(finder, R.id.lottieAnimationView, LottieAnimationView.class);
   }
    /**
     * Fragment form, same id lottieAnimationView.
     */
    public static final LottieAnimationView getLottieAnimationView(@NonNull Fragment $this$lottieAnimationView) {
      Intrinsics.checkNotNullParameter($this$lottieAnimationView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$lottieAnimationView;
      return finder.findViewByIdCached(finder, R.id.lottieAnimationView, LottieAnimationView.class);
   }
    /**
     * Looks up R.id.cardView as an androidx CardView.
     */
    public static final CardView getCardView(@NonNull Activity $this$cardView) {
      Intrinsics.checkNotNullParameter($this$cardView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$cardView;
      return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
   }
    /**
     * Fragment form of getCardView.
     */
    public static final CardView getCardView(@NonNull Fragment $this$cardView) {
      Intrinsics.checkNotNullParameter($this$cardView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$cardView;
      return finder.findViewByIdCached(finder, R.id.cardView, CardView.class);
   }
    /**
     * Same class as getFilterArrowKeyImageView but with the id filterArrowKeyImageViewAlt; the id
     * alone decides which view comes back.
     */
    public static final FilterArrowKeyImageView getFilterArrowKeyImageViewAlt(@NonNull Activity $this$filterArrowKeyImageViewAlt) {
      Intrinsics.checkNotNullParameter($this$filterArrowKeyImageViewAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$filterArrowKeyImageViewAlt;
      return finder.findViewByIdCached(finder, R.id.filterArrowKeyImageViewAlt, FilterArrowKeyImageView.class);
   }
    /**
     * A fragment that passes the null check but does not implement ViewFinder2 still fails at the
     * cast.
     */
    public static final FilterArrowKeyImageView getFilterArrowKeyImageViewAlt(@NonNull Fragment $this$filterArrowKeyImageViewAlt) {
      Intrinsics.checkNotNullParameter($this$filterArrowKeyImageViewAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$filterArrowKeyImageViewAlt;
      return finder.findViewByIdCached(finder, R.id.filterArrowKeyImageViewAlt, FilterArrowKeyImageView.class);
   }
    /**
     * Second TextView getter, bound to R.id.textViewAlt.
     */
    public static final TextView getTextViewAlt(@NonNull Activity $this$textViewAlt) {
      Intrinsics.checkNotNullParameter($this$textViewAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$textViewAlt;
      return finder.findViewByIdCached(finder, R.id.textViewAlt, TextView.class);
   }
    /**
     * Fragment form of getTextViewAlt.
     */
    public static final TextView getTextViewAlt(@NonNull Fragment $this$textViewAlt) {
      Intrinsics.checkNotNullParameter($this$textViewAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$textViewAlt;
      return finder.findViewByIdCached(finder, R.id.textViewAlt, TextView.class);
   }
    /**
     * Second LottieAnimationView getter, id lottieAnimationViewAlt.
     */
    public static final LottieAnimationView getLottieAnimationViewAlt(@NonNull Activity $this$lottieAnimationViewAlt) {
      Intrinsics.checkNotNullParameter($this$lottieAnimationViewAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$lottieAnimationViewAlt;
      return finder.findViewByIdCached(finder, R.id.lottieAnimationViewAlt, LottieAnimationView.class);
   }
    /**
     * Fragment form of getLottieAnimationViewAlt.
     */
    public static final LottieAnimationView getLottieAnimationViewAlt(@NonNull Fragment $this$lottieAnimationViewAlt) {
      Intrinsics.checkNotNullParameter($this$lottieAnimationViewAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$lottieAnimationViewAlt;
      return finder.findViewByIdCached(finder, R.id.lottieAnimationViewAlt, LottieAnimationView.class);
   }
    /**
     * Third LottieAnimationView getter, id lottieAnimationViewAlt2, distinct from the two above
     * despite the shared class.
     */
    public static final LottieAnimationView getLottieAnimationViewAlt2(@NonNull Activity $this$lottieAnimationViewAlt2) {
      Intrinsics.checkNotNullParameter($this$lottieAnimationViewAlt2, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$lottieAnimationViewAlt2;
      return finder.findViewByIdCached(finder, R.id.lottieAnimationViewAlt2, LottieAnimationView.class);
   }
    /**
     * Fragment form of getLottieAnimationViewAlt2.
     */
    public static final LottieAnimationView getLottieAnimationViewAlt2(@NonNull Fragment $this$lottieAnimationViewAlt2) {
      Intrinsics.checkNotNullParameter($this$lottieAnimationViewAlt2, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$lottieAnimationViewAlt2;
      return finder.findViewByIdCached(finder, R.id.lottieAnimationViewAlt2, LottieAnimationView.class);
   }
    /**
     * Looks up R.id.imageButton as an ImageButton; getImageButtonAlt uses a separate id of the
     * same class.
     */
    public static final ImageButton getImageButton(@NonNull Activity $this$imageButton) {
      Intrinsics.checkNotNullParameter($this$imageButton, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$imageButton;
      return finder.findViewByIdCached(finder, R.id.imageButton, ImageButton.class);
   }
    /**
     * Fragment form of getImageButton.
     */
    public static final ImageButton getImageButton(@NonNull Fragment $this$imageButton) {
      Intrinsics.checkNotNullParameter($this$imageButton, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$imageButton;
      return finder.findViewByIdCached(finder, R.id.imageButton, ImageButton.class);
   }
    /**
     * ImageButton under R.id.imageButtonAlt.
     */
    public static final ImageButton getImageButtonAlt(@NonNull Activity $this$imageButtonAlt) {
      Intrinsics.checkNotNullParameter($this$imageButtonAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$imageButtonAlt;
      return finder.findViewByIdCached(finder, R.id.imageButtonAlt, ImageButton.class);
   }
    /**
     * Fragment form of getImageButtonAlt.
     */
    public static final ImageButton getImageButtonAlt(@NonNull Fragment $this$imageButtonAlt) {
      Intrinsics.checkNotNullParameter($this$imageButtonAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$imageButtonAlt;
      return finder.findViewByIdCached(finder, R.id.imageButtonAlt, ImageButton.class);
   }
    /**
     * Second LinearLayout getter, id linearLayoutAlt, separate from the one getLinearLayout reads.
     */
    public static final LinearLayout getLinearLayoutAlt(@NonNull Activity $this$linearLayoutAlt) {
      Intrinsics.checkNotNullParameter($this$linearLayoutAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$linearLayoutAlt;
      return finder.findViewByIdCached(finder, R.id.linearLayoutAlt, LinearLayout.class);
   }
    /**
     * Fragment form of getLinearLayoutAlt.
     */
    public static final LinearLayout getLinearLayoutAlt(@NonNull Fragment $this$linearLayoutAlt) {
      Intrinsics.checkNotNullParameter($this$linearLayoutAlt, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$linearLayoutAlt;
      return finder.findViewByIdCached(finder, R.id.linearLayoutAlt, LinearLayout.class);
   }
    /**
     * Looks up R.id.constraintLayout as an androidx ConstraintLayout.
     */
    public static final ConstraintLayout getConstraintLayout(@NonNull Activity $this$constraintLayout) {
      Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$constraintLayout;
      return finder.findViewByIdCached(finder, R.id.constraintLayout, ConstraintLayout.class);
   }
    /**
     * Fragment form of getConstraintLayout.
     */
    public static final ConstraintLayout getConstraintLayout(@NonNull Fragment $this$constraintLayout) {
      Intrinsics.checkNotNullParameter($this$constraintLayout, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$constraintLayout;
      return finder.findViewByIdCached(finder, R.id.constraintLayout, ConstraintLayout.class);
   }
    /**
     * Requests the project's SlidingConflictRecyclerView class under
     * R.id.slidingConflictRecyclerView. Each id here appears in three methods: the Activity
     * overload, the Fragment overload and a private ViewFinder2 variant. Renaming an id therefore
     * means changing it in all three.
     */
    public static final SlidingConflictRecyclerView getSlidingConflictRecyclerView(@NonNull Activity $this$slidingConflictRecyclerView) {
      Intrinsics.checkNotNullParameter($this$slidingConflictRecyclerView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$slidingConflictRecyclerView;
      return finder.findViewByIdCached(finder, R.id.slidingConflictRecyclerView, SlidingConflictRecyclerView.class);
   }
    /**
     * Fragment form and the last public getter pair.
     */
    public static final SlidingConflictRecyclerView getSlidingConflictRecyclerView(@NonNull Fragment $this$slidingConflictRecyclerView) {
      Intrinsics.checkNotNullParameter($this$slidingConflictRecyclerView, "<this>");
      ViewFinder2 finder = (ViewFinder2) $this$slidingConflictRecyclerView;
      return finder.findViewByIdCached(finder, R.id.slidingConflictRecyclerView, SlidingConflictRecyclerView.class);
   }
   /**
    * Takes a receiver already typed as ViewFinder2, so there is no cast to fail; without the
    * Intrinsics check, a null receiver throws NullPointerException at the call itself.
    */
   private static final LinearLayout getLinearLayout(ViewFinder2 $this$linearLayout) {
      return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.linearLayout, LinearLayout.class);
   }
   /**
    * Same lookup as the public getImageView pair, minus the null check and cast.
    */
   private static final ImageView getImageView(ViewFinder2 $this$imageView) {
      return $this$imageView.findViewByIdCached($this$imageView, R.id.imageView, ImageView.class);
   }
   /**
    * Same id and class as the public FilterArrowKeyImageView pair.
    */
   private static final FilterArrowKeyImageView getFilterArrowKeyImageView(ViewFinder2 $this$filterArrowKeyImageView) {
      return $this$filterArrowKeyImageView.findViewByIdCached($this$filterArrowKeyImageView, R.id.filterArrowKeyImageView, FilterArrowKeyImageView.class);
   }
   /**
    * ViewFinder2 form of getTextView.
    */
   private static final TextView getTextView(ViewFinder2 $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.textView, TextView.class);
   }
   /**
    * ViewFinder2 form of getLottieAnimationView.
    */
   private static final LottieAnimationView getLottieAnimationView(ViewFinder2 $this$lottieAnimationView) {
      return $this$lottieAnimationView.findViewByIdCached($this$lottieAnimationView, R.id.lottieAnimationView, LottieAnimationView.class);
   }
   /**
    * ViewFinder2 form of getCardView.
    */
   private static final CardView getCardView(ViewFinder2 $this$cardView) {
      return $this$cardView.findViewByIdCached($this$cardView, R.id.cardView, CardView.class);
   }
   /**
    * Reads filterArrowKeyImageViewAlt, not the plain filterArrowKeyImageView id above.
    */
   private static final FilterArrowKeyImageView getFilterArrowKeyImageViewAlt(ViewFinder2 $this$filterArrowKeyImageViewAlt) {
      return $this$filterArrowKeyImageViewAlt.findViewByIdCached($this$filterArrowKeyImageViewAlt, R.id.filterArrowKeyImageViewAlt, FilterArrowKeyImageView.class);
   }
   /**
    * ViewFinder2 form of getTextViewAlt.
    */
   private static final TextView getTextViewAlt(ViewFinder2 $this$textViewAlt) {
      return $this$textViewAlt.findViewByIdCached($this$textViewAlt, R.id.textViewAlt, TextView.class);
   }
   /**
    * ViewFinder2 form of getLottieAnimationViewAlt.
    */
   private static final LottieAnimationView getLottieAnimationViewAlt(ViewFinder2 $this$lottieAnimationViewAlt) {
      return $this$lottieAnimationViewAlt.findViewByIdCached($this$lottieAnimationViewAlt, R.id.lottieAnimationViewAlt, LottieAnimationView.class);
   }
   /**
    * ViewFinder2 form of getLottieAnimationViewAlt2.
    */
   private static final LottieAnimationView getLottieAnimationViewAlt2(ViewFinder2 $this$lottieAnimationViewAlt2) {
      return $this$lottieAnimationViewAlt2.findViewByIdCached($this$lottieAnimationViewAlt2, R.id.lottieAnimationViewAlt2, LottieAnimationView.class);
   }
   /**
    * ViewFinder2 form of getImageButton.
    */
   private static final ImageButton getImageButton(ViewFinder2 $this$imageButton) {
      return $this$imageButton.findViewByIdCached($this$imageButton, R.id.imageButton, ImageButton.class);
   }
   /**
    * ViewFinder2 form of getImageButtonAlt.
    */
   private static final ImageButton getImageButtonAlt(ViewFinder2 $this$imageButtonAlt) {
      return $this$imageButtonAlt.findViewByIdCached($this$imageButtonAlt, R.id.imageButtonAlt, ImageButton.class);
   }
   /**
    * ViewFinder2 form of getLinearLayoutAlt.
    */
   private static final LinearLayout getLinearLayoutAlt(ViewFinder2 $this$linearLayoutAlt) {
      return $this$linearLayoutAlt.findViewByIdCached($this$linearLayoutAlt, R.id.linearLayoutAlt, LinearLayout.class);
   }
   /**
    * ViewFinder2 form of getConstraintLayout.
    */
   private static final ConstraintLayout getConstraintLayout(ViewFinder2 $this$constraintLayout) {
      return $this$constraintLayout.findViewByIdCached($this$constraintLayout, R.id.constraintLayout, ConstraintLayout.class);
   }
   /**
    * ViewFinder2 form of getSlidingConflictRecyclerView, with the same id and class as its public
    * pair.
    */
   private static final SlidingConflictRecyclerView getSlidingConflictRecyclerView(ViewFinder2 $this$slidingConflictRecyclerView) {
      return $this$slidingConflictRecyclerView.findViewByIdCached($this$slidingConflictRecyclerView, R.id.slidingConflictRecyclerView, SlidingConflictRecyclerView.class);
   }
}
