/*
 * Handles choices from a bottom sheet of SortOption entries for HistoryRecordActivity; its click
 * and cancel handlers are native. deleteItems runs CustomizeManager.addToStudyListFull over the
 * selected DBIndex items using the chosen option's mode, then hands the success count to the main
 * thread through HistoryRecordRunnable, and showDeleteResult reports a count in a toast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.adapter.SortOptionAdapter;
import app.util6.ThreadHelper;

import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

class DeleteSheetListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<SortOptionAdapter.SortOption> {
    final HistoryRecordActivity activity;
    static {
        NativeUtil.classes3Ini0(2098);
    }

    DeleteSheetListener(final HistoryRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns early while the activity is finishing, so no dialog or toast touches a closing
     * window; otherwise the count fills the format in string A.
     */
    public static void showDeleteResult(DeleteSheetListener deleteSheetListener, int deletedCount) {
        if (deleteSheetListener.activity.isFinishing()) return;

        deleteSheetListener.activity.dismissBaseProgressDialog();
        EuUtil.showToast(deleteSheetListener.activity, String.format(deleteSheetListener.activity.getString(R.string.A), deletedCount));
    }

    public static void deleteItems(DeleteSheetListener deleteSheetListener, ArrayList<ListViewItem> selectedItems, SortOptionAdapter.SortOption sortOption) {
        int deletedCount = 0;

        for (int i = 0; i < selectedItems.size(); i++) {
            ListViewItem item = selectedItems.get(i);

            if (item instanceof DBIndex) {
                // Only the last item gets false for both flags: with three items, indexes 0 and 1
                // pass true, true and index 2 passes false, false.
                boolean isLast = i == selectedItems.size() - 1;
                if (CustomizeManager.addToStudyListFull((DBIndex) item, sortOption.mode, -1L, !isLast, !isLast, false)) {
                    // Counts only DBIndex items whose call returned true; an empty list still
                    // posts a count of zero.
                    deletedCount++;
                }
            }
        }

        ThreadHelper.INSTANCE.runOnMainThread(new HistoryRecordRunnable(deleteSheetListener, deletedCount));
    }

    @Override
    public native void onCancel();
    @Override
    public native void onItemClick(SortOptionAdapter.SortOption sortOption);
}
