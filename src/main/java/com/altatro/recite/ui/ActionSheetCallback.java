/*
 * Handles item clicks and cancel from a bottom-sheet list of RalsaVelActivity menu entries, and
 * provides static helpers that act on that activity. The completion helpers close the progress
 * dialog, call ˊˉ(), clear the adapter's saved word and refresh ReciteMainFragment. exportList
 * passes the adapter's current selection on to the study-list export screen.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;

class ActionSheetCallback
        implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RalsaVelActivity.WordMenuAdapter.MenuItemEntry> {

    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1518);
    }

    ActionSheetCallback(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the same steps as onActionFinished, so change the two together.
     */
    public static void onActionDone(ActionSheetCallback callback, boolean success, String message) {
        callback.activity.dismissBaseProgressDialog();
        callback.activity.ˊˉ();
        callback.activity.wordListAdapter.clearSavedWord();
        ReciteMainFragment.refreshData();
    }

    /**
     * The argument order differs from launchFullExport: exportLevels moves to after showNote, and
     * an empty list fills the slot between the selected questions and the selected ids.
     */
    public static void exportList(ActionSheetCallback callback, int maxCount, int exportLevels, boolean showExplain,
            boolean showExample, boolean showPhonetic, boolean showNote, int sortMode, int shuffleMode) {
        StudyListExportActivity.launchFullExport(callback.activity, NativeRecite.getInstance().getDbInfo().cfg_dbName,
                callback.activity.wordListAdapter.getSelectedCount(),
                callback.activity.wordListAdapter.getSelectedQuestions(), new ArrayList<>(),
                callback.activity.wordListAdapter.getSelectedIds(), maxCount, showExplain, showExample, showPhonetic,
                showNote, exportLevels, sortMode, shuffleMode);
    }

    /**
     * Calls the activity's protected ˉˎ(), which this class can reach because both are in the same
     * package.
     */
    public static void onPlayClick(ActionSheetCallback callback) {
        callback.activity.ˉˎ();
    }

    public static void onActionFinished(ActionSheetCallback callback, boolean success, String message) {
        callback.activity.dismissBaseProgressDialog();
        callback.activity.ˊˉ();
        callback.activity.wordListAdapter.clearSavedWord();
        ReciteMainFragment.refreshData();
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(RalsaVelActivity.WordMenuAdapter.MenuItemEntry item);
}
