// Stand-in for SwipeBackLayout's activity interface (ikew0ng; renamed in the app's build), which no registry serves:
// what an activity that can be swiped away offers.
package ue22;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface OooO0O0 {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
