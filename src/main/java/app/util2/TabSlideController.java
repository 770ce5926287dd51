/*
 * Animates TabHost tab switches with horizontal slides and turns horizontal flings into tab
 * changes. As a tab-change listener, onTabChanged compares the new tab index with lastTab to
 * choose the slide direction, then stores the new view and index. SwipeGestureListener is fed by a
 * touch listener set on the host; it reads lastTab to pick the neighbouring tab and calls
 * setCurrentTab. That call reaches onTabChanged once this controller is registered as the host's
 * listener.
 */
package app.util2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TabHost;

public class TabSlideController implements TabHost.OnTabChangeListener {
    /**
     * Same value as the 240 ms that applyTiming passes to setDuration.
     */
    private static final int animationDuration = 240;
    private View currentView;
    private GestureDetector gestureDetector;
    /**
     * Starts at 0, and only onTabChanged updates it, so it holds the tab index from the last
     * change this controller saw.
     */
    private int lastTab;
    private View previousView;
    private TabHost tabHost;

    public TabSlideController(Context context, TabHost tabHost) {
        this.tabHost = tabHost;
        // Seeds the view that the first tab change animates out.
        this.previousView = tabHost.getCurrentView();
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        tabHost.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public boolean onTouch(View v, MotionEvent event) {
                return !TabSlideController.this.gestureDetector.onTouchEvent(event);
            }
        });
    }

    private Animation slideInFromLeft() {
        // Type 2 is Animation.RELATIVE_TO_PARENT, so -1.0f starts one full parent width to the
        // left and 0.0f ends in place; both vertical values stay 0.
        return applyTiming(new TranslateAnimation(2, -1.0f, 2, 0.0f, 2, 0.0f, 2, 0.0f));
    }

    private Animation slideInFromRight() {
        return applyTiming(new TranslateAnimation(2, 1.0f, 2, 0.0f, 2, 0.0f, 2, 0.0f));
    }

    private Animation slideOutToLeft() {
        return applyTiming(new TranslateAnimation(2, 0.0f, 2, -1.0f, 2, 0.0f, 2, 0.0f));
    }

    private Animation slideOutToRight() {
        return applyTiming(new TranslateAnimation(2, 0.0f, 2, 1.0f, 2, 0.0f, 2, 0.0f));
    }

    private Animation applyTiming(Animation a) {
        a.setDuration(240L);
        a.setInterpolator(new AccelerateInterpolator());
        return a;
    }

    @Override // android.widget.TabHost.OnTabChangeListener
    public void onTabChanged(String tabId) {
        this.currentView = this.tabHost.getCurrentView();
        // A higher index makes the old view exit left and the new one enter from the right; an
        // equal or lower index reverses both.
        if (this.tabHost.getCurrentTab() > this.lastTab) {
            this.previousView.setAnimation(slideOutToLeft());
            this.currentView.setAnimation(slideInFromRight());
        } else {
            this.previousView.setAnimation(slideOutToRight());
            this.currentView.setAnimation(slideInFromLeft());
        }
        this.previousView = this.currentView;
        this.lastTab = this.tabHost.getCurrentTab();
    }

    class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int minSwipeDistance = 120;
        private static final int maxVerticalOffset = 250;
        private static final int minSwipeVelocity = 200;
        /**
         * Read once, when the constructor creates this listener, so tabs added later fall outside
         * the allowed range.
         */
        private int tabCount = TabSlideController.this.tabHost.getTabContentView().getChildCount();

        public SwipeGestureListener() {
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            int targetTabIndex;
            // A fling that drifts more than 250 px vertically is not treated as a swipe.
            if (Math.abs(e1.getY() - e2.getY()) > 250.0f) {
                return false;
            }
            // A finger moving left by more than 120 px at over 200 px/s selects the next tab: e1.x
            // 500 and e2.x 300 give 200, so lastTab + 1.
            if (e1.getX() - e2.getX() > 120.0f && Math.abs(velocityX) > 200.0f) {
                targetTabIndex = TabSlideController.this.lastTab + 1;
            } else if (e2.getX() - e1.getX() <= 120.0f || Math.abs(velocityX) <= 200.0f) {
                targetTabIndex = 0;
            } else {
                targetTabIndex = TabSlideController.this.lastTab - 1;
            }
            // Targets before the first tab or after the last are rejected, so swiping past either
            // end does nothing.
            if (targetTabIndex < 0 || targetTabIndex > this.tabCount - 1) {
                return false;
            }
            TabSlideController.this.tabHost.setCurrentTab(targetTabIndex);
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }
}
