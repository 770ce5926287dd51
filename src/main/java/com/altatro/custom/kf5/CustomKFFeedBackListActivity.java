/*
 * Shows the user's support tickets page by page in a pull-to-refresh list. A presenter is built
 * through a cached loader, and onLoaderFinished starts the first load. getRequestParams supplies
 * the page to fetch, and onRequestsLoaded merges each result into the requesters list that the
 * adapter draws. Scrolling to the bottom asks for the next page, and a pull refreshes from page 1.
 * initData must run before any load, because it creates the list, adapter, database and receiver
 * that onDestroy later releases.
 */
package com.altatro.custom.kf5;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.activity.BaseSuggestionActivity;
import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.RefreshListView;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.receiver.TicketReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import strings.ByteStringLoader;

import app.util6.RomSettingsHelper;

import adapter.TicketListAdapter;

import db.MessageDatabase;

import presenter.TicketListPresenter;

import loader.PresenterCacheLoader;
import loader.PresenterSupplier;

import loading.DataLoader;

import maps.ParamMap;

import model.ModelFactory;

import mvp.PresenterActivity;

import contract.TicketListView;

import compat.ResourceUtils;

public class CustomKFFeedBackListActivity extends PresenterActivity<TicketListPresenter, TicketListView> implements TicketListView, RefreshListView.OooO0o, RefreshListView.OooO, RefreshListView.OooOO0, AdapterView.OnItemClickListener, TicketReceiver.OooO00o, View.OnClickListener {
    private RefreshListView listView;

    /**
     * Holds the page that was last requested or returned. Values 1 and -100 make onRequestsLoaded
     * replace the list. -100, 0 and 1 also stop onScrollStateChanged from fetching another page.
     */
    private int currentPage = 1;
    private TicketListAdapter adapter;
    /**
     * Shared with the adapter and changed only in place, so notifyDataSetChanged shows every
     * change without handing over a new list.
     */
    private List<Requester> requesters;
    /**
     * Written by onScroll and read by onScrollStateChanged to tell when the last ticket row is on
     * screen.
     */
    private int lastVisibleIndex;
    private MessageDatabase helper;
    private TextView emptyView;
    /**
     * Runs only the one-second delayed call made when there is no further page; it is cancelled
     * and cleared in onDestroy.
     */
    private Timer timer;
    private TicketReceiver ticketReceiver;
    private TextView newTicketButton;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recolours the header background, icon and the two text views with the app's own colour
        // resources, after the base class has set up the screen.
        findViewById(com.altatro.R.id.C8).setBackgroundColor(ResourceUtils.getColor(this, com.altatro.R.color.ʼᵎ));
        ((ImageView) findViewById(com.altatro.R.id.h8)).setColorFilter(ResourceUtils.getColor(this, com.altatro.R.color.ٴᴵ));
        TextView userName = (TextView) findViewById(com.altatro.R.id.z8);
        TextView money = (TextView) findViewById(com.altatro.R.id.i8);
        userName.setTextColor(ResourceUtils.getColor(this, com.altatro.R.color.ٴʻ));
        money.setTextColor(ResourceUtils.getColor(this, com.altatro.R.color.ٴʻ));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The database and timer are closed and cleared, and the receiver registered in initData
        // is removed, so nothing fires after the screen is gone.
        if (null != helper) {
            helper.close();
            helper = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        unregisterReceiver(ticketReceiver);
    }

