package app.view.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import u10b7.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Getters for an item's child views. Each fails on a null root before any lookup, and each id is
 * bound to one class. The badge image and badge text are looked up independently of each other.
 */
public final class ItemViewsKt {
    public static final ImageView getIconImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.icon_image, ImageView.class);
    }

    public static final TextView getIconLabel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.icon_label, TextView.class);
    }

    public static final LinearLayout getContentRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.content_row, LinearLayout.class);
    }

    public static final ImageView getBadgeImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.badge_image, ImageView.class);
    }

    public static final TextView getBadgeText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.badge_text, TextView.class);
    }
}
