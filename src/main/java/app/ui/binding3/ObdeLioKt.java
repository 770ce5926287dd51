/*
 * Gives static lookups that each take a root View and return one typed child view by a fixed
 * resource id. Every method rejects a null receiver through Intrinsics.checkNotNullParameter, then
 * delegates to ViewFinder.findView with the id and the expected class; nothing is stored between
 * calls.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeLioKt
{
    /**
     * The class argument sets the return type, so it must agree with the view type declared for
     * this id.
     */
    public static final TextView getTitleText(@NonNull final View $this$titleText) {
        Intrinsics.checkNotNullParameter($this$titleText, "<this>");
        return ViewFinder.findView($this$titleText, R.id.ᐧٴ, TextView.class);
    }
    
    public static final LinearLayout getContentLayout(@NonNull final View $this$contentLayout) {
        Intrinsics.checkNotNullParameter($this$contentLayout, "<this>");
        return ViewFinder.findView($this$contentLayout, R.id.d, LinearLayout.class);
    }
    
    public static final TextView getSubtitleText(@NonNull final View $this$subtitleText) {
        Intrinsics.checkNotNullParameter($this$subtitleText, "<this>");
        return ViewFinder.findView($this$subtitleText, R.id.T3, TextView.class);
    }
    
    /**
     * This one asks for a RelativeLayout; changing that view's type in the layout means changing
     * this class argument too.
     */
    public static final RelativeLayout getActionLayout(@NonNull final View $this$actionLayout) {
        Intrinsics.checkNotNullParameter($this$actionLayout, "<this>");
        return ViewFinder.findView($this$actionLayout, R.id.V3, RelativeLayout.class);
    }
    
    public static final ImageView getIconImage(@NonNull final View $this$iconImage) {
        Intrinsics.checkNotNullParameter($this$iconImage, "<this>");
        return ViewFinder.findView($this$iconImage, R.id.y9, ImageView.class);
    }
    
    /**
     * The left, right and badge icons share ImageView but use distinct ids, so swapping ids would
     * return the wrong icon with no type error.
     */
    public static final ImageView getLeftIcon(@NonNull final View $this$leftIcon) {
        Intrinsics.checkNotNullParameter($this$leftIcon, "<this>");
        return ViewFinder.findView($this$leftIcon, R.id.z9, ImageView.class);
    }
    
    public static final ImageView getRightIcon(@NonNull final View $this$rightIcon) {
        Intrinsics.checkNotNullParameter($this$rightIcon, "<this>");
        return ViewFinder.findView($this$rightIcon, R.id.A9, ImageView.class);
    }
    
    public static final ImageView getBadgeIcon(@NonNull final View $this$badgeIcon) {
        Intrinsics.checkNotNullParameter($this$badgeIcon, "<this>");
        return ViewFinder.findView($this$badgeIcon, R.id.B9, ImageView.class);
    }
    
    public static final LinearLayout getFooterLayout(@NonNull final View $this$footerLayout) {
        Intrinsics.checkNotNullParameter($this$footerLayout, "<this>");
        return ViewFinder.findView($this$footerLayout, R.id.W9, LinearLayout.class);
    }
    
    /**
     * Like every getter here, this calls findView again on each access; callers needing the view
     * repeatedly can keep the result.
     */
    public static final TextView getCountText(@NonNull final View $this$countText) {
        Intrinsics.checkNotNullParameter($this$countText, "<this>");
        return ViewFinder.findView($this$countText, R.id.hE, TextView.class);
    }
}
