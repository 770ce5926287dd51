/*
 * Static helpers that each look up one view of a fixed type under a given root view through
 * ViewFinder3.find, pairing a hardcoded resource id with the expected widget class. Callers pass
 * the root of an inflated layout and get the typed child back. The class holds no state, so the
 * calls need no order.
 */
package app.ui.finder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import viewfinder.ViewFinder3;

/**
 * 根据 View Id 查找 View
 */
public final class ObdeLioKt {
    public static final LinearLayout findLinearLayout(View view) {
        return ViewFinder3.find(view, R.id.d, LinearLayout.class);
    }

    public static final ImageView findImageView(View view) {
        return ViewFinder3.find(view, R.id.Ub, ImageView.class);
    }

    public static final Space findSpace(View view) {
        return ViewFinder3.find(view, R.id.Df, Space.class);
    }

    public static final TabLayout findTabLayout(View view) {
        return ViewFinder3.find(view, R.id.oC, TabLayout.class);
    }

    public static final TextView findTextView(View view) {
        return ViewFinder3.find(view, R.id.hE, TextView.class);
    }

    public static final Toolbar findToolbar(View view) {
        return ViewFinder3.find(view, R.id.PE, Toolbar.class);
    }

    public static final ViewPager2 findViewPager2(View view) {
        return ViewFinder3.find(view, R.id.KO, ViewPager2.class);
    }
}
