/*
 * Callback for loading a ReciteDBInfo list, with start, loaded-list and finish notifications.
 */
package app.recite.listeners;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;

public interface DbListLoadListener {
    void dbListLoaded(List<ReciteDBInfo> dbInfoList);

    void loadFinished();

    void loadStarted();
}
