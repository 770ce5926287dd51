/*
 * Looks up thirteen fixed child views starting from a given View, each function typed to the class
 * expected for its id. Every function rejects a null receiver, then calls ViewLookup.find with the
 * view, one resource id and the class. No cast is needed, unlike the Activity and Fragment
 * helpers, because the receiver is already a View.
 */
package app.obdelio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.LanveDorView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewLookup;

public final class ViewFinderKt {
    public static final ImageView findImageView(@NotNull View view) {
        // Fails fast on a null View, naming it "<this>", before any lookup; the same check opens
        // every function here.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // R.id.ˑᴵ is the same id that the Activity and Fragment findImageView resolves, so both
        // paths ask for it as an ImageView.
        return ViewLookup.find(view, R.id.ˑᴵ, ImageView.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.Or, FrameLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.ʿﹳ, LinearLayout.class);
    }

    public static final ImageView findThumbnail(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.ᵎᵔ, ImageView.class);
    }

    public static final ImageView findPlayIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.ᵎᵢ, ImageView.class);
    }

    public static final ImageView findStatusIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.ᵎⁱ, ImageView.class);
    }

    public static final ImageView findCloseIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.ᵎﹳ, ImageView.class);
    }

    public static final TextView findTitleText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.i8, TextView.class);
    }

    public static final TextView findSubtitleText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.Im, TextView.class);
    }

    public static final TextView findDescriptionText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.VF, TextView.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.ᵎﾞ, RelativeLayout.class);
    }

    public static final LanveDorView findLanveDorView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The class passed is the app's own LanveDorView widget, so the view under R.id.ʿⁱ is
        // expected to be that widget rather than a platform view.
        return ViewLookup.find(view, R.id.ʿⁱ, LanveDorView.class);
    }

    public static final LinearLayout findContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewLookup.find(view, R.id.Nt, LinearLayout.class);
    }
}
