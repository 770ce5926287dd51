/*
 * Typed lookups of views by resource id, all resolved through ViewFinder.findViewByIdCached with
 * the finder itself, an R.id constant and the class the result is typed as. Public getters come in
 * Activity and Fragment overloads: each rejects a null receiver through
 * Intrinsics.checkNotNullParameter, then casts the receiver to ViewFinder, so the host class must
 * implement ViewFinder or a ClassCastException is thrown. Private find helpers take a ViewFinder
 * directly and skip both steps. Whether a repeated lookup is served from a cache is decided inside
 * findViewByIdCached.
 */
package app.widget.eldenor4;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nWidgetEldenorHonor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorHonor.kt\nkotlinx/android/synthetic/main/widget_eldenor_honor/WidgetEldenorHonorKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorHonor.kt\nkotlinx/android/synthetic/main/widget_eldenor_honor/WidgetEldenorHonorKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class EldeNorHonorViewsKt {
    /**
     * Receiver is already a ViewFinder, so there is no null check or cast; it serves as both call
     * target and first argument.
     */
    private static final TextView findAuthorText(ViewFinder $this$findAuthorText) {
        return $this$findAuthorText.findViewByIdCached($this$findAuthorText, R.id.authorText, TextView.class);
    }

    /**
     * Resolves dateText, the same id both getDateText overloads use.
     */
    private static final TextView findDateText(ViewFinder $this$findDateText) {
        return $this$findDateText.findViewByIdCached($this$findDateText, R.id.dateText, TextView.class);
    }

    /**
     * shareLayout is requested as a LinearLayout, matching the getShareLayout return type.
     */
    private static final LinearLayout findShareLayout(ViewFinder $this$findShareLayout) {
        return $this$findShareLayout.findViewByIdCached($this$findShareLayout, R.id.shareLayout, LinearLayout.class);
    }

    /**
     * Unlike the other layouts, contentLayout is typed as a RelativeLayout.
     */
    private static final RelativeLayout findContentLayout(ViewFinder $this$findContentLayout) {
        return $this$findContentLayout.findViewByIdCached($this$findContentLayout, R.id.contentLayout, RelativeLayout.class);
    }

    /**
     * footerLayout is typed as a LinearLayout, like shareLayout.
     */
    private static final LinearLayout findFooterLayout(ViewFinder $this$findFooterLayout) {
        return $this$findFooterLayout.findViewByIdCached($this$findFooterLayout, R.id.footerLayout, LinearLayout.class);
    }

    /**
     * Passing View.class types the divider only as a View, so callers get no widget-specific
     * methods.
     */
    private static final View findDivider(ViewFinder $this$findDivider) {
        return $this$findDivider.findViewByIdCached($this$findDivider, R.id.divider, View.class);
    }

    /**
     * Among the private helpers only this one asks for an ImageView.
     */
    private static final ImageView findLogoImage(ViewFinder $this$findLogoImage) {
        return $this$findLogoImage.findViewByIdCached($this$findLogoImage, R.id.logoImage, ImageView.class);
    }

    /**
     * noteText resolves as a TextView, the id getNoteText also reads.
     */
    private static final TextView findNoteText(ViewFinder $this$findNoteText) {
        return $this$findNoteText.findViewByIdCached($this$findNoteText, R.id.noteText, TextView.class);
    }

    /**
     * sentenceText lookup with the same id as both getSentenceText overloads.
     */
    private static final TextView findSentenceText(ViewFinder $this$findSentenceText) {
        return $this$findSentenceText.findViewByIdCached($this$findSentenceText, R.id.sentenceText, TextView.class);
    }

    /**
     * translationText lookup; a null finder here fails on the call itself, since no Intrinsics
     * check runs.
     */
    private static final TextView findTranslationText(ViewFinder $this$findTranslationText) {
        return $this$findTranslationText.findViewByIdCached($this$findTranslationText, R.id.translationText, TextView.class);
    }

    /**
     * wordText lookup, typed as a TextView like the other text ids.
     */
    private static final TextView findWordText(ViewFinder $this$findWordText) {
        return $this$findWordText.findViewByIdCached($this$findWordText, R.id.wordText, TextView.class);
    }

    /**
     * The Intrinsics check comes first because casting null to ViewFinder would succeed and the
     * failure would only surface at the method call; "<this>" names the receiver in the thrown
     * message.
     */
    public static final TextView getSentenceText(@NonNull Activity $this$sentenceText) {
        Intrinsics.checkNotNullParameter($this$sentenceText, "<this>");
        // Fails with ClassCastException when the Activity does not implement ViewFinder.
        ViewFinder viewFinder = (ViewFinder) $this$sentenceText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.sentenceText, TextView.class);
    }

    /**
     * Fragment overload with the same steps and id, so a Fragment host must implement ViewFinder
     * as well.
     */
    public static final TextView getSentenceText(@NonNull Fragment $this$sentenceText) {
        Intrinsics.checkNotNullParameter($this$sentenceText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$sentenceText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.sentenceText, TextView.class);
    }

    /**
     * Resolves translationText on an Activity host; the cast ties the Activity to ViewFinder.
     */
    public static final TextView getTranslationText(@NonNull Activity $this$translationText) {
        Intrinsics.checkNotNullParameter($this$translationText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$translationText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.translationText, TextView.class);
    }

    /**
     * Fragment counterpart for translationText, identical apart from the receiver type.
     */
    public static final TextView getTranslationText(@NonNull Fragment $this$translationText) {
        Intrinsics.checkNotNullParameter($this$translationText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$translationText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.translationText, TextView.class);
    }

    /**
     * noteText for an Activity; the result type comes from the TextView.class argument.
     */
    public static final TextView getNoteText(@NonNull Activity $this$noteText) {
        Intrinsics.checkNotNullParameter($this$noteText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$noteText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.noteText, TextView.class);
    }

    /**
     * noteText for a Fragment, matching the Activity overload in id and class.
     */
    public static final TextView getNoteText(@NonNull Fragment $this$noteText) {
        Intrinsics.checkNotNullParameter($this$noteText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$noteText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.noteText, TextView.class);
    }

    /**
     * authorText on an Activity, with the same null check and cast as every public getter.
     */
    public static final TextView getAuthorText(@NonNull Activity $this$authorText) {
        Intrinsics.checkNotNullParameter($this$authorText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$authorText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.authorText, TextView.class);
    }

    /**
     * authorText on a Fragment; a null receiver is rejected before the cast.
     */
    public static final TextView getAuthorText(@NonNull Fragment $this$authorText) {
        Intrinsics.checkNotNullParameter($this$authorText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$authorText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.authorText, TextView.class);
    }

    /**
     * wordText on an Activity, typed as a TextView.
     */
    public static final TextView getWordText(@NonNull Activity $this$wordText) {
        Intrinsics.checkNotNullParameter($this$wordText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$wordText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.wordText, TextView.class);
    }

    /**
     * wordText on a Fragment, same id and type as the Activity version.
     */
    public static final TextView getWordText(@NonNull Fragment $this$wordText) {
        Intrinsics.checkNotNullParameter($this$wordText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$wordText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.wordText, TextView.class);
    }

    /**
     * logoImage on an Activity; ImageView.class makes the result an ImageView.
     */
    public static final ImageView getLogoImage(@NonNull Activity $this$logoImage) {
        Intrinsics.checkNotNullParameter($this$logoImage, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$logoImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.logoImage, ImageView.class);
    }

    /**
     * logoImage on a Fragment, with the same id and class as the Activity overload.
     */
    public static final ImageView getLogoImage(@NonNull Fragment $this$logoImage) {
        Intrinsics.checkNotNullParameter($this$logoImage, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$logoImage;
        return viewFinder.findViewByIdCached(viewFinder, R.id.logoImage, ImageView.class);
    }

    /**
     * dateText on an Activity host, returned as a TextView.
     */
    public static final TextView getDateText(@NonNull Activity $this$dateText) {
        Intrinsics.checkNotNullParameter($this$dateText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$dateText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.dateText, TextView.class);
    }

    /**
     * dateText on a Fragment host; fails at the cast if the Fragment is not a ViewFinder.
     */
    public static final TextView getDateText(@NonNull Fragment $this$dateText) {
        Intrinsics.checkNotNullParameter($this$dateText, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$dateText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.dateText, TextView.class);
    }

    /**
     * divider on an Activity, typed only as View.
     */
    public static final View getDivider(@NonNull Activity $this$divider) {
        Intrinsics.checkNotNullParameter($this$divider, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$divider;
        return viewFinder.findViewByIdCached(viewFinder, R.id.divider, View.class);
    }

    /**
     * divider on a Fragment, also typed as View.
     */
    public static final View getDivider(@NonNull Fragment $this$divider) {
        Intrinsics.checkNotNullParameter($this$divider, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$divider;
        return viewFinder.findViewByIdCached(viewFinder, R.id.divider, View.class);
    }

    /**
     * footerLayout on an Activity as a LinearLayout.
     */
    public static final LinearLayout getFooterLayout(@NonNull Activity $this$footerLayout) {
        Intrinsics.checkNotNullParameter($this$footerLayout, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$footerLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.footerLayout, LinearLayout.class);
    }

    /**
     * footerLayout on a Fragment, same id and class.
     */
    public static final LinearLayout getFooterLayout(@NonNull Fragment $this$footerLayout) {
        Intrinsics.checkNotNullParameter($this$footerLayout, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$footerLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.footerLayout, LinearLayout.class);
    }

    /**
     * contentLayout on an Activity, the one getter pair typed as RelativeLayout.
     */
    public static final RelativeLayout getContentLayout(@NonNull Activity $this$contentLayout) {
        Intrinsics.checkNotNullParameter($this$contentLayout, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$contentLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.contentLayout, RelativeLayout.class);
    }

    /**
     * contentLayout on a Fragment, typed as RelativeLayout like the Activity overload.
     */
    public static final RelativeLayout getContentLayout(@NonNull Fragment $this$contentLayout) {
        Intrinsics.checkNotNullParameter($this$contentLayout, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$contentLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.contentLayout, RelativeLayout.class);
    }

    /**
     * shareLayout on an Activity; the receiver parameter is named $this$share_layout but the id is
     * R.id.shareLayout.
     */
    public static final LinearLayout getShareLayout(@NonNull Activity $this$share_layout) {
        Intrinsics.checkNotNullParameter($this$share_layout, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$share_layout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.shareLayout, LinearLayout.class);
    }

    /**
     * shareLayout on a Fragment, last of the getters, same id and class as its Activity pair.
     */
    public static final LinearLayout getShareLayout(@NonNull Fragment $this$share_layout) {
        Intrinsics.checkNotNullParameter($this$share_layout, "<this>");
        ViewFinder viewFinder = (ViewFinder) $this$share_layout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.shareLayout, LinearLayout.class);
    }
}
