/*
 * Fetches six widgets by resource id from a given root View. Each getter hands the view, one R.id
 * constant and the expected widget class to OooOOO.ʻ and returns its result unchanged. Unlike the
 * cast-based lookups, the root needs no extra interface.
 */
package app.ui.obdelio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import u10b7.OooOOO;

import org.jetbrains.annotations.NotNull;

public final class ObdeLioKt {

    public static final RecyclerView getRecyclerView(@NotNull final View view) {
        return OooOOO.ʻ(view, R.id.recyclerView, RecyclerView.class);
    }

    /**
     * Passing View.class, the broadest widget type, lets this getter fit whatever widget
     * R.id.mainView names.
     */
    public static final View getMainView(@NotNull final View view) {
        return OooOOO.ʻ(view, R.id.mainView, View.class);
    }

    public static final LinearLayout getPanelLayout(@NotNull final View view) {
        return OooOOO.ʻ(view, R.id.panelLayout, LinearLayout.class);
    }

    public static final LinearLayout getHeaderLayout(@NotNull final View view) {
        return OooOOO.ʻ(view, R.id.headerLayout, LinearLayout.class);
    }

    public static final SwipeRefreshLayout getSwipeRefreshLayout(@NotNull final View view) {
        return OooOOO.ʻ(view, R.id.swipeRefreshLayout, SwipeRefreshLayout.class);
    }

    public static final TextView getTitleView(@NotNull final View view) {
        return OooOOO.ʻ(view, R.id.titleView, TextView.class);
    }
}
