/*
 * Shows a non-focusable, full-width tip popup pinned to the top of an activity's content view,
 * tracking one instance in a static field. create() dismisses the tracked popup before making and
 * recording a new one. showTip inflates the layout, fills in the title and description and shows
 * the popup, while dismissCurrent closes whatever is tracked. onDismiss drops the static reference
 * and the context.
 */
package app.util6;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.R;

/**
 * Popup showing a tip while a permission is requested
 */
public class PermissionTipPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Cleared by onDismiss; showTip does nothing unless this is an Activity.
     */
    private Context context;
    @SuppressLint("StaticFieldLeak")
    private static PermissionTipPopup currentInstance = null;

    public PermissionTipPopup(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Dismiss the current popup window if there is one
     */
    public static void dismissCurrent() {
        // Errors from dismiss are swallowed, so callers can call this at any time, even with no
        // popup showing.
        if (currentInstance != null) {
            try {
                currentInstance.dismiss();
            } catch (Exception ignored) {}
        }
    }

    /**
     * Get a new popup window (dismiss the original instance first)
     * @return
     */
    public static PermissionTipPopup create(Context context) {
        // The old popup is dismissed before the field is overwritten, so it is not left showing
        // without a reference.
        if (currentInstance != null) {
            currentInstance.dismiss();
        }
        return currentInstance = new PermissionTipPopup(context);
    }

    @Override
    public void onDismiss() {
        // Releasing both references stops the static field from keeping the activity the popup was
        // built with.
        currentInstance = null;
        context = null;
    }

    public PermissionTipPopup applyContent(View contentView) {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so key presses and input stay with the activity window; the transparent
        // background leaves only the layout's own drawing visible.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public PermissionTipPopup showAt(View contentView) {
        if (contentView == null) return this;
        // Anchored by gravity to the top of the anchor's window with no offset; a null anchor
        // leaves the popup unshown.
        showAtLocation(contentView, Gravity.TOP, 0, 0);
        return this;
    }

    /**
     * 显示权限模块的弹窗
     * @param title
     * @param tip
     */
    public void showTip(String title, String tip) {
        // Needs an Activity context to find the content view; any error while inflating or showing
        // is ignored and leaves no popup.
        if (!(context instanceof Activity)) return;
        try {
            Activity innerActivity = (Activity) this.context;
            @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.ᵢﾞ, null);
            TextView popupTitleTV = contentView.findViewById(R.id.Pv);
            TextView popupDescriptionTV = contentView.findViewById(R.id.lt);
            popupTitleTV.setText(title);
            popupDescriptionTV.setText(tip);
            this.applyContent(contentView).showAt(innerActivity.findViewById(android.R.id.content));
        } catch (Exception ignored) {}
    }
}
