/*
 * Shows a searchable list of level words and reports the user's choices to a Listener. setWords
 * copies the given items into allWords. filterWords then rebuilds filteredWords from them by
 * substring match on the current search text and refreshes the adapter that displays
 * filteredWords. bindViews runs from onViewCreated; it finds the search field, the clear and
 * cancel buttons and the RecyclerView, and wires a text watcher that re-filters on each edit. Word
 * taps lead to Listener.onWordSelected, the cancel button to Listener.onCancel, and each row's
 * speak button to text-to-speech.
 */
package com.altatro.reader.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;
import java.util.Iterator;

import viewcache.ViewFinder;
import viewcache.ViewContainer;
import viewcache.ViewCache;

import app.util2.TtsReader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.AppConfig;

public final class ImportantWordListFragment extends Fragment implements ViewFinder {
    @NonNull()
    private ViewCache viewCache = new ViewCache();
    @Nullable()
    private View clearView;
    @Nullable()
    private SearchEditText searchInput;
    @Nullable()
    private View cancelView;
    @Nullable()
    private com.altatro.reader.fragment.ImportantWordListFragment.ImportantWordListAdapter adapter;
    @NonNull()
    private final java.util.ArrayList<com.altatro.epubkit.model.FoliateLevelWordItem> allWords = new ArrayList<>();
    @NonNull()
    private final java.util.ArrayList<com.altatro.epubkit.model.FoliateLevelWordItem> filteredWords = new ArrayList<>();
    @Nullable()
    private com.altatro.reader.fragment.ImportantWordListFragment.Listener listener;
    
    /**
     * Static accessor that the anonymous TextWatcher in bindViews uses to reach clearView.
     */
    public static final View access$getClearView$p(ImportantWordListFragment fragment) {
        return fragment.clearView;
    }
    
    /**
     * Lets the TextWatcher in bindViews re-run the filter after each edit.
     */
    public static final void access$filterWords(ImportantWordListFragment fragment) {
        fragment.filterWords();
    }
    
