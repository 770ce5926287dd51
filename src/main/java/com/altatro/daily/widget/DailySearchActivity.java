/*
 * Shows a pull-to-refresh list of daily entries that is filled month by month into a shared static
 * list, with each month taken from local storage and fetched from the network when the stored copy
 * is judged incomplete. loadData resets the month offset and clears the list, then getMonthData
 * loads the current offset. pullMoreData advances the offset for the next month, triggered by
 * scrolling to the bottom or by having fewer than 15 items. On the first load the list jumps to
 * the index passed in the starting intent, loading further months until that index exists. Tapping
 * a row returns its position and month as the result and closes the screen.
 */
package com.altatro.daily.widget;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.altatro.daily.DailyStorage;
import com.altatro.daily.DailyUtil;
import com.altatro.daily.NewDailyActivity;
import com.altatro.daily.NewDailyApi;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.RoundImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import decoder.ByteStrings;
import app.strings.ResultCallback;

import com.altatro.utils.EuUtil;

import com.bumptech.glide.Glide;

import app.util2.AppUtils;
import app.util2.ListPrefs;
import app.util6.AppUiUtils;

public class DailySearchActivity extends BaseDictActivity {

    private static final String TAG = DailySearchActivity.class.getName();

    /**
     * Static and shared by reference with the adapter, so adds and clears here show in the list
     * after notifyDataSetChanged; loadData clears it so each load starts empty.
     */
    public static ArrayList<DailyPagersModel> mAllData = new ArrayList<>(30);
    /**
     * Intent extra keys: the item index is read from the starting intent, while the index and
     * month keys are written into the returned result.
     */
    public static String KEY_MONTH = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static String KEY_INDEX = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static String KEY_ITEM_INDEX = ByteStrings.toText(new byte[]{}, new byte[]{});
    private View loadMoreView;
    private boolean isLoading;
    private ListView mListView;
    private Adapter mAdapter;
    private PullToRefreshListView mPullToRefreshListView;
    /**
     * Month offset being loaded, starting at 0; it is passed through DailyUtil.getNextMonth for
     * both the storage lookup and the network request.
     */
    private int mCurrentMonth = 0;
    /**
     * Counts consecutive network failures and is reset to 0 on success; it limits 404 retries and,
     * above 3, stops scroll-triggered loading.
     */
    int retryTimes = 0;

