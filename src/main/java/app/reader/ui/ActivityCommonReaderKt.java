/*
 * Gives typed access to the views of the common reader layout. Each view id has three static
 * getters: one for an Activity, one for a Fragment and a private one for a ViewFinder2. The
 * Activity and Fragment getters cast their host to ViewFinder2. All three hand the finder, the
 * R.id constant and the expected view class to findViewByIdCached. The class holds no state of its
 * own, so any caching lives in the finder object. A host that does not implement ViewFinder2 fails
 * with ClassCastException before any lookup runs.
 */
package app.reader.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.google.android.material.navigation.NavigationView;

import viewfinder.ViewFinder2;

// Cached view lookups for the common reader layout, for activities, fragments and finders.
public final class ActivityCommonReaderKt {

    /**
     * The cast is not checked at compile time, so an Activity that does not implement ViewFinder2
     * throws ClassCastException here. The same finder object is both the receiver and the first
     * argument of the lookup.
     */
    public static final DrawerLayout getDrawerLayout(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.drawer_layout, DrawerLayout.class);
    }


    /**
     * The Fragment itself must implement ViewFinder2, not just its activity. A fragment that
     * doesn't throws ClassCastException even when its hosting activity would pass the cast.
     */
    public static final DrawerLayout getDrawerLayout(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.drawer_layout, DrawerLayout.class);
    }


    /**
     * Takes a finder directly, so there is no cast and no ClassCastException. The public overloads
     * repeat this body inline instead of calling it.
     */
    private static final DrawerLayout getDrawerLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.drawer_layout, DrawerLayout.class);
    }


    /**
     * Passing NavigationView.class lets the result come back as a NavigationView with no cast at
     * the call site.
     */
    public static final NavigationView getNavigationView(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.navigation_view, NavigationView.class);
    }


    /**
     * The lookup goes through the fragment's own ViewFinder2 implementation, not through the
     * activity's.
     */
    public static final NavigationView getNavigationView(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.navigation_view, NavigationView.class);
    }


    private static final NavigationView getNavigationView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.navigation_view, NavigationView.class);
    }


    /**
     * The class passed is the androidx ConstraintLayout imported above. Only the id decides which
     * view is asked for, so the id and the class must describe the same view in the layout.
     */
    public static final ConstraintLayout getConstraintLayout(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.constraint_layout, ConstraintLayout.class);
    }


    public static final ConstraintLayout getConstraintLayout(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.constraint_layout, ConstraintLayout.class);
    }


    private static final ConstraintLayout getConstraintLayout(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.constraint_layout, ConstraintLayout.class);
    }


    /**
     * Seven image views, image_view_first through image_view_seventh, all use ImageView.class. A
     * getter given the wrong id still compiles and still returns an ImageView, just not the
     * intended one, so each getter's name and id must stay in step.
     */
    public static final ImageView getImageViewFirst(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_first, ImageView.class);
    }


    public static final ImageView getImageViewFirst(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_first, ImageView.class);
    }


    private static final ImageView getImageViewFirst(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_first, ImageView.class);
    }


    public static final ImageView getImageViewSecond(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_second, ImageView.class);
    }


    public static final ImageView getImageViewSecond(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_second, ImageView.class);
    }


    private static final ImageView getImageViewSecond(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_second, ImageView.class);
    }


    /**
     * Trace for an activity host: the activity is cast to ViewFinder2, then
     * findViewByIdCached(finder, R.id.image_view_third, ImageView.class) runs, and its result is
     * returned unchanged.
     */
    public static final ImageView getImageViewThird(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_third, ImageView.class);
    }


    public static final ImageView getImageViewThird(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_third, ImageView.class);
    }


    private static final ImageView getImageViewThird(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_third, ImageView.class);
    }


    public static final ImageView getImageViewFourth(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_fourth, ImageView.class);
    }


    public static final ImageView getImageViewFourth(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_fourth, ImageView.class);
    }


    private static final ImageView getImageViewFourth(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_fourth, ImageView.class);
    }


    /**
     * Same pattern for the fifth image view: cast, then a lookup with R.id.image_view_fifth and
     * ImageView.class.
     */
    public static final ImageView getImageViewFifth(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_fifth, ImageView.class);
    }


    public static final ImageView getImageViewFifth(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_fifth, ImageView.class);
    }


    private static final ImageView getImageViewFifth(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_fifth, ImageView.class);
    }


    public static final ImageView getImageViewSixth(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_sixth, ImageView.class);
    }


    public static final ImageView getImageViewSixth(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_sixth, ImageView.class);
    }


    private static final ImageView getImageViewSixth(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_sixth, ImageView.class);
    }


    /**
     * Last of the seven image getters; an eighth image view would need its own id and all three
     * overloads.
     */
    public static final ImageView getImageViewSeventh(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.image_view_seventh, ImageView.class);
    }


    public static final ImageView getImageViewSeventh(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.image_view_seventh, ImageView.class);
    }


    private static final ImageView getImageViewSeventh(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.image_view_seventh, ImageView.class);
    }


    /**
     * The three frame layouts, first through third, follow the image views' pattern: one id per
     * getter, all with FrameLayout.class. A mixed-up id is therefore not caught by the type.
     */
    public static final FrameLayout getFrameLayoutFirst(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.frame_layout_first, FrameLayout.class);
    }


    public static final FrameLayout getFrameLayoutFirst(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.frame_layout_first, FrameLayout.class);
    }


    private static final FrameLayout getFrameLayoutFirst(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.frame_layout_first, FrameLayout.class);
    }


    public static final FrameLayout getFrameLayoutSecond(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.frame_layout_second, FrameLayout.class);
    }


    public static final FrameLayout getFrameLayoutSecond(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.frame_layout_second, FrameLayout.class);
    }


    private static final FrameLayout getFrameLayoutSecond(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.frame_layout_second, FrameLayout.class);
    }


    public static final FrameLayout getFrameLayoutThird(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.frame_layout_third, FrameLayout.class);
    }


    public static final FrameLayout getFrameLayoutThird(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.frame_layout_third, FrameLayout.class);
    }


    private static final FrameLayout getFrameLayoutThird(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.frame_layout_third, FrameLayout.class);
    }


    /**
     * Asks for plain View.class, so callers get only View methods and must cast if they need a
     * subtype.
     */
    public static final View getViewFirst(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.view_first, View.class);
    }


    public static final View getViewFirst(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.view_first, View.class);
    }


    private static final View getViewFirst(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.view_first, View.class);
    }


    /**
     * The relative layouts, first through third, again share one class, RelativeLayout.class, and
     * differ only in their id constant.
     */
    public static final RelativeLayout getRelativeLayoutFirst(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.relative_layout_first, RelativeLayout.class);
    }


    public static final RelativeLayout getRelativeLayoutFirst(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.relative_layout_first, RelativeLayout.class);
    }


    private static final RelativeLayout getRelativeLayoutFirst(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.relative_layout_first, RelativeLayout.class);
    }


    public static final RelativeLayout getRelativeLayoutSecond(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.relative_layout_second, RelativeLayout.class);
    }


    public static final RelativeLayout getRelativeLayoutSecond(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.relative_layout_second, RelativeLayout.class);
    }


    private static final RelativeLayout getRelativeLayoutSecond(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.relative_layout_second, RelativeLayout.class);
    }


    /**
     * Last view in the set. A new view in the layout needs the same three overloads, each with its
     * own R.id constant and the view's class.
     */
    public static final RelativeLayout getRelativeLayoutThird(Activity activity) {
        ViewFinder2 finder = (ViewFinder2) activity;
        return finder.findViewByIdCached(finder, R.id.relative_layout_third, RelativeLayout.class);
    }


    public static final RelativeLayout getRelativeLayoutThird(Fragment fragment) {
        ViewFinder2 finder = (ViewFinder2) fragment;
        return finder.findViewByIdCached(finder, R.id.relative_layout_third, RelativeLayout.class);
    }


    /**
     * Private like the other ViewFinder2 overloads, so callers outside this class only reach the
     * view through an Activity or Fragment host.
     */
    private static final RelativeLayout getRelativeLayoutThird(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.relative_layout_third, RelativeLayout.class);
    }
}
