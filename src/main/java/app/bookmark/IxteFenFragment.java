/*
 * Shows a book's bookmarks in a RecyclerView and hands the chosen one back to the hosting
 * activity. onViewCreated builds the adapter over the fragment's own bookmarks list. loadBookmarks
 * then posts a UserDataModelEvent whose callback, collectBookmarks, fills that same list with
 * synced bookmarks followed by local table entries. A tap writes the bookmark's location into the
 * result intent and finishes the activity. A long press opens a confirmation whose
 * DeleteBookmarkListener edits the list through bookmarksOf and adapterOf.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.epubkit.BookManager;
import com.altatro.epubkit.ReaderUtilsKt;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.BookMarkWrapper;
import com.altatro.epubkit.model.FoliateBookmarkModel;
import com.altatro.epubkit.model.ReaderFoliateUserDataModel;
import com.altatro.epubkit.model.TOCLinkWrapper;
import com.altatro.epubkit.model.event.UserDataModelEvent;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.reader.adapter.IxteFenAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import codec.StringDecoder;
import app.pdf.AppUtils;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

/**
 * Lists the bookmarks of a book; tapping one hands its position back to the reader,
 * a long press offers to delete it.
 */
public final class IxteFenFragment extends Fragment implements ViewFinder {
    public static final IxteFenFragment.Companion Companion = new IxteFenFragment.Companion();
    private IxteFenAdapter adapter;
    /**
     * Shared with the adapter and DeleteBookmarkListener. It is only filled or shrunk, never
     * reassigned, so the adapter always sees the current contents.
     */
    private List<BookMarkWrapper> bookmarks = new ArrayList<>();
    private ViewCache viewFinder = new ViewCache();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the string under a key from StringDecoder. loadBookmarks reads the same key and
         * loads nothing when the value is null or empty.
         */
        public final Fragment newInstance(String str) {
            Fragment ixteFenFragment = new IxteFenFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            ixteFenFragment.setArguments(bundle);
            return ixteFenFragment;
        }
    }

    /**
     * Static accessors that let DeleteBookmarkListener reach the private list and adapter.
     */
    public static final List bookmarksOf(IxteFenFragment ixteFenFragment) {
        return ixteFenFragment.bookmarks;
    }

    public static final IxteFenAdapter adapterOf(IxteFenFragment ixteFenFragment) {
        return ixteFenFragment.adapter;
    }

    /**
     * Callback for the user data model. Synced bookmarks are appended first and local marks after
     * them, so synced entries lead the list.
     */
    private final void collectBookmarks(ReaderFoliateUserDataModel readerFoliateUserDataModel) {
        List bookmarkList = readerFoliateUserDataModel.getBookmarkList();
        if (bookmarkList != null && !bookmarkList.isEmpty()) {
            List list = this.bookmarks;
            List bookmarkList2 = readerFoliateUserDataModel.getBookmarkList();
            list.addAll(bookmarkList2);
        }
        // Only local marks not flagged as migrated are kept.
        List arrayList = new ArrayList();
        Iterable allBookMark = BookMarkTable.getAllBookMark(readerFoliateUserDataModel.getOldBookId());
        for (Object next : allBookMark) {
            if (!((BookMarkImp) next).isMigrate()) {
                arrayList.add(next);
            }
        }
        List toc = BookManager.instance.getToc();
        // Local marks are added only when a table of contents exists; with an empty toc they are
        // dropped.
        if (!toc.isEmpty() && !arrayList.isEmpty()) {
            for (Object next2 : arrayList) {
                BookMarkImp bookMarkImp = (BookMarkImp) next2;
                // Clamps the section to the last toc index. With 5 toc entries, a mark in section
                // 7 takes the toc link at index 4.
                int min = Math.min(bookMarkImp.getSection(), toc.size() - 1);
                this.bookmarks.add(new BookMarkWrapper(bookMarkImp, ((TOCLinkWrapper) toc.get(min)).getTocLink()));
            }
        }
        // A full refresh is issued only when the list ended up non-empty.
        if (!this.bookmarks.isEmpty()) {
            IxteFenAdapter ixteFenAdapter = this.adapter;
            if (ixteFenAdapter != null) {
                ixteFenAdapter.notifyDataSetChanged();
            }
        }
    }

    private final void loadBookmarks() {
        // Loading happens only while the list is empty, so a recreated view keeps the existing
        // entries instead of appending duplicates.
        if (this.bookmarks.isEmpty()) {
            BaseBundle arguments = getArguments();
            if (!TextUtils.isEmpty(arguments != null
                    ? arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null)) {
                // The event carries collectBookmarks as its callback; the list fills only when
                // that callback runs with a model.
                EventBus.getDefault().post(new UserDataModelEvent(model -> collectBookmarks(model)));
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise a synced bookmark contributes its
     * CFI under one key. A local one contributes its section and page under two other keys, each
     * -1 when the mark is missing.
     */
    private static final void onItemClick(IxteFenAdapter ixteFenAdapter, IxteFenFragment ixteFenFragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Activity activity = ixteFenFragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            BookMarkWrapper bookMarkWrapper = (BookMarkWrapper) ixteFenFragment.bookmarks.get(i);
            if (bookMarkWrapper instanceof FoliateBookmarkModel) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ((FoliateBookmarkModel) bookMarkWrapper).getCfi());
            } else {
                String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                BookMarkImp markLocal = bookMarkWrapper.getMarkLocal();
                intent.putExtra(firstKey, markLocal != null ? markLocal.getSection() : -1);
                String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                BookMarkImp markLocal2 = bookMarkWrapper.getMarkLocal();
                intent.putExtra(secondKey, markLocal2 != null ? markLocal2.getPage() : -1);
            }
            activity.setResult(2, intent);
            activity.finish();
        }
    }

    /**
     * The listener captures position i, which must still match the list when the user confirms.
     * Returning true marks the long press as consumed even when no context exists.
     */
    private static final boolean onItemLongClick(IxteFenAdapter ixteFenAdapter, IxteFenFragment ixteFenFragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Context context = ixteFenFragment.getContext();
        if (context != null) {
            ReaderUtilsKt.showMessageRes(context, R.string.delete_bookmark_confirm, new DeleteBookmarkListener(ixteFenFragment, i));
        }
        return true;
    }

    @Override
    public final <T extends View> T findViewByIdCached(ViewContainer container, int i, Class<T> cls) {
        return this.viewFinder.findViewByIdCached(container, i, cls);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so no container's layout params are applied to the root view.
        return layoutInflater.inflate(R.layout.reader_fragment_epub_mark, (ViewGroup) null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both lookups go through the view cache keyed by this fragment.
        findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView = findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
        Context context = getContext();
        // The adapter wraps this.bookmarks itself, which is why later changes only need
        // notifications.
        IxteFenAdapter ixteFenAdapter = new IxteFenAdapter(R.layout.reader_item_epub_mark, this.bookmarks);
        this.adapter = ixteFenAdapter;
        ixteFenAdapter.setOnItemClickListener((baseQuickAdapter, itemView, i) -> onItemClick(ixteFenAdapter, this, baseQuickAdapter, itemView, i));
        ixteFenAdapter.setOnItemLongClickListener((baseQuickAdapter, itemView, i) -> onItemLongClick(ixteFenAdapter, this, baseQuickAdapter, itemView, i));
        AppUtils.setEmptyView(ixteFenAdapter, context, R.string.bookmark_empty);
        recyclerView.setAdapter(this.adapter);
        // Runs after the adapter is assigned, so collectBookmarks and the delete listener can
        // notify it.
        loadBookmarks();
    }
}
