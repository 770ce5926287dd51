/*
 * DrawerLayout listener that carries an ActionHolder and a view, both fixed at construction. All
 * four drawer events go to JNI-bound handlers that can use both fields.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.drawerlayout.widget.DrawerLayout;

class DrawerListener implements DrawerLayout.DrawerListener {
    final ActionHolder holder;
    final View view;

    static {
        NativeUtil.classes3Ini0(1017);
    }

    DrawerListener(ActionHolder ctx, View v) {
        holder = ctx;
        view = v;
    }

    @Override public native void onDrawerOpened(View drawerView);
    @Override public native void onDrawerClosed(View drawerView);
    /**
     * newState is one of DrawerLayout's STATE_IDLE, STATE_DRAGGING or STATE_SETTLING.
     */
    @Override public native void onDrawerStateChanged(int newState);
    /**
     * slideOffset runs from 0 when the drawer is closed to 1 when it is fully open.
     */
    @Override public native void onDrawerSlide(View drawerView, float slideOffset);
}
