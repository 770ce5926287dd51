package com.altatro.dict.activity;

import com.actionbarsherlock.app.SherlockFragment;
import com.altatro.dict.MainApplication;

/**
 * Fragment counterpart of the base activities that reports resume to MainApplication.
 */
public abstract class BaseFragment extends SherlockFragment {

    @Override
    public void onResume() {
        super.onResume();
        MainApplication.onActivityResumed();
    }

    public abstract boolean isReady();

    /** The host's back key, offered to the content first: true when the fragment used it. */
    public boolean handleBack() {
        return false;
    }
}
