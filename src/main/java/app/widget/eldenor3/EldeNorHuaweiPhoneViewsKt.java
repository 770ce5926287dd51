/*
 * Typed accessors for eleven views of one layout, each keyed by a fixed R.id constant. Every
 * public accessor comes in an Activity form and a Fragment form. Both null-check the receiver,
 * cast it to OooO0OO and call findViewByIdCached on it, passing the same object again as the first
 * argument, together with the ID and the expected view class. The private overloads do the same
 * lookup starting from an OooO0OO. Each ID appears in exactly three methods, so changing a view's
 * ID or class means editing all three together.
 */
package app.widget.eldenor3;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the widget_eldenor_huawei_phone layout.
 */
@SourceDebugExtension("SMAP\nWidgetEldenorHuaweiPhone.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorHuaweiPhone.kt\nkotlinx/android/synthetic/main/widget_eldenor_huawei_phone/WidgetEldenorHuaweiPhoneKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorHuaweiPhone.kt\nkotlinx/android/synthetic/main/widget_eldenor_huawei_phone/WidgetEldenorHuaweiPhoneKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class EldeNorHuaweiPhoneViewsKt {

    /**
     * Sentence text for an Activity host. The receiver goes to Intrinsics.checkNotNullParameter with the label "<this>"
     * before the cast. It must also be an OooO0OO, or the cast below throws ClassCastException.
     */
    public static final TextView getSentenceTextView(@NotNull Activity $this$sentenceTextView) {
        // A cast of null succeeds, so this check is the step that rejects a null host; without it
        // the failure would come later, inside the lookup call.
        Intrinsics.checkNotNullParameter($this$sentenceTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$sentenceTextView;
        // The class argument matches the declared return type, so no cast of the result is needed
        // here.
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.ᐧי, TextView.class);
    }

    /**
     * Fragment counterpart of the method above, using the same R.id.ᐧי. A null Fragment fails in
     * checkNotNullParameter, and a Fragment that is not an OooO0OO throws ClassCastException at
     * the cast.
     */
    public static final TextView getSentenceTextView(@NotNull Fragment $this$sentenceTextView) {
        Intrinsics.checkNotNullParameter($this$sentenceTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$sentenceTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.ᐧי, TextView.class);
    }

    /**
     * Looks up R.id.EL as a TextView on an Activity host; the Fragment and private OooO0OO
     * overloads use the same ID, so all three return the view found for it.
     */
    public static final TextView getTranslationTextView(@NotNull Activity $this$translationTextView) {
        Intrinsics.checkNotNullParameter($this$translationTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$translationTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.EL, TextView.class);
    }

    /**
     * Same lookup as the Activity form for R.id.EL; only the parameter type differs, and the
     * overload is chosen from the receiver's static type.
     */
    public static final TextView getTranslationTextView(@NotNull Fragment $this$translationTextView) {
        Intrinsics.checkNotNullParameter($this$translationTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$translationTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.EL, TextView.class);
    }

    /**
     * Reads the R.id.WM view as a TextView from an Activity that must also be an OooO0OO; the
     * label "<this>" names the receiver in the error raised for a null host.
     */
    public static final TextView getPronunciationTextView(@NotNull Activity $this$pronunciationTextView) {
        Intrinsics.checkNotNullParameter($this$pronunciationTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$pronunciationTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.WM, TextView.class);
    }

    /**
     * Fragment form for R.id.WM. The cast is checked only at run time, so a Fragment of the wrong
     * type fails when this is called, not when the code is built.
     */
    public static final TextView getPronunciationTextView(@NotNull Fragment $this$pronunciationTextView) {
        Intrinsics.checkNotNullParameter($this$pronunciationTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$pronunciationTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.WM, TextView.class);
    }

    /**
     * Returns the R.id.ᐧـ view typed as LinearLayout, passing LinearLayout.class so the lookup
     * yields that type directly.
     */
    public static final LinearLayout getContentLayout(@NotNull Activity $this$contentLayout) {
        Intrinsics.checkNotNullParameter($this$contentLayout, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$contentLayout;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.ᐧـ, LinearLayout.class);
    }

    /**
     * Fragment version of the R.id.ᐧـ lookup, with the null check first and the cast second, as in
     * every public accessor.
     */
    public static final LinearLayout getContentLayout(@NotNull Fragment $this$contentLayout) {
        Intrinsics.checkNotNullParameter($this$contentLayout, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$contentLayout;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.ᐧـ, LinearLayout.class);
    }

    /**
     * Looks up R.id.d as a RelativeLayout on an Activity host; the same receiver is both the call
     * target and the first argument.
     */
    public static final RelativeLayout getRootLayout(@NotNull Activity $this$rootLayout) {
        Intrinsics.checkNotNullParameter($this$rootLayout, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$rootLayout;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.d, RelativeLayout.class);
    }

    /**
     * Fragment form of the R.id.d lookup; it must keep the same ID and RelativeLayout.class as its
     * Activity twin, or the two host kinds would get different views.
     */
    public static final RelativeLayout getRootLayout(@NotNull Fragment $this$rootLayout) {
        Intrinsics.checkNotNullParameter($this$rootLayout, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$rootLayout;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.d, RelativeLayout.class);
    }

    /**
     * Returns the R.id.u0 view as a LinearLayout from an Activity host, after the null check and
     * the OooO0OO cast.
     */
    public static final LinearLayout getActionLayout(@NotNull Activity $this$actionLayout) {
        Intrinsics.checkNotNullParameter($this$actionLayout, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$actionLayout;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.u0, LinearLayout.class);
    }

    /**
     * Fragment form for R.id.u0; this accessor and getContentLayout both return LinearLayout, so
     * only the ID tells them apart.
     */
    public static final LinearLayout getActionLayout(@NotNull Fragment $this$actionLayout) {
        Intrinsics.checkNotNullParameter($this$actionLayout, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$actionLayout;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.u0, LinearLayout.class);
    }

    /**
     * Returns the R.id.V3 view typed only as View, so callers get the base class and must cast for
     * anything more specific.
     */
    public static final View getDividerView(@NotNull Activity $this$dividerView) {
        Intrinsics.checkNotNullParameter($this$dividerView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$dividerView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.V3, View.class);
    }

    /**
     * Fragment counterpart for R.id.V3, also passing View.class.
     */
    public static final View getDividerView(@NotNull Fragment $this$dividerView) {
        Intrinsics.checkNotNullParameter($this$dividerView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$dividerView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.V3, View.class);
    }

    /**
     * Looks up R.id.Yc as an ImageView on an Activity host.
     */
    public static final ImageView getIconImageView(@NotNull Activity $this$iconImageView) {
        Intrinsics.checkNotNullParameter($this$iconImageView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$iconImageView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.Yc, ImageView.class);
    }

    /**
     * Fragment form of the R.id.Yc ImageView lookup; a null Fragment fails in
     * checkNotNullParameter, before findViewByIdCached is reached.
     */
    public static final ImageView getIconImageView(@NotNull Fragment $this$iconImageView) {
        Intrinsics.checkNotNullParameter($this$iconImageView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$iconImageView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.Yc, ImageView.class);
    }

    /**
     * Reads R.id.BK as a TextView from an Activity. It is one of six TextView lookups per host
     * type, each told apart only by its ID.
     */
    public static final TextView getDateTextView(@NotNull Activity $this$dateTextView) {
        Intrinsics.checkNotNullParameter($this$dateTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$dateTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.BK, TextView.class);
    }

    /**
     * Fragment form for R.id.BK, with the same TextView.class argument.
     */
    public static final TextView getDateTextView(@NotNull Fragment $this$dateTextView) {
        Intrinsics.checkNotNullParameter($this$dateTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$dateTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.BK, TextView.class);
    }

    /**
     * Reads R.id.HH as a TextView from an Activity host that must also be an OooO0OO.
     */
    public static final TextView getSourceTextView(@NotNull Activity $this$sourceTextView) {
        Intrinsics.checkNotNullParameter($this$sourceTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$sourceTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.HH, TextView.class);
    }

    /**
     * Fragment form for R.id.HH; it shares that ID with the Activity form and the private
     * overload.
     */
    public static final TextView getSourceTextView(@NotNull Fragment $this$sourceTextView) {
        Intrinsics.checkNotNullParameter($this$sourceTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$sourceTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.HH, TextView.class);
    }

    /**
     * Reads R.id.AK as a TextView from an Activity host.
     */
    public static final TextView getAuthorTextView(@NotNull Activity $this$authorTextView) {
        Intrinsics.checkNotNullParameter($this$authorTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$authorTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.AK, TextView.class);
    }

    /**
     * Fragment form for R.id.AK, the last public accessor; it follows the same check, cast and
     * lookup sequence.
     */
    public static final TextView getAuthorTextView(@NotNull Fragment $this$authorTextView) {
        Intrinsics.checkNotNullParameter($this$authorTextView, "<this>");
        OooO0OO $this$findViewById$iv = (OooO0OO) $this$authorTextView;
        return $this$findViewById$iv.findViewByIdCached($this$findViewById$iv, R.id.AK, TextView.class);
    }

    /**
     * These private overloads take an OooO0OO directly and skip both the Intrinsics.checkNotNullParameter call and the
     * cast. Passing null here throws NullPointerException on the method call.
     */
    private static final TextView getSentenceTextView(OooO0OO $this$sentenceTextView) {
        // Same R.id.ᐧי and TextView.class as both public getSentenceTextView overloads; the
        // receiver is already an OooO0OO, so no cast can fail.
        return $this$sentenceTextView.findViewByIdCached($this$sentenceTextView, R.id.ᐧי, TextView.class);
    }

    /**
     * Uses R.id.EL, which must stay in step with the two public translation accessors.
     */
    private static final TextView getTranslationTextView(OooO0OO $this$translationTextView) {
        return $this$translationTextView.findViewByIdCached($this$translationTextView, R.id.EL, TextView.class);
    }

    /**
     * Uses R.id.WM with TextView.class, matching the public pronunciation accessors.
     */
    private static final TextView getPronunciationTextView(OooO0OO $this$pronunciationTextView) {
        return $this$pronunciationTextView.findViewByIdCached($this$pronunciationTextView, R.id.WM, TextView.class);
    }

    /**
     * Uses R.id.ᐧـ with LinearLayout.class, as the public content accessors do.
     */
    private static final LinearLayout getContentLayout(OooO0OO $this$contentLayout) {
        return $this$contentLayout.findViewByIdCached($this$contentLayout, R.id.ᐧـ, LinearLayout.class);
    }

    /**
     * Uses R.id.u0 with LinearLayout.class, as the public action accessors do.
     */
    private static final LinearLayout getActionLayout(OooO0OO $this$actionLayout) {
        return $this$actionLayout.findViewByIdCached($this$actionLayout, R.id.u0, LinearLayout.class);
    }

    /**
     * Uses R.id.BK as a TextView, matching both public date accessors.
     */
    private static final TextView getDateTextView(OooO0OO $this$dateTextView) {
        return $this$dateTextView.findViewByIdCached($this$dateTextView, R.id.BK, TextView.class);
    }

    /**
     * Uses R.id.HH as a TextView, matching both public source accessors.
     */
    private static final TextView getSourceTextView(OooO0OO $this$sourceTextView) {
        return $this$sourceTextView.findViewByIdCached($this$sourceTextView, R.id.HH, TextView.class);
    }

    /**
     * Uses R.id.AK as a TextView, matching both public author accessors.
     */
    private static final TextView getAuthorTextView(OooO0OO $this$authorTextView) {
        return $this$authorTextView.findViewByIdCached($this$authorTextView, R.id.AK, TextView.class);
    }

    /**
     * Uses R.id.Yc with ImageView.class, as the public icon accessors do.
     */
    private static final ImageView getIconImageView(OooO0OO $this$iconImageView) {
        return $this$iconImageView.findViewByIdCached($this$iconImageView, R.id.Yc, ImageView.class);
    }

    /**
     * Uses R.id.V3 with the base View class, so the result is untyped beyond View.
     */
    private static final View getDividerView(OooO0OO $this$dividerView) {
        return $this$dividerView.findViewByIdCached($this$dividerView, R.id.V3, View.class);
    }

    /**
     * Private root lookup; it keeps R.id.d and RelativeLayout.class in step with the two public
     * getRootLayout methods.
     */
    private static final RelativeLayout getRootLayout(OooO0OO $this$rootLayout) {
        return $this$rootLayout.findViewByIdCached($this$rootLayout, R.id.d, RelativeLayout.class);
    }
}
