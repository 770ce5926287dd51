/*
 * Shows a pull-to-refresh list of topics, either every topic or only those of a node passed in the
 * intent, and switches to keyword search results once a search returns. Both loading paths send a
 * CornerApi request and fill the same adapter from an async callback: loadTopics works on the
 * topics list with the page counter, and searchTopics works on searchTopics with searchPage.
 * loadPage picks the path from searchMode, and the first load, pull-down, pull-up and both local
 * broadcasts all go through it. A page counter moves forward before a pull-up request and steps
 * back, never below 1, when a request returns nothing or fails.
 */
package com.altatro.topics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.CornerTopic$$Parcelable;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import broadcast.LocalBroadcaster;
import app.corner.CornerApi;
import app.follow.CornerTopicAdapter;
import ue14.OooO;
import search.BaseSearchActivity;
import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;
import app.util2.ListPrefs;

public class TopicsListActivity extends BaseSearchActivity implements CornerTopicAdapter.OnTopicClickListener {

	private static final int REQUEST_CODE = 101;
	private View emptyView;
	private PullToRefreshListView listView;
	private CornerTopicAdapter adapter;
	private View loadingView;
	/**
	 * Node whose topics are listed, read from the intent extra; null means the full topic list
	 * with a search bar, and the value also picks the menu and the screen title.
	 */
	private CornerNode cornerNode;
	/**
	 * Set while a pull waits for its delayed load, so a second pull in that time is ignored; it is
	 * cleared once the load has been started, not when it finishes.
	 */
	private boolean refreshing;
	/**
	 * Search request from CornerApi.searchTopics, kept so cancelSearch can stop it when a newer
	 * search starts.
	 */
	private OooO pendingRequest;
	String searchKeyword;
	/**
	 * Latest typed text, searched only after typing pauses; see onTextChanged.
	 */
	String pendingKeyword;
	/**
	 * Becomes true on the first search result, after which loadPage, pulls and broadcasts route to
	 * searchTopics instead of loadTopics.
	 */
	boolean searchMode = false;

	private void cancelSearch() {
		// A finished request is left in place; only a running one is cancelled and dropped.
		if (pendingRequest != null && !pendingRequest.isFinished()) {
			pendingRequest.cancel();
			pendingRequest = null;
		}
	}

	private List<CornerTopic> topics = ListPrefs.newList();
	/**
	 * 1-based page of the full list; each decrement is clamped, so it never drops below 1.
	 */
	private int page = 1;

