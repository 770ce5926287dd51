package app.ui.recycleritem;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder3;

/** View lookups inside an inflated recycler item view. */
public final class RecyclerItemKt {

    /**
     * Ids here come from com.altatro.R, not com.altatro.dict.R. The view passed in must contain
     * R.id.ud as a RecyclerView.
     */
    public static final RecyclerView itemList(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.ud, RecyclerView.class);
    }

    public static final TextView emptyText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.gu, TextView.class);
    }
}
