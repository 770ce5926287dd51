package app.book;

import android.content.Context;

import com.altatro.epubkit.model.TOCLinkWrapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import functions.BinaryFunction;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import search.SearchResult;

import app.book.BookLink;

/**
 * Backend for reading, searching and resource access of an EPUB book.
 */
public abstract interface EpubBookApi {

    /**
     * Set the book path and clear the cached TOC titles.
     *
     * @param path path of the selected book
     */
    public void openBook(@NonNull String path);

    /**
     * Load basic metadata for the currently opened book.
     *
     * @return metadata when parsing succeeds; null otherwise
     */
    @Nullable
    public BookMetadata loadBookInfo();

    /**
     * Return the TOC title registered for the given href.
     *
     * @param href package-relative href
     * @return matching title, or an empty string when no entry matches
     */
    @NonNull
    public String getTitleForHref(@NonNull String href);

    /**
     * Read the raw text content of the named resource inside the EPUB.
     *
     * @param href package-relative resource href
     * @return resource content, or an empty string when it cannot be read
     */
    @NonNull
    public String readResource(@NonNull String href);

    /**
     * Return the flattened table of contents; falls back to the spine items when the book has none.
     *
     * @return ordered TOC wrappers
     */
    @NonNull
    public List<TOCLinkWrapper> getToc();

    /**
     * Return the raw HTML for one spine item by index.
     *
     * @param index spine index
     * @return spine item HTML, or an empty string when the index is out of range
     */
    @NonNull
    public String readSpineItem(int index);

    /**
     * Return the spine-item list used for search and page extraction.
     *
     * @return spine list
     */
    @NonNull
    public List<BookLink> getSpine();

    /**
     * Extract word tokens from one spine item by index.
     *
     * @param index spine index
     * @param block callback invoked with extracted tokens
     */
    public void extractPageWordsAt(int index, @NonNull Function1<? super List<String>, Unit> block);

    /**
     * Set the active search keyword.
     *
     * @param keyword search term
     */
    public void setKeyword(@NonNull String keyword);

    /**
     * Search the spine items sequentially and report matches through callback.
     *
     * @param context Android context
     * @param keyword search text
     * @param spineItems number of spine items to search, or -1 for all of them
     * @param callback receives each page's matches (flag true while no earlier page matched)
     *                 and false once the search ends; true with an empty list when nothing can be searched
     */
    public void searchBook(@NonNull Context context, @NonNull String keyword, int spineItems, @NonNull BinaryFunction<? super Boolean, ? super List<SearchResult>, Unit> callback);

    /**
     * Cancel an in-flight search loop.
     */
    public void cancelSearch();

    /**
     * Extract word tokens from one spine item.
     *
     * @param item book link to inspect
     * @param block callback invoked with extracted tokens
     */
    public void extractPageWords(@NonNull BookLink item, @NonNull Function1<? super List<String>, Unit> block);
}
