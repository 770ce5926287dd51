/*
 * Reselection listener for a Material NavigationBarView: its native callback fires when the item
 * that is already selected is tapped again, with the MainTabActivity held for it.
 */
package app.callback;

import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.google.android.material.navigation.NavigationBarView;

public final class MainTabNavItemListener implements NavigationBarView.OnItemReselectedListener {

    public final MainTabActivity activity;

    static {
        NativeUtil.classes3Ini0(421);
    }

    public MainTabNavItemListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onNavigationItemReselected(MenuItem item);
}
