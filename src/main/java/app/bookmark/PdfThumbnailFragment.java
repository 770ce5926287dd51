/*
 * Shows a grid of PDF thumbnails, either one per document page or one per saved bookmark, and
 * returns the picked page index to the host activity as its result. The mode is read from the
 * fragment arguments in onViewCreated, and then rebuildLayout sizes the grid, fills the adapter
 * and wires clicks. rebuildLayout runs again on every configuration change, so the column count
 * follows rotation. Views are looked up through a per-fragment ViewCache, and PdfManager's shared
 * document and password supply the data.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.pdf.MuPDFCore;
import com.altatro.reader.adapter.ThumbnailAdapter;
import com.altatro.reader.adapter.ThumbnailAdapter.Mode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

import app.ui.GridSpacingItemDecoration;

import codec.StringDecoder;

import app.pdf.AppUtils;
import app.pdf.PdfManager;

public final class PdfThumbnailFragment extends Fragment implements ViewFinder {
    public static final Companion Companion = new Companion();
    /**
     * Argument key under which callers pass MODE_PAGES or MODE_BOOKMARKS, also exposed through
     * Companion.
     */
    private static final String ARG_MODE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int MODE_BOOKMARKS = 1;
    private static final int MODE_PAGES = 0;
    private Mode mode = Mode.PAGES;
    private ViewCache viewHelper = new ViewCache();

    /**
     * Rebuilds the grid from scratch: spacing decorations, layout manager, item list and adapter,
     * so it can be called repeatedly for the same view.
     */
    private void rebuildLayout() {
        for (int index = 0, count = findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).getItemDecorationCount(); index < count; index++) {
            findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).removeItemDecorationAt(index);
        }
        int shortSide = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int column = 3;
        // In landscape, columns are as wide as three would be across the screen height
        if (shortSide == getResources().getDisplayMetrics().heightPixels) {
            // Example with 16px spacing on a 1920x1080 screen: (1080 - 64) / 3 = 338, so 1920 /
            // 338 gives 5 columns; a square screen also takes this branch.
            column = getResources().getDisplayMetrics().widthPixels / ((shortSide - getResources().getDimensionPixelSize(R.dimen.thumbnail_spacing) * 4) / 3);
        }
        // Item width shares the full screen width among the columns after column + 1 gaps; for the
        // 5-column example, (1920 - 96) / 5 = 364.
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.thumbnail_spacing) * (column + 1)) / column;
        findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).setLayoutManager(new GridLayoutManager(getContext(), column));
        findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).addItemDecoration(new GridSpacingItemDecoration(column, getResources().getDimensionPixelSize(R.dimen.thumbnail_spacing), true));
        findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).setHasFixedSize(true);
        // ts holds the adapter positions: page numbers in page mode, and indexes into marks in
        // bookmark mode.
        List<Integer> ts = new ArrayList<>();
        List<BookMarkImp> marks = new ArrayList<>();
        if (this.mode == Mode.PAGES) {
            MuPDFCore core = PdfManager.instance.getDocument();
            // Page mode needs a document already open in PdfManager; a missing one throws
            // NullPointerException here.
            Objects.requireNonNull(core);
            for (int page = 0, count = core.countPages(); page < count; page++) {
                ts.add(Integer.valueOf(page));
            }
        } else if (this.mode == Mode.BOOKMARKS) {
            // Bookmarks are loaded using the password held by PdfManager.
            marks = BookMarkTable.getAllBookMark(PdfManager.instance.getPassword());
            for (int position = 0, count = marks.size(); position < count; position++) {
                ts.add(Integer.valueOf(position));
            }
        }
        RecyclerView recyclerView = findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
        ThumbnailAdapter adapter = new ThumbnailAdapter(R.layout.item_thumbnail, ts, marks, itemWidth, this.mode);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Activity it = getActivity();
            if (it != null) {
                Intent data = new Intent();
                String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The clicked position is turned into a page index by the adapter found through
                // the host activity, which must implement ViewFinder2 or the cast fails.
                RecyclerView.Adapter shownAdapter = ((ViewFinder2) it).findViewByIdCached((ViewFinder2) it, R.id.recycler_view, RecyclerView.class).getAdapter();
                data.putExtra(extraKey, ((ThumbnailAdapter) shownAdapter).getPageIndex(position));
                // -1 is Activity.RESULT_OK, so the caller receives the page index in the intent
                // extra and the activity closes.
                it.setResult(-1, data);
                it.finish();
            }
        });
        // Only bookmark mode shows an empty-state message, because a page list comes from the
        // document and is expected to have pages.
        if (this.mode == Mode.BOOKMARKS) {
            AppUtils.setEmptyView(adapter, getContext(), R.string.empty_bookmarks);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final <T extends View> T findViewByIdCached(ViewFinder2 viewFinder, int id, Class<T> cls) {
        return this.viewHelper.findViewByIdCached(viewFinder, id, cls);
    }

    @Override // androidx.fragment.app.Fragment
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen dimensions change on rotation, so the column count and item width are recomputed.
        rebuildLayout();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.catalogue_layout, null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Tells PdfManager to stop rendering once this fragment is gone.
        PdfManager.instance.disableRender();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = getArguments();
        // Only a boxed Integer equal to MODE_BOOKMARKS selects bookmark mode; missing arguments or
        // any other value fall back to pages.
        this.mode = Objects.equals(arguments != null ? arguments.get(ARG_MODE_KEY) : null, MODE_BOOKMARKS) ? Mode.BOOKMARKS : Mode.PAGES;
        rebuildLayout();
    }

    public final Mode getMode() {
        return this.mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Lets callers read the argument key and mode values when they build this fragment's
     * arguments.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getPagesModeValue() {
            return PdfThumbnailFragment.MODE_PAGES;
        }

        public final String getArgModeKey() {
            return PdfThumbnailFragment.ARG_MODE_KEY;
        }

        public final int getBookmarksModeValue() {
            return PdfThumbnailFragment.MODE_BOOKMARKS;
        }
    }
}
