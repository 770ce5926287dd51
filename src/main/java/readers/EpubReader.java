/*
 * Shows an epub book by hosting the app's web reader fragment in a container of its own and
 * passing the reader calls on to it. open only stores the path and type until the view exists;
 * onViewCreated then builds the inner fragment with them, and later open calls reach it at once.
 * Until then the page, search and close calls do nothing, and getDocumentId works from the path.
 */
package readers;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.altatro.epubkit.model.event.SearchEvent;
import com.altatro.epubkit.model.event.UpdateHighlightEvent;
import com.altatro.epubkit.model.locators.SearchLocator;
import com.altatro.epubkit.ui.view.EuReaderWebView;
import com.altatro.reader.fragment.EuEpubFragment;

import app.book.BookType;

import locator.Locator;

import readercore.Reader;

/** An epub book in the reader screen, shown by the app's web reader (EuEpubFragment) inside this fragment. */
public final class EpubReader extends Reader {
    /**
     * A generated id, so the child fragment goes into this reader's own container and not into
     * another view with the same id.
     */
    private final int containerId = View.generateViewId();
    private EuEpubFragment epub;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(containerId);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new inner fragment each time the view is created, opened with what open stored before.
        epub = new EuEpubFragment();
        epub.openBook(getFilePath(), getDocumentType());
        getChildFragmentManager().beginTransaction().replace(containerId, epub).commit();
    }

    @Override
    public void open(String filePath, BookType documentType) {
        super.open(filePath, documentType);
        if (epub != null) {
            epub.openBook(filePath, documentType);
        }
    }

    public EuReaderWebView getWebView() {
        return epub != null ? epub.getWebView() : null;
    }

    public void openToc(Activity activity) {
        if (epub != null) {
            epub.openTocPanel();
        }
    }

    /** Shows a search hit by searching the book for its text. */
    public void showSearchResult(SearchLocator locator) {
        if (epub != null) {
            // Only the hit's text is used: the book is searched for it again.
            SearchEvent event = new SearchEvent(1);
            event.setSearchText(locator.getText());
            epub.onSearchEvent(event);
        }
    }

    public void jumpToLocator(Locator locator) {
        if (epub != null) {
            // The place reaches the inner fragment as its CFI, inside a highlight update event.
            epub.onUpdateHighlightEvent(new UpdateHighlightEvent(locator.getCfi()));
        }
    }

    @Override
    public void nextPage() {
        EuReaderWebView webView = getWebView();
        if (webView != null) {
            webView.nextPage();
        }
    }

    @Override
    public void previousPage() {
        EuReaderWebView webView = getWebView();
        if (webView != null) {
            webView.previousPage();
        }
    }

    @Override
    public String getDocumentId() {
        // Before the view exists, the id is worked out from the file path alone.
        return epub != null ? epub.getBookId() : EuEpubFragment.getBookIdFromPath(getFilePath());
    }

    @Override
    public void close() {
        if (epub != null) {
            epub.onRelease();
        }
    }

    /** Asks the page for the sentences still to read aloud. */
    @Override
    public void play() {
        if (epub != null) {
            // Only a request: the sentences come back later, while super.play marks playing and
            // tells the listener right away.
            epub.getRemainSpeechSentencesAsync();
        }
        super.play();
    }
}
