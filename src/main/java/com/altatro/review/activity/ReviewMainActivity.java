/*
 * Sets up the review section's home screen: when an action bar exists, it gets a home button and
 * the title. It then loads the main layout and calls setMoveTaskToBack(true) only when ViewUtils
 * reports this is not the standalone app.
 */
package com.altatro.review.activity;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.altatro.dict.AppResources;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.ViewUtils;

public class ReviewMainActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar= getSupportActionBar();
        if(actionBar!=null){
            getSupportActionBar().setDisplayOptions(12);
            getSupportActionBar().setHomeButtonEnabled(true);
            actionBar.setTitle(AppResources.StringRes.home_btn_recite);
        }

        setContentView(AppResources.LayoutRes.review_activity_main);
        if(!ViewUtils.isStandaloneApp()) {
            setMoveTaskToBack(true);
        }
    }

}
