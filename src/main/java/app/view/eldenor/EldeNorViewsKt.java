/*
 * Gives each view of one layout a pair of static getters, one taking an Activity and one taking a
 * Fragment, so either host reaches the same ids the same way. Every public getter casts its host
 * to CachedViewFinder and calls findViewByIdCached on it. That same object is passed again as the
 * first argument, together with the id and the class literal of the getter's return type. The
 * private find* helpers repeat these lookups but start from a finder that is already cast.
 */
package app.view.eldenor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import synthetic.CachedViewFinder;

import org.jetbrains.annotations.NotNull;

/** Typed, cached view lookups for the widget_eldenor_vivo layout. */
public final class EldeNorViewsKt {

    public static final TextView getActivityHeaderText(@NotNull Activity $this$activityHeaderText) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityHeaderText;
        // The host is both the receiver and the first argument. The class literal TextView.class
        // matches the declared return type, so a caller asking for header_text gets it as a
        // TextView.
        return finder.findViewByIdCached(finder, R.id.header_text, TextView.class);
    }

    /**
     * Activity and Fragment are unrelated classes, so a single signature cannot cover both, and
     * each id here gets one overload per host type. This Fragment variant reads title_text, the
     * same id that getActivityTitleText reads from an Activity.
     */
    public static final TextView getFragmentTitleText(@NotNull Fragment $this$fragmentTitleText) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentTitleText;
        return finder.findViewByIdCached(finder, R.id.title_text, TextView.class);
    }

    public static final TextView getFragmentHeaderText(@NotNull Fragment $this$fragmentHeaderText) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentHeaderText;
        return finder.findViewByIdCached(finder, R.id.header_text, TextView.class);
    }

    public static final TextView getActivityFooterText(@NotNull Activity $this$activityFooterText) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityFooterText;
        return finder.findViewByIdCached(finder, R.id.footer_text, TextView.class);
    }

    /**
     * The class literal and the return type must change together if content_layout is ever
     * switched to another container type.
     */
    public static final LinearLayout getActivityContentLayout(@NotNull Activity $this$activityContentLayout) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityContentLayout;
        return finder.findViewByIdCached(finder, R.id.content_layout, LinearLayout.class);
    }

    public static final LinearLayout getFragmentContentLayout(@NotNull Fragment $this$fragmentContentLayout) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentContentLayout;
        return finder.findViewByIdCached(finder, R.id.content_layout, LinearLayout.class);
    }

    public static final TextView getFragmentFooterText(@NotNull Fragment $this$fragmentFooterText) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentFooterText;
        return finder.findViewByIdCached(finder, R.id.footer_text, TextView.class);
    }

    /**
     * root_layout is asked for as a RelativeLayout, unlike the LinearLayout containers. Changing
     * its type in the layout means changing both the literal and the return type here, in
     * getFragmentRootLayout and in findRootLayout.
     */
    public static final RelativeLayout getActivityRootLayout(@NotNull Activity $this$activityRootLayout) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityRootLayout;
        return finder.findViewByIdCached(finder, R.id.root_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getFragmentRootLayout(@NotNull Fragment $this$fragmentRootLayout) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentRootLayout;
        return finder.findViewByIdCached(finder, R.id.root_layout, RelativeLayout.class);
    }

    public static final LinearLayout getActivityButtonBar(@NotNull Activity $this$activityButtonBar) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityButtonBar;
        return finder.findViewByIdCached(finder, R.id.button_bar, LinearLayout.class);
    }

    public static final LinearLayout getFragmentButtonBar(@NotNull Fragment $this$fragmentButtonBar) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentButtonBar;
        return finder.findViewByIdCached(finder, R.id.button_bar, LinearLayout.class);
    }

    /**
     * Returned as a plain View, so callers get only View methods on the divider.
     */
    public static final View getActivityDivider(@NotNull Activity $this$activityDivider) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityDivider;
        return finder.findViewByIdCached(finder, R.id.divider_line, View.class);
    }

    public static final View getFragmentDivider(@NotNull Fragment $this$fragmentDivider) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentDivider;
        return finder.findViewByIdCached(finder, R.id.divider_line, View.class);
    }

    /**
     * icon_image is typed ImageView both in this getter and in findIcon; keep the two in step.
     */
    public static final ImageView getActivityIcon(@NotNull Activity $this$activityIcon) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityIcon;
        return finder.findViewByIdCached(finder, R.id.icon_image, ImageView.class);
    }

    public static final ImageView getFragmentIcon(@NotNull Fragment $this$fragmentIcon) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentIcon;
        return finder.findViewByIdCached(finder, R.id.icon_image, ImageView.class);
    }

    public static final TextView getActivityTitleText(@NotNull Activity $this$activityTitleText) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityTitleText;
        return finder.findViewByIdCached(finder, R.id.title_text, TextView.class);
    }

    /**
     * Each id is spelled once per helper, so renaming an id such as caption_text in the layout
     * means editing three methods: the Activity getter, the Fragment getter and the private find*
     * helper.
     */
    public static final TextView getActivityCaptionText(@NotNull Activity $this$activityCaptionText) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityCaptionText;
        return finder.findViewByIdCached(finder, R.id.caption_text, TextView.class);
    }

    public static final TextView getFragmentCaptionText(@NotNull Fragment $this$fragmentCaptionText) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentCaptionText;
        return finder.findViewByIdCached(finder, R.id.caption_text, TextView.class);
    }

    public static final TextView getActivityTimeText(@NotNull Activity $this$activityTimeText) {
        CachedViewFinder finder = (CachedViewFinder) $this$activityTimeText;
        return finder.findViewByIdCached(finder, R.id.time_text, TextView.class);
    }

    public static final TextView getFragmentTimeText(@NotNull Fragment $this$fragmentTimeText) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentTimeText;
        return finder.findViewByIdCached(finder, R.id.time_text, TextView.class);
    }

    public static final TextView getActivitySubtitleText(@NotNull Activity $this$activitySubtitleText) {
        CachedViewFinder finder = (CachedViewFinder) $this$activitySubtitleText;
        return finder.findViewByIdCached(finder, R.id.subtitle_text, TextView.class);
    }

    public static final TextView getFragmentSubtitleText(@NotNull Fragment $this$fragmentSubtitleText) {
        CachedViewFinder finder = (CachedViewFinder) $this$fragmentSubtitleText;
        return finder.findViewByIdCached(finder, R.id.subtitle_text, TextView.class);
    }

    // Variants of the lookups above that take the finder directly; not called.
    private static final TextView findHeaderText(CachedViewFinder finder) {
        // No cast happens here, so there is no ClassCastException path. A null finder still throws
        // NullPointerException at the call.
        return finder.findViewByIdCached(finder, R.id.header_text, TextView.class);
    }

    private static final TextView findTitleText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.title_text, TextView.class);
    }

    private static final TextView findFooterText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.footer_text, TextView.class);
    }

    private static final LinearLayout findContentLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.content_layout, LinearLayout.class);
    }

    private static final RelativeLayout findRootLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.root_layout, RelativeLayout.class);
    }

    private static final LinearLayout findButtonBar(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.button_bar, LinearLayout.class);
    }

    private static final View findDivider(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.divider_line, View.class);
    }

    private static final TextView findSubtitleText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.subtitle_text, TextView.class);
    }

    private static final ImageView findIcon(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.icon_image, ImageView.class);
    }

    private static final TextView findCaptionText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.caption_text, TextView.class);
    }

    private static final TextView findTimeText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.time_text, TextView.class);
    }
}
