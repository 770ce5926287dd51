package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A pop-up menu made from a layout, shown over the activity at a gravity and offsets in window coordinates.
 * With a delayed dismiss it stays a moment after an item is tapped, so the tap shows.
 */
public class XMenuWindow {
    private static final long DISMISS_DELAY = 200;

    private final Context context;
    private final PopupWindow popupWindow;
    private int gravity = Gravity.START | Gravity.TOP;
    private int offsetX;
    private int offsetY;
    private boolean delayedDismiss;

    public XMenuWindow(Context context, int layoutId, boolean closeLater) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        delayedDismiss = closeLater;
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    public XMenuWindow setWidth(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public XMenuWindow setHeight(int height) {
        popupWindow.setHeight(height);
        return this;
    }

    public XMenuWindow setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public XMenuWindow setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public XMenuWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /**
     * 0 leaves the menu without focus, so the window under it keeps the keyboard.
     */
    public XMenuWindow setFlags(int flags) {
        popupWindow.setFocusable(flags != 0);
        return this;
    }

    public XMenuWindow setDelayedDismiss(boolean delayedDismiss) {
        this.delayedDismiss = delayedDismiss;
        return this;
    }

    public XMenuWindow setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    public void showMenu() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, offsetX, offsetY);
        }
    }

    public void dismiss() {
        if (delayedDismiss) {
            getContentView().postDelayed(popupWindow::dismiss, DISMISS_DELAY);
        } else {
            popupWindow.dismiss();
        }
    }

    /** As above; focusable tells whether the menu takes the focus from the window under it. */
    public XMenuWindow(Context context, int layoutId, boolean closeLater, boolean focusable) {
        this(context, layoutId, closeLater);
        popupWindow.setFocusable(focusable);
    }
}
