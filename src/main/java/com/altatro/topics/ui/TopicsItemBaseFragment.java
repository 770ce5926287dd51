/*
 * Shows the user's created or replied topics as a paged pull-to-refresh list. The host sets the
 * list type and then calls refresh; pull-down reloads page 1, pull-up asks for the next page, and
 * a local broadcast reloads from page 1. Each request goes through TopicsService to the shared
 * responseHandler, which replaces the rows for page 1 or appends them for later pages, steps the
 * page back on failure and updates the empty view and spinner. Tapping a row opens
 * TopicsDetailActivity with the topic wrapped as a Parcelable.
 */
package com.altatro.topics.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.AppResources;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.util.ListUtils;
import com.altatro.topics.TopicsDetailActivity;
import com.altatro.topics.io.TopicsService;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.CornerTopic$$Parcelable;
import app.follow.CornerTopicAdapter;
import com.altatro.topics.io.loopj.handler.GsonResponseHandler;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Arrays;
import java.util.List;

/**
 * 话题展示列表
 */
public class TopicsItemBaseFragment extends BaseFragment implements CornerTopicAdapter.OnTopicClickListener {

    private View loadingView;
    private CornerTopicAdapter adapter;
    private PullToRefreshListView listView;

    /**
     * Must be set through setListType before any load, since loadPage switches on it.
     */
    private TopicListType listType;

    /**
     * refreshing guards the pull gestures during their 500 ms delay; loading guards refresh()
     * until a network success or failure clears it.
     */
    private boolean refreshing;
    private boolean loading;

    private List<CornerTopic> topics = ListUtils.newList();
    /**
     * One-based number of the last requested page; when a response arrives while it is 1, the
     * shown rows are replaced instead of appended to.
     */
    private int page = 1;

    /**
     * Posts the reload through a new Handler on the receiving thread's looper and resets to page
     * 1, but refresh() does nothing while an earlier refresh is still pending.
     */
    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    refresh();
                }
            });
        }
    };

    public enum TopicListType {
        CREATE, REPLIED;
    }

    /**
     * Shared by every request from loadPage, so a response is placed only by the current value of
     * page.
     */
    protected GsonResponseHandler responseHandler = new GsonResponseHandler<CornerTopic[]>(CornerTopic[].class) {
        @Override
        public void onCacheSuccess(CornerTopic[] response) {
            // Cached results get the same handling as network results but leave loading as it is.
            handleCachedTopics((CornerTopic[]) response);
        }

        @Override
        public void onGsonSuccess(CornerTopic[] response) {
            loading = false;
            handleTopics((CornerTopic[]) response);
        }

        public void handleTopics(CornerTopic[] response) {
            // Drops the result once the activity is gone or finishing, since the list views and
            // the inflater depend on it.
            if (getSherlockActivity() == null || getSherlockActivity().isFinishing())
                return;

            if (response != null && response.length > 0) {
                // A plain TextView stands in as the empty view while rows exist.
                listView.setEmptyView(new TextView(getSherlockActivity()));
                // Starts a new list on page 1 or when none is shown, so a refresh replaces rows
                // and later pages append: after 20 rows, a page 2 of 20 results gives 40.
                if (!ListUtils.isNotEmpty(topics) || page == 1) {
                    topics = ListUtils.newList();
                }

                topics.addAll(Arrays.asList(response));
                adapter.setTopics(topics);
                adapter.notifyDataSetChanged();
            } else {
                // An empty or null later page keeps the rows already shown, page 1 clears them, and
                // the empty-text view is installed.
                if (page == 1) {
                    topics = ListUtils.newList();
                }
                adapter.setTopics(topics);
                adapter.notifyDataSetChanged();

                LayoutInflater inflater = getSherlockActivity().getLayoutInflater();
                listView.setEmptyView(inflater.inflate(AppResources.LayoutRes.empty_text_view, null));
            }

            listView.onRefreshComplete();
            loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onGsonFail(int statusCode) {
            // Cleared before the activity check so a later refresh can still run even when this
            // result is dropped.
            loading = false;
            // A page that failed to load is requested again by the next pull-up.
            if (page > 1) {
                page--;
            }
            if (getSherlockActivity() == null || getSherlockActivity().isFinishing())
                return;

            LayoutInflater inflater = getSherlockActivity().getLayoutInflater();
            listView.setEmptyView(inflater.inflate(AppResources.LayoutRes.empty_text_view, null));

            listView.onRefreshComplete();
            loadingView.setVisibility(View.GONE);
        }

        public void handleCachedTopics(CornerTopic[] response) {
            handleTopics(response);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.LayoutRes.topics_item_base_view, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalBroadcastManager.getInstance(getSherlockActivity())
                .registerReceiver(reloadReceiver, new IntentFilter("com.altatro.notification_reload_topic"));
        // Any exception during setup is printed and the remaining setup steps are skipped.
        try {
            loadingView = view.findViewById(AppResources.IdRes.center_loading);
            loadingView.setVisibility(View.VISIBLE);

            listView = (PullToRefreshListView) view.findViewById(AppResources.IdRes.list);
            // BOTH enables pull-down and pull-up, which map to the two callbacks below.
            listView.setMode(PullToRefreshBase.Mode.BOTH);

            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                    if (refreshing) {
                        return;
                    }

                    refreshing = true;
                    // After 500 ms the page is reset to 1 and requested; refreshing clears once
                    // the request is sent, not when it is answered, and this path never sets
                    // loading.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            loadPage(page);
                            refreshing = false;
                        }
                    }, 500);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    if (refreshing) {
                        return;
                    }

                    refreshing = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Advances the page before asking, so onGsonFail's decrement undoes
                            // it: from page 3, a failed pull-up requests page 4 and then drops
                            // back to 3.
                            page++;
                            loadPage(page);
                            refreshing = false;
                        }
                    }, 500);
                }
            });

            // The adapter starts on this empty list; handleTopics later passes it new lists
            // through setTopics.
            topics = ListUtils.newList();
            adapter = new CornerTopicAdapter(getSherlockActivity(), topics);
            adapter.setOnTopicClickListener(this);
            listView.getRefreshableView().setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Loads the current page, not page 1, and only when no earlier refresh is pending;
     * onGsonSuccess or onGsonFail clears loading.
     */
    public void refresh() {
        if (!loading) {
            loading = true;
            loadPage(page);
        }
    }

    public void setListType(TopicListType listType) {
        this.listType = listType;
    }

    /**
     * Only CREATE and REPLIED are handled; a null listType makes the switch throw a
     * NullPointerException.
     */
    protected void loadPage(final int pageNumber) {
        switch (listType) {
            case CREATE:
                TopicsService.getInstance().getCreatedTopics(pageNumber, responseHandler);
                break;
            case REPLIED:
                TopicsService.getInstance().getRepliedTopics(pageNumber, responseHandler);
                break;
        }
    }

    @Override
    public void onTopicClick(CornerTopic topic) {
        // The topic is copied into a CornerTopic$$Parcelable so it can be sent as the show_topic
        // extra.
        startActivity(new Intent(getSherlockActivity(), TopicsDetailActivity.class)
                .putExtra("show_topic", new CornerTopic$$Parcelable(topic)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated so the receiver stops getting reload
        // broadcasts once the fragment is destroyed.
        LocalBroadcastManager.getInstance(getSherlockActivity())
                .unregisterReceiver(reloadReceiver);
    }
}
