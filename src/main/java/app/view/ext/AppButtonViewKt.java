/*
 * Finds the AppButton inside a given view through ViewFinder3, using a fixed resource id and the
 * AppButton class.
 */
package app.view.ext;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AppButtonViewKt {
    public static final AppButton getAppButton(@NotNull View view) {
        // A null view is rejected first.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.יˈ, AppButton.class);
    }
}
