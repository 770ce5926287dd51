/*
 * Applies the order of a chosen DisplayOrderAdapter.SortItem as the rating of each selected
 * CustomizeListItem. It stores each changed item through CustomizeManager and counts the stores
 * that succeed. updateRatings does the work and posts runnables through
 * ThreadHelper.runOnMainThread, and finishUpdate closes the progress dialog and reports the count.
 * The static invoke methods give other classes access to these private steps.
 */
package com.altatro.dict.activity.dict;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import java.util.ArrayList;

import ui.adapter.DisplayOrderAdapter;
import app.util6.ThreadHelper;
import com.altatro.utils.EuUtil;
import com.altatro.dict.CustomizeManager;
import app.util2.AppUtils;

class RatingItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<DisplayOrderAdapter.SortItem> {
    final CustomizedListFragment fragment;
    /**
     * Counts the successful stores of the latest updateRatings run. updateRatings resets it to 0,
     * and finishUpdate reads it.
     */
    int updatedCount = 0;
    /**
     * Starts as null. finishUpdate checks it for null, but updateProgress uses it directly, so it
     * must be assigned before any progress update.
     */
    ProgressDialog progressDialog = null;

    static {
        NativeUtil.classes2Ini0(1295);
    }

    RatingItemClickListener(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    public static void invokeUpdateRatings(RatingItemClickListener listener,
                                           ArrayList list, DisplayOrderAdapter.SortItem item) {
        listener.updateRatings(list, item);
    }

    public static void invokeUpdateProgress(RatingItemClickListener listener, int i) {
        listener.updateProgress(i);
    }

    public static void invokeFinish(RatingItemClickListener listener) {
        listener.finishUpdate();
    }

    private void updateProgress(int progress) {
        this.progressDialog.setMessage(String.format(this.fragment.getString(R.string.updating_progress), Integer.valueOf(progress)));
    }

    private void finishUpdate() {
        // Returns before dismissing anything once the fragment's activity is no longer alive.
        if (!AppUtils.isActivityAlive(this.fragment.getActivity())) {
            return;
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // With zero successful stores, the dialog is dismissed and nothing is shown. In selection
        // mode 1, a successful update also leaves editing mode.
        if (this.updatedCount > 0) {
            EuUtil.showMessage(this.fragment.getContext(), String.format(this.fragment.getString(R.string.update_done), Integer.valueOf(this.updatedCount)));
            if (this.fragment.getSelectionMode() == 1) {
                this.fragment.setEditing(false);
            }
        }
    }

    private void updateRatings(ArrayList<CustomizeListItem> selectedItems, DisplayOrderAdapter.SortItem item) {
        // Counts only changed items, because unchanged ones continue before the increment.
        int index = 0;
        this.updatedCount = 0;
        long lastTime = System.currentTimeMillis();
        int changeCount = 0;
        // Counts the changes first so the loop below can spot the last changed item. For example,
        // ratings 2, 3, 2 with order 2 give a changeCount of 1.
        for (CustomizeListItem selectedItem : selectedItems) {
            if (selectedItem.rating != item.order) {
                changeCount++;
            }
        }
        for (CustomizeListItem selectedItem : selectedItems) {
            int oldRating = selectedItem.rating;
            int newRating = item.order;
            if (oldRating == newRating) {
                continue;
            }
            // Changes the in-memory rating whether or not the store call below succeeds.
            selectedItem.rating = newRating;
            // The last changed item goes through the single-item call, the others through the batch call.
            boolean success = index == (changeCount - 1)
                    ? CustomizeManager.addToStudyList(selectedItem.idx, selectedItem.rating)
                    : CustomizeManager.addToStudyListWithTime(selectedItem.idx, selectedItem.rating, -1L, true, true);
            // On large batches, post a progress value every 1000 items.
            if (index > 0 && (index % 1000) == 0) {
                // Milliseconds since the previous checkpoint, or since the start of the run.
                // Checkpoints fall at indexes 1000, 2000 and so on.
                int elapsedTime = (int) (System.currentTimeMillis() - lastTime);
                lastTime = System.currentTimeMillis();
                // Based on successful stores rather than on index, and the list size includes
                // unchanged items.
                int remains = selectedItems.size() - this.updatedCount;
                if (selectedItems.size() > 3000 && remains > 1000) {
                    // For example, 5000 items, 1000 stored and 2500 ms elapsed give 4000 / 1000 *
                    // 2500 / 1000 = 10. Integer division truncates, so 1500 remaining items count
                    // as 1.
                    int remainingTime = remains / 1000 * elapsedTime / 1000;
                    ThreadHelper.INSTANCE.runOnMainThread(new IndexedFragmentRunnable(this, remainingTime));
                }
            }
            // Incremented after the checkpoint, so the checkpoint does not yet count the current
            // item.
            if (success) {
                this.updatedCount++;
            }
            index++;
        }
        // Posted even when no rating changed.
        ThreadHelper.INSTANCE.runOnMainThread(new FragmentRunnable(this));
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(DisplayOrderAdapter.SortItem sortItem);
}
