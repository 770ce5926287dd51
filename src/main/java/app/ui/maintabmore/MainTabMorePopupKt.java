/*
 * Exposes one view of a popup layout, the LinearLayout under R.id.uk, through an Activity
 * overload, a Fragment overload and a private overload that takes a ViewFinder2. The public
 * methods reject a null receiver, cast it to ViewFinder2, and pass that object to
 * findViewByIdCached with the id and class.
 */
package app.ui.maintabmore;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder2;

/** Cached view lookups for the main tab "more" popup layout. */
@SourceDebugExtension("SMAP\nLayoutMainTabMorePopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutMainTabMorePopup.kt\nkotlinx/android/synthetic/main/layout_main_tab_more_popup/LayoutMainTabMorePopupKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 LayoutMainTabMorePopup.kt\nkotlinx/android/synthetic/main/layout_main_tab_more_popup/LayoutMainTabMorePopupKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class MainTabMorePopupKt {

    public static final LinearLayout popupContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // A host that does not implement ViewFinder2 throws ClassCastException here, after the
        // null check has passed.
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.uk, LinearLayout.class);
    }

    public static final LinearLayout popupContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Same id and class as the Activity overload, so the two must change together.
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.uk, LinearLayout.class);
    }

    /**
     * No null check or cast here, and the id must match the two public overloads.
     */
    private static final LinearLayout popupContainer(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.uk, LinearLayout.class);
    }
}
