/*
 * Handles picks from a bottom-sheet list of rating options for the list fragment; option clicks
 * and cancel are native, while onRatingResult turns a finished rating request into a refresh or a
 * toast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import sheet.RatingOptions.RatingOption;
import app.util2.ToastUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class RatingItemListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RatingOption> {
    final CustomizedListFragment listFragment;

    static {
        NativeUtil.classes3Ini0(2138);
    }

    RatingItemListener(CustomizedListFragment $listFragment) {
        this.listFragment = $listFragment;
    }

    /**
     * Static helper that takes the instance explicitly. On success the fragment's data is
     * refreshed and no toast appears; on failure only the message is shown, through the fragment's
     * current activity, with duration argument 0.
     */
    public static void onRatingResult(RatingItemListener $this, boolean success, String message) {
        if (success) {
            $this.listFragment.refreshData(true, 2);
            return;
        }
        ToastUtil.showText($this.listFragment.getActivity(), message, 0);
    }

    @Override
    public native void onItemClick(RatingOption option);

    @Override
    public native void onCancel();
}
