/*
 * Maps a fixed set of resource ids to typed widgets. Each getter casts its host to ViewFinder2 and
 * hands that same object back to findViewByIdCached, both as the receiver and as the first
 * argument, together with an id and the expected widget class. Every view has three ways in that
 * share one id: an Activity getter, a Fragment getter and a private helper that already takes a
 * ViewFinder2. Changing an id therefore means changing all three together. The class has no
 * fields, so it keeps no state of its own between calls.
 */
package app.ui.itempublicnote;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewfinder.ViewFinder2;

/**
 * Cached view lookups for the item_public_note layout. The activity or fragment
 * passed in must implement {@link ViewFinder2}.
 */
public final class ItemPublicNoteKt {
    /**
     * The cast happens before any lookup. A host that does not implement ViewFinder2 fails here
     * with ClassCastException, and a null activity passes the cast but then fails with
     * NullPointerException on the call.
     */
    public static final ImageView getFirstImageView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        // The result comes back typed as ImageView with no cast at this site, so the id and the
        // class argument must name the same widget kind in the layout.
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ٴˎ, ImageView.class);
    }

    /**
     * Asks for RoundImageView.class rather than ImageView.class, so callers get the widget's own
     * type directly.
     */
    public static final RoundImageView getRoundImageView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Vs, RoundImageView.class);
    }

    public static final ImageView getSecondImageView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.pc, ImageView.class);
    }

    public static final LinearLayout getLinearLayout(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Fg, LinearLayout.class);
    }

    public static final TextView getFirstTextView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WI, TextView.class);
    }

    public static final TextView getSecondTextView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.uJ, TextView.class);
    }

    /**
     * Uses SelectableActionMenuTextView.class for the same reason, giving callers that subtype
     * instead of a plain TextView.
     */
    public static final SelectableActionMenuTextView getSelectableTextView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.wJ, SelectableActionMenuTextView.class);
    }

    public static final TextView getThirdTextView(Activity activity) {
        ViewFinder2 viewFinder2 = (ViewFinder2) activity;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.GM, TextView.class);
    }

    /**
     * Fragment counterpart of getFirstImageView. It uses the same id and class and differs only in
     * the host type it casts, so the fragment must implement ViewFinder2 just as the activity
     * must.
     */
    public static final ImageView getFirstImageViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ٴˎ, ImageView.class);
    }

    public static final RoundImageView getRoundImageViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Vs, RoundImageView.class);
    }

    public static final ImageView getSecondImageViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.pc, ImageView.class);
    }

    public static final LinearLayout getLinearLayoutInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Fg, LinearLayout.class);
    }

    public static final TextView getFirstTextViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WI, TextView.class);
    }

    public static final TextView getSecondTextViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.uJ, TextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableTextViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.wJ, SelectableActionMenuTextView.class);
    }

    /**
     * Each Fragment getter mirrors the Activity getter with the matching name, so the two lists
     * must keep identical ids and classes.
     */
    public static final TextView getThirdTextViewInFragment(Fragment fragment) {
        ViewFinder2 viewFinder2 = (ViewFinder2) fragment;
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.GM, TextView.class);
    }

    /**
     * These private helpers skip the cast because they already receive a ViewFinder2. Each one
     * repeats the id and class of its two public counterparts.
     */
    private static final SelectableActionMenuTextView findSelectableTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.wJ, SelectableActionMenuTextView.class);
    }

    private static final TextView findThirdTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.GM, TextView.class);
    }

    private static final ImageView findFirstImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.ٴˎ, ImageView.class);
    }

    private static final RoundImageView findRoundImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Vs, RoundImageView.class);
    }

    private static final ImageView findSecondImageView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.pc, ImageView.class);
    }

    private static final LinearLayout findLinearLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Fg, LinearLayout.class);
    }

    private static final TextView findFirstTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.WI, TextView.class);
    }

    /**
     * Shares its id with getSecondTextView and getSecondTextViewInFragment, so keep all three in
     * step.
     */
    private static final TextView findSecondTextView(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.uJ, TextView.class);
    }
}
