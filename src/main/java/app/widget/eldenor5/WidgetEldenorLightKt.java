package app.widget.eldenor5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import u10b7.ViewFinder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Line map for debuggers covering twelve getters, with two public call sites each. Any getter
 * added, removed or moved has to be reflected here, or stepping maps to the wrong source line.
 */
@SourceDebugExtension("SMAP\nWidgetEldenorLight.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorLight.kt\nkotlinx/android/synthetic/main/widget_eldenor_light/WidgetEldenorLightKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorLight.kt\nkotlinx/android/synthetic/main/widget_eldenor_light/WidgetEldenorLightKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n")
public final class WidgetEldenorLightKt {

    /**
     * Every getter in this file follows the same rule. A null receiver is rejected with the name
     * "<this>" before the cast, and the receiver must implement ViewFinder2 or the cast throws
     * ClassCastException.
     */
    public static final android.widget.ImageView getAvatarImage(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$avatarImage) {
        Intrinsics.checkNotNullParameter($this$avatarImage, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$avatarImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Yc, ImageView.class);
    }

    /**
     * The Fragment overload repeats R.id.Yc. Each Activity/Fragment pair must name the same id and
     * class, or the two receivers will resolve different views for one property.
     */
    public static final android.widget.ImageView getAvatarImage(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$avatarImage) {
        Intrinsics.checkNotNullParameter($this$avatarImage, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$avatarImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Yc, ImageView.class);
    }

    private static final android.widget.ImageView getAvatarImage(u10b7.ViewFinder2 $this$avatarImage_u24lambda_u2d15) {
        return $this$avatarImage_u24lambda_u2d15.findViewByIdCached($this$avatarImage_u24lambda_u2d15, R.id.Yc, ImageView.class);
    }

