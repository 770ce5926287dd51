/*
 * Each helper rejects a null view and then returns whatever ViewFinder3.findView yields for that
 * view, a fixed resource id and the expected widget class.
 */
package app.ui.obdelio2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final AppButton findAppButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The class argument decides the returned type; the result's nullness is not declared
        // here.
        return ViewFinder3.findView(view, R.id.ـʼ, AppButton.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.d, ConstraintLayout.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.Bq, RecyclerView.class);
    }
}
