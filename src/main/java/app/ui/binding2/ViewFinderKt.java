/*
 * Static helpers shaped as Kotlin extension functions on View, with the receiver as the first
 * parameter, that each fetch one child of a known type by resource id. Every method first rejects
 * a null receiver through Intrinsics.checkNotNullParameter, which throws using the label "<this>".
 * It then hands the view, one R.id constant and the expected class to ViewFinder3.findView and
 * returns whatever that gives back. The getter suffixes such as Primary or A carry no link to the
 * id, so the id in each method is the only guide to the widget it returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.recite.widget.ReciteLevelView;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFinderKt {
    /**
     * Returns the ivMenuOperate image.
     */
    public static final ImageView getFindImageViewPrimary(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.ivMenuOperate, ImageView.class);
    }

    /**
     * Returns the ivGestureLock image.
     */
    public static final ImageView getFindImageViewSecondary(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.ivGestureLock, ImageView.class);
    }

    /**
     * Returns the ctlSpeedAction layout.
     */
    public static final ConstraintLayout getFindConstraintLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.ctlSpeedAction, ConstraintLayout.class);
    }

    /**
     * Returns the tvSleepTime text.
     */
    public static final TextView getFindTextViewA(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.tvSleepTime, TextView.class);
    }

    /**
     * Returns the llDropMenu layout.
     */
    public static final LinearLayout getFindLinearLayoutPrimary(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.llDropMenu, LinearLayout.class);
    }

    /**
     * Returns the llClick layout.
     */
    public static final LinearLayout getFindLinearLayoutSecondary(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.llClick, LinearLayout.class);
    }

    /**
     * Returns the tvItemText text.
     */
    public static final TextView getFindTextViewB(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.tvItemText, TextView.class);
    }

    /**
     * Returns the reciteLevelView widget.
     */
    public static final ReciteLevelView getFindReciteLevelView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.reciteLevelView, ReciteLevelView.class);
    }

    /**
     * Returns the topSpace view.
     */
    public static final View getFindViewPrimary(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.topSpace, View.class);
    }

    /**
     * Returns the v_empty view.
     */
    public static final View getFindViewSecondary(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.v_empty, View.class);
    }

    /**
     * Returns the combo_text text.
     */
    public static final TextView getFindTextViewC(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.combo_text, TextView.class);
    }

    /**
     * Returns the tvAppDesc text.
     */
    public static final TextView getFindTextViewD(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.tvAppDesc, TextView.class);
    }

    /**
     * Returns the tvAppTitle text.
     */
    public static final TextView getFindTextViewE(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.tvAppTitle, TextView.class);
    }

    /**
     * Returns the tvFPPlayerTips text.
     */
    public static final TextView getFindTextViewF(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.tvFPPlayerTips, TextView.class);
    }

    /**
     * Returns the tvFeedBackBtn text.
     */
    public static final TextView getFindTextViewG(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.tvFeedBackBtn, TextView.class);
    }

    /**
     * Returns ivCheck as a CheckBox, despite its iv prefix.
     */
    public static final CheckBox getFindCheckBox(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.ivCheck, CheckBox.class);
    }
}
