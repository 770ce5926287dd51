package app.view.buttonrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import u10b7.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Getters for a button row's children. A null root is rejected first, then each id is looked up as
 * one class. app_button is expected to be the app's AppButton widget, not a platform Button.
 */
public final class ButtonRowViewsKt {
    public static final ImageView getIconView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.icon_view, ImageView.class);
    }

    public static final AppButton getAppButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.app_button, AppButton.class);
    }

    public static final ImageView getSecondIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.second_icon, ImageView.class);
    }

    public static final LinearLayout getContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.container, LinearLayout.class);
    }

    public static final TextView getLabel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.label, TextView.class);
    }
}
