/*
 * Shows articles in a RecyclerView, either as a one-column list (type 0) or as a two-column grid
 * (type 1), chosen from an int argument that the two factory methods set. The views are set up
 * once, when the fragment is visible and its view exists: initViewsAndListeners calls initViews,
 * which calls getOrCreateAdapter, and then calls bindScrollListeners. The adapter is first filled
 * from the DictStartPageContent singleton, and it is fetched through loadArticles if that leaves
 * it empty. loadArticles reads the start-page content when pageIndex is 0 and calls
 * DictApi.getArticles for later pages. loadData and loadPage share the pageIndex, loading and
 * hasMore state, and finishLoading resets it.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.ArticleAdapter;
import androidx.annotation.NonNull;
import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;
import app.strings.ViewClickListener;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import broadcast.LocalBroadcaster;

public class ArticleListFragment extends Fragment {
    /**
     * Key of the boolean extra, set to true, on the broadcast sent when the first fetch in
     * getOrCreateAdapter fails or returns an empty list.
     */
    public static String EXTRA_RELOAD_FLAG = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * When positive, paging stops once the adapter holds this many articles; when zero or less, a
     * page of fewer than 20 items stops paging.
     */
    public int maxItemCount;
    protected RecyclerView recyclerView;
    protected ArticleAdapter adapter;
    protected SwipeRefreshLayout swipeRefresh;
    protected LinearLayoutManager layoutManager;
    /**
     * Page to fetch next: 0 means the start-page content, higher values go to DictApi.getArticles;
     * a refresh resets it, an append increments it, and a failed load steps it back without going
     * below 0.
     */
    protected int pageIndex = 0;
    protected View rootView;
    private View emptyView;
    /**
     * Set by loadData and cleared by finishLoading; while it is true, loadData and
     * scheduleLoadMore return at once, so only one load runs at a time.
     */
    private volatile boolean loading;
    private boolean hasMore = true;
    /**
     * Read from the arguments in onViewCreated; selects the layout manager, the adapter seed list,
     * the start-page list to deliver and whether paging is allowed.
     */
    private int listType;
    /**
     * The factory methods store 0 and 1, which match these two constants.
     */
    private int TYPE_TING = 0;
    private int TYPE_DUBBING = 1;
    /**
     * Reused buffer for filterByTitle; it is cleared on every call.
     */
    private List<DictArticleModel> filteredItems = new ArrayList<DictArticleModel>();

    /**
     * Grid variant: stores list type 1 under the same argument key that onViewCreated reads.
     */
    public static ArticleListFragment newDubbingInstance() {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * List variant: stores list type 0, which gives a LinearLayoutManager and allows paging.
     */
    public static ArticleListFragment newTingInstance() {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row so existing item views are redrawn under the new configuration.
        if (adapter != null && recyclerView != null) adapter.notifyDataSetChanged();
    }

    /**
     * Posted by scheduleLoadMore; appends the next page.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadData(true, false);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and returned again on later calls, so fields taken from it
        // stay valid when the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ـˏ, container, false);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // One of two entry points for the one-time setup; setUserVisibleHint is the other, and
        // dataLoaded lets only the first of them run it.
        if (getUserVisibleHint() && !dataLoaded) {
            dataLoaded = true;
            initViewsAndListeners();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // swipeRefresh stays null until initViews runs, so the layout manager and empty view are
        // created only before the first setup and reused after it.
        if (swipeRefresh == null) {
            listType = getArguments().getInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            if (listType == TYPE_TING) {
                layoutManager = new LinearLayoutManager(getContext());
            } else {
                layoutManager = new GridLayoutManager(getContext(), 2);
            }
            emptyView = view.findViewById(R.id.eh);
        }
    }

    /**
     * Becomes true just before the first initViewsAndListeners call and is never reset, so the
     * setup runs once per instance.
     */
    private boolean dataLoaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; rootView is still null then, and onResume does
        // the setup later.
        if (isVisibleToUser && !dataLoaded && rootView != null) {
            dataLoaded = true;
            initViewsAndListeners();
        }
    }

    /**
     * Builds the adapter once, seeds it with the cached start-page list for this type and sets a
     * click handler that opens the tapped article; the emptiness check below runs on every call.
     */
    protected ArticleAdapter getOrCreateAdapter() {
        if (adapter == null) {
            adapter = new ArticleAdapter(recyclerView, listType, this);
            if (listType == TYPE_TING) {
                adapter.replaceAll(DictStartPageContent.singleInstance().getArticle());
                adapter.setListener(new ViewClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // A negative position (no valid adapter position) is ignored.
                        if (position >= 0) {
                            DialogHelper.openArticle(adapter.getArticle(position), getActivity());
                        }
                    }
                });
            } else if (listType == TYPE_DUBBING) {
                adapter.replaceAll(DictStartPageContent.singleInstance().getDubbing());
                adapter.setListener(new ViewClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (position >= 0) {
                            DialogHelper.openArticle(adapter.getArticle(position), getActivity());
                        }
                    }
                });

            }
        }

        // If the cached content gave no items, fetches the list; on failure it broadcasts a reload
        // request instead of showing an error here.
        if (adapter.getItemCount() == 0) {
            loadArticles(new ResultCallback<List<DictArticleModel>>() {
                @Override
                public void onFailure(int errorCode, Exception e) {
                    if (AppUtils.isActivityAlive(getActivity())) {
                        Intent i = new Intent(StringConstants.R);
                        i.putExtra(EXTRA_RELOAD_FLAG, true);
                        LocalBroadcaster.getInstance(getActivity()).sendBroadcast(i);
                    }
                }

                @Override
                public void onResult(List<DictArticleModel> list) {
                    // A null or empty list is handled like a failure, so it also triggers the
                    // reload broadcast.
                    if (list == null || list.size() == 0) {
                        onFailure(0, null);
                    } else {
                        adapter.replaceAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        return adapter;
    }

    /**
     * Turns the refresh indicator on and clears it on the start-page path; on that path, results
     * are handed to the UI thread before the callback runs, while the getArticles path calls the
     * callback from within DictApi's callback.
     */
    protected void loadArticles(ResultCallback<List<DictArticleModel>> callback) {
        setRefreshing(true);
        if (pageIndex <= 0) {
            DictApi.getStartPageForVersion(new ResultCallback<DictStartPageContent>() {
                @Override
                public void onFailure(final int code, final Exception error) {
                    // Returns when the activity is gone, because runOnUiThread needs it.
                    if (!AppUtils.isActivityAlive(getActivity())) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRefreshing(false);
                            callback.onFailure(code, error);
                        }
                    });
                }

                @Override
                public void onResult(final DictStartPageContent v) {
                    if (!AppUtils.isActivityAlive(getActivity())) return;
                    // The config is applied before switching threads; saving to static storage and
                    // delivering the list both happen afterwards on the UI thread.
                    DictApi.applyStartPageConfig(v);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRefreshing(false);
                            v.saveToStatic();
                            // The start page holds both lists, and this picks one by type: type 0
                            // gets ting, anything else gets dubbing.
                            if (listType == TYPE_TING) {
                                callback.onResult(v.ting);
                            } else {
                                callback.onResult(v.dubbing);
                            }
                        }
                    });
                }
            }, 0);
        } else {
            DictApi.getArticles(pageIndex, new ResultCallback<DictArticleModel[]>() {
                @Override
                public void onFailure(int code, Exception e) {
                    callback.onFailure(code, e);
                }

                @Override
                public void onResult(DictArticleModel[] v) {
                    // A null array is reported as failure with code 0.
                    if (v != null) {
                        callback.onResult(Arrays.asList(v));
                    } else {
                        onFailure(0, null);
                    }
                }
            });
        }
    }

    /**
     * Loads with the current pageIndex and replaces the adapter contents with the result; on
     * success pageIndex becomes page times two, so page 3 gives 6.
     */
    protected void loadPage(final int page) {
        loadArticles(new ResultCallback<List<DictArticleModel>>() {
            @Override
            public void onFailure(int code, Exception e) {
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            setRefreshing(false);
                            getActivity();
                            finishLoading(true);
                        }
                    });
                }

            }

            @Override
            public void onResult(final List<DictArticleModel> list) {
                if (list == null || list.size() < 1) {
                    onFailure(0, null);
                } else {
                    pageIndex = page * 2;
                    final Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setRefreshing(false);
                                adapter.clear();
                                adapter.append(list);
                                // Example: with maxItemCount 50 and 30 articles hasMore is true;
                                // with maxItemCount 0, a 12-item page gives false (12 < 20) and a
                                // 20-item page gives true.
                                boolean hasMore=true;
                                if (maxItemCount>0)
                                {
                                    hasMore = adapter.getArticleCount()<maxItemCount;
                                }else {
                                    hasMore = ! (list.size() < 20);
                                }

                                finishLoading(hasMore);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Pull-to-refresh reloads page 0, any scroll-state change hides the soft keyboard, and a
     * downward scroll that reaches the last item requests the next page.
     */
    protected void bindScrollListeners() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(false, true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                EuUtil.hideSoftKeyboard(getActivity());
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore()) {
                        // Example: 5 visible children starting at position 15 with 20 items in
                        // total gives 20 >= 20, so a load is scheduled.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            scheduleLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * The adapter is created after recyclerView is found because ArticleAdapter takes it; the
     * layout manager comes from onViewCreated.
     */
    protected void initViews(View v, LayoutInflater inflater) {
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.JA);
        recyclerView = (RecyclerView) v.findViewById(R.id.Zr);
        recyclerView.setItemAnimator(null);
        // The pull gesture is disabled, but setRefreshing still shows and hides the indicator.
        swipeRefresh.setEnabled(false);

        adapter = getOrCreateAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Ends a load: hides the empty view that scheduleLoadMore shows, stores whether more pages
     * exist, clears the loading guard and stops the indicator.
     */
    protected void finishLoading(boolean hasmore) {
        emptyView.setVisibility(View.GONE);
        hasMore = hasmore;
        loading = false;
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Only the list type pages; the grid never loads more.
     */
    protected boolean canLoadMore() {
        if (listType == TYPE_TING) {
            return hasMore;
        }
        return false;
    }

    protected void initViewsAndListeners() {
        if (rootView == null) {
            return;
        }
        initViews(rootView, getLayoutInflater());
        bindScrollListeners();
    }

    /**
     * 刷新或追加加载文章列表
     */
    public void loadData(boolean append, boolean animation) {
        // Drops the call while another load is in progress, so repeated scroll or refresh events
        // don't start parallel requests.
        if (loading) {
            return;
        }

        loading = true;
        // A refresh restarts at page 0, and an append moves to the next page; requestPage records
        // which page this request is for.
        if (!append) {
            pageIndex = 0;
        } else {
            ++pageIndex;
        }
        final int requestPage = pageIndex;
        loadArticles(new ResultCallback<List<DictArticleModel>>() {
            @Override
            public void onFailure(int errorCode, Exception e) {
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            setRefreshing(false);
                            // Steps back the page that failed, so 3 becomes 2 and 0 stays 0;
                            // finishLoading(false) then stops further paging.
                            pageIndex = pageIndex - 1 < 0 ? 0 : pageIndex - 1;
                            finishLoading(false);
                            getActivity();
                        }
                    });
                }
            }

            @Override
            public void onResult(final List<DictArticleModel> list) {
                // If pageIndex moved past this request's page while it ran, the result is
                // discarded.
                if (requestPage < pageIndex) {
                    return; // 忽略过期请求的结果
                }
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Used unchanged when the list is null.
                            boolean hasmore = canLoadMore();
                            if (list != null) {
                                // Page 0 replaces the contents; other pages are appended.
                                if (pageIndex == 0) {
                                    adapter.clear();
                                }
                                adapter.append(list);
                                if (maxItemCount>0)
                                {
                                    hasmore = adapter.getArticleCount()<maxItemCount;
                                }else {
                                    hasmore = ! (list.size() < 20);
                                }
                                finishLoading(hasmore);
                            } else {
                                finishLoading(hasmore);
                            }
                            setRefreshing(false);
                        }
                    });
                }
            }
        });
    }


    /**
     * Matches without regard to case, as a substring, against what the adapter currently holds, so
     * repeated calls narrow the list further; a null or empty title leaves it unchanged.
     */
    public void filterByTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        filteredItems.clear();
        for (DictArticleModel item : adapter.getArticles()) {
            if (item.title.toLowerCase().contains(title.toLowerCase())) {
                filteredItems.add(item);
            }
        }
        adapter.replaceAll(filteredItems);
    }

    /**
     * swipeRefresh must already be set by initViews before this is called.
     */
    public void setRefreshing(boolean enabled) {
        swipeRefresh.setRefreshing(enabled);
    }

    /**
     * Debounces scroll events: removing the pending runnable before posting again means that a
     * burst of calls starts one load, 100 ms after the last call.
     */
    protected void scheduleLoadMore() {
        if (loading) {
            return;
        }

        // Shown here and hidden again by finishLoading.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.removeCallbacks(refreshRunnable);
        recyclerView.postDelayed(refreshRunnable, 100);
    }

    protected void showMessage(String message, boolean show) {
        // Looks up the text view on every call and either shows it with the message or hides it.
        TextView error = (TextView) rootView.findViewById(R.id.U3);
        if (show) {
            error.setText(message);
            error.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.GONE);
        }
    }
}
