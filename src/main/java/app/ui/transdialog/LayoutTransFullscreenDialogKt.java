/*
 * Looks up five views of a fullscreen dialog layout by resource id from an Activity or Fragment:
 * two images, a container RelativeLayout, and title and subtitle text. Every view gets an Activity
 * overload and a Fragment overload that cast the receiver to OooO0OO, plus a private overload
 * already typed as OooO0OO. All three call findViewByIdCached with the container, the id and the
 * expected class, and nothing is stored between calls.
 */
package app.ui.transdialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

/**
 * The receiver of each public method must also be an OooO0OO at runtime, or the cast throws
 * ClassCastException before the lookup.
 */
public final class LayoutTransFullscreenDialogKt {
    
    /**
     * Passes the cast container both as the receiver and as the first argument of
     * findViewByIdCached, asking for R.id.imageView as an ImageView.
     */
    public static final ImageView getImageView(@NotNull Activity $this$imageView) {
        OooO0OO container = (OooO0OO) $this$imageView;
        return container.findViewByIdCached(container, R.id.imageView, ImageView.class);
    }
    
    public static final ImageView getImageView(@NotNull Fragment $this$imageView) {
        OooO0OO container = (OooO0OO) $this$imageView;
        return container.findViewByIdCached(container, R.id.imageView, ImageView.class);
    }

    private static final ImageView getImageView(OooO0OO $this$imageView) {
        return $this$imageView.findViewByIdCached($this$imageView, R.id.imageView, ImageView.class);
    }
    
    /**
     * Returns the RelativeLayout under R.id.containerLayout, the only group type here, so children
     * can be reached through it without a further cast.
     */
    public static final RelativeLayout getContainerLayout(@NotNull Activity $this$containerLayout) {
        OooO0OO container = (OooO0OO) $this$containerLayout;
        return container.findViewByIdCached(container, R.id.containerLayout, RelativeLayout.class);
    }
    
    public static final RelativeLayout getContainerLayout(@NotNull Fragment $this$containerLayout) {
        OooO0OO container = (OooO0OO) $this$containerLayout;
        return container.findViewByIdCached(container, R.id.containerLayout, RelativeLayout.class);
    }

    private static final RelativeLayout getContainerLayout(OooO0OO $this$containerLayout) {
        return $this$containerLayout.findViewByIdCached($this$containerLayout, R.id.containerLayout, RelativeLayout.class);
    }
    
    public static final TextView getTitleText(@NotNull Activity $this$titleText) {
        OooO0OO container = (OooO0OO) $this$titleText;
        return container.findViewByIdCached(container, R.id.titleText, TextView.class);
    }
    
    public static final TextView getTitleText(@NotNull Fragment $this$titleText) {
        OooO0OO container = (OooO0OO) $this$titleText;
        return container.findViewByIdCached(container, R.id.titleText, TextView.class);
    }

    private static final TextView getTitleText(OooO0OO $this$titleText) {
        return $this$titleText.findViewByIdCached($this$titleText, R.id.titleText, TextView.class);
    }
    
    /**
     * R.id.iconImage is a separate ImageView from R.id.imageView. The two getters share no lookup,
     * so each must match its own id in the layout.
     */
    public static final ImageView getIconImage(@NotNull Activity $this$iconImage) {
        OooO0OO container = (OooO0OO) $this$iconImage;
        return container.findViewByIdCached(container, R.id.iconImage, ImageView.class);
    }
    
    public static final ImageView getIconImage(@NotNull Fragment $this$iconImage) {
        OooO0OO container = (OooO0OO) $this$iconImage;
        return container.findViewByIdCached(container, R.id.iconImage, ImageView.class);
    }

    private static final ImageView getIconImage(OooO0OO $this$iconImage) {
        return $this$iconImage.findViewByIdCached($this$iconImage, R.id.iconImage, ImageView.class);
    }
    
    /**
     * The subtitle follows the same pattern as the title, using R.id.subtitleText. The private
     * overload below skips the cast because its parameter is already an OooO0OO.
     */
    public static final TextView getSubtitleText(@NotNull Activity $this$subtitleText) {
        OooO0OO container = (OooO0OO) $this$subtitleText;
        return container.findViewByIdCached(container, R.id.subtitleText, TextView.class);
    }
    
    public static final TextView getSubtitleText(@NotNull Fragment $this$subtitleText) {
        OooO0OO container = (OooO0OO) $this$subtitleText;
        return container.findViewByIdCached(container, R.id.subtitleText, TextView.class);
    }

    private static final TextView getSubtitleText(OooO0OO $this$subtitleText) {
        return $this$subtitleText.findViewByIdCached($this$subtitleText, R.id.subtitleText, TextView.class);
    }
}
