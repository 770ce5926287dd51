/*
 * Sets the contract between the reader screen and a book's fragment: loading the document, the
 * page and position, bookmarks, saving changes, lifecycle steps and highlight popups.
 * Selection-menu picks arrive through MenuActionListener. The default onMenuAction sends them on
 * to onReaderAction, so an implementer writes only onReaderAction.
 */
package app.reader.highlight;

import android.app.Activity;

import com.altatro.pdf.ICallBack;

import app.book.BookType;

/**
 * What a book's reader fragment answers: its layout and document, its bookmarks, position, changes and notes, and the
 * entries picked on its selection menu.
 */
public interface ReaderFragmentCallbacks extends MenuActionListener {
    int getLayoutId();

    void loadDocument();

    void setLoadingState(boolean loading);

    void setPageIndex(int index);

    String getFileName();

    String getBookId();

    float getReadProgress();

    void updateScrollDirection();

    void onSearchResult(String query, BookType searchType);

    boolean isBookMarked();

    void addBookMark();

    void deleteBookMark();

    boolean hasOutline();

    void savePosition(int section, int offset);

    void restoreLastPosition();

    boolean hasUnsavedChanges();

    void saveChanges(ICallBack callBack);

    boolean canEditNotes();

    void onReaderStarted();

    void onReaderStopped();

    void onActivityAttached(Activity activity);

    void onDocumentClosed();

    void onHighlightRequest(String text, String color, int[] rgbComponents);

    void showLevelwordWindow(String text);

    void showHighlightMenu(int popx, int popy, boolean deleteVisiblity, String highlight_color, String selectInfo, String uid);

    void onReaderAction(ReaderMenuAction action, String text, String uid);

    /**
     * The popup's extra value is passed on as the uid argument, so picks made through either
     * listener reach the same handler.
     */
    @Override
    default void onMenuAction(ReaderMenuAction action, String text, String extra) {
        onReaderAction(action, text, extra);
    }
}
