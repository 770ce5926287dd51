package app.ui.extensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import u10b7.OooOOO;

import u1e0.OooOo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every getter pairs one fixed R.id with the view class it expects. Keep both in step with the
 * layout when either one changes, because nothing here checks the match.
 */
public final class ObdeLioKt {
   public static final TextView getLabelView(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // The id and class sent to OooOOO.ʻ are the whole lookup. The receiver view is passed as-is
      // and is not re-parented or changed here.
      return OooOOO.ʻ(view, R.id.ᐧי, TextView.class);
   }

   public static final LinearLayout getRowLayout(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.ᐧـ, LinearLayout.class);
   }

   public static final RelativeLayout getBannerLayout(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.d, RelativeLayout.class);
   }

   public static final LinearLayout getContainerLayout(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.u0, LinearLayout.class);
   }

   public static final View getDividerView(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.V3, View.class);
   }

   public static final ImageView getIconView(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.Yc, ImageView.class);
   }

   public static final TextView getPronunciationText(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.HH, TextView.class);
   }

   public static final TextView getPhoneticText(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.AK, TextView.class);
   }

   public static final TextView getDefinitionText(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.BK, TextView.class);
   }

   public static final TextView getSentenceText(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.EL, TextView.class);
   }

   public static final TextView getTranslationText(@OooOo View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return OooOOO.ʻ(view, R.id.WM, TextView.class);
   }
}
