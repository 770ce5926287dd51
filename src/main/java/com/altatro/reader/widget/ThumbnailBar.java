/*
 * A seek bar that draws a row of small PDF page previews and a larger preview over the slot for
 * the current progress. On each draw it sets pixel sizes once, picks the pages that fit the
 * measured width, and asks PdfManager to render any missing previews asynchronously. Results are
 * posted back to the view's thread, stored in per-slot caches, and trigger a redraw. A generation
 * counter, raised by setPageMaxSize, lets callbacks for a previous page count be dropped. Nothing
 * is shown until setPageMaxSize gives a nonzero page count.
 */
package com.altatro.reader.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import codec.StringDecoder;

import app.pdf.PdfManager;

public class ThumbnailBar extends AppCompatSeekBar {
    private int pageCount = 0;
    /**
     * Keyed by slot position in displayIndices, not by page number.
     */
    SparseArray<Bitmap> thumbnailCache = new SparseArray<>();
    /**
     * Page numbers shown, in slot order; stays empty until buildDisplayIndices runs with a nonzero
     * page count and sizes.
     */
    List<Integer> displayIndices = new ArrayList<>();
    /**
     * Slot positions with a render in flight, so each slot is requested at most once per
     * generation.
     */
    Set<Integer> pendingThumbnails = new HashSet<>();
    /**
     * Captured by each render request and compared when its result arrives.
     */
    int generation = 0;

    /**
     * Keyed by progress value, which getIndicatorBitmap also passes as the page to render.
     */
    SparseArray<Bitmap> indicatorCache = new SparseArray<>();
    Set<Integer> pendingIndicators = new HashSet<>();

    /**
     * Rects are cached per index and never cleared, so they keep the sizes and measured width from
     * their first use.
     */
    SparseArray<Rect> thumbRects = new SparseArray<>();
    SparseArray<Rect> indicatorRects = new SparseArray<>();

    Paint bitmapPaint = new Paint();
    Paint borderPaint = new Paint();

    /**
     * Pixel sizes set by initDimensions; thumbWidth stays 0 until then and also serves as the
     * already-initialized check.
     */
    int thumbWidth = 0;
    int thumbHeight = 0;
    int indicatorWidth = 0;
    int indicatorHeight = 0;
    int itemGap = 0;
    int startX = 0;
    int thumbTop = 0;
    int indicatorTop = 0;

