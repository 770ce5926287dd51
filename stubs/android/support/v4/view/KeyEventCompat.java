// Stand-in for support-v4's KeyEventCompat, which support-v4 28 no longer has and ActionBarSherlock's SearchView
// calls: the platform's KeyEvent does the work.
package android.support.v4.view;

import android.view.KeyEvent;

public final class KeyEventCompat {
    public static boolean hasNoModifiers(KeyEvent event) {
        return event.hasNoModifiers();
    }
}
