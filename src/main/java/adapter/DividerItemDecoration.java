/*
 * Draws one horizontal divider under the first visible child of a RecyclerView in vertical mode,
 * reserving space for it below item 0 only. The divider is a Drawable taken from a theme
 * attribute, passed in directly, or built as a solid rectangle of one color; its intrinsic height
 * or width sets the gap. Every constructor ends in setOrientation, so an invalid orientation fails
 * construction.
 */
package adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecryptorHolder;

public class DividerItemDecoration
extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{16843284};
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int n) {
        // The TypedArray must be recycled after reading; getDrawable gives null if the theme
        // defines no drawable for the attribute.
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        this.divider = typedArray.getDrawable(0);
        typedArray.recycle();
        this.setOrientation(n);
    }

    public DividerItemDecoration(Drawable drawable, int n) {
        this.divider = drawable;
        this.setOrientation(n);
    }

    /**
     * For example (color, VERTICAL_LIST, 4) gives a drawable 4px high with width -1, which
     * drawVertical never reads since it sets bounds from the list's padding.
     */
    public DividerItemDecoration(@ColorInt int n, int n2, int n3) {
        // The size applies to the height in vertical mode and to the width otherwise.
        int height = n2 == 1 ? n3 : -1;
        int width = n2 == 1 ? -1 : n3;
        Paint paint = new Paint();
        paint.setColor(n);
        this.divider = new Drawable(){

            @Override
            public void draw(Canvas canvas) {
                // The paint's color fills whatever bounds drawVertical assigned.
                canvas.drawRect(this.getBounds(), paint);
            }

            @Override
            public int getIntrinsicHeight() {
                return height;
            }

            @Override
            public int getIntrinsicWidth() {
                return width;
            }

            @Override
            public int getOpacity() {
                return -1;
            }

            @Override
            public void setAlpha(int n) {
                paint.setAlpha(n);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }
        };
        this.setOrientation(n2);
    }

    @Override
    public void getItemOffsets(Rect rect, int n, RecyclerView recyclerView) {
        int n2 = this.orientation;
        if (n2 == 1) {
            // In vertical mode only the first item gets a divider below it.
            if (n == 0 && recyclerView.getChildAt(0) != null) {
                rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
                return;
            }
            rect.set(0, 0, 0, 0);
            return;
        }
        // Horizontal mode reserves the divider's width to the right of every item.
        rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
        if (this.orientation == 1) {
            this.drawVertical(canvas, recyclerView);
            return;
        }
        this.drawHorizontal(canvas, recyclerView);
    }

    public void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    public void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        int n = recyclerView.getPaddingLeft();
        int n2 = recyclerView.getWidth();
        int n3 = recyclerView.getPaddingRight();
        // getChildAt(0) is the first child on screen, not adapter position 0, so after scrolling
        // the divider follows whichever row is topmost.
        View child = recyclerView.getChildAt(0);
        if (child == null) {
            return;
        }
        int n4 = child.getBottom();
        int n5 = this.divider.getIntrinsicHeight();
        int n6 = n4 + n5;
        Drawable drawable = this.divider;
        // E.g. padding 16 and 16 in a 1080-wide list with a 2px divider under a child ending at
        // 200 gives bounds (16, 200, 1064, 202).
        drawable.setBounds(n, n4, n2 - n3, n6);
        drawable.draw(canvas);
    }

    public void setOrientation(int n) {
        if (n != 0 && n != 1) {
            throw new IllegalArgumentException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        this.orientation = n;
    }

}
