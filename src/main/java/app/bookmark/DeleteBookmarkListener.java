/*
 * Runs when the user confirms deleting a bookmark. It reads the entry at the stored position from
 * the fragment's shared list, deletes it at its source, removes it from the list and tells the
 * adapter about that single removal.
 */
package app.bookmark;

import android.content.DialogInterface;

import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.BookMarkWrapper;
import com.altatro.epubkit.model.FoliateBookmarkModel;
import com.altatro.epubkit.model.event.RemoveCustomizeItemEvent;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.reader.adapter.IxteFenAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Deletes the bookmark at the given position once the user confirms.
 */
public final class DeleteBookmarkListener implements DialogInterface.OnClickListener {
    final IxteFenFragment fragment;
    final int position;

    DeleteBookmarkListener(IxteFenFragment ixteFenFragment, int position) {
        this.fragment = ixteFenFragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BookMarkWrapper bookMarkWrapper = (BookMarkWrapper) IxteFenFragment.bookmarksOf(this.fragment).get(this.position);
        // Synced bookmarks are removed by an event carrying their sync id. Local ones are deleted
        // from the bookmark table by book id, section and page, and nothing is deleted when no
        // local mark exists.
        if (bookMarkWrapper instanceof FoliateBookmarkModel) {
            EventBus.getDefault().post(new RemoveCustomizeItemEvent(((FoliateBookmarkModel) bookMarkWrapper).getSync_id()));
        } else {
            BookMarkImp markLocal = bookMarkWrapper.getMarkLocal();
            if (markLocal != null) {
                BookMarkTable.deleteMark(markLocal.getBookId(), markLocal.getSection(), markLocal.getPage());
            }
        }
        // The position must still index the same entry when the dialog is confirmed.
        IxteFenFragment.bookmarksOf(this.fragment).remove(this.position);
        IxteFenAdapter fragmentAdapter = IxteFenFragment.adapterOf(this.fragment);
        if (fragmentAdapter != null) {
            fragmentAdapter.notifyItemRemoved(this.position);
        }
    }
}