    /**
     * Each child is looked up from getView(), and a field is left null when the root or the child
     * is missing, so every later use null-checks. It needs the view to exist, hence the call from
     * onViewCreated. The clear button stays hidden until the text watcher sees non-empty text.
     */
    private final void bindViews() {
        View root = getView();
        RecyclerView recyclerView = null;
        clearView = root != null ? root.findViewById(R.id.search_clear) : null;
        View root2 = getView();
        searchInput = root2 != null ? (SearchEditText) root2.findViewById(R.id.search_input) : null;
        View root3 = getView();
        cancelView = root3 != null ? root3.findViewById(R.id.search_cancel) : null;
        View clearButton = clearView;
        if (clearButton != null) {
            clearButton.setVisibility(View.GONE);
        }
        View root4 = getView();
        if (root4 != null) {
            recyclerView = (RecyclerView) root4.findViewById(R.id.word_list);
        }
        // optional_view is only made visible here, when the AppConfig flag is set; otherwise it
        // keeps the visibility its layout gives it.
        if (AppConfig.showOptionalView) {
            View root5 = getView();
            if (root5 != null) {
                View optionalView = root5.findViewById(R.id.optional_view);
                if (optionalView != null) {
                    optionalView.setVisibility(View.VISIBLE);
                }
            }
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // If setWords ran before the view existed, filterWords already copied every word into
            // filteredWords (there was no search field yet), so the list shows them at once.
            ImportantWordListAdapter wordAdapter = new ImportantWordListAdapter(filteredWords);
            wordAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> onWordItemClick(this, quickAdapter, itemView, position));
            adapter = wordAdapter;
            recyclerView.setAdapter(wordAdapter);
            View clearButton2 = clearView;
            if (clearButton2 != null) {
                // The clear button is only wired when the RecyclerView was found.
                clearButton2.setOnClickListener(v -> onClearClick(this, v));
            }
        }
        TextView input = searchInput;
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // The clear button is visible exactly while the field has text: typing "a"
                    // shows it, and deleting that "a" hides it again.
                    if (TextUtils.isEmpty(editable)) {
                        View view = ImportantWordListFragment.access$getClearView$p(ImportantWordListFragment.this);
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    } else {
                        View view = ImportantWordListFragment.access$getClearView$p(ImportantWordListFragment.this);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    // Filtering runs after every edit, including the setText("") from
                    // onClearClick.
                    ImportantWordListFragment.access$filterWords(ImportantWordListFragment.this);
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
        }
        View cancelButton = cancelView;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> onCancelClick(this, v));
        }
    }
    
    private static final void onWordItemClick(ImportantWordListFragment fragment, BaseQuickAdapter quickAdapter, View view, int position) {
        Listener listener = fragment.listener;
        if (listener != null) {
            // position indexes filteredWords, the list the adapter was built with, so a tap after
            // filtering gets the item on screen rather than the one at that index in allWords.
            FoliateLevelWordItem item = fragment.filteredWords.get(position);
            listener.onWordSelected(item);
        }
    }
    
    private static final void onClearClick(ImportantWordListFragment fragment, View view) {
        TextView input = fragment.searchInput;
        if (input != null) {
            // Setting empty text fires afterTextChanged, which hides the clear button and restores
            // the full list through filterWords.
            input.setText("");
        }
    }
    
    private static final void onCancelClick(ImportantWordListFragment fragment, View view) {
        Listener listener = fragment.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
    
    // Rebuilds filteredWords from allWords using the current search text.
    private final void filterWords() {
        // Clearing first keeps repeated calls from piling up duplicates; with no search field or
        // empty text, the else branch copies all of allWords.
        filteredWords.clear();
        AppCompatEditText input = searchInput;
        Editable editable;
        CharSequence query;
        if (input != null && (editable = input.getText()) != null) {
            query = editable.toString();
        } else {
            query = null;
        }
        // Matching is a case-sensitive substring test: with the query "ea", "read" and "bean"
        // match but "EAST" does not. Items whose word is null or empty are dropped while a query
        // is active, yet the empty-query branch keeps them.
        if (query != null && query.length() != 0) {
            Iterator<FoliateLevelWordItem> iterator = allWords.iterator();
            while (iterator.hasNext()) {
                FoliateLevelWordItem item = iterator.next();
                CharSequence word = item.getWord();
                if (word != null && word.length() != 0) {
                    String itemWord = item.getWord();
                    if (itemWord.contains(query)) {
                        filteredWords.add(item);
                    }
                }
            }
        } else {
            filteredWords.addAll(allWords);
        }
        RecyclerView.Adapter<?> listAdapter = adapter;
        if (listAdapter != null) {
            // A full refresh is used because any number of rows may have changed.
            listAdapter.notifyDataSetChanged();
        }
    }
    
    @Override()
    @Nullable()
    public final <T extends View> T findViewByIdCached(@NonNull() ViewContainer container, int id, @NonNull() Class<T> viewClass) {
        return viewCache.findViewByIdCached(container, id, viewClass);
    }
    
    @Override()
    @Nullable()
    public View onCreateView(@NonNull() LayoutInflater inflater, @Nullable() ViewGroup container,
            @Nullable() Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_important_word_list, null);
    }
    
    @Override()
    public void onViewCreated(@NonNull() View view, @Nullable() Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews depends on getView(), which returns the view created by onCreateView only from
        // this point on.
        bindViews();
    }
    
    @Nullable()
    public final com.altatro.reader.fragment.ImportantWordListFragment.Listener getListener() {
        return listener;
    }
    
    public final void setListener(@Nullable()
    com.altatro.reader.fragment.ImportantWordListFragment.Listener listener) {
        this.listener = listener;
    }
    
    public final void setWords(@Nullable()
    java.util.ArrayList<com.altatro.epubkit.model.FoliateLevelWordItem> list) {
        // A null list is ignored, leaving the previous words and filter result unchanged.
        if (list == null) {
            return;
        }
        allWords.clear();
        allWords.addAll(list);
        // Re-applies the current search text to the new words, so an active query stays in effect.
        filterWords();
    }
    
    public ImportantWordListFragment() {
        super();
    }
    
    public static final class ImportantWordListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.altatro.epubkit.model.FoliateLevelWordItem, com.chad.library.adapter.base.BaseViewHolder> {
        
        public ImportantWordListAdapter(@NonNull()
        java.util.ArrayList<com.altatro.epubkit.model.FoliateLevelWordItem> data) {
            // Each row is inflated from item_important_word; data is the list handed in by the
            // fragment, its filteredWords.
            super(R.layout.item_important_word, data);
        }
        
        private static final void readWord(FoliateLevelWordItem item, View view) {
            TtsReader.getInstance().stopReading();
            TtsReader.getInstance().tryRead(item.getWord());
        }
        
        @Override()
        protected void convert(@NonNull()
        com.chad.library.adapter.base.BaseViewHolder helper, @Nullable()
        com.altatro.epubkit.model.FoliateLevelWordItem item) {
            // A null item gets no binding, so a recycled row would keep its earlier text.
            if (item != null) {
                helper.setText(R.id.word_text, item.getWord());
                helper.setText(R.id.exp_text, item.getExp());
                // The explanation line is shown only when the item has non-empty explanation text.
                helper.setVisible(R.id.exp_text, !TextUtils.isEmpty(item.getExp()));
                // The listener is set on every bind so a recycled row's button speaks its current
                // item rather than the one it showed before.
                helper.getView(R.id.speak_button).setOnClickListener(view -> readWord(item, view));
            }
        }
    }
    
    /**
     * Host callbacks: onWordSelected receives the tapped item from filteredWords, and onCancel
     * fires from the cancel button.
     */
    public static abstract interface Listener {
        
        public abstract void onWordSelected(@NonNull()
        com.altatro.epubkit.model.FoliateLevelWordItem word);
        
        public abstract void onCancel();
    }

    /** The reader host's hook for a level word picked from this list. */
    public interface ReaderLevelWordWordlistCallback {
        void ᐧᐧ(com.altatro.epubkit.model.FoliateLevelWordItem item);
    }
}
