/*
 * Shows one tab per page of a ViewPager in a horizontally scrolling row, with a coloured bar under
 * the current tab. setViewPager builds the tabs from the adapter's page titles and registers a
 * page listener. That listener writes the page and scroll fraction into selected and offset, then
 * invalidates the strip, whose dispatchDraw calls drawIndicator to paint the bar between two tabs.
 * A tab tap sets the pager's current item, which feeds the same listener. setCustomTabView and
 * setDistributeEvenly must come before setViewPager, because tabs are built only there.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one a page of a ViewPager, with a bar under the selected one. A tap on a tab shows its page;
 * turning the page moves the bar.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    /**
     * drawIndicator picks colours by tab index modulo the array length, so tabs cycle through
     * them; by default every tab gets the single colour.
     */
    private int[] indicatorColors = {0xFF33B5E5};
    private boolean distributeEvenly;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private int selected;
    private float offset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // The bar is drawn in the strip's dispatchDraw after super, so it lies on top of the tab
        // views and scrolls with them.
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(this, canvas);
            }
        };
        // Clears the no-drawing flag a ViewGroup sets by default, so the strip goes through its
        // draw pass.
        strip.setWillNotDraw(false);
        addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // A 3dp bar: at density 2.0 it is 6 pixels tall.
        indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setSelectedIndicatorColors(int... colors) {
        indicatorColors = colors;
        strip.invalidate();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setViewPager(ViewPager pager) {
        // Old tabs and the old listener are removed first, so after a second call the previous
        // pager no longer moves the bar or keeps stale tabs.
        strip.removeAllViews();
        if (viewPager != null && pageListener != null) viewPager.removeOnPageChangeListener(pageListener);
        pageListener = null;
        viewPager = pager;
        if (pager == null) return;
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the scroll and positionOffset is the
                // fraction from 0 to 1 toward the next page, which drawIndicator uses to slide the
                // bar.
                selected = position;
                offset = positionOffset;
                strip.invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selected = position;
                offset = 0;
                strip.invalidate();
                View tab = strip.getChildAt(position);
                // Centres the selected tab in the row: a tab with left 400 and width 100 in a
                // 300-pixel-wide view scrolls to 400 - (300 - 100) / 2 = 300.
                if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        };
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab;
            TextView title;
            // With a custom layout the title comes from the given id; if that id is not found,
            // title is null and the tab keeps its layout's own text.
            if (tabViewLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, strip, false);
                title = tab.findViewById(tabViewTextViewId);
            } else {
                title = new TextView(getContext());
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                title.setPadding(pad, pad, pad, pad);
                tab = title;
            }
            if (title != null) title.setText(adapter.getPageTitle(i));
            if (distributeEvenly) {
                // Width 0 with weight 1 makes all tabs share the row width equally.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                tab.setLayoutParams(lp);
            }
            final int page = i;
            // The click reads the viewPager field when it happens and jumps straight to that page.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            strip.addView(tab);
        }
        // Without this the bar would start under tab 0 until the first page event, even when the
        // pager opens on another page.
        selected = pager.getCurrentItem();
    }

    private void drawIndicator(LinearLayout strip, Canvas canvas) {
        View tab = strip.getChildAt(selected);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = strip.getChildAt(selected + 1);
        // Moves both edges toward the next tab: with offset 0.25, the current left at 0 and the
        // next left at 100, the bar's left edge is 0 + 0.25 × 100 = 25.
        if (offset > 0 && next != null) {
            left += offset * (next.getLeft() - left);
            right += offset * (next.getRight() - right);
        }
        indicatorPaint.setColor(indicatorColors[selected % indicatorColors.length]);
        canvas.drawRect(left, strip.getHeight() - indicatorHeight, right, strip.getHeight(), indicatorPaint);
    }
}
