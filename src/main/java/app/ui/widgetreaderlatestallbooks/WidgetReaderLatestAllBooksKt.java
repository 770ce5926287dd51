/*
 * Resolves ten widgets of one layout: four ImageViews, three TextViews, two LinearLayouts and a
 * RelativeLayout. Each lookup passes a resource id and the expected class to the host's
 * findViewByIdCached, with the host cast to ViewFinder2 and passed as both receiver and first
 * argument. The Activity getters, the Fragment getters and the private ViewFinder2 helpers come in
 * matching sets of ten, one per view. Each set is listed in its own order, so match a view across
 * sets by id, not by position. The class has no fields, so it keeps no state between calls.
 */
package app.ui.widgetreaderlatestallbooks;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewfinder.ViewFinder2;

/**
 * Cached view lookups for the widget_reader_latest_all_books layout. The activity or
 * fragment passed in must implement {@link ViewFinder2}.
 */
public final class WidgetReaderLatestAllBooksKt {
    /**
     * The cast comes first. A host without ViewFinder2 fails with ClassCastException, and a null
     * activity gets through the cast but throws NullPointerException on the method call.
     */
    public static final ImageView getFirstImageView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        // The return is typed ImageView with no cast here, so the id and ImageView.class must
        // describe the same widget.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.y9, ImageView.class);
    }

    public static final ImageView getSecondImageView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.z9, ImageView.class);
    }

    /**
     * The ordinals in these names do not follow source order: the third TextView getter is listed
     * before the first and second. Rely on the id passed, not on the position.
     */
    public static final TextView getThirdTextView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.hE, TextView.class);
    }

    public static final ImageView getThirdImageView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.A9, ImageView.class);
    }

    public static final ImageView getFourthImageView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.B9, ImageView.class);
    }

    public static final LinearLayout getSecondLinearLayout(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.W9, LinearLayout.class);
    }

    /**
     * Uses the id R.id.d exactly as given. The same id appears in getFirstLinearLayoutInFragment
     * and findFirstLinearLayout.
     */
    public static final LinearLayout getFirstLinearLayout(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, LinearLayout.class);
    }

    public static final TextView getSecondTextView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.T3, TextView.class);
    }

    /**
     * The only lookup in the layout that expects RelativeLayout.class. Its id V3 is shared with
     * getRelativeLayoutInFragment and findRelativeLayout.
     */
    public static final RelativeLayout getRelativeLayout(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.V3, RelativeLayout.class);
    }

    /**
     * Last Activity getter. Together with getSecondTextView and getThirdTextView it covers all
     * three TextView ids: ᐧٴ, T3 and hE.
     */
    public static final TextView getFirstTextView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧٴ, TextView.class);
    }

    /**
     * The Fragment getters start here in a different order from the Activity getters. Each one
     * still uses the same id and class as the Activity getter with the matching name.
     */
    public static final TextView getThirdTextViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.hE, TextView.class);
    }

    public static final TextView getFirstTextViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧٴ, TextView.class);
    }

    /**
     * A fragment that does not implement ViewFinder2 fails at this cast with ClassCastException,
     * just as an activity would in the matching Activity getter.
     */
    public static final LinearLayout getFirstLinearLayoutInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, LinearLayout.class);
    }

    public static final TextView getSecondTextViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.T3, TextView.class);
    }

    public static final RelativeLayout getRelativeLayoutInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.V3, RelativeLayout.class);
    }

    public static final ImageView getFirstImageViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.y9, ImageView.class);
    }

    public static final ImageView getSecondImageViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.z9, ImageView.class);
    }

    public static final ImageView getThirdImageViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.A9, ImageView.class);
    }

    /**
     * Fourth image lookup, id B9. Its siblings use y9, z9 and A9, and each id appears once per set
     * of getters.
     */
    public static final ImageView getFourthImageViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.B9, ImageView.class);
    }

    public static final LinearLayout getSecondLinearLayoutInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.W9, LinearLayout.class);
    }

    /**
     * Private helpers take a ViewFinder2 directly and skip the cast, so they cannot fail with
     * ClassCastException. A null argument still throws NullPointerException on the call.
     */
    private static final RelativeLayout findRelativeLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.V3, RelativeLayout.class);
    }

    private static final ImageView findFirstImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.y9, ImageView.class);
    }

    private static final ImageView findSecondImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.z9, ImageView.class);
    }

    private static final TextView findThirdTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.hE, TextView.class);
    }

    private static final TextView findFirstTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ᐧٴ, TextView.class);
    }

    private static final LinearLayout findSecondLinearLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.W9, LinearLayout.class);
    }

    private static final ImageView findThirdImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.A9, ImageView.class);
    }

    private static final ImageView findFourthImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.B9, ImageView.class);
    }

    private static final LinearLayout findFirstLinearLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.d, LinearLayout.class);
    }

    /**
     * Last helper. It shares id T3 and TextView.class with getSecondTextView and
     * getSecondTextViewInFragment, so a change to any one of the three must be made to all of
     * them.
     */
    private static final TextView findSecondTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.T3, TextView.class);
    }
}
