/*
 * Base for list screens with the same start-up as the other base activities: app theme, portrait
 * or sensor orientation from MainApplication, an Up button that finishes the screen, and a resume
 * report to MainApplication. Unlike BaseActivity it has no theme hook, and it uses the action bar
 * without a null check.
 */
package com.altatro.dict.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.MainApplication;
import com.altatro.dict.util.ViewUtils;

public class BaseListActivity extends SherlockListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 调用主题对象
        super.onCreate(savedInstanceState);
        // The theme comes from ViewUtils for this context, applied after super.onCreate as in
        // BaseActivity.
        setTheme(ViewUtils.getThemeResId(this));
        if (MainApplication.isAutoRotate()) {
            // 随传感器旋转
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            // 设置为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Show the Up button in the action bar.
        final ActionBar actionBar = getSupportActionBar();
        // Up plus title; the home item is turned into finish() below.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        actionBar.setHomeButtonEnabled(true);
        ViewUtils.setupActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean handled = false;

        switch (item.getItemId()) {
            // Up closes the list screen instead of navigating to a parent.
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
        // Resume is reported so MainApplication sees list screens like every other base screen.
        MainApplication.onActivityResumed();
    }
}
