/*
 * Home screen with a header grid of topic nodes above a paged, pull-to-refresh list that holds
 * either topics or search results. Every load goes through the TopicsService singleton with
 * JsonResponseHandler callbacks, and cached responses are routed to the same handlers as fresh
 * ones. The mode field decides whether pull gestures page through topics or through search
 * results. topicsPage and searchPage move forward before a load and step back, never below 1, when
 * a page fails or comes back empty. Query callbacks from MainApplication drive search, and a local
 * broadcast reloads the first topics page.
 */
package com.altatro.topics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.actionbarsherlock.widget.SearchView;
import okhttp3.Call;
import com.altatro.daily.DailyActivity;
import com.altatro.dict.AppResources;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.SentenceListActivity;
import com.altatro.dict.util.ListUtils;
import com.altatro.topics.io.TopicsService;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.CornerTopic$$Parcelable;
import com.altatro.topics.io.loopj.handler.JsonResponseHandler;
import cache.CacheManager;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import app.follow.CornerNodeAdapter;
import app.follow.CornerTopicAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Arrays;
import java.util.List;

public class TopicsHomeActivity extends BaseActivity implements MainApplication.QueryListener, CornerTopicAdapter.OnTopicClickListener {

    private GridView headerGrid;
    private View headerView;
    private View loadingView;
    private PullToRefreshListView pullRefreshList;
    private ListView listView;

    private CornerNodeAdapter headerAdapter;
    private CornerTopicAdapter topicsAdapter;

    /**
     * Only search calls are stored here. cancelPendingRequest runs before every search, nodes or
     * topics load, so any new load drops an in-flight search; node and topic calls are never
     * stored and are not cancelled this way.
     */
    private Call pendingRequest;

    private String searchQuery;

    /**
     * Accumulated topic pages are kept while a search is shown, so that closing the search can
     * rebuild the topic adapter from them without a reload.
     */
    private List<CornerTopic> topics = ListUtils.newArrayList();
    private List<CornerTopic> searchResults = ListUtils.newArrayList();

    /**
     * Both counters are 1-based. Pull-up increments the counter and then loads that page. A failed
     * or empty response decrements it, clamped at 1; for example, an empty page 3 leaves
     * topicsPage at 2, so the next pull-up asks for page 3 again.
     */
    private int topicsPage = 1;
    private int searchPage = 1;

    /**
     * Set when a pull gesture schedules a load and cleared inside the delayed runnable right after
     * the request is issued, not when the response arrives. It only stops a second gesture from
     * scheduling another load within the 500 ms window.
     */
    private boolean refreshing;

