/*
 * Click listener that keeps an ActionHolder, a view and a DrawerLayout together for its native
 * onClick. The onClick parameter is named clicked to keep it apart from the stored view field.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final ActionHolder holder;
    public final View view;
    public final DrawerLayout drawerLayout;

    static {
        NativeUtil.classes3Ini0(2518);
    }

    public DrawerToggleClickListener(ActionHolder holder, View view, DrawerLayout drawerLayout) {
        this.holder = holder;
        this.view = view;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final native void onClick(View clicked);
}
