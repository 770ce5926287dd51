/*
 * Base for settings screens, giving them the shared theme, orientation rule, Up-button behaviour
 * and resume report of the other base activities. Orientation lives in a public method so it can
 * be applied again while the screen is open.
 */
package com.altatro.dict.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.MainApplication;
import com.altatro.dict.util.ViewUtils;

public abstract class BasePreferenceActivity extends SherlockPreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 调用主题对象
        setTheme(ViewUtils.getThemeResId(this));
        // Here the theme is set before super.onCreate, the reverse of the order used in
        // BaseActivity and BaseListActivity.
        super.onCreate(savedInstanceState);
        // Reads the rotation setting now; later calls read it again, so a changed setting takes
        // effect without recreating the screen.
        applyOrientation();
        if (getSupportActionBar() != null) {
            // Up and title only when the action bar exists.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        ViewUtils.setupActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean handled = false;
        switch (item.getItemId()) {
            // Up closes the settings screen.
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings screens report resume like the other base screens.
        MainApplication.onActivityResumed();
    }

    /**
     * Any exception from setRequestedOrientation is printed and swallowed, leaving the previous
     * orientation in place.
     */
    public void applyOrientation() {
        try {
            if (MainApplication.isAutoRotate()) {
                // 随传感器旋转
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                // 设置为竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