    /**
     * The button bar is requested as LinearLayout, like the container. Two getters share a class,
     * so a wrong id here would still pass the type argument silently.
     */
    public static final android.widget.LinearLayout getButtonBar(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$buttonBar) {
        Intrinsics.checkNotNullParameter($this$buttonBar, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$buttonBar;
        return viewFinder.findViewByIdCached(viewFinder, R.id.u0, LinearLayout.class);
    }

    public static final android.widget.LinearLayout getButtonBar(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$buttonBar) {
        Intrinsics.checkNotNullParameter($this$buttonBar, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$buttonBar;
        return viewFinder.findViewByIdCached(viewFinder, R.id.u0, LinearLayout.class);
    }

    private static final android.widget.LinearLayout getButtonBar(u10b7.ViewFinder2 $this$buttonBar_u24lambda_u2d12) {
        return $this$buttonBar_u24lambda_u2d12.findViewByIdCached($this$buttonBar_u24lambda_u2d12, R.id.u0, LinearLayout.class);
    }

    public static final android.widget.LinearLayout getContainer(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$container) {
        Intrinsics.checkNotNullParameter($this$container, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$container;
        // This id is written with non-ASCII characters. Copy it exactly rather than retyping it,
        // because a look-alike character names a different field.
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᐧـ, LinearLayout.class);
    }

    public static final android.widget.LinearLayout getContainer(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$container) {
        Intrinsics.checkNotNullParameter($this$container, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$container;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᐧـ, LinearLayout.class);
    }

    private static final android.widget.LinearLayout getContainer(u10b7.ViewFinder2 $this$container_u24lambda_u2d5) {
        return $this$container_u24lambda_u2d5.findViewByIdCached($this$container_u24lambda_u2d5, R.id.ᐧـ, LinearLayout.class);
    }

    /**
     * The divider is requested as plain View. Callers get only View methods unless they cast.
     */
    public static final android.view.View getDivider(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$divider) {
        Intrinsics.checkNotNullParameter($this$divider, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$divider;
        return viewFinder.findViewByIdCached(viewFinder, R.id.V3, View.class);
    }

    public static final android.view.View getDivider(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$divider) {
        Intrinsics.checkNotNullParameter($this$divider, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$divider;
        return viewFinder.findViewByIdCached(viewFinder, R.id.V3, View.class);
    }

    private static final android.view.View getDivider(u10b7.ViewFinder2 $this$divider_u24lambda_u2d13) {
        return $this$divider_u24lambda_u2d13.findViewByIdCached($this$divider_u24lambda_u2d13, R.id.V3, View.class);
    }

    /**
     * The first through fourth text getters each use a distinct id (HH, AK, BK, EL). Swapping two
     * ids swaps which text lands in which slot, with no type error.
     */
    public static final android.widget.TextView getFirstText(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$firstText) {
        Intrinsics.checkNotNullParameter($this$firstText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$firstText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.HH, TextView.class);
    }

    public static final android.widget.TextView getFirstText(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$firstText) {
        Intrinsics.checkNotNullParameter($this$firstText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$firstText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.HH, TextView.class);
    }

    private static final android.widget.TextView getFirstText(u10b7.ViewFinder2 $this$firstText_u24lambda_u2d2) {
        return $this$firstText_u24lambda_u2d2.findViewByIdCached($this$firstText_u24lambda_u2d2, R.id.HH, TextView.class);
    }

    /**
     * The footer and header are TextViews like the numbered texts. Only the id tells them apart.
     */
    public static final android.widget.TextView getFooterText(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$footerText) {
        Intrinsics.checkNotNullParameter($this$footerText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$footerText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.WM, TextView.class);
    }

    public static final android.widget.TextView getFooterText(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$footerText) {
        Intrinsics.checkNotNullParameter($this$footerText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$footerText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.WM, TextView.class);
    }

    private static final android.widget.TextView getFooterText(u10b7.ViewFinder2 $this$footerText_u24lambda_u2d8) {
        return $this$footerText_u24lambda_u2d8.findViewByIdCached($this$footerText_u24lambda_u2d8, R.id.WM, TextView.class);
    }

    public static final android.widget.TextView getFourthText(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$fourthText) {
        Intrinsics.checkNotNullParameter($this$fourthText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$fourthText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.EL, TextView.class);
    }

    public static final android.widget.TextView getFourthText(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$fourthText) {
        Intrinsics.checkNotNullParameter($this$fourthText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$fourthText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.EL, TextView.class);
    }

    private static final android.widget.TextView getFourthText(u10b7.ViewFinder2 $this$fourthText_u24lambda_u2d11) {
        return $this$fourthText_u24lambda_u2d11.findViewByIdCached($this$fourthText_u24lambda_u2d11, R.id.EL, TextView.class);
    }

    public static final android.widget.TextView getHeaderText(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$headerText) {
        Intrinsics.checkNotNullParameter($this$headerText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$headerText;
        // This id also uses non-ASCII characters and differs from the container id by its second
        // character alone. Keep the two distinct when editing.
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᐧי, TextView.class);
    }

    public static final android.widget.TextView getHeaderText(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$headerText) {
        Intrinsics.checkNotNullParameter($this$headerText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$headerText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.ᐧי, TextView.class);
    }

    private static final android.widget.TextView getHeaderText(u10b7.ViewFinder2 $this$headerText_u24lambda_u2d9) {
        return $this$headerText_u24lambda_u2d9.findViewByIdCached($this$headerText_u24lambda_u2d9, R.id.ᐧי, TextView.class);
    }

    /**
     * The icon and avatar are both ImageViews with ids Sc and Yc. Mixing them up gives the wrong
     * image without any error.
     */
    public static final android.widget.ImageView getIconImage(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$iconImage) {
        Intrinsics.checkNotNullParameter($this$iconImage, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$iconImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Sc, ImageView.class);
    }

    public static final android.widget.ImageView getIconImage(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$iconImage) {
        Intrinsics.checkNotNullParameter($this$iconImage, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$iconImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.Sc, ImageView.class);
    }

    private static final android.widget.ImageView getIconImage(u10b7.ViewFinder2 $this$iconImage_u24lambda_u2d10) {
        return $this$iconImage_u24lambda_u2d10.findViewByIdCached($this$iconImage_u24lambda_u2d10, R.id.Sc, ImageView.class);
    }

    /**
     * The root layout uses R.id.d, a one-character id. It is requested as RelativeLayout, while
     * the inner container is a LinearLayout.
     */
    public static final android.widget.RelativeLayout getRootLayout(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$rootLayout) {
        Intrinsics.checkNotNullParameter($this$rootLayout, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$rootLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.d, RelativeLayout.class);
    }

    public static final android.widget.RelativeLayout getRootLayout(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$rootLayout) {
        Intrinsics.checkNotNullParameter($this$rootLayout, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$rootLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.d, RelativeLayout.class);
    }

    /**
     * Same lookup as the public overloads, but for a receiver already typed as ViewFinder2. There
     * is no cast and no null check.
     */
    private static final android.widget.RelativeLayout getRootLayout(u10b7.ViewFinder2 $this$rootLayout_u24lambda_u2d7) {
        return $this$rootLayout_u24lambda_u2d7.findViewByIdCached($this$rootLayout_u24lambda_u2d7, R.id.d, RelativeLayout.class);
    }

    public static final android.widget.TextView getSecondText(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$secondText) {
        Intrinsics.checkNotNullParameter($this$secondText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$secondText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.AK, TextView.class);
    }

    public static final android.widget.TextView getSecondText(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$secondText) {
        Intrinsics.checkNotNullParameter($this$secondText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$secondText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.AK, TextView.class);
    }

    private static final android.widget.TextView getSecondText(u10b7.ViewFinder2 $this$secondText_u24lambda_u2d3) {
        return $this$secondText_u24lambda_u2d3.findViewByIdCached($this$secondText_u24lambda_u2d3, R.id.AK, TextView.class);
    }

    /**
     * The third text uses R.id.BK, and the second uses R.id.AK. The ids differ by one letter, so
     * check both when editing either.
     */
    public static final android.widget.TextView getThirdText(@org.jetbrains.annotations.NotNull()
    android.app.Activity $this$thirdText) {
        Intrinsics.checkNotNullParameter($this$thirdText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$thirdText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.BK, TextView.class);
    }

    public static final android.widget.TextView getThirdText(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment $this$thirdText) {
        Intrinsics.checkNotNullParameter($this$thirdText, "<this>");
        ViewFinder2 viewFinder = (ViewFinder2) $this$thirdText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.BK, TextView.class);
    }

    private static final android.widget.TextView getThirdText(u10b7.ViewFinder2 $this$thirdText_u24lambda_u2d4) {
        return $this$thirdText_u24lambda_u2d4.findViewByIdCached($this$thirdText_u24lambda_u2d4, R.id.BK, TextView.class);
    }
}
