package readers;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.R;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.epubkit.model.sqlite.BookPositionTable;
import com.altatro.pdf.MuPDFCore;
import com.altatro.pdf.MuPDFReaderView;
import com.altatro.pdf.OutlineActivityData;
import com.altatro.pdf.OutlineItem;
import com.altatro.reader.activity.ReaderListActivity;

import java.io.File;
import java.util.UUID;

import app.book.BookType;
import app.pdf.AppUtils;

import readercore.Reader;

/**
 * A PDF book in the reader screen: its pages in MuPDF's reader view, its bookmarks, outline and last page kept in
 * the reader's tables.
 */
public final class PdfReader extends Reader {
    private MuPDFCore core;
    private MuPDFReaderView readerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readerView = new MuPDFReaderView(inflater.getContext());
        readerView.setId(R.id.cc);
        return readerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        core = new MuPDFCore(requireContext(), getFilePath());
        OutlineActivityData.get().items = null;
        jumpToPage(BookPositionTable.getLastPosition(getDocumentId(), BookType.TYPE_PDF.getCode()).first);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        close();
        readerView = null;
    }

    public boolean isBookmarked() {
        return BookMarkTable.isMarked(getDocumentId(), getPageIndex(), 0);
    }

    public void toggleBookmark() {
        if (isBookmarked()) {
            BookMarkTable.deleteMark(getDocumentId(), getPageIndex(), 0);
            return;
        }
        BookMarkImp mark = new BookMarkImp();
        mark.setMarkId(UUID.randomUUID().toString());
        mark.setBookId(getDocumentId());
        mark.setSection(getPageIndex());
        mark.setPage(0);
        BookMarkTable.saveMark(mark);
    }

    /** Opens the outline, bookmarks and notes screen on this book's outline. */
    public void openOutline(Activity activity) {
        OutlineItem[] outline = core != null ? core.getOutline() : null;
        OutlineActivityData.get().items = outline != null ? outline : new OutlineItem[0];
        ReaderListActivity.Companion.start(activity, BookType.TYPE_PDF);
    }

    public void jumpToBookmark(int page) {
        jumpToPage(page);
    }

    /** Shows the page given, when the book has it. */
    public void jumpToPage(int page) {
        int count = core != null ? core.countPages() : 0;
        if (page < 0 || page >= count) {
            return;
        }
        onPageInfo(page, count, false, "", getFilePath(), null);
        if (readerView != null) {
            readerView.setDisplayedViewIndex(page);
        }
    }

    @Override
    public void nextPage() {
        jumpToPage(getPageIndex() + 1);
    }

    @Override
    public void previousPage() {
        jumpToPage(getPageIndex() - 1);
    }

    @Override
    public boolean needsSave() {
        return core != null && core.hasChanges();
    }

    @Override
    public String getDocumentId() {
        return AppUtils.normalizeText(new File(getFilePath()).getName());
    }

    @Override
    public void close() {
        if (core != null) {
            core.onDestroy();
            core = null;
        }
    }
}
