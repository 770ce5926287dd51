/*
 * Static finders that each take a parent View and return one child of a fixed type, from platform
 * widgets, androidx and Material, plus one untyped View. Every method follows the same two steps
 * with its own id and shares no state with the others, so call order does not matter.
 */
package app.main.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.altatro.R;
import com.google.android.material.navigation.NavigationView;

import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

// Typed lookups of child views by resource id.
public final class MainViewsKt {

    /**
     * Each finder passes the receiver to Intrinsics.checkNotNullParameter, then asks ViewFinder3 for one child by a fixed
     * id and passes the class that sets the return type. The numbers in the names only tell apart
     * finders of the same type.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // These ids come from com.altatro.R, not from the dict module's R. Moving a finder between
        // the two files also changes which R class its id is read from.
        return ViewFinder3.find(view, R.id.ʽˏ, RelativeLayout.class);
    }
    /**
     * findDrawerLayout returns the androidx DrawerLayout and findNavigationView the Material
     * NavigationView; both types come from libraries outside the platform, so those dependencies
     * must stay on the compile classpath for this class to build.
     */
    public static final DrawerLayout findDrawerLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.d, DrawerLayout.class);
    }
    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.e7, FrameLayout.class);
    }
    /**
     * findFrameLayout has no numeral while its siblings are findFrameLayout2 and findFrameLayout3;
     * the names alone do not say which frame is which, only the ids do.
     */
    public static final FrameLayout findFrameLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.f7, FrameLayout.class);
    }
    public static final RelativeLayout findRelativeLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.T9, RelativeLayout.class);
    }
    /**
     * findImageView1 to findImageView7 share one return type, so choosing the wrong numeral still
     * compiles and looks up a different id at run time.
     */
    public static final ImageView findImageView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.eb, ImageView.class);
    }
    public static final ImageView findImageView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.gb, ImageView.class);
    }
    public static final ImageView findImageView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.hb, ImageView.class);
    }
    public static final ImageView findImageView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.Eb, ImageView.class);
    }
    public static final ImageView findImageView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.Hb, ImageView.class);
    }
    public static final ImageView findImageView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.Jb, ImageView.class);
    }
    public static final ImageView findImageView7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.Qb, ImageView.class);
    }
    /**
     * The NavigationView class is passed here, so callers receive the Material type directly
     * instead of casting a plain View.
     */
    public static final NavigationView findNavigationView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.Qc, NavigationView.class);
    }
    public static final RelativeLayout findRelativeLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.bh, RelativeLayout.class);
    }
    public static final FrameLayout findFrameLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.ch, FrameLayout.class);
    }
    /**
     * ConstraintLayout is the androidx class imported above, not a platform widget, so this finder
     * also relies on that library.
     */
    public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.dn, ConstraintLayout.class);
    }
    /**
     * findView passes View.class, so the result has only the base View type; a caller that needs a
     * subtype must cast it.
     */
    public static final View findView(@NotNull View view) {
        // The receiver check runs here too, so even this untyped finder rejects a null view before
        // any lookup.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.ir, View.class);
    }
}
