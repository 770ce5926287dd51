// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): a list with a refresh row on top and a
// loading row at the bottom, which hands its scrolling to two listeners.
package com.kf5.sdk.system.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
    private ProgressBar header;
    private ProgressBar footer;
    private OooO0o onRefreshListener;
    private OooO onScrollChange;
    private OooOO0 onScrollState;
    private boolean refreshing;

    /** Told to load the list again. */
    public interface OooO0o {
        void ˆ();
    }

    public interface OooO {
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public interface OooOO0 {
        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    /** Adds the refresh row and the loading row, both hidden. */
    public void ʿ() {
        header = new ProgressBar(getContext());
        footer = new ProgressBar(getContext());
        header.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
    }

    public void setOnRefreshListener(OooO0o listener) {
        onRefreshListener = listener;
    }

    public void setOnScrollChange(OooO listener) {
        onScrollChange = listener;
    }

    public void setOnScrollState(OooOO0 listener) {
        onScrollState = listener;
    }

    public void setRefresh(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** Shows the refresh row. */
    public void ٴ() {
        show(header, true);
    }

    /** The refresh is done. */
    public void ˋ() {
        refreshing = false;
        show(header, false);
    }

    /** Shows the loading row while the next page loads. */
    public void י() {
        show(footer, true);
    }

    /** Shows the loading row when there is nothing more to load. */
    public void ـ() {
        show(footer, true);
    }

    /** Hides the loading row. */
    public void ˑ() {
        show(footer, false);
    }

    /** Loading the next page is done. */
    public void ˏ() {
        show(footer, false);
    }

    private static void show(View row, boolean shown) {
        if (row != null) {
            row.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onScrollChange != null) {
            onScrollChange.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollState != null) {
            onScrollState.onScrollStateChanged(view, scrollState);
        }
    }
}
