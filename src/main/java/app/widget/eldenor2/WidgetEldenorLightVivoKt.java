/*
 * Finds the widgets of one screen from an Activity or Fragment host. Each public method
 * null-checks the host, casts it to ViewFinder2 and calls its findViewByIdCached with the host
 * itself, a fixed id and the class to return. Each id is read by one Activity method and one
 * Fragment method, mostly under the same name. The private FromHost helpers repeat the lookups for
 * a host that is already typed as ViewFinder2, with no null check or cast.
 */
package app.widget.eldenor2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nWidgetEldenorLightVivo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorLightVivo.kt\nkotlinx/android/synthetic/main/widget_eldenor_light_vivo/WidgetEldenorLightVivoKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorLightVivo.kt\nkotlinx/android/synthetic/main/widget_eldenor_light_vivo/WidgetEldenorLightVivoKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n")
public final class WidgetEldenorLightVivoKt {
   /**
    * Only Activities that implement ViewFinder2 work here; any other Activity passes the null
    * check and then throws ClassCastException at the cast.
    */
   public static final TextView findTitleText(@NotNull Activity $this$findTitleText) {
      // checkNotNullParameter throws NullPointerException naming "<this>" for a null host, before
      // the cast is reached.
      Intrinsics.checkNotNullParameter($this$findTitleText, "<this>");
      // The host is both the finder that runs the lookup and the root handed to it as the first
      // argument.
      ViewFinder2 host = (ViewFinder2)$this$findTitleText;
      // The class argument sets the return type, so R.id.ᐧי arrives as a TextView with no cast at
      // this call.
      return host.findViewByIdCached(host, R.id.ᐧי, TextView.class);
   }

   /**
    * On a Fragment this name reads R.id.BK, the id that findSubtitleText reads on an Activity, not
    * the R.id.ᐧי of the Activity overload.
    */
   public static final TextView findTitleText(@NotNull Fragment $this$findTitleText) {
      Intrinsics.checkNotNullParameter($this$findTitleText, "<this>");
      // A Fragment host must also implement ViewFinder2, or this cast throws ClassCastException.
      ViewFinder2 host = (ViewFinder2)$this$findTitleText;
      return host.findViewByIdCached(host, R.id.BK, TextView.class);
   }

