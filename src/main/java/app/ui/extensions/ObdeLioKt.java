/*
 * Static getters, callable as Kotlin extensions on a View. Each one checks the receiver for null,
 * then passes the receiver, one fixed R.id constant and the expected widget class to OooOOO.ʻ and
 * returns that call's result unchanged. The getters share no state and can be called in any order.
 * The class argument fixes each getter's declared return type.
 */
package app.ui.extensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import u10b7.OooOOO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeLioKt {
   /**
    * The "<this>" label marks the receiver of a Kotlin extension; a null view fails here, before
    * OooOOO.ʻ is reached.
    */
   public static final TextView getLabelView(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.ᐧי, TextView.class);
   }

   /**
    * getRowLayout and getContainerLayout both ask for LinearLayout but pass different ids, so they
    * are not interchangeable.
    */
   public static final LinearLayout getRowLayout(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.ᐧـ, LinearLayout.class);
   }

   public static final RelativeLayout getBannerLayout(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.d, RelativeLayout.class);
   }

   public static final LinearLayout getContainerLayout(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.u0, LinearLayout.class);
   }

   /**
    * Unlike its neighbours, this getter asks for a plain View, so the declared result is not tied
    * to any particular widget subclass.
    */
   public static final View getDividerView(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.V3, View.class);
   }

   public static final ImageView getIconView(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.Yc, ImageView.class);
   }

   public static final TextView getPronunciationText(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.HH, TextView.class);
   }

   public static final TextView getPhoneticText(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.AK, TextView.class);
   }

   public static final TextView getDefinitionText(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.BK, TextView.class);
   }

   public static final TextView getSentenceText(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.EL, TextView.class);
   }

   public static final TextView getTranslationText(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.WM, TextView.class);
   }
}
