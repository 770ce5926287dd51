/*
 * Resolves the icon, title, textView, linearLayout and imageView views for an Activity or a
 * Fragment through ViewFinder2's cached id lookup. Each public overload checks that the receiver
 * is non-null and casts it to ViewFinder2. It then calls findViewByIdCached with the finder itself
 * as the first argument, followed by the id and the expected class. The Activity and Fragment
 * overloads match line for line, and the private overloads take a ViewFinder2 directly and repeat
 * the same five lookups.
 */
package zalrotra;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nItemJalveTraControllerSetting.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemJalveTraControllerSetting.kt\nkotlinx/android/synthetic/main/item_recite_game_controller_setting/ItemJalveTraControllerSettingKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ItemJalveTraControllerSetting.kt\nkotlinx/android/synthetic/main/item_recite_game_controller_setting/ItemJalveTraControllerSettingKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class JalveTraControllerSettingKt {
    /**
     * Activity overload; it does the same lookup as the Fragment overload of the same name further
     * down.
     */
    public static final ImageView icon$delegate(@NonNull Activity $this$icon) {
        Intrinsics.checkNotNullParameter($this$icon, "<this>");
        // The receiver is cast, not checked, so an Activity that does not implement ViewFinder2
        // fails here with ClassCastException before any lookup.
        ViewFinder2 finder = (ViewFinder2) $this$icon;
        // The finder is passed as the first argument too, with R.id.icon and ImageView.class
        // setting the id and the returned type.
        return finder.findViewByIdCached(finder, R.id.icon, ImageView.class);
    }

    /**
     * Same pattern as icon: null check, cast, then a cached lookup of R.id.title as a TextView.
     */
    public static final TextView title$delegate(@NonNull Activity $this$title) {
        Intrinsics.checkNotNullParameter($this$title, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$title;
        return finder.findViewByIdCached(finder, R.id.title, TextView.class);
    }

    public static final TextView textView$delegate(@NonNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textView;
        return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
    }

    /**
     * The only lookup here typed as LinearLayout; the class must match the view behind
     * R.id.linearLayout.
     */
    public static final LinearLayout linearLayout$delegate(@NonNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    public static final ImageView imageView$delegate(@NonNull Activity $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageView;
        return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
    }

    /**
     * Fragment receivers follow the same path, and the fragment itself, not its host Activity,
     * must implement ViewFinder2.
     */
    public static final ImageView icon$delegate(@NonNull Fragment $this$icon) {
        Intrinsics.checkNotNullParameter($this$icon, "<this>");
        // A Fragment that is not a ViewFinder2 throws ClassCastException here.
        ViewFinder2 finder = (ViewFinder2) $this$icon;
        return finder.findViewByIdCached(finder, R.id.icon, ImageView.class);
    }

    public static final TextView title$delegate(@NonNull Fragment $this$title) {
        Intrinsics.checkNotNullParameter($this$title, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$title;
        return finder.findViewByIdCached(finder, R.id.title, TextView.class);
    }

    public static final TextView textView$delegate(@NonNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$textView;
        return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
    }

    public static final LinearLayout linearLayout$delegate(@NonNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    public static final ImageView imageView$delegate(@NonNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        ViewFinder2 finder = (ViewFinder2) $this$imageView;
        return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
    }

    /**
     * Takes a ViewFinder2 directly, so it needs neither the null check nor the cast, and being
     * private it can be called only from inside this class.
     */
    private static final ImageView icon$delegate(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.icon, ImageView.class);
    }

    private static final TextView title$delegate(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.title, TextView.class);
    }

    private static final TextView textView$delegate(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
    }

    private static final LinearLayout linearLayout$delegate(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * The last of the five private lookups; it uses the same id and class as the public imageView
     * overloads.
     */
    private static final ImageView imageView$delegate(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
    }
}
