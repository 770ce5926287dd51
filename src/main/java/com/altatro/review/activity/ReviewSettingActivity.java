/*
 * Shows the review settings screen. onCreate sets a layout that holds a ReviewSettingFragment,
 * configures the action bar with a title and a home-as-up button, and keeps a reference to the
 * fragment. The options menu adds one always-visible overflow submenu whose single entry, id 3, is
 * routed to the fragment's reset confirmation. The back key finishes the activity directly.
 */
package com.altatro.review.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.altatro.dict.AppResources;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.review.activity.fragment.ReviewSettingFragment;

public class ReviewSettingActivity extends BaseActivity {

    ReviewSettingFragment settingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.recite_setting);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP
                | ActionBar.DISPLAY_SHOW_TITLE);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

        // The fragment is looked up only after setContentView has inflated it from the layout.
        // onOptionsItemSelected relies on this reference being set.
        settingFragment = (ReviewSettingFragment) getSupportFragmentManager().findFragmentById(AppResources.IdRes.fragment_setting);

        actionBar.setTitle(getString(AppResources.StringRes.recite_setting_text));
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is consumed here and the activity finishes without passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        switch (item.getItemId()) {
            // Id 3 is the reset entry added in onCreateOptionsMenu. Any exception from the
            // fragment is printed and swallowed, so the call still reaches super.
            case 3:
                try {
                    settingFragment.showResetConfirm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The submenu has an empty title and appears only as the overflow icon.
        SubMenu subItem = menu.addSubMenu("");
        MenuItem mi = subItem.getItem();
        mi.setIcon(AppResources.DrawableRes.actionbar_icon_overflow);
        mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        subItem.add(0, 3, 0, AppResources.StringRes.recite_setting_book_reset);
        return true;
    }
}