    private void getMonthData(final boolean init) {// init 是否第一次加载数据 是则跳转到specifyDate的索引
        ArrayList<DailyPagersModel> modelList = DailyStorage.getMonthById(getContentResolver(), DailyUtil.getNextMonth(mCurrentMonth));
        // When the stored month fails the check, the footer is shown and isLoading blocks
        // scroll-triggered loads until the request finishes either way.
        if (!isLocalValid(mCurrentMonth, modelList)) {
            mListView.addFooterView(loadMoreView);
            isLoading = true;
            NewDailyApi.ShareInstance().getMonthData(DailyUtil.getNextMonth(mCurrentMonth),
                    new ResultCallback<DailyPagersModel[]>() {
                        @Override
                        public void onFailure(final int code, final Exception ex) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    retryTimes++;
                                    // Rolls the offset back so a later pullMoreData asks for the
                                    // same month again rather than skipping it.
                                    mCurrentMonth--;
                                    mListView.removeFooterView(loadMoreView);
                                    isLoading = false;
                                    mPullToRefreshListView.onRefreshComplete();
                                    // Only a 404 retries. retryTimes reaches 1, 2, 3 on the first
                                    // three failures, each re-requesting the month, and the fourth
                                    // failure makes it 4 and stops.
                                    if (code == 404 && retryTimes < 4) { // 404 时重新请求当前月份
                                        mCurrentMonth++;
                                        getMonthData(init);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onResult(final DailyPagersModel[] object) {
                            retryTimes = 0;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Response entries are appended last-first: an array a, b, c
                                    // is added as c, b, a, while stored months are added in their
                                    // stored order.
                                    for (int j = object.length - 1; j >= 0; j--) {
                                        mAllData.add(object[j]);
                                    }
                                    mListView.removeFooterView(loadMoreView);
                                    isLoading = false;
                                    mAdapter.notifyDataSetChanged();
                                    mPullToRefreshListView.onRefreshComplete();
                                    // Runs after the list holds the new month so the requested
                                    // index can be checked against the updated size.
                                    locationSpecifyIndexItem(init);
                                }
                            });
                        }
                    });
        } else {
            mAllData.addAll(modelList);
            // Below 15 items the next month is loaded at once, repeating until 15 is reached or a
            // network request starts; the network path does not check this threshold.
            if (mAllData.size() < 15) {// FIXME 魔术
                pullMoreData(init);
            } else {
                mAdapter.notifyDataSetChanged();
                locationSpecifyIndexItem(init);
                // 延迟结束下拉刷新
                mPullToRefreshListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPullToRefreshListView.onRefreshComplete();
                    }
                }, 500);
            }
        }
    }

    /**
     * Null or empty lists always fail. Offset 0 passes with any entry, while every other offset
     * needs at least as many entries as the previous calendar month has days, counted from today:
     * during March of a non-leap year that is 28.
     */
    private boolean isLocalValid(int mCurrentMonth, List<DailyPagersModel> modelList) {
        if (modelList == null || modelList.isEmpty())
            return false;
        if (mCurrentMonth == 0)
            return true;// 当前月数据看一眼就行了

        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now.getTime());
        calendar.add(Calendar.MONTH, -1);
        // 取得上个月的最大天数
        int maxDate = calendar.getActualMaximum(Calendar.DATE);

        return modelList.size() >= maxDate;
    }

    private void locationSpecifyIndexItem(boolean init) {
        if (!init)
            return;

        // 等待adapter更新
        mListView.postDelayed(() -> {
            if (AppUtils.isActivityAlive(DailySearchActivity.this)){
                int index = getIntent().getIntExtra(KEY_ITEM_INDEX, -1);
                // An index past the loaded items loads another month with init still true, so this
                // check repeats after it; the default -1 leaves the position unchanged.
                if(index >= mAllData.size()){
                    pullMoreData(true);
                } else if (index!=-1)
                    mListView.setSelection(index);
            }

        }, 100);
    }

    private void pullMoreData(boolean init) {
        mCurrentMonth++;
        getMonthData(init);
    }

    /**
     * Used for the first load with init true and for pull-to-refresh with init false, which
     * reloads from offset 0 without jumping to an item.
     */
    public void loadData(boolean init) {
        mCurrentMonth = 0;
        mAllData.clear();
        getMonthData(init);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_search);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.local_date);


        // Footer view shown only while a network month request is in flight.
        loadMoreView = getLayoutInflater().inflate(R.layout.daily_load_more, null);
        mPullToRefreshListView = findViewById(R.id.daily_search_list);
        // The ListView inside the pull-to-refresh wrapper; footers, adapter and scroll listener
        // are all set on it.
        mListView = mPullToRefreshListView.getRefreshableView();
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            @TargetApi(11)
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });
        // The adapter holds the same list object as mAllData, not a copy.
        mAdapter = new Adapter(mAllData);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // When scrolling changes state with the last row visible, no request is pending
                // and failures are at most 3, the next month is loaded.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1
                        && !isLoading && retryTimes <= 3) {
                    pullMoreData(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        loadData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class Adapter extends BaseAdapter {
        /**
         * This initial list is replaced in the constructor by the list passed in.
         */
        ArrayList<DailyPagersModel> mData = ListPrefs.newList();

        Adapter(ArrayList<DailyPagersModel> allData) {
            mData = allData;
        }

        @Override
        public int getCount() {
            return mData != null ? mData.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            // getItem returns the position itself, not the model.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup container) {
            final DailyPagersModel model = mData.get(position);
            ViewHolder viewHolder;
            // Rows are recycled: a new row caches its child views in a ViewHolder stored as the
            // view tag, and reused rows read it back.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_daily_search, container, false);
                viewHolder = new ViewHolder();
                viewHolder.title = convertView.findViewById(R.id.daily_title);
                viewHolder.desc = convertView.findViewById(R.id.daily_desc);
                viewHolder.img = convertView.findViewById(R.id.daily_image);
                viewHolder.date = convertView.findViewById(R.id.daily_date);
                viewHolder.container = convertView.findViewById(R.id.daily_container);
                viewHolder.viewGradient = convertView.findViewById(R.id.view_gradient);
                viewHolder.month = convertView.findViewById(R.id.daily_month);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.container.getLayoutParams();
            // Each bind resets the row container height to 120 dp.
            layoutParams.height = EuUtil.dp2px(viewHolder.container.getContext(), 120.0);
            viewHolder.container.setLayoutParams(layoutParams);
            viewHolder.viewGradient.setVisibility(View.VISIBLE);
            try {
                // The formatted date is split on a space: the first part goes to the date view and
                // the second to the month view. A format without a space throws at index 1, which
                // the catch handles, so the click listener is not set in that pass.
                java.text.SimpleDateFormat dateformat1 = AppUiUtils.createDateFormat(getString(R.string.daily_date_format), ByteStrings.toText(new byte[]{}, new byte[]{}));
                String dateFormatString = dateformat1.format(mData.get(position).addDate);
                String[] split_date_string = dateFormatString.split(" ");
                viewHolder.date.setText(split_date_string[0]);
                viewHolder.month.setText(split_date_string[1]);
                viewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(DailySearchActivity.this, NewDailyActivity.class);
                        // The result carries the list position and the entry's month from
                        // Date.getMonth, which is 0-based (January is 0).
                        intent.putExtra(KEY_INDEX, position);
                        intent.putExtra(KEY_MONTH, mData.get(position).addDate.getMonth());

                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewHolder.title.setText(mData.get(position).line);
            try {
                // The description is set only when explain is non-null, and it shows linecn passed
                // through EuUtil.cleanText.
                if (mData.get(position).explain != null)
                    viewHolder.desc.setText(EuUtil.cleanText(mData.get(position).linecn));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Glide loads the model's image into the row's RoundImageView for each bind.
            Glide.with(convertView.getContext())
                    .load(model.img)
                    .into(viewHolder.img);
            return convertView;
        }
    }

    /**
     * Caches the row's child views so getView avoids repeated findViewById calls on recycled rows.
     */
    static class ViewHolder {
        TextView title   ;
        TextView month   ;
        TextView date    ;
        TextView desc    ;
        RoundImageView img     ;
        View viewGradient ;
        RelativeLayout container;

    }

}
