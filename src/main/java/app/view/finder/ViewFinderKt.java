/*
 * Looks up six views by fixed resource id starting from a View. Each getter rejects a null view,
 * then passes it with the id and the expected class to OooOOO.ʻ. The ids match those
 * HostViewFinderKt resolves from an activity or fragment.
 */
package app.view.finder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import u10b7.OooOOO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * View lookups by id on a given view.
 */
public final class ViewFinderKt {
    /**
     * Id יᵔ as an ImageButton, the same id HostViewFinderKt.getPlayModeButton resolves.
     */
    public static final ImageButton getImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.יᵔ, ImageButton.class);
    }

    public static final ImageView getImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.oc, ImageView.class);
    }

    /**
     * Co and Fo are both FrameLayouts; getFrame and getContainer differ only in the id.
     */
    public static final FrameLayout getFrame(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.Co, FrameLayout.class);
    }

    public static final FrameLayout getContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.Fo, FrameLayout.class);
    }

    public static final TextView getPrimaryText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.OH, TextView.class);
    }

    public static final TextView getSecondaryText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return OooOOO.ʻ(view, R.id.PH, TextView.class);
    }
}