	/**
	 * The request reads the page field; loadPage only decides whether the list and adapter are
	 * rebuilt, which happens when it is 1 or less.
	 */
	private void loadTopics(final int loadPage) {
		ResultCallback<CornerTopic[]> callback = new ResultCallback<CornerTopic[]>() {

			@Override
			public void onResult(CornerTopic[] result) {
				// A finishing activity is handled like an empty response, so no rows are added to
				// a closing screen.
				if (result == null || result.length <= 0 || isFinishing()) {
					// Existing rows are kept when a later page is empty; only an already empty
					// list is reset so the empty view shows.
					if (!ListPrefs.isNotEmpty(topics)) {
						topics = ListPrefs.newList();
						adapter.setTopics(topics);
						adapter.notifyDataSetChanged();
					}
					// Undo the advance for the page that came back empty: after a pull-up to page
					// 3 returns nothing, page becomes 2, so the next pull-up asks for page 3
					// again.
					page--;
					page = Math.max(1, page);
				} else {
					// first page: rebuild the adapter on a fresh list
					if (loadPage <= 1) {
						topics = ListPrefs.newList();
						listView.getRefreshableView().setAdapter(null);
						adapter = new CornerTopicAdapter(TopicsListActivity.this, topics);
						listView.getRefreshableView().setAdapter(adapter);
						adapter.setOnTopicClickListener(TopicsListActivity.this);
					}
					// Later pages are appended to the current list.
					topics.addAll(Arrays.asList(result));
					adapter.setTopics(topics);
					adapter.notifyDataSetChanged();
				}
				// Runs on every response, ending the pull animation and hiding the loading view
				// whether or not rows arrived.
				listView.onRefreshComplete();
				hideLoading();
				setEmptyText(R.string.topics_empty);
			}

			@Override
			public void onFailure(int statusCode, Exception responseString) {
				listView.onRefreshComplete();
				hideLoading();
				// Same step-back as for an empty result; from page 1 it goes to 0 and is clamped
				// back to 1.
				page--;
				page = Math.max(1, page);
				setEmptyText(R.string.topics_load_failed);
			}
		};
		// Without a node the global paged list is requested, otherwise that node's own topics.
		if (cornerNode == null) {
			CornerApi.getTopicsPage(page, callback, false);
		} else {
			CornerApi.getNodeTopics(cornerNode, page, callback);
		}
	}

	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Posting runs the reload on a later pass of the handler's looper instead of inside
			// the broadcast dispatch.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					// Resets to the first page; loadPage then follows searchMode, so in search
					// mode it reruns the last keyword on page 1.
					page = 1;
					loadPage(page);
				}
			});
		}
	};
	/**
	 * Does the same as refreshReceiver, under a separate action.
	 */
	private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					page = 1;
					loadPage(page);
				}
			});
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topics_list);
		cornerNode = getIntent().getParcelableExtra(StringConstants.EXTRA_CORNER_NODE);
		// Both receivers stay registered until onDestroy unregisters them.
		LocalBroadcaster.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter(StringConstants.ACTION_TOPICS_REFRESH));
		LocalBroadcaster.getInstance(this).registerReceiver(reloadReceiver, new IntentFilter(StringConstants.ACTION_TOPICS_RELOAD));
		initViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(getMenuResId(), menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalBroadcaster.getInstance(this).unregisterReceiver(refreshReceiver);
		LocalBroadcaster.getInstance(this).unregisterReceiver(reloadReceiver);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_create_topic) {
			// A user who is not logged in gets the login flow, and the create screen is not
			// opened.
			if (!isLogin()) {
				loginAction();
				return super.onOptionsItemSelected(item);
			}
			// The node is passed on, or null when the full list is shown.
			startActivity(new Intent(this, TopicsCreateActivity.class).putExtra(StringConstants.EXTRA_CORNER_NODE,
					cornerNode));
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onTextChanged(String text) {
		pendingKeyword = text;
		// Removing the queued message and posting it again debounces typing: each keystroke
		// restarts the 300 ms wait, so only text left unchanged for 300 ms is searched.
		searchHandler.removeMessages(200);
		searchHandler.sendEmptyMessageDelayed(200, 300);
	}

	ArrayList searchTopics = ListPrefs.newList();
	private int searchPage = 1;

	Handler searchHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			showLoading();
			searchTopics(pendingKeyword, page);
		}
	};

	/**
	 * -1 means not yet computed.
	 */
	int menuResId = -1;

	@Override
	public int getMenuResId() {
		// Cached after the first call; it depends on cornerNode, which onCreate sets, so the menu
		// has to be built after onCreate.
		if (menuResId == -1)
			menuResId = cornerNode != null && cornerNode.cornerNodeSettings.isAllowedCreateTopic() ? R.menu.topics_list_with_create : R.menu.topics_list;
		return menuResId;
	}

	private void loadPage(int page) {
		if (searchMode) {
			searchTopics(searchKeyword, page);
		} else {
			loadTopics(page);
		}
	}

	@Override
	public void onSearchOpened() {

	}

	@Override
	public void onSearchClosed() {
		searchPage = 1;
		searchTopics = null;
		adapter.setTopics(topics);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onSearchSubmitted(String text) {
		showLoading();
		searchTopics(text, 0);
	}

	/**
	 * Records the keyword for later paging, cancels any unfinished earlier search, then sends the
	 * new request.
	 */
	private void searchTopics(final String text, final int loadPage) {
		searchKeyword = text;
		cancelSearch();
		pendingRequest = CornerApi.searchTopics(text, loadPage,
				new ResultCallback<CornerTopic[]>() {

					@Override
					public void onResult(CornerTopic[] result) {
						// Set only when a result arrives, not on failure.
						searchMode = true;
						listView.onRefreshComplete();
						hideLoading();
						setEmptyText(R.string.topics_empty);
						// An empty page steps searchPage back, and the shown results stay unless
						// it lands on 1: for example 3 becomes 2 and the method returns early,
						// while 1 stays 1 and the list is cleared.
						if (result == null || result.length <= 0 || isFinishing()) {
							searchPage--;
							searchPage = Math.max(1, searchPage);
							if (searchPage != 1) {
								return;
							}
							searchTopics = ListPrefs.newList();
							adapter.setTopics(searchTopics);
							adapter.notifyDataSetChanged();
						} else {
							// A new list is started for page 1 or when nothing is held yet;
							// otherwise the next page is appended.
							if (!ListPrefs.isNotEmpty(searchTopics) || loadPage == 1) {
								searchTopics = ListPrefs.newList();
							}
							searchTopics.addAll(Arrays.asList(result));
							adapter.setTopics(searchTopics);
							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFailure(int statusCode, Exception responseString) {
						listView.onRefreshComplete();
						hideLoading();
						searchPage--;
						searchPage = Math.max(1, searchPage);
						setEmptyText(R.string.topics_load_failed);
					}
				});
	}

	private void initViews() {
		loadingView = findViewById(R.id.loading_view);
		// Inflated without a parent and given to the list as its empty view, so setEmptyText can
		// change its message later.
		emptyView = getLayoutInflater().inflate(R.layout.topics_empty_view, null);
		showLoading();
		listView = findViewById(R.id.topics_list);
		listView.setEmptyView(emptyView);
		ListView mListView = listView.getRefreshableView();
		// Every scroll callback hides the soft keyboard.
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				hideKeyboard();
			}
		});
		// BOTH enables pull-down to reload page 1 and pull-up to load the next page.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (refreshing) {
					return;
				}
				refreshing = true;
				// The load starts 500 ms after the pull.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (searchMode) {
							searchPage = 1;
							loadPage(searchPage);
						} else {
							page = 1;
							loadPage(page);
						}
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
						if (searchMode) {
							// The counter advances before the request; the callbacks step it back
							// if that page is empty or fails.
							searchPage++;
							loadPage(searchPage);
						} else {
							page++;
							loadPage(page);
						}
						refreshing = false;
					}
				}, 500);
			}
		});
		adapter = new CornerTopicAdapter(this, topics);
		mListView.setAdapter(adapter);
		adapter.setOnTopicClickListener(this);

		// First load: page is 1 and searchMode is false, so this goes to loadTopics.
		loadPage(page);

		// Search is offered only on the full list.
		if (cornerNode == null) {
			showSearchBar();
			getSupportActionBar().setTitle(getString(R.string.topics_title));
		} else {
			getSupportActionBar().setTitle(cornerNode.name);
			// one particular node shows an extra view
			if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(cornerNode.name)) {
				findViewById(R.id.special_node_view).setVisibility(View.VISIBLE);
			}
		}
	}

	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTopicClick(CornerTopic topic) {
		// The topic is wrapped in CornerTopic$$Parcelable so it can travel as an intent extra.
		startActivity(new Intent(this, TopicsDetailActivity.class).putExtra(StringConstants.EXTRA_CORNER_TOPIC, new CornerTopic$$Parcelable(topic)));
	}

	/**
	 * Callers pass topics_empty after a result and topics_load_failed after a failure.
	 */
	private void setEmptyText(int textId) {
		((TextView) emptyView.findViewById(R.id.empty_text)).setText(textId);
	}
}
