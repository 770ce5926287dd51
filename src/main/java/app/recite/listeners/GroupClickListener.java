/*
 * Group-click listener bound to one SearchResultFragment, with its handler declared native.
 */
package app.recite.listeners;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.app.NativeUtil;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SearchResultFragment fragment;

    static {
        NativeUtil.classes3Ini0(897);
    }

    GroupClickListener(final SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    /**
     * Returning true consumes the click, so the list skips its own expand or collapse; n is the
     * group position and n2 the group id.
     */
    @Override
    public native boolean onGroupClick(final ExpandableListView expandableListView, final View view, final int n, final long n2);

}
