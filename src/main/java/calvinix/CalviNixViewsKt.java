/*
 * Looks up four views from an Activity or a Fragment: a RoundImageView, a RelativeLayout, a
 * TextView and a RoundTextView. Each public overload rejects a null receiver, casts it to
 * ViewFinder2 and passes it to a private overload of the same name. That overload asks the same
 * object for the view through findViewByIdCached, giving a resource id and the expected class. The
 * receiver must implement ViewFinder2, or the cast throws ClassCastException before any lookup.
 * Nothing is stored here, so the getters can be called in any order.
 */
package calvinix;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.RoundTextView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;

@Metadata2("SMAP\nItemCalviNix.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemCalviNix.kt\nkotlinx/android/synthetic/main/item_vip_home_bg/ItemCalviNixKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ItemCalviNix.kt\nkotlinx/android/synthetic/main/item_vip_home_bg/ItemCalviNixKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class CalviNixViewsKt {
    /**
     * Activity entry point. The null check names the receiver "<this>" in its error, and the cast
     * lets one private method serve both Activity and Fragment callers.
     */
    public static final RoundImageView getBackgroundImage(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return CalviNixViewsKt.getBackgroundImage((ViewFinder2) activity);
    }

    /**
     * Mirrors the Activity overload. A Fragment that does not implement ViewFinder2 fails the
     * cast.
     */
    public static final RoundImageView getBackgroundImage(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return CalviNixViewsKt.getBackgroundImage((ViewFinder2) fragment);
    }

    /**
     * The finder is passed both as the call target and as the first argument, so the lookup runs
     * against that same host. The class argument sets the type handed back.
     */
    private static final RoundImageView getBackgroundImage(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Lb, RoundImageView.class);
    }

    public static final RelativeLayout getContainerLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return CalviNixViewsKt.getContainerLayout((ViewFinder2) activity);
    }

    public static final RelativeLayout getContainerLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return CalviNixViewsKt.getContainerLayout((ViewFinder2) fragment);
    }

    /**
     * Same pattern as the other private lookups; only the resource id and the requested class
     * differ.
     */
    private static final RelativeLayout getContainerLayout(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.Mb, RelativeLayout.class);
    }

    public static final TextView getTitleText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return CalviNixViewsKt.getTitleText((ViewFinder2) activity);
    }

    public static final TextView getTitleText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return CalviNixViewsKt.getTitleText((ViewFinder2) fragment);
    }

    /**
     * A plain TextView is requested here, while the button lookup below asks for RoundTextView.
     */
    private static final TextView getTitleText(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.tJ, TextView.class);
    }

    public static final RoundTextView getActionButton(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return CalviNixViewsKt.getActionButton((ViewFinder2) activity);
    }

    public static final RoundTextView getActionButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return CalviNixViewsKt.getActionButton((ViewFinder2) fragment);
    }

    /**
     * Last of the four shared lookups; the Activity and Fragment overloads above both end up here.
     */
    private static final RoundTextView getActionButton(ViewFinder2 viewFinder2) {
        return viewFinder2.findViewByIdCached(viewFinder2, R.id.oM, RoundTextView.class);
    }
}