    /**
     * 发通知请重新刷入所有的
     * */
    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent arg1) {

            // The reload is posted to the receiving thread's message queue rather than run inside
            // onReceive.
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                    // Resetting to page 1 makes handleTopics replace the accumulated list instead
                    // of appending to it.
                    topicsPage = 1;
                    loadTopicPage(topicsPage);

                }
            });

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_topicshome);

        setMoveTaskToBack(true);

        MainApplication.setQueryListener((MainApplication.QueryListener) this);
        // Registered here and unregistered in onDestroy, so reload broadcasts reach this screen
        // for its whole lifetime, including while it is paused.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(reloadReceiver, new IntentFilter("com.altatro.notification_reload_topic"));
        initViews();
    }

    private void initViews() {
        loadingView = findViewById(AppResources.IdRes.center_loading);
        loadingView.setVisibility(View.VISIBLE);
        pullRefreshList = (PullToRefreshListView) findViewById(AppResources.IdRes.list);
        listView = pullRefreshList.getRefreshableView();

        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!refreshing) {
                    refreshing = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // In topic mode, pull-down reloads page 1 and also refetches the
                            // nodes, with one retry allowed. In search mode, only the current
                            // query is reloaded from page 1.
                            if (mode == ContentMode.TOPIC) {
                                topicsPage = 1;
                                loadTopicPage(topicsPage);
                                loadNodes(true);
                            } else {
                                searchPage = 1;
                                loadSearchPage(searchQuery, searchPage);
                            }
                            refreshing = false;
                        }
                    },500);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!refreshing) {
                    refreshing = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mode == ContentMode.TOPIC) {
                                // The page advances before the request, and the response handlers
                                // step it back if nothing new arrives.
                                ++topicsPage;
                                loadTopicPage(topicsPage);
                            } else {
                                ++searchPage;
                                loadSearchPage(searchQuery, searchPage);
                            }
                            refreshing = false;
                        }
                    },500);
                }
            }
        });
        // BOTH turns on pull-down (refresh from page 1) and pull-up (next page).
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);

        // The list is passed only for layout params; the header is attached through the
        // CornerTopicAdapter that takes headerView.
        headerView = getLayoutInflater().inflate(AppResources.LayoutRes.topics_list_header, listView,
                false);

        headerGrid = (GridView) headerView.findViewById(AppResources.IdRes.header_grid);
        headerAdapter = new CornerNodeAdapter(this);
        headerGrid.setAdapter(headerAdapter);

        // Data is requested before listeners are set. topicsAdapter is normally still null when
        // setupListeners runs because responses arrive asynchronously, so every place that creates
        // a CornerTopicAdapter also sets the click listener itself.
        loadInitialData();
        setupListeners();
    }

    private void setupListeners() {
        if (topicsAdapter != null) {
            topicsAdapter.setOnTopicClickListener(this);
        }

        headerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // All outstanding service requests are dropped before navigating away.
                    TopicsService.getInstance()
                            .cancelAll();
                    final CornerNode node = (CornerNode) parent.getAdapter()
                            .getItem(position);
                    if (node != null) {
                        // Dispatch follows node.type. "liju", "webpage", "daily" and "grammar"
                        // open dedicated screens, and any other type, including null, opens
                        // TopicsListActivity with the node attached.
                        if ("liju".equals(node.type)) {
                            startActivity(new Intent(TopicsHomeActivity.this, SentenceListActivity.class));
                        } else if ("webpage".equals(node.type)) {
                            // No type extra is sent, so EuWebPageActivity takes its URL path with
                            // the node's pageUrl.
                            startActivity(new Intent(TopicsHomeActivity.this, EuWebPageActivity.class)
                                    .putExtra(EuWebPageActivity.URL_EXTRA, node.pageUrl)
                                    .putExtra(EuWebPageActivity.TITLE_EXTRA, node.name));
                        } else if ("daily".equals(node.type)) {
                            startActivity(new Intent(TopicsHomeActivity.this, DailyActivity.class));
                        } else if ("grammar".equals(node.type)) {
                            startActivity(new Intent(TopicsHomeActivity.this, GrammarHomeActivity.class)
                                    .putExtra("show_node", node));
                        } else {
                            startActivity(new Intent(TopicsHomeActivity.this, TopicsListActivity.class)
                                    .putExtra("show_node", node));
                        }

                        // About 500 ms after navigating, the node's unread count is cleared in the
                        // grid and in the cached node list, so the badge is gone when the user
                        // returns.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (node.unread != 0) {
                                    // Arrays.asList returns a fixed-size view over the adapter's
                                    // array. set() is allowed on it, and its contents are copied
                                    // back into a fresh array for setNodes.
                                    final List<CornerNode> list = Arrays.asList(headerAdapter.getNodes());
                                    int index = list.indexOf(node);
                                    node.unread = 0;
                                    list.set(index, node);
                                    headerAdapter.setNodes(list.toArray(new CornerNode[list.size()]));
                                    // The grid sits inside the list header supplied through the
                                    // topic adapter, so the list adapter is notified to redraw it.
                                    topicsAdapter.notifyDataSetChanged();
                                    // Persist the read state into the cached node list
                                    new Thread(new Runnable() {

                                        @Override
                                        public void run() {
                                            try {
                                                Gson gson = new GsonBuilder().create();
                                                // Runs on a background thread. It writes the node
                                                // list, now with unread = 0, as JSON bytes under the
                                                // nodes URL key, so a later cache read of that key
                                                // sees the node as read.
                                                CacheManager.put(new HttpCacheEntity("https://api.topics.example/api/v3/corner/nodes", gson.toJson(list).getBytes()));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }).start();
                                }
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void loadInitialData() {
        // Nodes are requested with one retry allowed, then the first topic page. Neither call is
        // stored in pendingRequest, so the second does not cancel the first.
        loadNodes(true);
        loadTopicPage(1);
    }

    @Override
    public void onTopicClick(CornerTopic topic) {
        TopicsService.getInstance()
                .cancelAll();
        // The topic travels as a parcelable wrapper under the "show_topic" key.
        startActivity(new Intent(this, TopicsDetailActivity.class).putExtra("show_topic",
                new CornerTopic$$Parcelable(topic)));
    }

    /**
     * restoreSearch = true (from onClose) switches back to topic mode. It rebuilds the
     * header-bearing adapter over the accumulated topics, or leaves topicsAdapter null when there
     * are none, until a later nodes or topics response calls ensureTopicsAdapter. Otherwise search
     * mode gets a fresh result list and an adapter without the header, and page 1 is requested
     * only for a non-empty query.
     */
    private void applySearch(String query, boolean restoreSearch) {
        try {
            this.searchQuery = query;
            this.searchPage = 1;
            // The old adapter is detached first so that the list never shows topics and search
            // results mixed together.
            listView.setAdapter(null);
            if (restoreSearch) {
                mode = ContentMode.TOPIC;
                if (ListUtils.isNotEmpty(topics)) {
                    topicsAdapter = new CornerTopicAdapter(this, headerView, topics);
                    topicsAdapter.setOnTopicClickListener(this);
                    listView.setAdapter(topicsAdapter);
                } else {
                    topicsAdapter = null;
                }

            } else {
                mode = ContentMode.SEARCH;
                searchResults = ListUtils.newArrayList();
                // This constructor takes no headerView, so the node grid is not shown during a
                // search.
                topicsAdapter = new CornerTopicAdapter(this, searchResults);
                topicsAdapter.setOnTopicClickListener(this);
                listView.setAdapter(topicsAdapter);
                if (!TextUtils.isEmpty(query)) {
                    loadSearchPage(query, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only while no adapter exists; it also installs a fresh CornerNodeAdapter, so node data must
     * be set again afterwards.
     */
    private void ensureTopicsAdapter() {
        try {
            if (topicsAdapter == null) {
                // Forcing topic mode means that a nodes or topics response arriving while no
                // adapter exists switches the list back to topics.
                mode = ContentMode.TOPIC;

                headerAdapter = new CornerNodeAdapter(this);
                headerGrid.setAdapter(headerAdapter);
                topicsAdapter = new CornerTopicAdapter(this, headerView, topics);
                topicsAdapter.setOnTopicClickListener(this);
                listView.setAdapter(topicsAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the spinner and replaces any in-flight search with this one. The returned Call is kept
     * so that the next search can cancel it.
     */
    private void loadSearchPage(final String q, final int page) {
        loadingView.setVisibility(View.VISIBLE);
        cancelPendingRequest();
        pendingRequest = TopicsService.getInstance()
                .searchTopics(q, page, new JsonResponseHandler<CornerTopic[]>(CornerTopic[].class) {

                    @Override
                    public void onCacheSuccess(Object obj) {
                        handleCached((CornerTopic[]) obj);
                    }

                    @Override
                    public void onGsonSuccess(Object obj) {
                        handleResults((CornerTopic[]) obj);
                    }

                    @Override
                    public void onGsonFail(int statusCode) {
                        pullRefreshList.onRefreshComplete();
                        loadingView.setVisibility(View.GONE);
                        // A failed request gives back the page increment, clamped at 1.
                        searchPage -= 1;
                        searchPage = Math.max(1, searchPage);
                    }

                    private void handleCached(CornerTopic[] tops) {
                        handleResults(tops);
                    }

                    private void handleResults(CornerTopic[] tops) {
                        pullRefreshList.onRefreshComplete();
                        loadingView.setVisibility(View.GONE);
                        // Results are dropped if the activity is finishing. Page 1, or an empty
                        // current list, replaces the results; later pages append. For example, 20
                        // shown results plus a 10-item page 2 gives 30.
                        if (tops != null && tops.length > 0 && !isFinishing()) {
                            if (!ListUtils.isNotEmpty(searchResults) || page == 1) {
                                searchResults = ListUtils.newArrayList();
                            }
                            searchResults.addAll(Arrays.asList(tops));
                            topicsAdapter.setTopics(searchResults);
                            topicsAdapter.notifyDataSetChanged();
                        } else {
                            searchPage -= 1;
                            searchPage = Math.max(1, searchPage);
                            // An empty first page clears any previous query's results, so stale
                            // matches do not stay visible.
                            if (page == 1) {
                                searchResults = ListUtils.newArrayList();
                                topicsAdapter.setTopics(searchResults);
                                topicsAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                });
    }

    /**
     * When retry is true, a null or empty node array triggers exactly one more fetch with retry =
     * false, so there are at most two attempts per call. An HTTP failure (onGsonFail) is only
     * logged and is not retried.
     */
    private void loadNodes(final boolean retry) {
        cancelPendingRequest();
        TopicsService.getInstance()
                .fetchNodes(new JsonResponseHandler<CornerNode[]>(CornerNode[].class) {

                    @Override
                    public void onCacheSuccess(Object obj) {
                        handleCached((CornerNode[]) obj);
                    }

                    @Override
                    public void onGsonSuccess(Object obj) {
                        handleNodes((CornerNode[]) obj);
                    }

                    @Override
                    public void onGsonFail(int statusCode) {
                        Log.e("TAG", "TestNodes onFail:" + statusCode);
                    }

                    private void handleCached(CornerNode[] nodes) {
                        handleNodes(nodes);
                    }

                    private void handleNodes(CornerNode[] nodes) {
                        if (nodes != null && nodes.length > 0 && !isFinishing()) {
                            ensureTopicsAdapter();
                            headerAdapter.setNodes(nodes);
                            headerAdapter.notifyDataSetChanged();

                            // The grid lives in the list header, so the list adapter is also
                            // notified after the node data changes.
                            topicsAdapter.notifyDataSetChanged();

                            headerGrid.invalidate();
                            listView.invalidate();
                        } else {
                            if (retry) {
                                Log.e("TAG", "getNodes retry");
                                loadNodes(false);
                            }
                        }
                    }
                });
    }

    private void loadTopicPage(final int page) {
        cancelPendingRequest();
        TopicsService.getInstance()
                .fetchTopics(page, new JsonResponseHandler<CornerTopic[]>(CornerTopic[].class) {

                    @Override
                    public void onCacheSuccess(Object obj) {
                        handleCached((CornerTopic[]) obj);

                    }

                    @Override
                    public void onGsonSuccess(Object obj) {
                        handleTopics((CornerTopic[]) obj);
                    }

                    @Override
                    public void onGsonFail(int statusCode) {
                        try {
                            // On failure an empty view is installed. If no topics have ever
                            // loaded, the adapter is dropped so that the empty view can show;
                            // previously loaded pages stay visible.
                            pullRefreshList.setEmptyView(getLayoutInflater().inflate(AppResources.LayoutRes.empty_text_view, null));
                            pullRefreshList.onRefreshComplete();
                            loadingView.setVisibility(View.GONE);
                            if (!ListUtils.isNotEmpty(topics)) {
                                topicsAdapter = null;
                                listView.setAdapter(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        topicsPage -= 1;
                        topicsPage = Math.max(1, topicsPage);
                    }

                    // Cached data is only shown for the first page
                    private void handleCached(CornerTopic[] topics) {
                        // This checks the topicsPage field, not the requested page, so a cache hit
                        // that arrives after a pull-up has moved to page 2 or beyond is ignored.
                        if (topicsPage <= 1) {
                            handleTopics(topics);
                        }
                    }

                    private void handleTopics(CornerTopic[] tops) {
                        try {
                            pullRefreshList.onRefreshComplete();
                            loadingView.setVisibility(View.GONE);
                            // Called before the data check so that an adapter, and with it the
                            // header grid, exists even when the page is empty.
                            ensureTopicsAdapter();
                            if (tops != null && tops.length > 0 && !isFinishing()) {
                                // Page 1, or an empty accumulated list, replaces the topics; later
                                // pages append. For example, 40 topics plus a 20-item page 3 gives
                                // 60.
                                if (!ListUtils.isNotEmpty(topics) || page <= 1) {
                                    topics = ListUtils.newArrayList();
                                }
                                topics.addAll(Arrays.asList(tops));
                                topicsAdapter.setTopics(topics);
                                topicsAdapter.notifyDataSetChanged();
                            } else {
                                Log.e("TAG", "TestHomeTopics parser error:");
                                // A null or empty page is treated like a failure: the empty view
                                // is set and the page counter steps back.
                                pullRefreshList.setEmptyView(getLayoutInflater().inflate(AppResources.LayoutRes.empty_text_view, null));
                                topicsPage -= 1;
                                topicsPage = Math.max(1, topicsPage);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }


    @Override
    public boolean onClose() {
        // Restores the topic list from memory without a network call. Returning false leaves the
        // SearchView's default close handling in place.
        applySearch(null, true);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        applySearch(query, false);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each text change restarts the search at page 1 and cancels the previous search call.
        // Empty text clears the results without sending a request.
        applySearch(newText, false);
        return false;
    }

    private void cancelPendingRequest() {
        // Only a live call is cancelled. The reference is cleared after cancelling so the same
        // call is not cancelled twice.
        if (pendingRequest != null && !pendingRequest.isCanceled()) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // All service requests stop when the screen leaves the foreground, including node and
        // topic loads that pendingRequest does not track.
        TopicsService.getInstance()
                .cancelAll();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(reloadReceiver);
    }

    /**
     * Decides what pull gestures reload. applySearch and ensureTopicsAdapter are the only places
     * that change it.
     */
    private enum ContentMode {
        TOPIC, SEARCH
    }

    private ContentMode mode = ContentMode.TOPIC;
}
