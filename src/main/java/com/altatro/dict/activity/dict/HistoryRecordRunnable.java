package com.altatro.dict.activity.dict;

/**
 * Shows the result of a history delete on the main thread.
 */
final class HistoryRecordRunnable implements Runnable {
    private final DeleteSheetListener listener;
    private final int deletedCount;

    HistoryRecordRunnable(DeleteSheetListener listener, int deletedCount) {
        this.listener = listener;
        this.deletedCount = deletedCount;
    }

    @Override
    public void run() {
        DeleteSheetListener.showDeleteResult(listener, deletedCount);
    }
}
