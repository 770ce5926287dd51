/*
 * Forwards word-selection changes from a CustomizeExpandableListAdapter to a
 * CustomizedListFragment. The constructor keeps the fragment, and the native onWordSelectedChange
 * receives a single int for each change.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;

public final class CustomizedWordSelectListener implements CustomizeExpandableListAdapter.WordSelectedChangeListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes3Ini0(2430);
    }

    public CustomizedWordSelectListener(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    /**
     * The int is passed through unchecked, so any value the adapter reports reaches the native
     * handler.
     */
    @Override
    public final native void onWordSelectedChange(int i);
}
