package adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of dividerColor after each item of a list; its first inset pixels are painted in insetColor, so the line
 * seems to start at the item's text.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint dividerPaint = new Paint();
    private final Paint insetPaint = new Paint();
    private final int orientation;
    private final int size;
    private final int inset;

    /** orientation is RecyclerView.VERTICAL (1) or HORIZONTAL (0); size and inset are in pixels. */
    public DividerDecoration(int dividerColor, int insetColor, int orientation, int size, int inset) {
        dividerPaint.setColor(dividerColor);
        insetPaint.setColor(insetColor);
        this.orientation = orientation;
        this.size = Math.max(size, 1);
        this.inset = inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                c.drawRect(child.getLeft(), top, child.getLeft() + inset, top + size, insetPaint);
                c.drawRect(child.getLeft() + inset, top, child.getRight(), top + size, dividerPaint);
            } else {
                int left = child.getRight();
                c.drawRect(left, child.getTop(), left + size, child.getTop() + inset, insetPaint);
                c.drawRect(left, child.getTop() + inset, left + size, child.getBottom(), dividerPaint);
            }
        }
    }
}
