/*
 * Offers an Activity getter and a Fragment getter for each of the headline, detail and footer
 * TextViews. Each getter casts its host to CachedViewFinder and calls findViewByIdCached with that
 * finder as both the receiver and the first argument. The private find* helpers repeat the three
 * lookups from a finder that is already cast.
 */
package app.view.recite;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import synthetic.CachedViewFinder;

import org.jetbrains.annotations.NotNull;

/** Typed, cached view lookups for the item_recite_today_study_attempt layout. */
public final class VelraLinKt {

    /**
     * A host that does not implement CachedViewFinder throws ClassCastException at the cast. A
     * null host passes the cast and throws NullPointerException at the call.
     */
    public static final TextView getActivityHeadline(@NotNull Activity $this$activityHeadline) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityHeadline;
        return finder.findViewByIdCached(finder, R.id.headline, TextView.class);
    }

    public static final TextView getFragmentHeadline(@NotNull Fragment $this$fragmentHeadline) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentHeadline;
        return finder.findViewByIdCached(finder, R.id.headline, TextView.class);
    }

    public static final TextView getActivityDetail(@NotNull Activity $this$activityDetail) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityDetail;
        return finder.findViewByIdCached(finder, R.id.detail, TextView.class);
    }

    public static final TextView getFragmentDetail(@NotNull Fragment $this$fragmentDetail) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentDetail;
        return finder.findViewByIdCached(finder, R.id.detail, TextView.class);
    }

    /**
     * R.id.footer is a different id from R.id.footer_text; swapping the two would read another
     * view.
     */
    public static final TextView getActivityFooter(@NotNull Activity $this$activityFooter) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityFooter;
        return finder.findViewByIdCached(finder, R.id.footer, TextView.class);
    }

    public static final TextView getFragmentFooter(@NotNull Fragment $this$fragmentFooter) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentFooter;
        return finder.findViewByIdCached(finder, R.id.footer, TextView.class);
    }

    // Variants of the lookups above that take the finder directly; not called.
    private static final TextView findHeadline(CachedViewFinder finder) {
        // There is no cast here, so the caller must already hold a CachedViewFinder. The id and
        // TextView.class match those in getActivityHeadline and getFragmentHeadline.
        return finder.findViewByIdCached(finder, R.id.headline, TextView.class);
    }

    private static final TextView findDetail(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.detail, TextView.class);
    }

    private static final TextView findFooter(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.footer, TextView.class);
    }
}
