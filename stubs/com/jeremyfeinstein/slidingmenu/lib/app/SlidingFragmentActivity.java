// Stand-in for SlidingMenu's ActionBarSherlock activity (jfeinstein10), which no registry serves: an activity whose
// window (with its action bar, or only its content) lies on a SlidingMenu over the menu view.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends SherlockFragmentActivity {
    private SlidingMenu slidingMenu;
    private boolean slidingActionBarEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup parent = slidingActionBarEnabled ? (ViewGroup) getWindow().getDecorView() : (ViewGroup) super.findViewById(android.R.id.content);
        View content = parent.getChildAt(0);
        parent.removeView(content);
        slidingMenu.setContent(content);
        parent.addView(slidingMenu);
    }

    /** Views of the menu are found too, before the menu lies in the window (fragments are put into it that way). */
    @Override
    public View findViewById(int id) {
        View view = super.findViewById(id);
        return view != null || slidingMenu == null ? view : slidingMenu.findViewById(id);
    }

    public void setBehindContentView(int layoutResId) {
        slidingMenu.setMenu(getLayoutInflater().inflate(layoutResId, null));
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    public void setSlidingActionBarEnabled(boolean enabled) {
        slidingActionBarEnabled = enabled;
    }

    public void toggle() {
        slidingMenu.toggle();
    }
}