    /** 当前显示的缩略图索引（根据 progress 映射） */
    int getCurrentDisplayIndex() {
        if (getMax() == 0 || displayIndices.isEmpty()) {
            return 0;
        }
        int index = (int) ((getProgress() * 1f / getMax()) * displayIndices.size());
        return index >= displayIndices.size() ? displayIndices.size() - 1 : index;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Sizes and slots are built here rather than in a constructor because they depend on the
        // measured size.
        initDimensions();
        buildDisplayIndices();
        if (displayIndices.isEmpty()) return;
        // 绘制缩略图
        for (int i = 0; i < displayIndices.size(); i++) {
            canvas.drawRect(getRect(i, false), borderPaint);
            try {
                Bitmap thumbnail = thumbnailCache.get(i);
                if (thumbnail != null && !thumbnail.isRecycled()) {
                    canvas.drawBitmap(thumbnail, startX + i * (itemGap + thumbWidth), thumbTop, bitmapPaint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 绘制当前页面的缩略图
        int progress = getProgress();
        // The current slot's border uses the indicator rect, which is larger than a thumbnail
        // rect.
        canvas.drawRect(getRect(getCurrentDisplayIndex(), true), borderPaint);
        // Null while the render for this progress is pending, so the first draw at a new progress
        // shows only the border.
        Bitmap indicatorBitmap = getIndicatorBitmap(progress);
        if (indicatorBitmap != null && !indicatorBitmap.isRecycled()) {
            canvas.drawBitmap(
                    indicatorBitmap,
                    Math.min(startX + getCurrentDisplayIndex() * (itemGap + thumbWidth), getMeasuredWidth() - indicatorWidth - startX),
                    indicatorTop,
                    bitmapPaint
            );
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (displayIndices.size() > 0) {
            // Once slots exist, the width is replaced by the exact row width: n thumbnails, n-1
            // gaps and startX on both sides, e.g. n = 3 at density 1 gives 2*3 + 3*17 + 30 = 87
            // px.
            setMeasuredDimension(((displayIndices.size() - 1) * itemGap + displayIndices.size() * thumbWidth + 2 * startX), heightMeasureSpec);
        }
    }

    /**
     * Clears all per-document state and raises the generation, so results still in flight are
     * dropped in onThumbnailLoaded. The cached rects are kept.
     */
    public void setPageMaxSize(int pageCount) {
        this.pageCount = pageCount;
        this.generation++;
        thumbnailCache.clear();
        displayIndices.clear();
        pendingThumbnails.clear();
        indicatorCache.clear();
        pendingIndicators.clear();
        invalidate();
    }

    void initDimensions() {
        // 只需要调用一次
        if (thumbWidth != 0) {
            return;
        }
        startX = dpToPx(getContext(), 15);
        itemGap = dpToPx(getContext(), 3);
        thumbHeight = dpToPx(getContext(), 22);
        thumbWidth = dpToPx(getContext(), 17);
        indicatorWidth = dpToPx(getContext(), 26);
        indicatorHeight = dpToPx(getContext(), 33);
        // Centers vertically in the height measured at the first draw; a height smaller than the
        // item gives 0.
        thumbTop = Math.max(0, (getMeasuredHeight() - thumbHeight) / 2);
        indicatorTop = Math.max(0, (getMeasuredHeight() - indicatorHeight) / 2);
    }

    /**
     * Runs on every draw once slots exist, and the cache and pending checks stop repeat requests.
     * The generation is read before the requests so their results are tied to this page count.
     */
    void loadVisibleThumbnails() {
        int gen = generation;
        for (int i = 0; i < displayIndices.size(); i++) {
            if (thumbnailCache.get(i) != null || pendingThumbnails.contains(i)) continue;
            int apiPage = displayIndices.get(i);
            pendingThumbnails.add(i);
            int finalI = i;
            // The index the callback reports is ignored; the captured slot position finalI is the
            // key, because this cache is keyed by slot, not by page.
            PdfManager.instance.renderPageAsync(apiPage, thumbWidth, thumbHeight, (index, bitmap) -> {
                onThumbnailLoaded(gen, pendingThumbnails, thumbnailCache, finalI, bitmap);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the cached preview for this progress, or null while it is missing. It also returns
     * null before initDimensions has set sizes, and when a request for this progress is already
     * pending, because add returns false. The result is stored under the index the callback
     * reports.
     */
    Bitmap getIndicatorBitmap(int progress) {
        Bitmap bitmap = indicatorCache.get(progress);
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        if (indicatorWidth == 0 || indicatorHeight == 0) {
            return null;
        }
        if (!pendingIndicators.add(progress)) {
            return null;
        }
        int gen = generation;
        PdfManager.instance.renderPageAsync(progress, indicatorWidth, indicatorHeight, (index, bm) -> {
            onThumbnailLoaded(gen, pendingIndicators, indicatorCache, index, bm);
            return Unit.INSTANCE;
        });
        return null;
    }

    /**
     * Indicator rects use the same clamped x as the indicator bitmap in onDraw, so the border and
     * the image line up.
     */
    Rect getRect(int index, boolean isIndicator) {
        SparseArray<Rect> rects = isIndicator ? indicatorRects : thumbRects;
        Rect rect = rects.get(index);
        if (rect != null) return rect;
        if (isIndicator) {
            rect = new Rect(
                    Math.min(startX + (itemGap + thumbWidth) * index, getMeasuredWidth() - indicatorWidth - startX),
                    indicatorTop,
                    Math.min(startX + (itemGap + thumbWidth) * index, getMeasuredWidth() - indicatorWidth - startX) + indicatorWidth,
                    indicatorTop + indicatorHeight
            );
        } else {
            rect = new Rect(
                    startX + (itemGap + thumbWidth) * index,
                    thumbTop,
                    startX + (itemGap + thumbWidth) * index + thumbWidth,
                    thumbTop + thumbHeight
            );
        }
        rects.put(index, rect);
        return rect;
    }

    void initPaints(Context context) {
        // The border is a 2 px outline whose color comes from a decoded string parsed by
        // Color.parseColor.
        borderPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        borderPaint.setStrokeWidth(2.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Shared by the thumbnail and indicator caches. Posting keeps changes to the caches and
     * pending sets on the view's thread. A stale generation returns before touching pending, since
     * setPageMaxSize has already cleared it. A null or recycled bitmap only clears the pending
     * mark, so the same index can be requested again on a later draw.
     */
    void onThumbnailLoaded(int gen, Set<Integer> pending, SparseArray<Bitmap> cache, int index, Bitmap bitmap) {
        post(() -> {
            if (gen != this.generation) return;
            pending.remove(index);
            if (bitmap != null && !bitmap.isRecycled()) {
                cache.put(index, bitmap);
                this.invalidate();
            }
        });
    }

    /**
     * Builds the slot list once per page count; later calls only request thumbnails that are still
     * missing.
     */
    void buildDisplayIndices() {
        if (pageCount == 0 || thumbWidth == 0 || thumbHeight == 0) return;
        if (!displayIndices.isEmpty()) {
            loadVisibleThumbnails();
            return;
        }
        // 计算能容纳的缩略图数量
        int availableWidth = getMeasuredWidth() - 2 * startX;
        // Adding one gap works because n thumbnails need only n-1 gaps: with 300 px available, a 3
        // px gap and 17 px thumbnails, (300 + 3) / 20 = 15 slots.
        int count = (availableWidth + itemGap) / (itemGap + thumbWidth);
        if (count <= 0) return;
        if (count >= pageCount) {
            for (int i = 0; i < pageCount; i++) {
                displayIndices.add(i);
            }
        } else {
            // 均分 pageSize / count
            if (pageCount / count >= 2) {
                // Example: 100 pages and 15 slots give an interval of 6, so pages 0, 6, ..., 84
                // fill the 15 slots and the break ends the loop there.
                int interval = pageCount / count;
                for (int i = 0; i < pageCount; i += interval) {
                    displayIndices.add(i);
                    if (displayIndices.size() == count) {
                        break;
                    }
                }
            } else {
                // With fewer than two pages per slot, the first count pages are shown; e.g. 20
                // pages and 15 slots show pages 0 to 14.
                for (int i = 0; i < count; i++) {
                    displayIndices.add(i);
                }
            }
        }
        // Progress then runs from 0 to pageCount, and requestLayout lets onMeasure shrink the
        // width to the row width.
        setMax(pageCount);
        requestLayout();
        loadVisibleThumbnails();
    }

    public ThumbnailBar(Context context) {
        super(context);
        initPaints(context);
    }

    public ThumbnailBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public ThumbnailBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public static int dpToPx(Context context, double dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 17 dp at density 2.625 is
        // 44.625, plus 0.5 is 45.125, which gives 45 px.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5);
    }

    /**
     * Has empty bodies, so a subclass overrides only the callbacks it needs.
     */
    public static class EmptySeekBarListener implements OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

}
