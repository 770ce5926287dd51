/*
 * Bundles a customized-list fragment with a view, a search field, a bottom-sheet object and an
 * activity into a Runnable. The constructor stores the five references unchanged. Because run
 * takes no arguments, these fields are the only state handed to it.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.SearchEditText;
import com.google.android.material.bottomsheet.OooO00o;

/**
 * Task run on behalf of a {@link CustomizedListFragment} with its search field and sheet.
 * The body is implemented natively.
 */
public final class CustomizedListSearchRunnable implements Runnable {

    public final CustomizedListFragment fragment;
    public final View view;
    public final SearchEditText searchText;
    /**
     * Only the reference is kept, so run sees the sheet's state at the moment it executes, not at
     * construction.
     */
    public final OooO00o sheet;
    public final Activity activity;

    static {
        NativeUtil.classes3Ini0(141);
    }

    public CustomizedListSearchRunnable(
            CustomizedListFragment fragment,
            View view,
            SearchEditText searchText,
            OooO00o sheet,
            Activity activity) {
        this.fragment = fragment;
        this.view = view;
        this.searchText = searchText;
        this.sheet = sheet;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