    @Override
    public void onClick(View v) {
        // The back button closes the list. The new-ticket button opens the suggestion screen and
        // closes this list, so going back from there skips it.
        if (v.getId() == R.id.ˉʼ) {
            finish();
        } else if (v.getId() == R.id.ˉʽ) {
            Intent intent = new Intent(activity, BaseSuggestionActivity.class);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Header and footer rows are not tickets
            if (position == 0 || position == adapter.getCount() + 1) {
                return;
            }
            Intent intent = new Intent();
            // List positions are one ahead of adapter items because of the header row; for
            // example, position 3 is requesters item 2.
            Requester requester = adapter.getItem(position - 1);
            // The ticket's id, title and status travel to the details screen as three extras.
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), requester.getId());
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), requester.getTitle());
            intent.putExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), requester.getStatus());
            intent.setClass(activity, CustomKFFeedBackDetailsActivity.class);
            // getChildAt counts only visible rows; for example, position 5 with first visible
            // position 3 gives child 2.
            View view1 = listView.getChildAt(position - listView.getFirstVisiblePosition());//当前显示条目View
            if (view1 != null) {
                ImageView ico = view1.findViewById(R.id.ˆˊ);
                int flag = ico.getVisibility();
                // When the row's marker icon is showing, it is hidden at once, and the ticket's id
                // and last comment id are saved to the local message database before the details
                // screen opens.
                if (flag == View.VISIBLE) {
                    ico.setVisibility(View.INVISIBLE);
                    Message message = new Message();
                    message.setId(String.valueOf(requester.getId()));
                    message.setLastCommentId(String.valueOf(requester.getLast_comment_id()));
                    message.setRead(false);
                    helper.saveMessage(message);
                }
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Subtracting 2 removes the header and footer rows. With 10 tickets, header, footer and
        // all 12 rows visible from 0, the result is 0 + 12 - 2 = 10, which equals
        // requesters.size().
        lastVisibleIndex = firstVisibleItem + visibleItemCount - 2;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Scrolled to the last item and stopped: load the next page if there is one
        if ((lastVisibleIndex == requesters.size())
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // A page other than -100, 0 or 1 means more data: it loads without the loading dialog.
            // Otherwise the list shows its end state, and after one second ˑ is run, posted back
            // to the UI thread because the timer runs on its own thread.
            if (currentPage != -100 && currentPage != 1 && currentPage != 0) {
                showLoading = false;
                listView.י();
                presenter.loadTickets();
            } else {
                listView.ـ();
                if (null != timer) {
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listView.ˑ();
                                }
                            });
                        }
                    }, 1000L);
                }
            }
        }

    }

    @Override
    public void ʽـ(int last_comment_id, int id) {
        // Finds the ticket whose id equals the first argument and stores the second argument as
        // its last comment id. This happens only if that value is non-zero and differs, and only
        // the first match changes.
        for (Requester requester : requesters) {
            if (requester.getId() == last_comment_id && id != 0 && requester.getLast_comment_id() != id) {
                requester.setLast_comment_id(id);
                break;
            }
        }
    }

    @Override
    public void onLoadError(int statusCode, String message) {
        super.onLoadError(statusCode, message);
        showToast(message);
    }

    @Override
    public DataLoader<TicketListPresenter> createLoader(int id, Bundle args) {
        // The supplier builds a presenter with the ticket list model whenever the loader needs a
        // new one.
        return new PresenterCacheLoader<>(this, new PresenterSupplier<TicketListPresenter>() {
            @Override
            public TicketListPresenter create() {
                return new TicketListPresenter(ModelFactory.ticketListModel());
            }
        });
    }

    @Override
    public void onRequestsLoaded(final int page, final List<Requester> requests) {
        // The work is posted to the UI thread because it touches the list views and the adapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    listView.ˋ();
                    listView.ˏ();
                    // currentPage is still the page that was requested here, so a request for page
                    // 1 or -100 replaces the list, and any other page appends to it.
                    if (currentPage == 1 || currentPage == -100) {
                        requesters.clear();
                    }
                    requesters.addAll(requests);
                    if (requesters.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // Storing the returned page decides whether the next scroll to the bottom
                    // fetches more.
                    currentPage = page;
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void ˆ() {
        showLoading = false;
        currentPage = 1;
        presenter.loadTickets();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ˋˋ;
    }

    @Override
    protected void initViews() {
        super.initViews();
        listView = (RefreshListView) findViewById(R.id.ˆˋ);
        // The activity itself handles refresh, scroll position, scroll state and item taps for the
        // list.
        listView.ʿ();
        listView.setOnRefreshListener(this);
        listView.setOnScrollChange(this);
        listView.setOnScrollState(this);
        listView.setOnItemClickListener(this);
        emptyView = (TextView) findViewById(R.id.ˆˎ);
        backButton = (ImageView) findViewById(R.id.ˉʼ);
        backButton.setOnClickListener(this);
        newTicketButton = (TextView) findViewById(R.id.ˉʽ);
        newTicketButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The order here matters: the receiver is registered first, then the database and the
        // requesters list are created, and only then the adapter that uses both.
        timer = new Timer();
        ticketReceiver = new TicketReceiver();
        ticketReceiver.ʻ(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ByteStringLoader.load(new byte[]{}, new byte[]{}));
        intentFilter.addAction(ByteStringLoader.load(new byte[]{}, new byte[]{}));
        // Apps targeting Android 14 or later must state whether a receiver registered at run time
        // is exported, so the flag is passed only in that case.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            registerReceiver(ticketReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(ticketReceiver, intentFilter);
        }
        helper = new MessageDatabase(activity);
        requesters = new ArrayList<>();
        adapter = new TicketListAdapter(activity, requesters, helper);
        listView.setAdapter(adapter);
    }

    @Override
    public void onLoaderFinished(DataLoader<TicketListPresenter> loader, TicketListPresenter data) {
        super.onLoaderFinished(loader, data);
        // Only this first load shows the loading indicator; later page and refresh loads turn it
        // off.
        showLoading = true;
        presenter.loadTickets();
    }

    @Override
    public void ˋˋ() {
        // Jumps to the top, shows the refresh state after 500 ms and reloads 500 ms after that, so
        // the reload starts about one second after the call.
        listView.setSelection(0);
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.ٴ();
                listView.setRefresh(true);
                listView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ˆ();
                    }
                }, 500);
            }
        }, 500);

    }


    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new ParamMap<>();
        // The current page goes in as text, along with a fixed value of 999.
        params.put(ByteStringLoader.load(new byte[]{}, new byte[]{}), String.valueOf(currentPage));
        params.put(ByteStringLoader.load(new byte[]{}, new byte[]{}), String.valueOf(999));
        return params;
    }

}
