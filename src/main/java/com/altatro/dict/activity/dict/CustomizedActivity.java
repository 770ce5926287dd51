/*
 * Hosts the customized list fragment declared in the layout and ties its preferences to the
 * activity lifecycle, saving them on each pause and restoring them on each resume. The fragment is
 * looked up once in onCreate; if it is not found, both hooks do nothing.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.activity.BaseActivity;

public class CustomizedActivity extends BaseActivity {
    private CustomizedListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dict_base_cus_view);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // Depends on the layout set just above declaring the fragment with this id.
            listFragment = (CustomizedListFragment) fragmentManager.findFragmentById(IdRes.fragment_cus);
        }
        setMoveTaskToBack(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (listFragment != null) {
                // Exceptions here are only logged, so a failed save does not stop the pause.
                listFragment.savePreferences();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (listFragment != null) {
                listFragment.restorePreferences();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
