/*
 * Looks up a LinearLayout and a TextView by fixed ids through ViewFinder2.findViewByIdCached, with
 * overloads for an Activity, a Fragment or a ViewFinder2 itself. The Activity and Fragment
 * overloads cast their argument to ViewFinder2, so any host that does not implement it causes a
 * ClassCastException.
 */
package app.ui.transresult;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

public final class TransResultTabItemLayoutKt {
    /**
     * The private overloads take the finder directly and repeat the same two lookups without the
     * cast.
     */
    private static final LinearLayout contentLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.nC, LinearLayout.class);
    }

    private static final TextView titleView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.dL, TextView.class);
    }

    public static final LinearLayout contentLayout(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.nC, LinearLayout.class);
    }

    public static final LinearLayout contentLayout(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.nC, LinearLayout.class);
    }

    public static final TextView titleView(@NonNull Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.dL, TextView.class);
    }

    public static final TextView titleView(@NonNull Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.dL, TextView.class);
    }
}
