/*
 * A Runnable that captures an int position, a ReciteTodayStudyStatsActivity and two raw lists at
 * construction for its native run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteTodayStudyStatsActivity;

import java.util.List;

public final class TodayStudyStatsTask implements Runnable {
    public final int position;
    public final ReciteTodayStudyStatsActivity activity;
    public final List wordList;
    public final List statsList;

    static {
        NativeUtil.classes3Ini0(73);
    }

    /**
     * The position comes first in the argument order, and the two lists are stored by reference
     * without copying, so changes made before run executes are seen by it.
     */
    public TodayStudyStatsTask(int position, ReciteTodayStudyStatsActivity activity, List wordList,
            List statsList) {
        this.position = position;
        this.activity = activity;
        this.wordList = wordList;
        this.statsList = statsList;
    }

    @Override
    public final native void run();
}
