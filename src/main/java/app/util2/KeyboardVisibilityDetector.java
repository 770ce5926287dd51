/*
 * Detects soft-keyboard visibility by listening to global layout passes on a root view and
 * comparing the root height with the bottom of the visible window frame. The constructor registers
 * the listener at once. Each layout pass either leaves the state alone or flips keyboardOpen and
 * notifies every registered KeyboardListener. The most recent shown height is kept in a static
 * field shared by all instances.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.EuUtil;

import device.info.DeviceInfo;

import java.util.LinkedList;
import java.util.List;

public class KeyboardVisibilityDetector implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardShown(int bottomFrameHeight);

        void onKeyboardHidden();
    }

    private final List<KeyboardListener> listeners = new LinkedList<KeyboardListener>();
    private final View rootView;
    private boolean keyboardOpen;
    /**
     * Static, so every detector updates one value. It changes only when a shown transition is
     * reported.
     */
    private static int lastKeyboardHeight = 0;
    /**
     * Computed once per instance from the screen height at construction; a 2000 px screen gives a
     * threshold of 500 px.
     */
    private int keyboardThreshold = DeviceInfo.screenHeight / 4;

    public static int getLastKeyboardHeight() {
        return lastKeyboardHeight;
    }

    public KeyboardVisibilityDetector(View rootView) {
        this(rootView, false);
    }

    /**
     * initialState lets a caller start in the open state, so the first layout pass reports a
     * change only when it disagrees.
     */
    public KeyboardVisibilityDetector(View rootView, boolean initialState) {
        this.rootView = rootView;
        this.keyboardOpen = initialState;
        this.rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener != null)
                listener.onKeyboardHidden();
        }
    }

    private void notifyKeyboardShown(int keyboardHeight) {
        lastKeyboardHeight = keyboardHeight;
        for (KeyboardListener listener : listeners) {
            if (listener != null)
                listener.onKeyboardShown(keyboardHeight);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // Example: a root height of 2000 and a visible bottom of 1200 give 800. With no navigation
        // bar deduction and a threshold of 500, the keyboard counts as shown with height 800.
        final int estimatedKeyboardHeight = rootView.getRootView().getHeight()
                - r.bottom;

        int navigationBarHeight = 0;
        // The navigation bar is subtracted only when this static flag on ReciteLearningActivity is
        // set; otherwise its height counts towards the estimate.
        if(ReciteLearningActivity.hasNavigationBar){
            navigationBarHeight = EuUtil.getNavigationBarHeight(rootView.getContext());
        }

        int value = (estimatedKeyboardHeight - navigationBarHeight) ;

        boolean isShown;
        // A value exactly equal to the threshold keeps the current state: an open keyboard stays
        // open and a closed one stays closed.
        if (keyboardOpen) {
            isShown = !(value < keyboardThreshold);
        } else {
            isShown = value > keyboardThreshold;
        }

        // Listeners hear only transitions, not every layout pass.
        boolean isShowChanged = isShown != keyboardOpen;
        if (isShowChanged) {
            keyboardOpen = isShown;
            if (keyboardOpen) {
                notifyKeyboardShown(value);
            } else {
                notifyKeyboardHidden();
            }
        }
    }

    /**
     * Add a new keyboard listener
     *
     * @param listener
     *            callback
     */
    public void addListener(KeyboardListener listener) {
        // The list accepts duplicates and null. Null entries are skipped during notification, and
        // a duplicate is called once per entry.
        listeners.add(listener);
    }

    /**
     * @return boolean true if keyboard is open, false if keyboard is closed
     */
    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    /**
     * Remove given keyboard listener
     *
     * @param listener
     *            callback
     */
    public void removeListener(KeyboardListener listener) {
        listeners.remove(listener);
    }
}
