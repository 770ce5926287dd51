/*
 * Null-checked lookups for a tabbed screen. Each passes one tab_* id and its widget class
 * (Material TabLayout, LinearLayout, AppCompat Toolbar, ViewPager2) to ViewFinder3.find and
 * returns the result. No state is kept, so every call does a fresh lookup.
 */
package app.view.tabs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class TabObdeLioKt {
    public static final TabLayout findTabLayout(@NonNull View view) {
        // checkNotNullParameter throws before any lookup when view is null.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.tab_layout, TabLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.tab_container, LinearLayout.class);
    }

    public static final Toolbar findToolbar(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.tab_toolbar, Toolbar.class);
    }

    public static final ViewPager2 findViewPager(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.tab_pager, ViewPager2.class);
    }
}
