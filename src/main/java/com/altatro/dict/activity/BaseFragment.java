package com.altatro.dict.activity;

import com.actionbarsherlock.app.SherlockFragment;
import com.altatro.dict.MainApplication;

/**
 * Fragment counterpart of the base activities that reports resume and pause to MainApplication.
 */
public abstract class BaseFragment extends SherlockFragment {

    @Override
    public void onResume() {
        super.onResume();
        MainApplication.onActivityResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        MainApplication.onActivityPaused();
    }

    public abstract boolean isReady();
}
