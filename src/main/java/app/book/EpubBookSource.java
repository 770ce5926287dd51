/*
 * Implements the book API over a publication parsed from a file path. loadBookInfo parses the
 * book, fills the metadata and seeds the spine list, and the TOC, title lookup and resource reads
 * then work from that parsed publication. The table of contents and the href-to-title map are
 * built lazily on first use and cached in fields. Full-text search walks the spine one item at a
 * time: each XHTML page goes into a throwaway WebView with injected scripts, and the JSON locators
 * the script returns become SearchResult objects. The volatile searching flag is checked at every
 * step of that chain, so cancelSearch stops it at the next check.
 */
package app.book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.epubkit.model.TOCLinkWrapper;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import functions.BinaryFunction;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jsoup.Jsoup;

import search.Locations;
import search.SearchResult;

import app.streamer.publication.PubBox;

import loader.EpubDocumentLoader;

import kotlin.io.ByteStreamsKt;

import kotlin.text.StringsKt;

import app.form.BookCreator;
import app.form.OpfPackage;
import app.form.LocalizedText;
import app.form.HighlightText;
import app.book.BookLink;

import kotlin.collections.CollectionsKt;

/**
 * EPUB book backed by a parsed publication: metadata, table of contents,
 * resource reading and WebView-based full text search.
 */
public final class EpubBookSource implements EpubBookApi {

    /**
     * Spine links used by readSpineItem, extractPageWordsAt and getSpine. loadBookInfo fills the
     * list only while it is empty, and setSpineItems can replace it as a whole.
     */
    @NonNull
    private List<BookLink> spineItems = new ArrayList<>();
    @NonNull
    private String basePath = "";
    /**
     * Cache of the flattened TOC. getToc fills it only while it is empty, so a call made before a
     * publication exists is retried on the next call.
     */
    @NonNull
    private final List<TOCLinkWrapper> tocLinks = new ArrayList<>();
    /**
     * Insertion-ordered map from TOC href to title for getTitleForHref. A later entry with the
     * same href replaces the earlier title.
     */
    @NonNull
    private final Map<String, String> titleByHref = new LinkedHashMap<>();
    /**
     * Read and written across threads during search. cancelSearch clears it, searchBook sets it
     * again, and each step of the search chain checks it.
     */
    private volatile boolean searching = true;

    /**
     * component1 supplies the package (spine, TOC, metadata) and component2 supplies resource
     * streams, as used below.
     */
    @Nullable
    private PubBox publication;
    /**
     * While this is null, loadBookInfo parses the book again on each call.
     */
    @Nullable
    private BookMetadata bookInfo;
    @NonNull
    private final List<SearchResult> searchResults = new ArrayList<>();

    @Override
    public void setKeyword(@NonNull String keyword) {
    }

    @Override
    public void searchBook(@NonNull Context context, @NonNull String keyword, int spineItems, @NonNull BinaryFunction<? super Boolean, ? super List<SearchResult>, Unit> callback) {
        // For example, -1 with a 12-item spine gives 12, and with no publication it gives 0. Any
        // other value is used as given, so 5 searches items 0 to 4.
        int capped = spineItems == -1 ? (publication != null && publication.component1() != null && publication.component1().getSpine() != null ? publication.component1().getSpine().size() : 0) : spineItems;

        // Tests the raw argument, not capped. An explicit 0 reports true with an empty list, but
        // -1 on an empty spine gives capped 0 and ends in searchSpineFrom with false instead.
        if (publication == null || spineItems == 0) {
            List<SearchResult> emptyList = Collections.emptyList();
            callback.invoke(Boolean.valueOf(true), emptyList);
            return;
        }

        // Re-arms the flag so a search started after cancelSearch can run.
        this.searching = true;
        searchSpineFrom(capped, context, keyword, 0, true, new ArrayList<>(), callback);
    }

