/*
 * Handles clicks in a bottom sheet of WordMenuAdapter entries. Through onPrepared, it routes a
 * prepared result to one of two package-visible methods on RalsaVelActivity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.util2.ToastUtil;

class ExportActionCallback
        implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RalsaVelActivity.WordMenuAdapter.MenuItemEntry> {

    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1403);
    }

    ExportActionCallback(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    public static void onPrepared(ExportActionCallback callback,
            RalsaVelActivity.WordMenuAdapter.MenuItemEntry item, boolean success, String message) {
        // A failed preparation only shows message as a toast, and neither activity method runs.
        if (!success) {
            ToastUtil.showText(callback.activity.getApplicationContext(), message, 0);
            return;
        }
        // Action 4 is ACTION_ITEM_4, the first entry of the two-entry WordMenuAdapter. Every other
        // action, including ACTION_ITEM_7, falls through to ˈﾞ().
        if (item.action == 4) {
            callback.activity.ˉˏ();
            return;
        }
        callback.activity.ˈﾞ();
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(RalsaVelActivity.WordMenuAdapter.MenuItemEntry item);
}
