/*
 * Static helpers that look up the typed views of a list screen by passing the root view, a
 * resource id and the expected class to ViewFinder3.findView.
 */
package listviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

public final class ListViewsKt {
    public static final RecyclerView findRecyclerView(View view) {
        return ViewFinder3.findView(view, R.id.recycler_view, RecyclerView.class);
    }

    public static final TextView findEmptyText(View view) {
        return ViewFinder3.findView(view, R.id.empty_text, TextView.class);
    }

    public static final LinearLayout findListContainer(View view) {
        return ViewFinder3.findView(view, R.id.list_container, LinearLayout.class);
    }

    /**
     * R.id.toolbar is shared with the dialog and player helpers; only the root view passed in
     * decides which toolbar comes back.
     */
    public static final Toolbar findListToolbar(View view) {
        return ViewFinder3.findView(view, R.id.toolbar, Toolbar.class);
    }
}
