package app.view.forms;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import u10b7.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same pattern as the other view getters: a null check on the root, then a lookup of one id as one
 * fixed class. The row getters all expect LinearLayout, so switching a row to another layout type
 * in XML needs the matching change here.
 */
public final class GarviViaKt {
    public static final View getContainerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Requested as plain View, so callers get no layout-specific API and must cast if they
        // need one.
        return ViewFinder3.findView(view, R.id.container_view, View.class);
    }

    public static final CheckBox getOptionCheckBox(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.option_check_box, CheckBox.class);
    }

    public static final LinearLayout getLeftRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.left_row, LinearLayout.class);
    }

    public static final LinearLayout getRightRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.right_row, LinearLayout.class);
    }

    /**
     * The group and the two radio getters below are separate lookups. Nothing here ties
     * first_radio or second_radio to choice_group.
     */
    public static final RadioGroup getChoiceGroup(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.choice_group, RadioGroup.class);
    }

    public static final LinearLayout getBottomRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.bottom_row, LinearLayout.class);
    }

    /**
     * EuSpinner is an app widget rather than a platform spinner, so the layout must declare this
     * id with that class.
     */
    public static final EuSpinner getSpinner(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.spinner, EuSpinner.class);
    }

    public static final LinearLayout getFooterRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.footer_row, LinearLayout.class);
    }

    public static final TextView getHintText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.hint_text, TextView.class);
    }

    public static final LinearLayout getExtraRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.extra_row, LinearLayout.class);
    }

    public static final CheckBox getSecondCheckBox(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.second_check_box, CheckBox.class);
    }

    public static final LinearLayout getTrailingRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.trailing_row, LinearLayout.class);
    }

    public static final LinearLayout getHeaderRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.header_row, LinearLayout.class);
    }

    public static final RadioButton getFirstRadio(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.first_radio, RadioButton.class);
    }

    public static final RadioButton getSecondRadio(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.second_radio, RadioButton.class);
    }

    public static final LinearLayout getNoteRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.note_row, LinearLayout.class);
    }

    public static final LinearLayout getActionRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.action_row, LinearLayout.class);
    }

    public static final CheckBox getThirdCheckBox(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.third_check_box, CheckBox.class);
    }

    public static final LinearLayout getDetailRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.detail_row, LinearLayout.class);
    }
}
