package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.book.BookType;
import app.reader.highlight.ReaderCallbacks;
import app.reader.highlight.ReaderFragmentCallbacks;

import readercore.Reader;

import viewcache.ViewFinder;

/**
 * A book's fragment in the reader screen: shows its layout, loads its document and last position once the layout
 * stands, and answers the screen (as a Reader) through the book's own callbacks.
 */
public abstract class BaseFragment extends Reader implements ReaderFragmentCallbacks, ViewFinder {
    private String searchQuery;
    private BookType searchType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDocument();
        restoreLastPosition();
    }

    public final void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    public final void setSearchType(BookType type) {
        this.searchType = type;
    }

    /** Told after each page turn: nothing in the app listens. */
    public final Function0<Unit> getOnPageChanged() {
        return null;
    }

    /** Shows or hides the hosting screen's menu, when the host has one. */
    public final void setMenuVisible(boolean visible) {
        if (getActivity() instanceof ReaderCallbacks) {
            ((ReaderCallbacks) getActivity()).setMenuVisible(visible);
        }
    }

    @Override
    public String getDocumentId() {
        return getBookId();
    }

    @Override
    public boolean needsSave() {
        return hasUnsavedChanges();
    }

    @Override
    public void runAfterSave(Runnable then) {
        saveChanges(then::run);
    }

    @Override
    public void nextPage() {
        setPageIndex(getPageIndex() + 1);
    }

    @Override
    public void previousPage() {
        setPageIndex(getPageIndex() - 1);
    }

    @Override
    public void close() {
        onDocumentClosed();
    }
}
