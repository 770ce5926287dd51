/*
 * Gives View extension-style getters, one per child widget, each resolving a fixed R.id under the
 * given view through ViewFinder3.findViewByIdCached and typing the result with the supplied class.
 * Every getter first rejects a null receiver through Intrinsics.checkNotNullParameter, then
 * returns whatever the lookup yields. No getter keeps state in this class, so calls can come in
 * any order.
 */
package app.recite;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.recite.widget.CountIndicatorView;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class VelraLinKt {
    /**
     * The null check names the parameter "<this>" because the view acts as the extension receiver;
     * a null view throws before any lookup runs.
     */
    public static final ImageButton getFindImageButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.ˑⁱ, ImageButton.class);
    }

    public static final LinearLayout getFindHeaderLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.יᴵ, LinearLayout.class);
    }

    public static final AppButton getFindAppButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.ᐧˎ, AppButton.class);
    }

    public static final ImageView getFindImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Wc, ImageView.class);
    }

    /**
     * Also returns a LinearLayout, like getFindHeaderLayout, but it looks up R.id.Lt instead of
     * R.id.יᴵ.
     */
    public static final LinearLayout getFindContainerLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.Lt, LinearLayout.class);
    }

    public static final TextView getFindPrimaryText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.yM, TextView.class);
    }

    public static final TextView getFindSecondaryText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.zM, TextView.class);
    }

    public static final TextView getFindTertiaryText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.AM, TextView.class);
    }

    public static final ViewPager2 getFindViewPager(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.yO, ViewPager2.class);
    }

    /**
     * Passing CountIndicatorView.class lets callers get the recite widget type directly, without
     * casting a plain View.
     */
    public static final CountIndicatorView getFindCountIndicator(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findViewByIdCached(view, R.id.WO, CountIndicatorView.class);
    }
}
