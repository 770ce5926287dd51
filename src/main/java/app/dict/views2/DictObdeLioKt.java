/*
 * Static helpers that each look up one child of a given view by a fixed resource id and expected
 * class, handing every call straight to ViewFinder3.findView. The class holds no state, so calls
 * can come in any order and each one searches again from the view passed in.
 */
package app.dict.views2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.google.android.flexbox.FlexboxLayout;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder3;

/**
 * Looks up child views of a given view by id.
 */
public final class DictObdeLioKt {

    /**
     * The view passed in must contain the target as itself or a descendant; the ordinal in each
     * method name is only a label and does not follow the ids, for example the third text view
     * uses R.id.fK while the first uses R.id.Ln.
     */
    public static final TextView getFindFirstTextView(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.Ln, TextView.class);
    }

    public static final TextView getFindSecondTextView(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.Nn, TextView.class);
    }

    public static final LinearLayout getFindFirstLinearLayout(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.Rn, LinearLayout.class);
    }

    public static final LinearLayout getFindSecondLinearLayout(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.Sn, LinearLayout.class);
    }

    public static final ImageView getFindFirstImageView(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.Qr, ImageView.class);
    }

    public static final ImageView getFindSecondImageView(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.Ky, ImageView.class);
    }

    public static final ImageView getFindThirdImageView(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.Ly, ImageView.class);
    }

    public static final TextView getFindThirdTextView(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.fK, TextView.class);
    }

    /**
     * Typed as the flexbox library's FlexboxLayout, so callers get its layout API without a cast.
     */
    public static final FlexboxLayout getFindFlexboxLayout(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.UP, FlexboxLayout.class);
    }

    public static final LinearLayout getFindThirdLinearLayout(@NotNull View view) {
        return ViewFinder3.findView(view, R.id.dR, LinearLayout.class);
    }
}
