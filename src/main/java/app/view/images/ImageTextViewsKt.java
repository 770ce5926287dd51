/*
 * Two null-checked lookups that hand the item_image and item_text ids, with ImageView and TextView
 * as target types, to ViewFinder3.find.
 */
package app.view.images;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same method names as ObdeLioKt, but these search the item_* ids.
 */
public final class ImageTextViewsKt {
    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.item_image, ImageView.class);
    }

    /**
     * The finder's result is returned as-is, and nothing is cached between calls.
     */
    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.item_text, TextView.class);
    }
}
