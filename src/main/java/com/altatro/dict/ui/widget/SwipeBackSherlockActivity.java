/*
 * Base activity that adds swipe-back handling through an OooO0OO helper. onCreate creates the
 * helper and calls ˆ, then onPostCreate calls ˈ. The other methods delegate to the helper or to
 * the SwipeBackLayout it returns, so they rely on onCreate having run.
 */
package com.altatro.dict.ui.widget;

import android.os.Bundle;
import android.view.View;

import com.altatro.dict.activity.BaseDictActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import ue22.OooO0O0;
import ue22.OooO0OO;

public abstract class SwipeBackSherlockActivity extends BaseDictActivity implements OooO0O0 {
    private OooO0OO mHelper;

    /**
     * Find view element.
     */
    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v != null)
            return v;
        // Consulted only when the activity's own view hierarchy has no view with this id.
        return mHelper.ʽ(id);
    }

    /**
     * Gets swipe back layout.
     */
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.ʿ();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new OooO0OO(this);
        mHelper.ˆ();
        mHelper.ʿ().setEdgeTrackingEnabled(1);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onStart, so ˈ comes after ˆ from onCreate.
        mHelper.ˈ();
    }

    /**
     * Scroll to finish activity.
     */
    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().ᵢ();
    }

    /**
     * Sets swipe back enable.
     */
    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
}