   /**
    * Gives a Fragment the R.id.ᐧי lookup that findTitleText does on an Activity;
    * findTitleTextFromHost reads the same id.
    */
   public static final TextView findTitleText2(@NotNull Fragment $this$findTitleText2) {
      Intrinsics.checkNotNullParameter($this$findTitleText2, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findTitleText2;
      return host.findViewByIdCached(host, R.id.ᐧי, TextView.class);
   }

   /**
    * Java picks this method or the Fragment overload of the same name by the argument's
    * compile-time type, not by the host's run-time class.
    */
   public static final TextView findBodyText(@NotNull Activity $this$findBodyText) {
      Intrinsics.checkNotNullParameter($this$findBodyText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findBodyText;
      return host.findViewByIdCached(host, R.id.EL, TextView.class);
   }

   /**
    * No Fragment method has this name; calling findTitleText on a Fragment performs the same
    * R.id.BK lookup.
    */
   public static final TextView findSubtitleText(@NotNull Activity $this$findSubtitleText) {
      Intrinsics.checkNotNullParameter($this$findSubtitleText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findSubtitleText;
      return host.findViewByIdCached(host, R.id.BK, TextView.class);
   }

   /**
    * R.id.ᐧـ is read as a LinearLayout for both host types, and so is R.id.u0 in findFooterLayout.
    */
   public static final LinearLayout findContentLayout(@NotNull Activity $this$findContentLayout) {
      Intrinsics.checkNotNullParameter($this$findContentLayout, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findContentLayout;
      return host.findViewByIdCached(host, R.id.ᐧـ, LinearLayout.class);
   }

   public static final LinearLayout findContentLayout(@NotNull Fragment $this$findContentLayout) {
      Intrinsics.checkNotNullParameter($this$findContentLayout, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findContentLayout;
      return host.findViewByIdCached(host, R.id.ᐧـ, LinearLayout.class);
   }

   public static final TextView findBodyText(@NotNull Fragment $this$findBodyText) {
      Intrinsics.checkNotNullParameter($this$findBodyText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findBodyText;
      return host.findViewByIdCached(host, R.id.EL, TextView.class);
   }

   /**
    * Both forms of findAuthorText read R.id.WM as a TextView and differ only in the declared host
    * type.
    */
   public static final TextView findAuthorText(@NotNull Activity $this$findAuthorText) {
      Intrinsics.checkNotNullParameter($this$findAuthorText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findAuthorText;
      return host.findViewByIdCached(host, R.id.WM, TextView.class);
   }

   public static final TextView findAuthorText(@NotNull Fragment $this$findAuthorText) {
      Intrinsics.checkNotNullParameter($this$findAuthorText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findAuthorText;
      return host.findViewByIdCached(host, R.id.WM, TextView.class);
   }

   public static final RelativeLayout findRootLayout(@NotNull Activity $this$findRootLayout) {
      Intrinsics.checkNotNullParameter($this$findRootLayout, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findRootLayout;
      // R.id.d is read as a RelativeLayout here, while ObdeLioKt reads the same id as a
      // ConstraintLayout. The class must follow whichever layout the host inflated.
      return host.findViewByIdCached(host, R.id.d, RelativeLayout.class);
   }

   /**
    * The Fragment form also reads R.id.d as a RelativeLayout, so both host types expect the same
    * class for that id.
    */
   public static final RelativeLayout findRootLayout(@NotNull Fragment $this$findRootLayout) {
      Intrinsics.checkNotNullParameter($this$findRootLayout, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findRootLayout;
      return host.findViewByIdCached(host, R.id.d, RelativeLayout.class);
   }

   public static final LinearLayout findFooterLayout(@NotNull Activity $this$findFooterLayout) {
      Intrinsics.checkNotNullParameter($this$findFooterLayout, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findFooterLayout;
      return host.findViewByIdCached(host, R.id.u0, LinearLayout.class);
   }

   public static final LinearLayout findFooterLayout(@NotNull Fragment $this$findFooterLayout) {
      Intrinsics.checkNotNullParameter($this$findFooterLayout, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findFooterLayout;
      return host.findViewByIdCached(host, R.id.u0, LinearLayout.class);
   }

   /**
    * R.id.V3 is requested as a plain View, so callers get only View methods unless they cast.
    */
   public static final View findDivider(@NotNull Activity $this$findDivider) {
      Intrinsics.checkNotNullParameter($this$findDivider, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findDivider;
      return host.findViewByIdCached(host, R.id.V3, View.class);
   }

   public static final View findDivider(@NotNull Fragment $this$findDivider) {
      Intrinsics.checkNotNullParameter($this$findDivider, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findDivider;
      return host.findViewByIdCached(host, R.id.V3, View.class);
   }

   /**
    * Reads R.id.Sc as an ImageView for an Activity host, through the same null check, cast and
    * lookup as the text methods.
    */
   public static final ImageView findIconImage(@NotNull Activity $this$findIconImage) {
      Intrinsics.checkNotNullParameter($this$findIconImage, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findIconImage;
      return host.findViewByIdCached(host, R.id.Sc, ImageView.class);
   }

   public static final ImageView findIconImage(@NotNull Fragment $this$findIconImage) {
      Intrinsics.checkNotNullParameter($this$findIconImage, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findIconImage;
      return host.findViewByIdCached(host, R.id.Sc, ImageView.class);
   }

   /**
    * R.id.Yc and R.id.Sc are both read as ImageView, so swapping the two ids would still compile
    * and would return the other image.
    */
   public static final ImageView findLogoImage(@NotNull Activity $this$findLogoImage) {
      Intrinsics.checkNotNullParameter($this$findLogoImage, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findLogoImage;
      return host.findViewByIdCached(host, R.id.Yc, ImageView.class);
   }

   public static final ImageView findLogoImage(@NotNull Fragment $this$findLogoImage) {
      Intrinsics.checkNotNullParameter($this$findLogoImage, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findLogoImage;
      return host.findViewByIdCached(host, R.id.Yc, ImageView.class);
   }

   public static final TextView findDateText(@NotNull Activity $this$findDateText) {
      Intrinsics.checkNotNullParameter($this$findDateText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findDateText;
      return host.findViewByIdCached(host, R.id.HH, TextView.class);
   }

   public static final TextView findDateText(@NotNull Fragment $this$findDateText) {
      Intrinsics.checkNotNullParameter($this$findDateText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findDateText;
      return host.findViewByIdCached(host, R.id.HH, TextView.class);
   }

   /**
    * Every lookup here uses a fixed R.id constant, so renaming an id in the layout must be matched
    * in both overloads and in the matching FromHost helper.
    */
   public static final TextView findTimeText(@NotNull Activity $this$findTimeText) {
      Intrinsics.checkNotNullParameter($this$findTimeText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findTimeText;
      return host.findViewByIdCached(host, R.id.AK, TextView.class);
   }

   public static final TextView findTimeText(@NotNull Fragment $this$findTimeText) {
      Intrinsics.checkNotNullParameter($this$findTimeText, "<this>");
      ViewFinder2 host = (ViewFinder2)$this$findTimeText;
      return host.findViewByIdCached(host, R.id.AK, TextView.class);
   }

   // Lookups directly on a host that already provides the cached view lookup
   private static final TextView findTitleTextFromHost(ViewFinder2 $this$findTitleTextFromHost) {
      // The parameter is already a ViewFinder2, so no cast is needed; a null host throws
      // NullPointerException on this call, because no Intrinsics check runs first.
      return $this$findTitleTextFromHost.findViewByIdCached($this$findTitleTextFromHost, R.id.ᐧי, TextView.class);
   }

   private static final TextView findSubtitleTextFromHost(ViewFinder2 $this$findSubtitleTextFromHost) {
      // This is the same R.id.BK lookup as findSubtitleText(Activity) and findTitleText(Fragment),
      // without their null check and cast.
      return $this$findSubtitleTextFromHost.findViewByIdCached($this$findSubtitleTextFromHost, R.id.BK, TextView.class);
   }

   private static final TextView findBodyTextFromHost(ViewFinder2 $this$findBodyTextFromHost) {
      // Each helper keeps the id and class of its public counterpart; here R.id.EL is read as a
      // TextView, as in findBodyText.
      return $this$findBodyTextFromHost.findViewByIdCached($this$findBodyTextFromHost, R.id.EL, TextView.class);
   }

   private static final LinearLayout findContentLayoutFromHost(ViewFinder2 $this$findContentLayoutFromHost) {
      // R.id.ᐧـ is read as a LinearLayout, as in both findContentLayout overloads.
      return $this$findContentLayoutFromHost.findViewByIdCached($this$findContentLayoutFromHost, R.id.ᐧـ, LinearLayout.class);
   }

   private static final TextView findAuthorTextFromHost(ViewFinder2 $this$findAuthorTextFromHost) {
      return $this$findAuthorTextFromHost.findViewByIdCached($this$findAuthorTextFromHost, R.id.WM, TextView.class);
   }

   private static final RelativeLayout findRootLayoutFromHost(ViewFinder2 $this$findRootLayoutFromHost) {
      // This stays a RelativeLayout lookup, matching findRootLayout for both host types.
      return $this$findRootLayoutFromHost.findViewByIdCached($this$findRootLayoutFromHost, R.id.d, RelativeLayout.class);
   }

   private static final LinearLayout findFooterLayoutFromHost(ViewFinder2 $this$findFooterLayoutFromHost) {
      // R.id.u0 is read as a LinearLayout, as in findFooterLayout.
      return $this$findFooterLayoutFromHost.findViewByIdCached($this$findFooterLayoutFromHost, R.id.u0, LinearLayout.class);
   }

   private static final View findDividerFromHost(ViewFinder2 $this$findDividerFromHost) {
      return $this$findDividerFromHost.findViewByIdCached($this$findDividerFromHost, R.id.V3, View.class);
   }

   private static final TextView findTimeTextFromHost(ViewFinder2 $this$findTimeTextFromHost) {
      // R.id.AK is read as a TextView, matching findTimeText, and is reached here without the host
      // cast.
      return $this$findTimeTextFromHost.findViewByIdCached($this$findTimeTextFromHost, R.id.AK, TextView.class);
   }

   private static final ImageView findIconImageFromHost(ViewFinder2 $this$findIconImageFromHost) {
      return $this$findIconImageFromHost.findViewByIdCached($this$findIconImageFromHost, R.id.Sc, ImageView.class);
   }

   private static final ImageView findLogoImageFromHost(ViewFinder2 $this$findLogoImageFromHost) {
      return $this$findLogoImageFromHost.findViewByIdCached($this$findLogoImageFromHost, R.id.Yc, ImageView.class);
   }

   private static final TextView findDateTextFromHost(ViewFinder2 $this$findDateTextFromHost) {
      // R.id.HH is read as a TextView, matching findDateText on either host type.
      return $this$findDateTextFromHost.findViewByIdCached($this$findDateTextFromHost, R.id.HH, TextView.class);
   }
}
