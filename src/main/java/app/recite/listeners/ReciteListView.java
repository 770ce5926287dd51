package app.recite.listeners;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;

/** A view that shows a list of recite books. */
public interface ReciteListView {
    void clearResults();

    void onReciteListLoaded(List<ReciteDBInfo> items);

    void refreshList();
}
