/*
 * Puts a CustomViewPager inside the pull-to-refresh base with a horizontal pull direction. A start
 * pull is allowed only on the first page with swiping enabled, and an end pull only on the last
 * page. setSwipeEnabled passes the flag to the inner pager.
 */
package com.altatro.daily.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CustomViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshViewPager extends PullToRefreshBase<CustomViewPager> {
    public PullToRefreshViewPager(Context context) {
        super(context);
    }

    public PullToRefreshViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.HORIZONTAL;
    }

    @Override
    protected CustomViewPager createRefreshableView(Context context, AttributeSet attrs) {
        CustomViewPager viewPager = new CustomViewPager(context, attrs);
        // The created pager gets a fixed resource id.
        viewPager.setId(R.id.pull_refresh_viewpager);
        return viewPager;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ViewPager viewPager = getRefreshableView();
        PagerAdapter adapter = viewPager.getAdapter();
        // Without an adapter it is never ready. With an empty adapter the last index is -1, which
        // the current item 0 never equals, so the result is false.
        return adapter != null && (viewPager.getCurrentItem() == (adapter.getCount() - 1));
    }

    @Override
    protected boolean isReadyForPullStart() {
        CustomViewPager refreshableView = getRefreshableView();
        PagerAdapter adapter = refreshableView.getAdapter();
        // Needs an adapter, the first page and swiping enabled on the inner pager.
        return adapter != null && (refreshableView.getCurrentItem() == 0) && refreshableView.isSwipeEnabled();
    }

    public void setSwipeEnabled(boolean enable) {
        getRefreshableView().setPagingEnabled(enable);
    }

}
