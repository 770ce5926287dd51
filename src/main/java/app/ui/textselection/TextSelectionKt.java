/*
 * Typed accessors that fetch views with thirteen fixed resource ids from an Activity or a
 * Fragment. Each public accessor rejects a null receiver through Intrinsics.checkNotNullParameter
 * and casts the receiver to ViewFinder2. It then calls findViewByIdCached, passing the receiver as
 * both target and argument, together with the id and the expected view class. The Activity and
 * Fragment overloads map the same ids to the same types. A third, private set takes a ViewFinder2
 * directly and skips both the null check and the cast.
 */
package app.ui.textselection;

import android.app.Activity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.epubkit.R;

import viewfinder.ViewFinder2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Accessors for the views of the text selection layout, looked up through
 * the receiver's view cache.
 */
@SourceDebugExtension("SMAP\nTextSelection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextSelection.kt\nkotlinx/android/synthetic/main/text_selection/TextSelectionKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 TextSelection.kt\nkotlinx/android/synthetic/main/text_selection/TextSelectionKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n")
public final class TextSelectionKt {

  /**
   * The receiver must implement ViewFinder2; an Activity that does not passes the null check and
   * then fails with a ClassCastException at the cast.
   */
  public static final TextView getTextView1(@NotNull Activity $receiver) {
    // A null receiver throws here, reported under the parameter name "<this>".
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    // The receiver is passed twice, once as the object the method is invoked on and once as its
    // argument; R.id.textView1 selects the view and TextView.class sets the returned type.
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.textView1, TextView.class);
  }

  /**
   * No handling of a missing view is added here; whatever findViewByIdCached returns for textView2
   * is passed straight back to the caller.
   */
  public static final TextView getTextView2(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.textView2, TextView.class);
  }

  public static final TextView getTextView3(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.textView3, TextView.class);
  }

  public static final TextView getTextView4(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.textView4, TextView.class);
  }

  /**
   * ImageView accessors follow the same path as the TextView ones, with only the id and the class
   * argument changing, imageView1 here.
   */
  public static final ImageView getImageView1(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView1, ImageView.class);
  }

  public static final ImageView getImageView2(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView2, ImageView.class);
  }

  public static final ImageView getImageView3(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView3, ImageView.class);
  }

  public static final ImageView getImageView4(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView4, ImageView.class);
  }

  /**
   * imageView5 and imageView6 complete the six image accessors, each asking for ImageView.class.
   */
  public static final ImageView getImageView5(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView5, ImageView.class);
  }

  public static final ImageView getImageView6(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView6, ImageView.class);
  }

  /**
   * view1 is requested as a plain View, so callers that need a subclass must cast the result
   * themselves.
   */
  public static final View getView1(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.view1, View.class);
  }

  /**
   * linearLayout1 comes back typed as LinearLayout, so its layout methods are reachable without a
   * cast.
   */
  public static final LinearLayout getLinearLayout1(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.linearLayout1, LinearLayout.class);
  }

  /**
   * horizontalScrollView1 comes back as HorizontalScrollView, giving direct access to its
   * scrolling methods.
   */
  public static final HorizontalScrollView getHorizontalScrollView1(@NotNull Activity $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.horizontalScrollView1, HorizontalScrollView.class);
  }

  /**
   * The Fragment overloads mirror the Activity ones id for id, and Java picks between them by the
   * static type of the argument. The cast to ViewFinder2 here therefore needs the Fragment
   * subclass to implement it.
   */
  public static final TextView getTextView1(@NotNull Fragment $receiver) {
    // Throws for a null Fragment just as the Activity overloads do for a null Activity.
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.textView1, TextView.class);
  }

  public static final TextView getTextView2(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.textView2, TextView.class);
  }

  public static final TextView getTextView3(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.textView3, TextView.class);
  }

  public static final TextView getTextView4(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.textView4, TextView.class);
  }

  /**
   * The ids match the Activity set, so code holding either receiver type uses the same call name
   * for imageView1.
   */
  public static final ImageView getImageView1(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView1, ImageView.class);
  }

  public static final ImageView getImageView2(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView2, ImageView.class);
  }

  public static final ImageView getImageView3(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView3, ImageView.class);
  }

  public static final ImageView getImageView4(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView4, ImageView.class);
  }

  public static final ImageView getImageView5(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView5, ImageView.class);
  }

  public static final ImageView getImageView6(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.imageView6, ImageView.class);
  }

  /**
   * view1 again returns a plain View, matching the Activity overload.
   */
  public static final View getView1(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.view1, View.class);
  }

  public static final LinearLayout getLinearLayout1(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.linearLayout1, LinearLayout.class);
  }

  public static final HorizontalScrollView getHorizontalScrollView1(@NotNull Fragment $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "<this>");
    return ((ViewFinder2) $receiver).findViewByIdCached((ViewFinder2) $receiver, R.id.horizontalScrollView1, HorizontalScrollView.class);
  }

  /**
   * These private overloads take the ViewFinder2 itself, so there is no null check and no cast; by
   * the language's rules they can only be called from inside this class.
   */
  private static final TextView getTextView1(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.textView1, TextView.class);
  }

  private static final TextView getTextView2(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.textView2, TextView.class);
  }

  private static final TextView getTextView3(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.textView3, TextView.class);
  }

  private static final TextView getTextView4(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.textView4, TextView.class);
  }

  /**
   * The ImageView ids in this set match the public ones, imageView1 through imageView6 in order.
   */
  private static final ImageView getImageView1(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.imageView1, ImageView.class);
  }

  private static final ImageView getImageView2(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.imageView2, ImageView.class);
  }

  private static final ImageView getImageView3(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.imageView3, ImageView.class);
  }

  private static final ImageView getImageView4(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.imageView4, ImageView.class);
  }

  private static final ImageView getImageView5(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.imageView5, ImageView.class);
  }

  private static final ImageView getImageView6(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.imageView6, ImageView.class);
  }

  /**
   * Returns View for view1, the same type the public overloads give.
   */
  private static final View getView1(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.view1, View.class);
  }

  private static final LinearLayout getLinearLayout1(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.linearLayout1, LinearLayout.class);
  }

  /**
   * horizontalScrollView1 closes the private set, which matches both public sets in ids and types.
   */
  private static final HorizontalScrollView getHorizontalScrollView1(ViewFinder2 $receiver) {
    return $receiver.findViewByIdCached($receiver, R.id.horizontalScrollView1, HorizontalScrollView.class);
  }
}
