/*
 * Looks up three views of one screen (a RelativeLayout, an AdapterViewFlipper and a TextView) from
 * either an Activity or a Fragment. Each public lookup first rejects a null receiver. It then
 * casts the receiver to ViewFinder2 and hands the id and expected class to findViewByIdCached,
 * passing the finder both as target and as argument. The host must therefore implement
 * ViewFinder2, or the cast throws ClassCastException. The Activity and Fragment overloads for a
 * view use the same id, so both resolve the same way once cast.
 */
package app.ui.dorvaza2;

import android.app.Activity;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder2;

@SourceDebugExtension("SMAP\nWidgetDorvaza.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvaza.kt\nkotlinx/android/synthetic/main/widget_dorvaza/WidgetDorvazaKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 WidgetDorvaza.kt\nkotlinx/android/synthetic/main/widget_dorvaza/WidgetDorvazaKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class DorvaZaViewsKt {
    /**
     * Takes a ViewFinder2 directly, so unlike the public overloads it needs neither a null check
     * nor a cast before delegating with the layout id.
     */
    private static final RelativeLayout findDorvaZaLayoutCached(ViewFinder2 $this$findDorvaZaLayoutCached) {
        return $this$findDorvaZaLayoutCached.findViewByIdCached($this$findDorvaZaLayoutCached, R.id.V3, RelativeLayout.class);
    }

    private static final AdapterViewFlipper findDorvaZaFlipperCached(ViewFinder2 $this$findDorvaZaFlipperCached) {
        return $this$findDorvaZaFlipperCached.findViewByIdCached($this$findDorvaZaFlipperCached, R.id.C6, AdapterViewFlipper.class);
    }

    public static final RelativeLayout findDorvaZaLayout(@NotNull Activity $this$findDorvaZaLayout) {
        Intrinsics.checkNotNullParameter($this$findDorvaZaLayout, "<this>");
        // Nothing checks beforehand that the Activity implements ViewFinder2; if it does not, this
        // cast throws ClassCastException.
        ViewFinder2 finder = (ViewFinder2) $this$findDorvaZaLayout;
        return finder.findViewByIdCached(finder, R.id.V3, RelativeLayout.class);
    }

    public static final RelativeLayout findDorvaZaLayout(@NotNull Fragment $this$findDorvaZaLayout) {
        Intrinsics.checkNotNullParameter($this$findDorvaZaLayout, "<this>");
        // Here the Fragment itself, not its host Activity, must implement ViewFinder2 for the cast
        // to succeed.
        ViewFinder2 finder = (ViewFinder2) $this$findDorvaZaLayout;
        return finder.findViewByIdCached(finder, R.id.V3, RelativeLayout.class);
    }

    /**
     * The flipper is found by id C6 in both overloads, with AdapterViewFlipper.class as the
     * expected type.
     */
    public static final AdapterViewFlipper findDorvaZaFlipper(@NotNull Activity $this$findDorvaZaFlipper) {
        Intrinsics.checkNotNullParameter($this$findDorvaZaFlipper, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$findDorvaZaFlipper;
        return finder.findViewByIdCached(finder, R.id.C6, AdapterViewFlipper.class);
    }

    public static final AdapterViewFlipper findDorvaZaFlipper(@NotNull Fragment $this$findDorvaZaFlipper) {
        Intrinsics.checkNotNullParameter($this$findDorvaZaFlipper, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$findDorvaZaFlipper;
        return finder.findViewByIdCached(finder, R.id.C6, AdapterViewFlipper.class);
    }

    public static final TextView findDorvaZaTextView(@NotNull Activity $this$findDorvaZaTextView) {
        Intrinsics.checkNotNullParameter($this$findDorvaZaTextView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$findDorvaZaTextView;
        return finder.findViewByIdCached(finder, R.id.kw, TextView.class);
    }

    /**
     * Same id kw as the Activity overload, so either host yields the view found under that id.
     */
    public static final TextView findDorvaZaTextView(@NotNull Fragment $this$findDorvaZaTextView) {
        Intrinsics.checkNotNullParameter($this$findDorvaZaTextView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$findDorvaZaTextView;
        return finder.findViewByIdCached(finder, R.id.kw, TextView.class);
    }

    /**
     * Works on a ViewFinder2 it is given, with no receiver check, and uses the same id kw as the
     * public TextView lookups.
     */
    private static final TextView findDorvaZaTextViewCached(ViewFinder2 $this$findDorvaZaTextViewCached) {
        return $this$findDorvaZaTextViewCached.findViewByIdCached($this$findDorvaZaTextViewCached, R.id.kw, TextView.class);
    }
}
