/*
 * Checks SlideMultiSelectRecyclerView's slide-to-tick gesture with a five-row adapter. Each row is
 * 50 pixels high and holds a check box with id kz, and the list is laid out at 300 by 250 so all
 * five rows are on screen. Each slide sends a down, a one-pixel move, a move to the end point and
 * an up through dispatchTouchEvent. The listener records each position the list reports as slid
 * over.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The list whose check boxes are ticked by sliding a finger down their column. */
@RunWith(RobolectricTestRunner.class)
public class SlideMultiSelectRecyclerViewTest {
    @Test
    public void slideStartingOnTheRowWhereTheLastSlideEndedTicksThatRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideMultiSelectRecyclerView list = new SlideMultiSelectRecyclerView(activity, Robolectric.buildAttributeSet().build());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                CheckBox box = new CheckBox(parent.getContext());
                box.setId(R.id.kz);
                row.addView(box);
                // With 50-pixel rows, row 0 spans y 0 to 49, row 1 spans 50 to 99 and row 2 spans
                // 100 to 149, which the slide coordinates below aim into.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 250);
        // Multi-select mode is switched on before any gesture is sent.
        list.setMultiSelectMode(true);
        final List<Integer> slid = new ArrayList<>();
        list.setOnSlideChildChangeListener(new SlideMultiSelectRecyclerView.OnSlideChildChangeListener() {
            @Override
            public void onClickChange(int position) { }

            @Override
            public void onSlideChange(int position) {
                slid.add(position);
            }
        });
        slide(list, 25, 75); // rows 0 and 1
        slide(list, 75, 125); // rows 1 and 2
        // The second slide starts on row 1, where the first ended. The expected list needs row 1
        // reported again rather than skipped, which gives 0, 1, 1, 2.
        assertEquals(List.of(0, 1, 1, 2), slid);
    }

    /**
     * x 10 keeps every event near the left edge, where the check box sits in its FrameLayout row;
     * a small first move from the down point comes before the jump to the end row.
     */
    private static void slide(View list, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, fromY + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, toY, 0));
    }
}
