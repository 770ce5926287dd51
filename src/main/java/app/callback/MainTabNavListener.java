/*
 * Selection listener for a Material NavigationBarView bound to a MainTabActivity. The boolean
 * returned by the native callback tells the bar whether to show the tapped item as selected; false
 * leaves the current selection unchanged.
 */
package app.callback;

import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.google.android.material.navigation.NavigationBarView;

public final class MainTabNavListener implements NavigationBarView.OnItemSelectedListener {

    public final MainTabActivity activity;

    static {
        NativeUtil.classes3Ini0(162);
    }

    public MainTabNavListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean
    onNavigationItemSelected(MenuItem item);
}
