/*
 * Shows daily pages in a web fragment and lets its toolbar step through them. The page list comes
 * from TopicsService, possibly once from cache and once from the network. Each batch that arrives
 * is merged into the list, sorted newest first, and the page at index 0 is shown. The toolbar
 * callbacks onPre, onNext and onCenter move lastIndex and call loadPage, which renders the page
 * through DailyHelper and updates the date label in the action bar. setupView runs before
 * setupDataSource, so the fragment is in place before any data callback calls loadPage.
 */
package com.altatro.daily;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.altatro.dict.AppResources;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.EuBaseWebSampleFragment;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.util.ListUtils;
import com.altatro.topics.io.TopicsService;
import com.altatro.topics.io.loopj.handler.GsonResponseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class DailyActivity extends BaseActivity implements EuBaseWebSampleFragment.ToolbarListener {

    /**
     * Sorted by addDate in descending order after every batch, so index 0 holds the newest page.
     */
    private ArrayList<DailyPagersModel> dailyPagersModels = ListUtils.newList();
    private EuBaseWebSampleFragment euBaseWebSampleFragment;
    /**
     * Index of the page being shown in dailyPagersModels: 0 is the newest page and size minus one
     * is the oldest.
     */
    private int lastIndex = 0;
    private static final int MIN_COUNT = 5;
    /**
     * Right-hand label of the custom action bar; it stays null when there is no action bar, and
     * updateRightActionBar then does nothing.
     */
    private TextView rightActionBarView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_daily);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // The custom header fills the width of the bar and is aligned right and centred
            // vertically.
            final ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            final View view = getLayoutInflater().inflate(AppResources.LayoutRes.daily_custom_actionbar_header, null);
            ((TextView) view.findViewById(AppResources.IdRes.ac_title)).setText(getString(AppResources.StringRes.activity_daily_title));
            rightActionBarView = ((TextView) view.findViewById(AppResources.IdRes.ac_right_title));
            // Tapping the title finishes the activity, so it acts as a back control.
            view.findViewById(AppResources.IdRes.ac_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            actionBar.setCustomView(view, lp);
        }
        setupView();
        setupDataSource();
    }

    private void setupView() {
        euBaseWebSampleFragment = ((EuBaseWebSampleFragment) getSupportFragmentManager().findFragmentById(AppResources.IdRes.fragment_daily));
        euBaseWebSampleFragment.showBottomBar();
        euBaseWebSampleFragment.setListener(this);
    }

    private void setupDataSource() {
        // The response is parsed by Gson into an array; a failed request is ignored and whatever
        // is already shown stays on screen.
        TopicsService.getInstance().fetch(new GsonResponseHandler<DailyPagersModel[]>(DailyPagersModel[].class) {
            @Override
            public void onGsonFail(int errorNo) {
            }

            @Override
            public void onGsonSuccess(DailyPagersModel[] data) {
                doCompareData(data, false);
            }

            @Override
            public void onCacheSuccess(DailyPagersModel[] data) {
                doCompareData(data, true);
            }
        });
    }


    /**
     * Cache results are appended to a non-empty list, while network results replace it; for
     * example, 3 cached pages followed by 4 pages from the network leave 4. A null or empty array
     * changes nothing. Otherwise the list is re-sorted and the view goes back to the newest page.
     */
    private void doCompareData(DailyPagersModel[] data, boolean fromCache) {
        if (data != null && data.length > 0) {
            if (!ListUtils.isNotEmpty(dailyPagersModels)) {
                dailyPagersModels = ListUtils.newList();
            } else {
                if (!fromCache) {
                    dailyPagersModels = ListUtils.newList();
                }
            }
            dailyPagersModels.addAll(new ArrayList<DailyPagersModel>(Arrays.asList(data)));
            // newest first
            Collections.sort(dailyPagersModels, new Comparator<DailyPagersModel>() {
                @Override
                public int compare(DailyPagersModel lhs, DailyPagersModel rhs) {
                    // Comparing rhs to lhs reverses the natural order, so later addDate values
                    // come first.
                    return rhs.addDate.compareTo(lhs.addDate);
                }
            });
            lastIndex = 0;
            loadPage();
        }
    }

    @Override
    public boolean onPre() {
        boolean ret = false;
        if (!ListUtils.isNotEmpty(dailyPagersModels)) {
            ret = false;
        } else if (lastIndex != 0) {
            lastIndex--;
            lastIndex = Math.max(0, lastIndex);
            loadPage();
            if (lastIndex != 0) {
                ret = true;
            } else {
                ret = false;
            }
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public boolean onNext() {
        boolean ret = false;
        if (!ListUtils.isNotEmpty(dailyPagersModels)) {
            ret = false;
        } else {
            lastIndex++;
            lastIndex = Math.min(dailyPagersModels.size() - 1, lastIndex);
            loadPage();
            ret = true;
        }
        return ret;
    }

    @Override
    public boolean onCenter() {
        boolean ret = false;
        if (!ListUtils.isNotEmpty(dailyPagersModels)) {
            ret = false;
        } else {
            if (lastIndex != 0) {
                lastIndex = 0;
                loadPage();
                ret = true;
            } else {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Errors such as an index out of range are printed and the current page stays as it was.
     */
    private void loadPage() {
        try {
            DailyPagersModel model = dailyPagersModels.get(lastIndex);
            // The helper is a singleton that keeps the first context it is given, which is why the
            // application context is passed here rather than the activity.
            DailyHelper.shareInstance(getApplicationContext()).onLoadDailyPage(euBaseWebSampleFragment.getWebView(), model);
            updateRightActionBar(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-line label: the month and day as MM/dd, then the weekday. The weekday is the
     * first space-separated word of TimeUtil's full-style date with its first letter made upper
     * case; for example, the French "mardi" becomes "Mardi", and any punctuation attached to the
     * word stays.
     */
    private void updateRightActionBar(DailyPagersModel model) {
        if (rightActionBarView != null) {
            try {
                SimpleDateFormat t_sdf = new SimpleDateFormat("MM/dd");
                String lit = TimeUtil.getDateFormatTime(getString(AppResources.StringRes.LANGUAGE), model.addDate);
                String month_day = t_sdf.format(model.addDate);
                String week_day = lit.split(" ")[0];
                if (!TextUtils.isEmpty(week_day)) {
                    String firstWord = week_day.substring(0, 1);
                    if (!TextUtils.isEmpty(firstWord)) {
                        week_day = firstWord.toUpperCase() + week_day.substring(1, week_day.length());
                    }
                }
                String text = month_day + "\n" + week_day;
                rightActionBarView.setText(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
