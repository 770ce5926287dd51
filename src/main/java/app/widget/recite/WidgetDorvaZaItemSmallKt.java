/*
 * Looks up four views of a small item by fixed id, from an Activity or a Fragment. Each public
 * getter checks that the receiver is not null, casts it to ViewCacheOwner and calls
 * findViewByIdCached with that owner as both target and argument. A private helper per view does
 * the same lookup on an owner already cast.
 */
package app.widget.recite;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.ViewCacheOwner;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nWidgetDorvazaItemSmall.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvazaItemSmall.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_small/WidgetDorvazaItemSmallKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 WidgetDorvazaItemSmall.kt\nkotlinx/android/synthetic/main/widget_dorvaza_item_small/WidgetDorvazaItemSmallKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class WidgetDorvaZaItemSmallKt {
    /**
     * The cast throws ClassCastException unless the Activity implements ViewCacheOwner; a null
     * receiver fails earlier, in checkNotNullParameter.
     */
    public static final RelativeLayout getItemLayoutFromActivity(@NonNull Activity $this$itemLayout) {
        Intrinsics.checkNotNullParameter($this$itemLayout, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner)$this$itemLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.D6, RelativeLayout.class);
    }

    /**
     * Same id and class as the Activity version; the Fragment must implement ViewCacheOwner or the
     * cast throws.
     */
    public static final RelativeLayout getItemLayoutFromFragment(@NonNull Fragment $this$itemLayout) {
        Intrinsics.checkNotNullParameter($this$itemLayout, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner)$this$itemLayout;
        return viewFinder.findViewByIdCached(viewFinder, R.id.D6, RelativeLayout.class);
    }

    /**
     * Skips the null check and cast, so the caller must already hold a ViewCacheOwner.
     */
    private static final RelativeLayout findItemLayout(ViewCacheOwner viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.D6, RelativeLayout.class);
    }

    public static final TextView getItemTextFromActivity(@NonNull Activity $this$itemText) {
        Intrinsics.checkNotNullParameter($this$itemText, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner)$this$itemText;
        // Text, subtext and hint all request TextView with different ids, so swapping ids compiles
        // and returns the wrong view.
        return viewFinder.findViewByIdCached(viewFinder, R.id.es, TextView.class);
    }

    public static final TextView getItemTextFromFragment(@NonNull Fragment $this$itemText) {
        Intrinsics.checkNotNullParameter($this$itemText, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner)$this$itemText;
        return viewFinder.findViewByIdCached(viewFinder, R.id.es, TextView.class);
    }

    private static final TextView findItemText(ViewCacheOwner viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.es, TextView.class);
    }

    public static final TextView getItemSubtextFromActivity(@NonNull Activity $this$itemSubtext) {
        Intrinsics.checkNotNullParameter($this$itemSubtext, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner)$this$itemSubtext;
        return viewFinder.findViewByIdCached(viewFinder, R.id.qQ, TextView.class);
    }

    public static final TextView getItemSubtextFromFragment(@NonNull Fragment $this$itemSubtext) {
        Intrinsics.checkNotNullParameter($this$itemSubtext, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner)$this$itemSubtext;
        return viewFinder.findViewByIdCached(viewFinder, R.id.qQ, TextView.class);
    }

    private static final TextView findItemSubtext(ViewCacheOwner viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.qQ, TextView.class);
    }

    /**
     * Each id appears in three methods, so changing one means changing the Activity, Fragment and
     * helper copies alike, or they return different views.
     */
    public static final TextView getItemHintFromActivity(@NonNull Activity $this$itemHint) {
        Intrinsics.checkNotNullParameter($this$itemHint, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner)$this$itemHint;
        return viewFinder.findViewByIdCached(viewFinder, R.id.gR, TextView.class);
    }

    /**
     * Fragment counterpart of the hint getter; it differs from the Activity one only in receiver
     * type, not in id or class.
     */
    public static final TextView getItemHintFromFragment(@NonNull Fragment $this$itemHint) {
        Intrinsics.checkNotNullParameter($this$itemHint, "<this>");
        ViewCacheOwner viewFinder = (ViewCacheOwner)$this$itemHint;
        return viewFinder.findViewByIdCached(viewFinder, R.id.gR, TextView.class);
    }

    private static final TextView findItemHint(ViewCacheOwner viewFinder) {
        return viewFinder.findViewByIdCached(viewFinder, R.id.gR, TextView.class);
    }
}
