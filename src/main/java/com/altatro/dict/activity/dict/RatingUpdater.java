/*
 * Applies one chosen rating to a list of custom list items and reports progress and the result on
 * the main thread. applyRatingToItems rewrites each rating that differs, saves it through
 * CustomizeManager, counts successes in updatedCount and posts a time estimate at most once per
 * 1000 changed items; at the end it posts a completion runnable. onUpdateFinished dismisses
 * progressDialog, toasts the success count and may change the sort mode. progressDialog must be
 * set before updateProgressMessage is called.
 */
package com.altatro.dict.activity.dict;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import java.util.ArrayList;

import app.util6.ThreadHelper;
import com.altatro.utils.EuUtil;
import com.altatro.dict.CustomizeManager;
import sheet.RatingChoices.RatingChoice;
import app.util2.AppUtils;

class RatingUpdater implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RatingChoice> {
    final CustomizedListFragment listFragment;
    /**
     * Successful saves in the current run; reset to 0 at the start of applyRatingToItems and read
     * by onUpdateFinished.
     */
    int updatedCount;

    /**
     * Null until assigned outside the constructor; onUpdateFinished checks for null,
     * updateProgressMessage does not.
     */
    ProgressDialog progressDialog;

    static {
        NativeUtil.classes3Ini0(895);
    }

    RatingUpdater(CustomizedListFragment $listFragment) {
        this.listFragment = $listFragment;
        this.updatedCount = 0;
        this.progressDialog = null;
    }

    public static void updateProgressMessage(RatingUpdater $this, int remainingSeconds) {
        $this.progressDialog.setMessage(String.format(
                $this.listFragment.getString(R.string.rating_update_progress),
                Integer.valueOf(remainingSeconds)
                ));
    }

    /**
     * Does nothing if the fragment's activity is no longer alive. The toast and sort-mode check
     * run only when at least one save succeeded, so a run where nothing changed or every save
     * failed just dismisses the dialog.
     */
    public static void onUpdateFinished(RatingUpdater $this) {
        if (AppUtils.isActivityAlive($this.listFragment.getActivity())) {
            Dialog dialog = $this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            if ($this.updatedCount > 0) {
                EuUtil.showToast($this.listFragment.getContext(),
                        String.format($this.listFragment.getString(R.string.rating_update_done), Integer.valueOf($this.updatedCount)));

                if ($this.listFragment.getSortMode() == 1) {
                    $this.listFragment.setSortMode(false);
                }
            }
        }
    }

    /**
     * UI updates are posted through ThreadHelper to the main thread rather than made directly from
     * this loop.
     */
    public static void applyRatingToItems(RatingUpdater $this, ArrayList<CustomizeListItem> items, RatingChoice choice) {

        int itemIndex = 0;
        $this.updatedCount = 0;
        long startTime = System.currentTimeMillis();
        // First pass counts the items that will change so the second pass can spot the last
        // changed item; ratings 3, 5, 3 with choice 3 give changeCount 1.
        int changeCount = 0;
        for (CustomizeListItem item : items) {
            if (item.rating != choice.rating) {
                changeCount++;
            }
        }

        // After this pass the completion runnable is posted even when no item changed or the list
        // was empty.
        for (CustomizeListItem item : items) {

            // 如果评级没有变化，跳过
            if (item.rating == choice.rating) {
                // Skipped items never reach the itemIndex increment, so itemIndex counts changed
                // items only.
                continue;
            }

            // 更新评级
            item.rating = choice.rating;
            // Only the last changed item, where itemIndex equals changeCount - 1, is saved with
            // addToStudyList; every earlier one uses addToStudyListFull with the extra arguments
            // shown. item.rating has already been overwritten, so the new rating is what is saved.
            boolean success = itemIndex == changeCount - 1
                    ? CustomizeManager.addToStudyList(item.idx, item.rating)
                    : CustomizeManager.addToStudyListFull(item.idx, item.rating, -1L, true, true, false);

            // 每处理1000个项目更新一次进度
            if (itemIndex > 0 && itemIndex % 1000 == 0) {
                // Time in milliseconds since the previous check or the start of the loop,
                // truncated to int.
                int timeDiff = (int) (System.currentTimeMillis() - startTime);
                startTime = System.currentTimeMillis();

                // Total list size minus successful saves so far, so unchanged items and failed
                // saves still count as remaining.
                int remainingItems = items.size() - $this.updatedCount;
                // No estimate is posted for lists of 3000 items or fewer, or once 1000 or fewer
                // remain.
                if (items.size() > 3000 && remainingItems > 1000) {
                    // Integer arithmetic left to right: 5500 remaining and a 2400 ms batch give
                    // 5500/1000 = 5, 5*2400 = 12000, 12000/1000 = 12 seconds.
                    int estimatedTimeRemaining = remainingItems / 1000 * timeDiff / 1000;
                    ThreadHelper.INSTANCE.runOnMainThread(new CustomizedItemTask($this, estimatedTimeRemaining));
                }
            }

            // Counted after the progress check, so an estimate made at this item does not include
            // it.
            if (success) {
                $this.updatedCount++;
            }

            itemIndex++;
        }

        // 全部处理完后发布完成回调
        ThreadHelper.INSTANCE.runOnMainThread(new RefreshRunnable($this));

    }

    @Override
    public native void onItemClick(RatingChoice choice);

    @Override
    public native void onCancel();
}
