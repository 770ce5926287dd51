/*
 * Advances a RecyclerView by one item and reposts itself on the view after intervalMillis, so a
 * single outside post starts a loop that continues while an adapter is attached. Non-paginated
 * mode steps past the last visible item and wraps to position 0 after the final one. Paginated
 * mode moves from the first completely visible item to the next one, either by smooth scrolling or
 * by jumping with a centering offset.
 */
package app.util2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import codec.StringDecoder;

import org.jetbrains.annotations.NotNull;

public class AutoScrollTask implements Runnable {
    private final boolean paginated;
    private final boolean smooth;
    /**
     * Delay between steps in milliseconds; 6000 means one step every six seconds.
     */
    private final long intervalMillis = 6000;

    @NotNull
    private final RecyclerView recyclerView;

    public final long getIntervalMillis() {
        return this.intervalMillis;
    }

    /**
     * Uses the default smooth value of true.
     */
    public AutoScrollTask(@NotNull RecyclerView recyclerView, boolean paginated) {
        this(recyclerView, paginated, true);
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Default-argument entry point: with mask bit 2 set, paginated is false, and with bit 4 set,
     * smooth is true; otherwise the passed values are used.
     */
    public AutoScrollTask(RecyclerView recyclerView, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(recyclerView, (i & 2) != 0 ? false : z, (i & 4) != 0 ? true : z2);
    }

    public AutoScrollTask(@NotNull RecyclerView recyclerView, boolean paginated, boolean smooth) {
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.recyclerView = recyclerView;
        this.paginated = paginated;
        this.smooth = smooth;
    }

    @Override // java.lang.Runnable
    public void run() {
        int scrollXDistance;
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // The layout manager must be a non-null LinearLayoutManager; the null check or the cast
        // below throws otherwise.
        Intrinsics.checkNotNull(layoutManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // Without an adapter nothing scrolls and the task is not reposted, which ends the loop.
        if (this.recyclerView.getAdapter() != null) {
            if (this.paginated) {
                // If no item is completely visible this is -1, and the target becomes position 0.
                int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (!this.smooth) {
                    int firstVisibleItemPosition2 = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition2 != -1) {
                        View viewByPosition = linearLayoutManager.findViewByPosition(firstVisibleItemPosition2);
                        if (viewByPosition == null) {
                            // With no view for that position, this returns before the repost
                            // below, so the loop stops.
                            return;
                        }
                        int measuredWidth = viewByPosition.getMeasuredWidth();
                        int measuredWidth2 = this.recyclerView.getMeasuredWidth();
                        // The centering offset assumes the next item has the first visible item's
                        // width: a 1080 px list and an 800 px item give 280, halved to 140.
                        scrollXDistance = measuredWidth2 - measuredWidth;
                        // Center the next item horizontally.
                        linearLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition + 1, scrollXDistance / 2);
                    }
                } else {
                    this.recyclerView.smoothScrollToPosition(firstVisibleItemPosition + 1);
                }
            } else {
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                Intrinsics.checkNotNull(adapter);
                // At the final item the list jumps back to 0 without animation; e.g. with 10
                // items, visible position 9 restarts at 0, while position 4 smooth-scrolls to 5.
                if (lastVisibleItemPosition == adapter.getItemCount() - 1) {
                    this.recyclerView.scrollToPosition(0);
                } else {
                    this.recyclerView.smoothScrollToPosition(lastVisibleItemPosition + 1);
                }
            }
            // This is the only repost, so any path that returns earlier ends the cycle.
            this.recyclerView.postDelayed(this, this.intervalMillis);
        }
    }
}
