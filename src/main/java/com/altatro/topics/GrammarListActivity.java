/*
 * Shows the grammar items of one category, passed in the launching intent, as a paged list that
 * refreshes in both directions. Pulling down resets page to zero and replaces the adapter's items.
 * Pulling up increments page and appends what comes back. Tapping an item opens the web view
 * screen with its title, content and a flag set. The activity closes at once if no category
 * arrives, so every later method can rely on category being non-null.
 */
package com.altatro.topics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;

import app.core.ConfigStrings;

import app.corner.DictApi;
import app.follow.GrammarItemAdapter;

public class GrammarListActivity extends BaseDictActivity {
    /**
     * Read from the intent in onCreate. loadItems sends its id with every request.
     */
    private GrammarCategory category;
    private PullToRefreshListView pullList;
    private GrammarItemAdapter itemAdapter;
    /**
     * Zero-based page index shared by the refresh listeners and loadItems. Its default of 0 serves
     * the first load in onCreate.
     */
    private int page;
    private View loadingView;

    private void loadItems() {
        // page is read again inside the callback, so the choice between replacing and appending
        // uses its value when the response arrives, not when the request was made.
        DictApi.getInstance().fetchGrammarItemsByCategory(category.id, page, new ResultCallback<GrammarItem[]>() {
            @Override
            public void onResult(GrammarItem[] result) {
                // A null or empty page leaves the current items untouched, but the refresh
                // indicator still stops below.
                if (result != null && result.length > 0) {
                    if (page == 0) {
                        itemAdapter.setItems(result);
                    } else {
                        itemAdapter.appendItems(result);
                    }
                }
                pullList.onRefreshComplete();
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, Exception e) {
                // On failure the refresh indicator stops, and an inflated layout becomes the
                // list's empty view, which is shown only while the adapter has no items.
                pullList.onRefreshComplete();
                pullList.setEmptyView(getLayoutInflater().inflate(R.layout.יʼ, null));
            }
        });
    }

    private void initViews() {
        loadingView = findViewById(R.id.ⁱᵔ);
        loadingView.setVisibility(View.VISIBLE);
        pullList = findViewById(R.id.Ne);
        // Mode.BOTH turns on both the pull-down and pull-up gestures, which reach the two
        // OnRefreshListener2 methods below.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after pages 0, 1 and 2 are loaded, a pull down sets page to 0, and its
                // result replaces all items.
                page = 0;
                loadItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                loadItems();
            }
        });
        pullList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The cast depends on the list's only adapter being a GrammarItemAdapter.
                GrammarItem item = (GrammarItem) parent.getItemAtPosition(position);
                // Unlike the home screen's search results, this launch also sets EXTRA_FLAG to
                // true.
                Intent intent = new Intent(GrammarListActivity.this, DictCommonWebViewActivity.class)
                        .putExtra(ConfigStrings.EXTRA_SOURCE, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                        .putExtra(ConfigStrings.EXTRA_FLAG, true)
                        .putExtra(ConfigStrings.EXTRA_TITLE, item.title)
                        .putExtra(ConfigStrings.EXTRA_CONTENT, item.content);
                startActivity(intent);
            }

        });

        // The adapter starts empty. The first loadItems fills it with setItems because page is 0.
        itemAdapter = new GrammarItemAdapter(this, null);
        pullList.setAdapter(itemAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ʻﾞ);
        // A missing category ends the activity before any view is bound, so no load runs.
        category = getIntent().getParcelableExtra(StringConstants.EXTRA_CATEGORY);
        if (category == null) {
            finish();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(category.title);
        }

        initViews();

        // Runs after initViews because the callback uses pullList, itemAdapter and loadingView.
        loadItems();
    }
}
