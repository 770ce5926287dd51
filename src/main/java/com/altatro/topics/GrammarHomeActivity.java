/*
 * Grammar landing screen that shows a category list, loaded once at creation, and a search box
 * that switches to item results as the user types. Each text change cancels any unfinished search,
 * switches which views are shown, and either starts a new item search or puts the category adapter
 * back when the text is empty. The search results and the home adapter share resultListView, so
 * its click handler checks the item's type to decide between opening a category's item list and
 * showing one item's title and content in a web view screen. initViews must run before
 * loadCategories because the load callback hides loadingView.
 */
package com.altatro.topics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;

import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;

import app.core.ConfigStrings;

import adapter.CategoryAdapter;

import app.corner.DictApi;
import app.follow.GrammarCategoryAdapter;
import app.follow.GrammarItemAdapter;
import ue14.OooO;
import audio.player.AudioControls;

public class GrammarHomeActivity extends BaseDictActivity implements OnTextChangedListener {
    /**
     * Handle for the latest search call. It is replaced on every search and cancelled by
     * cancelSearch.
     */
    private OooO searchCall;
    private RecyclerView categoryList;
    private ImageView clearButton;
    /**
     * Adapter shown in resultListView whenever the search text is empty. initViews creates it with
     * no data.
     */
    private GrammarCategoryAdapter homeAdapter;
    /**
     * Created on the first search result and reset to null when the text is cleared, so the next
     * search builds and attaches a new adapter rather than updating one that is no longer shown.
     */
    private GrammarItemAdapter searchAdapter;
    private ListView resultListView;
    private View loadingView;

    /**
     * Only a call that exists and has not finished is cancelled, so this does nothing before the
     * first search or after a search completes.
     */
    private void cancelSearch() {
        if (searchCall != null && !searchCall.isFinished()) {
            searchCall.cancel();
        }
    }

    private void search(String key) {
        // The handle is stored before the result arrives, so a later text change can cancel it.
        searchCall = DictApi.getInstance().fetchGrammarItems(key, new ResultCallback<GrammarItem[]>() {
            @Override
            public void onResult(GrammarItem[] result) {
                // The first result after a clear attaches a new adapter. Later results reuse it
                // and replace its items in place.
                if (searchAdapter == null) {
                    searchAdapter = new GrammarItemAdapter(GrammarHomeActivity.this, result);
                    resultListView.setAdapter(searchAdapter);
                } else {
                    searchAdapter.setItems(result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    /**
     * Empty or null text drops the search adapter and restores the home adapter. Any other text is
     * sent as the query unchanged. Exceptions are printed and swallowed, so a bad query does not
     * end the screen.
     */
    private void updateSearch(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                searchAdapter = null;
                resultListView.setAdapter(homeAdapter);
            } else {
                search(text);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }


    private void showCategories(GrammarCategory[] data) {
        // A null result leaves the category list unchanged.
        if (data == null) {
            return;
        }
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        // Each call installs a new adapter over the whole array rather than updating an existing
        // one.
        categoryList.setAdapter(new CategoryAdapter(this, data));
    }

    private void loadCategories() {
        DictApi.getInstance().fetchGrammarCategories(new ResultCallback<GrammarCategory[]>() {
            @Override
            public void onResult(GrammarCategory[] result) {
                showCategories(result);
                // The loading indicator is hidden once the categories are in place.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    private void applyThemeColor() {
        RelativeLayout main = findViewById(R.id.Bv);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.Lh, typedValue, true);
        main.setBackgroundColor(typedValue.data);
    }

    private void initViews() {
        categoryList = findViewById(R.id.Bq);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        loadingView = findViewById(R.id.ⁱᵔ);
        loadingView.setVisibility(View.VISIBLE);
        resultListView = findViewById(R.id.Ne);
        final SearchEditText searchEdit = findViewById(R.id.xD);
        searchEdit.setHint(getString(R.string.eq));
        searchEdit.setTextChangedListener(this);
        clearButton = findViewById(R.id.V);
        clearButton.setVisibility(View.GONE);
        // The clear button empties the search box by setting its text to null.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText(null);
            }
        });

        homeAdapter = new GrammarCategoryAdapter(this, null);
        resultListView.setAdapter(homeAdapter);
        // resultListView may hold either adapter, so the tapped object is checked by type. A
        // GrammarCategory opens GrammarListActivity with that category as an extra. A GrammarItem
        // opens the web view screen with its title and content. Null or other objects are ignored.
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Object object = parent.getAdapter().getItem(position);
                    if (object != null) {
                        Intent intent;
                        if (object instanceof GrammarCategory) {
                            intent = new Intent(GrammarHomeActivity.this, GrammarListActivity.class)
                                    .putExtra(StringConstants.EXTRA_CATEGORY, (GrammarCategory) object);
                            startActivity(intent);
                        } else if (object instanceof GrammarItem) {
                            GrammarItem item = (GrammarItem) object;
                            intent = new Intent(GrammarHomeActivity.this, DictCommonWebViewActivity.class)
                                    .putExtra(ConfigStrings.EXTRA_SOURCE, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                                    .putExtra(ConfigStrings.EXTRA_TITLE, item.title)
                                    .putExtra(ConfigStrings.EXTRA_CONTENT, item.content);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackButtonClicked() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ʻﹶ);
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The title is built by passing one string resource as the format argument of
                // another.
                actionBar.setTitle(String.format(getString(R.string.Jr), getString(R.string.ʼ)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Views must be bound before loadCategories, because its callback uses categoryList and
        // loadingView.
        initViews();
        loadCategories();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // No field holds the search box, so it is looked up again by id.
            final SearchEditText searchEdit = findViewById(R.id.xD);
            searchEdit.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextChanged(String text) {
        try {
            // Cancelling first keeps a slow response to an earlier query from replacing the
            // results for the current text.
            cancelSearch();
            // One emptiness test drives three views: the result list and the clear button follow
            // non-empty text, and the category list follows empty text.
            boolean isEmpty = TextUtils.isEmpty(text);
            AudioControls.setViewVisible(resultListView, !isEmpty);
            AudioControls.setViewVisible(categoryList, isEmpty);
            AudioControls.setViewVisible(clearButton, !isEmpty);
            updateSearch(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
