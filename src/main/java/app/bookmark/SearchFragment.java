/*
 * Hosts the in-book search screen for either EPUB or PDF content, chosen by a mode read from the
 * fragment arguments. Typing into the search field leads to the shared search runnable, which
 * dispatches the current text to the EPUB path (posting SearchEvents on EventBus and collecting
 * results delivered back through onSearchEvent) or the PDF path (PdfManager.searchAsync with a
 * callback). Both paths fill a list that the RecyclerView adapter holds, so every change to that
 * list is followed by an adapter notification. Picking a row returns the location to the hosting
 * activity and finishes it, and the resultPicked flag tells the destroy callbacks not to close the
 * search.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.epubkit.model.BookSearchMatch;
import com.altatro.epubkit.model.BookSearchResult;
import com.altatro.epubkit.model.SearchExcerpt;
import com.altatro.epubkit.model.SearchResultItem;
import com.altatro.epubkit.model.event.SearchEvent;
import com.altatro.epubkit.model.locators.SearchItemType;
import com.altatro.epubkit.model.locators.SearchLocator;
import com.altatro.pdf.SearchTaskResult;
import com.altatro.reader.adapter.SearchEpubAdapter;
import com.altatro.reader.adapter.SearchPdfAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import search.SearchResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.form.HighlightText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import codec.StringDecoder;

import kotlin.collections.CollectionsKt;

import app.pdf.HighlightInfo;
import app.pdf.PdfManager;

public final class SearchFragment extends Fragment implements ViewFinder {
    /**
     * Values stored under the mode argument; getMode falls back to MODE_EPUB when the arguments or
     * the key are absent.
     */
    public static final int MODE_EPUB = 1;
    public static final int MODE_PDF = 2;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private EditText searchInput;
    @Nullable
    private View clearButton;
    /**
     * Set once an EPUB row is chosen so that onDestroyView and onDestroy leave the search open for
     * the reader.
     */
    private boolean resultPicked;
    @NotNull
    private List<HighlightInfo> pdfResults = new ArrayList<>();
    @NotNull
    private List<SearchResultItem> epubResults = new ArrayList<>();
    @NotNull
    private final Runnable searchRunnable = () -> runCurrentSearch(this);

    @NotNull
    private ViewCache viewFinder = new ViewCache();

    public static final void closeSearchOf(SearchFragment fragment) {
        fragment.closeSearch();
    }

    public static final View clearButtonOf(SearchFragment fragment) {
        return fragment.clearButton;
    }

    private final void initEpubList() {
        // The adapter is built over the live epubResults list, so later adds and clears show up
        // after a notify call.
        RecyclerView view = findViewByIdCached(this, R.id.search_result_list, RecyclerView.class);
        SearchEpubAdapter adapter = new SearchEpubAdapter(R.layout.item_search_result, this.epubResults);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            onEpubItemClick(this, quickAdapter, itemView, position);
        });
        view.setAdapter(adapter);
    }

    private static final void onEpubItemClick(SearchFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Activity activity;
        // Header rows carry a label and are not clickable
        if (fragment.epubResults.get(position).getLabel() != null || (activity = fragment.getActivity()) == null) {
            return;
        }
        // Must be set before finish() so the destroy callbacks skip closeSearch and the close
        // event.
        fragment.resultPicked = true;
        Intent it = new Intent();
        String cfiKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        BookSearchMatch match = fragment.epubResults.get(position).getMatch();
        // A row without a match puts a null CFI extra.
        it.putExtra(cfiKey, match == null ? null : match.getCfi());
        String queryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        EditText input = fragment.searchInput;
        // If the input view is missing, String.valueOf receives null and the extra becomes the
        // text "null".
        it.putExtra(queryKey, String.valueOf(input == null ? null : input.getText()));
        Unit unit = Unit.INSTANCE;
        activity.setResult(4, it);
        activity.finish();
    }

    private final void initPdfList() {
        RecyclerView view = findViewByIdCached(this, R.id.search_result_list, RecyclerView.class);
        SearchPdfAdapter adapter = new SearchPdfAdapter(R.layout.item_search_result, this.pdfResults);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            onPdfItemClick(this, quickAdapter, itemView, position);
        });
        view.setAdapter(adapter);
    }

    private static final void onPdfItemClick(SearchFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        HighlightInfo info = fragment.pdfResults.get(position);
        // Stores the chosen hit (label, start index, rects) in SearchTaskResult before returning,
        // alongside the start index in the result intent.
        SearchTaskResult.set(new SearchTaskResult(info.getLabel(), info.getStartIndex(), info.getRects()));
        Intent it = new Intent();
        it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fragment.pdfResults.get(position).getStartIndex());
        Unit unit = Unit.INSTANCE;
        activity.setResult(6, it);
        activity.finish();
    }

    private final void closeSearch() {
        // Mode 2 turns off PDF search in PdfManager, mode 1 broadcasts a SearchEvent of type 3,
        // and any other mode does nothing.
        if (getMode() == 2) {
            PdfManager.instance.disableSearch();
        } else if (getMode() == 1) {
            EventBus.getDefault().post(new SearchEvent(3));
        }
    }

    private final List<SearchLocator> toSearchLocators(List<SearchResult> results) {
        // Presizes with the collection size, or 10 if the input is not a Collection.
        ArrayList<SearchLocator> locators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        Iterator<SearchResult> it = results.iterator();
        while (it.hasNext()) {
            SearchResult item = it.next();
            StringBuilder builder = new StringBuilder();
            HighlightText text = item.getText();
            String prefix;
            // Each missing HighlightText or part becomes an empty string, so a result with no text
            // gives "" rather than null.
            if (text == null || (prefix = text.getBefore()) == null) {
                prefix = "";
            }
            StringBuilder append = builder.append(prefix);
            HighlightText text2 = item.getText();
            String highlight;
            if (text2 == null || (highlight = text2.getHighlight()) == null) {
                highlight = "";
            }
            StringBuilder append2 = append.append(highlight);
            HighlightText text3 = item.getText();
            String suffix = "";
            if (text3 != null) {
                String value = text3.getAfter();
                if (value != null) {
                    suffix = value;
                }
            }
            // Example: before "the ", highlight "cat", after " sat" joins to "the cat sat".
            String locatorText = append2.append(suffix).toString();
            locators.add(new SearchLocator(item, locatorText, SearchItemType.SEARCH_RESULT_ITEM));
        }
        // Keeps only locators whose text is non-null, in input order.
        ArrayList<SearchLocator> filtered = new ArrayList<>();
        for (SearchLocator locator : locators) {
            if (locator.getText() != null) {
                filtered.add(locator);
            }
        }
        return filtered;
    }

    private final int getMode() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return 1;
        }
        // Missing key also yields 1, matching the no-arguments case above.
        return arguments.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    private static final void onClearClick(SearchFragment fragment, View it) {
        EditText input = fragment.searchInput;
        if (input == null) {
            return;
        }
        input.setText("");
    }

    private static final boolean onSearchAction(SearchFragment fragment, TextView view, int actionId, KeyEvent event) {
        // Reacts to the IME search action (3) or an Enter key event (66) by hiding the keyboard;
        // the search itself is driven by the text watcher, not here.
        if (actionId == 3 || (event != null && event.getKeyCode() == 66)) {
            Context context = fragment.getContext();
            EuUtil.hideKeyboard(context, fragment.searchInput);
        }
        // Returning true consumes every editor action, including ones that did not hide the
        // keyboard.
        return true;
    }

    private final void runEpubSearch(String query) {
        String firstMatchText = null;
        // Reads the matched text of the first stored result to tell whether the current list
        // belongs to this query.
        if (query.length() != 0 && !this.epubResults.isEmpty()) {
            BookSearchMatch match = this.epubResults.get(0).getMatch();
            SearchExcerpt excerpt = match == null ? null : match.getExcerpt();
            firstMatchText = excerpt == null ? null : excerpt.getMatch();
        }
        // Results are kept when the query is the one they were found for
        if (query.length() == 0 || this.epubResults.isEmpty() || !Intrinsics.areEqual(firstMatchText, query)) {
            // A stale or empty list is cleared and redrawn before any new results can arrive
            // through onSearchEvent.
            this.epubResults.clear();
            RecyclerView.Adapter adapter = findViewByIdCached(this, R.id.search_result_list, RecyclerView.class).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // An empty query only clears the list and sends no search event.
            if (query.length() == 0) {
                return;
            }
            SearchEvent event = new SearchEvent(1);
            event.setSearchText(query);
            EventBus.getDefault().post(event);
            return;
        }
        // When the query equals the first result's match, the list is left in place and the search
        // event is still posted.
        SearchEvent event2 = new SearchEvent(1);
        event2.setSearchText(query);
        EventBus.getDefault().post(event2);
    }

    private final void runPdfSearch(String query) {
        // Empty query clears the PDF list without calling PdfManager.
        if (query.length() == 0) {
            this.pdfResults.clear();
            RecyclerView.Adapter adapter = findViewByIdCached(this, R.id.search_result_list, RecyclerView.class).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // The callback receives a flag saying whether earlier hits should be dropped, plus the new
        // hits.
        PdfManager.instance.searchAsync(query, (clearExisting, results) -> {
            return onPdfSearchResult(this, (boolean) clearExisting, results);
        });
    }

    private static final Unit onPdfSearchResult(SearchFragment fragment, boolean clearExisting, List results) {
        // A detached fragment has no context, so late results are dropped.
        if (fragment.getContext() != null) {
            RecyclerView list = fragment.findViewByIdCached(fragment, R.id.search_result_list, RecyclerView.class);
            // View.post moves the list change onto the UI thread, where the adapter can be
            // notified.
            list.post(() -> {
                applyPdfResults(clearExisting, fragment, results);
            });
        }
        // Unit is the return value the Kotlin callback type expects.
        return Unit.INSTANCE;
    }

    private static final void applyPdfResults(boolean clearExisting, SearchFragment fragment, List results) {
        // With clearExisting true the list is replaced by this batch; with false the batch is
        // appended to earlier hits.
        if (clearExisting) {
            fragment.pdfResults.clear();
        }
        fragment.pdfResults.addAll(results);
        RecyclerView.Adapter adapter = fragment.findViewByIdCached(fragment, R.id.search_result_list, RecyclerView.class).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static final void runCurrentSearch(SearchFragment fragment) {
        // Reads the text at the time the runnable runs, so only the latest input is searched.
        int mode = fragment.getMode();
        if (mode == 1) {
            EditText input = fragment.searchInput;
            fragment.runEpubSearch(String.valueOf(input == null ? null : input.getText()));
        } else if (fragment.getMode() == 2) {
            EditText input = fragment.searchInput;
            fragment.runPdfSearch(String.valueOf(input == null ? null : input.getText()));
        }
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull ViewContainer container, int id, @NotNull Class<T> type) {
        // Delegates to the ViewCache so repeated lookups of the result list reuse the found view.
        return this.viewFinder.findViewByIdCached(container, id, type);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Registration here is matched by the unregister in onDestroyView, so events reach
        // onSearchEvent only while the view exists.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.search_layout, (ViewGroup) null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored PDF query whenever the fragment goes away, whether or not a result was
        // picked.
        PdfManager.instance.setLastQuery("");
        if (!this.resultPicked) {
            closeSearch();
        }
    }

    @Override
    public void onDestroyView() {
        if (!this.resultPicked) {
            // Sends the same close event as closeSearch, but regardless of mode, before the
            // subscription ends.
            EventBus.getDefault().post(new SearchEvent(3));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a search that was posted on the result list but has not run yet.
        findViewByIdCached(this, R.id.search_result_list, RecyclerView.class).removeCallbacks(this.searchRunnable);
        Context context = getContext();
        EuUtil.hideKeyboard(context, this.searchInput);
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        EuUtil.showKeyboard(context, this.searchInput);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.searchInput = view.findViewById(R.id.search_input);
        this.clearButton = view.findViewById(R.id.clear_button);
        EditText hintInput = this.searchInput;
        if (hintInput != null) {
            hintInput.setHint(R.string.search_hint);
        }
        View button = this.clearButton;
        if (button != null) {
            button.setOnClickListener(clicked -> onClearClick(this, clicked));
        }
        RecyclerView list = findViewByIdCached(this, R.id.search_result_list, RecyclerView.class);
        Context context = getContext();
        // Throws if the fragment has no context here; the layout manager needs one.
        Intrinsics.checkNotNull(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        EditText watchedInput = this.searchInput;
        if (watchedInput != null) {
            // The watcher is attached before the initial text is set below, so that text is seen
            // as a change.
            SearchFragment$SearchTextAction action = new SearchFragment$SearchTextAction(view, this);
            watchedInput.addTextChangedListener(new SearchFragment$SearchTextWatcher(action));
        }
        EditText actionInput = this.searchInput;
        if (actionInput != null) {
            actionInput.setOnEditorActionListener((textView, actionId, event) -> onSearchAction(this, textView, actionId, event));
        }
        int mode = getMode();
        if (mode == 1) {
            initEpubList();
        } else if (mode == 2) {
            initPdfList();
        }
        Bundle arguments = getArguments();
        // Optional prefilled query from newInstance; null becomes empty and leaves the field
        // blank.
        String initText = arguments == null ? null : arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String str = initText;
        if (str == null) {
            str = "";
        }
        String text = str;
        if (text.length() > 0) {
            EditText textInput = this.searchInput;
            if (textInput != null) {
                textInput.setText(text);
            }
            EditText selectionInput = this.searchInput;
            if (selectionInput == null) {
                return;
            }
            // Places the cursor after the prefilled text, e.g. index 5 for "hello".
            selectionInput.setSelection(text.length());
        }
    }

    @NotNull
    public final Runnable getSearchRunnable() {
        return this.searchRunnable;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSearchEvent(@NotNull SearchEvent event) {
        // Only search-result events are handled, and only while added and the field holds text, so
        // results for a cleared query are ignored.
        if (isAdded() && event.isSearchResult()) {
            EditText input = this.searchInput;
            CharSequence text = input == null ? null : input.getText();
            if (text != null && text.length() != 0) {
                BookSearchResult result = event.getSearchResult();
                int insertCount = 0;
                if (result == null) {
                    return;
                }
                // A progress event only updates the bar and adds no rows.
                if (result.getProgress() != null) {
                    View root = getView();
                    if (root == null) {
                        return;
                    }
                    ProgressBar bar = root.findViewById(R.id.search_progress);
                    if (bar == null) {
                        return;
                    }
                    bar.setVisibility(View.VISIBLE);
                    Double progress = result.getProgress();
                    Intrinsics.checkNotNull(progress);
                    // Progress is a fraction; 0.457 becomes 45, and 1.0 becomes 100, which hides
                    // the bar again.
                    bar.setProgress((int) (progress.doubleValue() * 100));
                    if (bar.getProgress() == 100) {
                        bar.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                List<BookSearchMatch> subitems = result.getSubitems();
                if (subitems == null || subitems.isEmpty()) {
                    return;
                }
                // A non-empty label adds one header row ahead of its matches and counts toward the
                // inserted range.
                if (!TextUtils.isEmpty(result.getLabel())) {
                    this.epubResults.add(new SearchResultItem(result.getLabel(), null));
                    insertCount = 1;
                }
                List<BookSearchMatch> subitems2 = result.getSubitems();
                Intrinsics.checkNotNull(subitems2);
                for (BookSearchMatch match : subitems2) {
                    // Counts each match so the notify range covers exactly the rows added by this
                    // event.
                    insertCount++;
                    this.epubResults.add(new SearchResultItem(null, match));
                }
                RecyclerView.Adapter adapter = findViewByIdCached(this, R.id.search_result_list, RecyclerView.class)
                        .getAdapter();
                if (adapter != null) {
                    // Example: list had 5 rows, a label plus 3 matches adds 4, size becomes 9, so
                    // rows 5 to 8 are reported as inserted.
                    adapter.notifyItemRangeInserted(this.epubResults.size() - insertCount, insertCount);
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static Fragment newInstanceDefault(Companion companion, int mode, String text, int mask, Object marker) {
            // Bit 2 of the mask means text was not supplied, so it is replaced by null.
            return companion.newInstance(mode, (mask & 2) != 0 ? null : text);
        }

        @NotNull
        public final Fragment newInstance(int mode, @Nullable String text) {
            // Mode and text go into the argument bundle, which getMode and onViewCreated read
            // back.
            SearchFragment fragment = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