    @Override
    @Nullable
    public BookMetadata loadBookInfo() {
        if (bookInfo == null) {
            try {
                // The parsed result replaces any publication set earlier through setPublication.
                publication = new EpubDocumentLoader().load(basePath, "");
                // Returning here leaves bookInfo null, so the next call parses again.
                if (publication == null || publication.component1() == null) return null;

                String bookName = new File(basePath).getName();
                // Assigned before the metadata is filled in, so an exception further on resets it
                // to null.
                bookInfo = new BookMetadata("1", bookName, basePath, null, null, null, null, null, null,
                    null, null, null, 0, 0, 16376, null);

                // The single-pass loop exists only so the null check on bkInfo can leave with
                // break.
                do {
                    if (publication != null && publication.component1() != null) {
                        OpfPackage book = publication.component1();
                        // Seeds the spine only when it is empty, so a list set through
                        // setSpineItems is kept.
                        if (spineItems.isEmpty()) spineItems.addAll(book.getSpine());
                        BookMetadata bkInfo = bookInfo;
                        if (bkInfo == null) break;
                        // The cover is the first resource whose type starts with "image/" and
                        // whose rel contains "cover". When none matches, the cover is stored as an
                        // empty string.
                        Iterator it = book.getResources().iterator();
                        Object item = null;
                        while (it.hasNext()) {
                            BookLink bookCover = (BookLink) it.next();
                            String type = bookCover.getType();
                            if (type == null) type = "";
                            if (StringsKt.startsWith(type, "image/", false)) {
                                if (bookCover.getRel().indexOf("cover") > -1) {
                                    item = bookCover;
                                    break;
                                }
                            }
                        }
                        BookLink bookCover = (BookLink) item;
                        String href = bookCover != null ? bookCover.getHref() : null;
                        bkInfo.setCoverImage(href != null ? href : "");
                        // Only the first author counts; a missing author or name becomes an empty
                        // string.
                        BookCreator cr = (BookCreator) CollectionsKt.firstOrNull(book.getMetadata().getAuthors());
                        LocalizedText crName = cr != null ? cr.getLocalizedName() : null;
                        String author = crName != null ? crName.getText() : null;
                        bkInfo.setAuthor(author != null ? author : "");
                        String text;
                        Iterable<BookCreator> contributors = (Iterable) book.getMetadata().getContributors();
                        // Contributor names keep list order, and null names are stored as empty
                        // strings.
                        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contributors, 10));
                        for (BookCreator contributor : contributors) {
                            String name = contributor.getLocalizedName().getText();
                            names.add(name != null ? name : "");
                        }

                        bkInfo.setContributor(CollectionsKt.toList(names));
                        bkInfo.setIdentifier(book.getMetadata().getIdentifier());
                        bkInfo.setLanguages(book.getMetadata().getLanguages());
                        bkInfo.setModified(book.getMetadata().getModified());
                        text = book.getMetadata().getPublicationDate();
                        bkInfo.setPublicationDate(text != null ? text : "");
                        LocalizedText mt = book.getMetadata().getLocalizedTitle();
                        text = mt != null ? mt.getText() : null;
                        // When the book has no localized title, falls back to the file name passed
                        // to the constructor above.
                        bkInfo.setMultilanguageTitle(text != null ? text : bkInfo.getName());
                    }
                } while (false);
            } catch (Exception ex) {
                ex.printStackTrace();
                bookInfo = null;
            }
        }
        // After a successful load, later calls return the same object without parsing again.
        return bookInfo;
    }

    @Override
    public void cancelSearch() {
        // Only clears the flag. A page still loading sees it in onPageFinished or in the
        // JavaScript callback and stops without calling complete, so no further callback is made.
        this.searching = false;
    }

    @Override
    public void extractPageWords(@NonNull BookLink item, @NonNull Function1<? super List<String>, Unit> words) {
        String href = item.getHref();
        // Drops the first character of the href, so "/OEBPS/ch1.xhtml" becomes "OEBPS/ch1.xhtml"
        // before it is passed to readResource.
        String id = href.substring(1);
        String html = readResource(id);

        // Only body text is tokenized. An unreadable resource gives an empty string, and the
        // callback then receives an empty list.
        String plainText = Jsoup.parse(html).body().text();
        // Apostrophes split tokens: "Don't stop" gives Don, t and stop.
        Matcher matcher = Pattern.compile("\\w+").matcher(plainText);
        List<String> wordsList = new ArrayList<>();
        while (matcher.find()) {
            String group = matcher.group();
            wordsList.add(group);
        }
        // The callback runs synchronously on the caller's thread.
        words.invoke(wordsList);
    }

    @Override
    public void openBook(@NonNull String path) {
        // Only the title map is reset. The TOC cache, metadata, publication and spine keep their
        // values from any earlier book.
        this.basePath = path;
        this.titleByHref.clear();
    }

    @Override
    @NonNull
    public String getTitleForHref(@NonNull String href) {
        // The map is rebuilt whenever it is empty, so a book whose TOC has no titled entries is
        // rescanned on each call.
        if (titleByHref.isEmpty()) {
            for (TOCLinkWrapper wrapper : getToc()) {
                CharSequence docHref = wrapper.getTocLink().getHref();
                // Entries with a null or empty href or title are skipped.
                if (docHref != null && docHref.length() != 0) {
                    CharSequence docTitle = wrapper.getTocLink().getTitle();
                    if (docTitle != null && docTitle.length() != 0) {
                        titleByHref.put(String.valueOf(wrapper.getTocLink().getHref()), wrapper.getTocLink().getTitle());
                    }
                }
            }
        }
        // Needs an exact match with the href string stored in the TOC.
        return titleByHref.containsKey(href) ? String.valueOf(titleByHref.get(href)) : "";
    }

    @Override
    @NonNull
    public String readResource(@NonNull String href) {
        try {
            // Without a publication or its resource source, every read returns an empty string.
            if (publication == null || publication.component2() == null) return "";
            // try-with-resources closes the stream on every path, including the early return.
            try (InputStream stream = publication.component2().openStream(href)) {
                if (stream == null) return "";
                byte[] bytes = ByteStreamsKt.readBytes(stream);
                // Bytes are decoded with the platform default charset, not with any encoding the
                // document declares.
                String content = bytes == null ? null : new String(bytes, Charset.defaultCharset());
                return content == null ? "" : content;
            }
        } catch (Exception ignored) {
            // Any failure to open or read gives an empty string, the same result as an empty
            // resource.
            return "";
        }
    }

    @Override
    @NonNull
    public List<TOCLinkWrapper> getToc() {
        // Built once; later calls return the same list object.
        if (tocLinks.isEmpty()) {
            if (publication != null && publication.component1() != null) {
                OpfPackage book = publication.component1();
                // When there is no TOC, each spine item becomes a level-0 entry, so the reader
                // still gets a list.
                if (book.getTableOfContents() == null || book.getTableOfContents().isEmpty()) {
                    flattenToc(wrapSpineItems(book.getSpine()), tocLinks, 0);
                } else {
                    // Top-level TOC items are first built into trees, then flattenToc turns them
                    // into one list.
                    List rawToc = new ArrayList();
                    for (BookLink item : book.getTableOfContents()) {
                        rawToc.add(buildTocTree(item, 0));
                    }
                    flattenToc(rawToc, tocLinks, 0);
                }
            }
        }
        return tocLinks;
    }

    @Override
    public void extractPageWordsAt(int index, @NonNull Function1<? super List<String>, Unit> words) {
        // Out-of-range indexes are ignored, and the callback is then never invoked.
        if (index < spineItems.size() && index >= 0) extractPageWords(spineItems.get(index), words);
    }

    @Override
    @NonNull
    public String readSpineItem(int index) {
        if (index < 0 || index >= spineItems.size()) return "";
        String href = spineItems.get(index).getHref();
        // A null href becomes a single space, so substring(1) yields an empty string instead of
        // throwing, and that empty href is passed to readResource.
        if (href == null) href = " ";
        String id = href.substring(1);
        String html = readResource(id);
        return html;
    }

    @Override
    @NonNull
    public List<BookLink> getSpine() {
        // Returns the live list, so changes made by callers reach this object.
        return spineItems;
    }

    /**
     * Keeps only leaves, each given the depth at which it was reached. A node with children is
     * dropped and its children are added at indent + 1. For example, "Part I" with chapters A and
     * B yields A and B at level 1 and no entry for Part I.
     */
    private void flattenToc(List<? extends TOCLinkWrapper> treeNodes, List<TOCLinkWrapper> resultList, int indent) {
        Iterator iterator = treeNodes.iterator();
        while (true) {
            Iterator it = iterator;
            if (!it.hasNext()) return;
            TOCLinkWrapper src = (TOCLinkWrapper) it.next();
            if (src.getTocLinkWrappers().size() == 0) {
                src.setLevel(indent);
                resultList.add(src);
                iterator = it;
                continue;
            }
            List<TOCLinkWrapper> localList = new ArrayList();
            List srcChild = src.getTocLinkWrappers();
            // Children are collected into a local list and appended as a block, which keeps
            // document order.
            flattenToc(srcChild, localList, indent + 1);
            resultList.addAll(localList);
            iterator = it;
        }
    }

    /**
     * Copies each spine link into a new BookLink holding only its href and title, wrapped at
     * indentation 0, so the spine entries themselves are left unchanged.
     */
    private List<TOCLinkWrapper> wrapSpineItems(List<BookLink> spineItems) {
        Iterable spineList = (Iterable) spineItems;
        Collection wrappers = new ArrayList(CollectionsKt.collectionSizeOrDefault(spineList, 10));
        Iterator iterator = spineList.iterator();
        while (iterator.hasNext()) {
            BookLink bookItem = (BookLink) iterator.next();
            BookLink bookLink2 = new BookLink(bookItem.getHref());
            bookLink2.setTitle(bookItem.getTitle());
            wrappers.add(new TOCLinkWrapper(bookLink2, 0));
        }
        return CollectionsKt.toList(wrappers);
    }

    /**
     * Builds the wrapper tree depth-first, and coeff grows by one per level.
     */
    private TOCLinkWrapper buildTocTree(BookLink item, int coeff) {
        TOCLinkWrapper mainWrapper = new TOCLinkWrapper(item, coeff);
        Iterator iterator = item.getChildren().iterator();
        while (iterator.hasNext()) {
            BookLink childLink = (BookLink) iterator.next();
            TOCLinkWrapper childItem = buildTocTree(childLink, coeff + 1);
            // A wrapper whose indentation is 3 keeps no children. They are still built but
            // discarded, so that node becomes a leaf in flattenToc and anything below it is lost.
            if (mainWrapper.getIndentation() != 3) {
                mainWrapper.addChild(childItem);
            }
        }
        return mainWrapper;
    }

    // Searches the spine items one after another, starting at index.
    private void searchSpineFrom(final int total, final Context context, final String keyword, int index, final boolean first, final List<SearchResult> results, final BinaryFunction<? super Boolean, ? super List<SearchResult>, Unit> callback) {
        // Ends the chain once the index is past the last item or the flag is cleared. The list
        // here is always the fresh one made for this step, so the final call with false carries an
        // empty list.
        if (index < 0 || index >= total || !this.searching) {
            callback.invoke(Boolean.valueOf(false), results);
            return;
        }
        PubBox pubBox2 = this.publication;
        // Reads from the publication's spine, not from spineItems, so total must not exceed its
        // size.
        final BookLink spine = pubBox2.component1().getSpine().get(index);
        // The next index starts only after the current page calls complete, so pages are processed
        // strictly one at a time.
        this.searchSpineAsync(context, spine, keyword, results, () -> continueSearch(total, context, keyword, index, first, results, callback));
    }

    private final Unit continueSearch(int total, Context context, String keyword, int index, boolean first, List<SearchResult> results, BinaryFunction<? super Boolean, ? super List<SearchResult>, Unit> callback) {
        // A cancel between pages ends the chain here, without a final callback.
        if (!this.searching) return Unit.INSTANCE;
        // Pages without matches produce no callback. first stays true until a page has matched:
        // with matches on pages 1 and 3 only, page 1 reports true and page 3 reports false.
        if (!results.isEmpty()) callback.invoke(Boolean.valueOf(first), results);
        this.searchSpineFrom(total, context, keyword, index + 1, first && results.isEmpty(), new ArrayList<>(), callback);
        return Unit.INSTANCE;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void searchPage(Context context, final BookLink bookItem, final String keyword, String html, final List<SearchResult> list, Function0<Unit> complete) {
        // A new WebView is made for each page and destroyed either on cancel or once the script
        // result arrives.
        final WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);

        Object[] drr = new Object[1];
        drr[0] = "file:///android_asset/" + "js/search-bridge.js";
        String bridgeScript = String.format("<script type=\"text/javascript\" src=\"%s\"></script>\n", drr = Arrays.copyOf(drr, drr.length));
        drr = new Object[1];
        drr[0] = "file:///android_asset/" + "js/readium-cfi.umd.js";
        String cfiScript = String.format("<script type=\"text/javascript\" src=\"%s\"></script>\n", drr = Arrays.copyOf(drr, drr.length));
        String scripts = bridgeScript + cfiScript;
        // The script tags go before every "</head>"; a page without one gets no scripts.
        String injected = (StringsKt.replace(html, "</head>", scripts + "</head>", false));
        webView.setWebViewClient(new WebViewClient() {

            // Returning early on cancel skips complete, which stops the chain.
            private void handleLocators(EpubBookSource book, BookLink bookItem, List list, Function0 complete, String value) {
                if (!book.isSearching()) return;
                // Matches are appended to the list shared with continueSearch before complete is
                // called, so continueSearch sees them.
                EpubBookSource.parseLocatorJsonOf(book, value, bookItem, list);
                complete.invoke();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!EpubBookSource.this.isSearching()) {
                    webView.destroy();
                    return;
                }
                Object[] drr = new Object[1];
                // Quoted and escaped so the keyword cannot break out of the JavaScript string.
                drr[0] = JSONObject.quote(keyword);
                String string = String.format("javascript:getLocatorsUsingWindowFind(%s)", drr = Arrays.copyOf(drr, drr.length));
                // The script result arrives as a JSON-encoded string.
                webView.evaluateJavascript(string, value -> {
                    handleLocators(EpubBookSource.this, bookItem, list, complete, value);
                    webView.destroy();
                });
            }
        });
        // Loads the HTML with an empty base URL, using the spine item's media type.
        webView.loadDataWithBaseURL("", injected, bookItem.getType(), "UTF-8", null);
    }

    private List<SearchResult> searchSpineAsync(final Context context, final BookLink bookItem, final String keyword, List<SearchResult> list, Function0<Unit> complete) {
        // Only XHTML items are searched. Any other item calls complete at once, which moves
        // straight to the next index.
        if (!"application/xhtml+xml".equals(bookItem.getType())) {
            complete.invoke();
            return new ArrayList<>();
        }

        String href = bookItem.getHref();
        String id = href.substring(1);
        // The page is loaded into a WebView, which has to happen on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // postAtFrontOfQueue runs the read and the page load ahead of other pending main-thread
        // messages.
        handler.postAtFrontOfQueue(() -> searchLoadedPage(this, context, bookItem, keyword, id, list, complete));
        return searchResults;
    }

    private static final void searchLoadedPage(EpubBookSource book, Context context, BookLink bookItem, String keyword, String href, List search, Function0 complete) {
        // The href here has already had its first character removed.
        String source = book.readResource(href);
        book.searchPage(context, bookItem, keyword, source, search, complete);
    }

    public static final void parseLocatorJsonOf(EpubBookSource book, String matches, BookLink item, List resultList) {
        // Static entry point the WebViewClient uses to reach the private parser.
        book.parseLocatorJson(matches, item, resultList);
    }

    private final void parseLocatorJson(String matches, BookLink item, List<SearchResult> resultList) {
        try {
            // evaluateJavascript reports a null result as the string "null", which is treated as
            // no matches.
            if ("null".equals(matches)) return;

            JSONArray json = new JSONArray(matches);
            int size = json.length();
            // Stops adding results once the search is cancelled.
            for (int i = 0; i < size && this.searching; i++) {
                JSONObject locateItem = json.getJSONObject(i);
                // Each entry needs locations.cfi and text.before, highlight and after. A missing
                // key throws and is caught below, and entries added before it stay in the list.
                JSONObject locateObj = locateItem.getJSONObject("locations");
                Locations locations = new Locations(null, null, null, null, null, null, 63, null);
                locations.setCfi(locateObj.getString("cfi"));
                JSONObject locateSi = locateItem.getJSONObject("text");
                HighlightText text = new HighlightText(null, null, null, 7, null);
                text.setBefore(locateSi.getString("before"));
                text.setHighlight(locateSi.getString("highlight"));
                text.setAfter(locateSi.getString("after"));
                // The title is optional; optString gives an empty string when it is absent.
                String title = locateItem.optString("title");
                String href = item.getHref();
                Objects.requireNonNull(href);
                // Each result gets the current time in milliseconds and the spine item's href as
                // given, leading character included.
                resultList.add(new SearchResult(href, new Date().getTime(), title, locations, text));
            }
        } catch (Exception ignored) {
        }
    }

    @NonNull
    public final List<BookLink> getSpineItems() {
        return spineItems;
    }

    @NonNull
    public final String getBasePath() {
        return basePath;
    }

    @NonNull
    public final Map<String, String> getTitleByHref() {
        // Returns the live map; emptying it makes getTitleForHref rebuild it.
        return titleByHref;
    }

    public final boolean isSearching() {
        return searching;
    }

    @Nullable
    public final BookMetadata getBookInfo() {
        return bookInfo;
    }

    @Nullable
    public final PubBox getPublication() {
        return publication;
    }

    @NonNull
    public final List<TOCLinkWrapper> getTocLinks() {
        return tocLinks;
    }

    public final void setSpineItems(@NonNull List<BookLink> list) {
        // Replaces the list object, and loadBookInfo fills it only while it is empty.
        spineItems = list;
    }

    public final void setBasePath(@NonNull String path) {
        basePath = path;
    }

    public final void setSearching(boolean value) {
        searching = value;
    }

    public final void setBookInfo(@Nullable BookMetadata info) {
        // Setting null makes the next loadBookInfo parse the book again.
        bookInfo = info;
    }

    public final void setPublication(@Nullable PubBox pubBox) {
        // Used by getToc, readResource and search, and overwritten by loadBookInfo whenever it
        // parses again.
        publication = pubBox;
    }
}
