/*
 * Renders a home-screen widget showing the first entry of the list from BookCenterFragment.ʿי():
 * its cover, title and reading progress. onUpdate and onAppWidgetOptionsChanged call refreshWidget
 * for each widget id. onUpdate runs directly or through onReceive for a matching action.
 * refreshWidget stores the latest book in a static field, builds a RemoteViews, starts
 * loadBookAndCover, wires three PendingIntents to BookCenterActivity and pushes the views.
 * Progress arrives later from a network callback, which parses it into the static bookInfo and
 * pushes the same RemoteViews again through updateProgressViews. Both static fields are shared by
 * every widget id this provider serves.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.reader.model.LatestBookInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.dict.callbacks.BookCenterFragment;

import images.CoverLoader;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import app.core.DictApplication;

import device.info.JsonUtil;

import app.util6.Marker;

public class ReaderLatestBookProvider extends AppWidgetProvider {

    /**
     * Static, so it outlives a single broadcast. It keeps the last successfully parsed details,
     * which is why onFailure falls back to the empty state only when no earlier fetch succeeded.
     */
    private static BookInfo bookInfo = null;

    /**
     * Written by refreshWidget just before loadBookAndCover reads it. Null means the recent-book
     * list was empty.
     */
    private static LatestBookInfo latestBook;

    /**
     * The cover is set synchronously. A loaded bitmap is cropped and rounded to 63x82 dp, a null
     * load leaves the cover view as it is, and an empty cover string uses the default drawable.
     * The book lookup is asynchronous, so these captured views get filled and pushed again from
     * the callback after refreshWidget has already pushed them once.
     */
    private void loadBookAndCover(final AppWidgetManager awm, final RemoteViews views, final int appWidgetId) {
        if (latestBook != null) {
            if (!TextUtils.isEmpty(latestBook.getCover())) {
                Bitmap coverBitmap = CoverLoader.loadBitmap(latestBook.getCover());
                if (coverBitmap != null) {
                    coverBitmap = makeRoundedBitmap(coverBitmap, EuUtil.dp2px(63.0), EuUtil.dp2px(82.0));
                    views.setImageViewBitmap(R.id.cover, coverBitmap);
                }
            } else {
                views.setImageViewResource(R.id.cover, R.drawable.default_cover);
            }
            DictNetworkApi.nativeGetInstance().nativeFetchByName(latestBook.getBookId(), new ResultCallback<String>() {
                @Override
                public void onResult(String json) {
                    try {
                        // A parse or binding exception is caught and ignored, so bookInfo and the
                        // widget keep whatever they held before.
                        bookInfo = JsonUtil.fromJson(json, BookInfo.class);
                        updateProgressViews(awm, views, appWidgetId);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(int code, Exception error) {
                    if (bookInfo == null) {
                        showEmptyState(views);
                        awm.updateAppWidget(appWidgetId, views);
                    }
                }
            });
        } else {
            // No updateAppWidget here; refreshWidget pushes this empty state after attaching the
            // click targets.
            showEmptyState(views);
        }
    }

    // Scales the bitmap to cover the target size, centred, and clips it to rounded corners.
    public static Bitmap makeRoundedBitmap(Bitmap x, int width, int height) {
        // Returns the input unchanged for a null bitmap or a non-positive target size, so callers
        // can get a bitmap that is neither resized nor rounded.
        if (x == null || width <= 0 || height <= 0) {
            return x;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        int originWidth = x.getWidth();
        int originHeight = x.getHeight();
        // A source with no pixels is also returned as is, and the output bitmap created above is
        // then not used.
        if (originWidth <= 0 || originHeight <= 0) {
            return x;
        }

        // Centre-crop scale: the larger ratio makes the image cover both dimensions. For a 200x300
        // source and a 100x120 target, scale = max(0.5, 0.4) = 0.5, giving 100x150 with deltaY =
        // -15, so 15 px are cut from the top and from the bottom.
        float scale = Math.max((float) width / originWidth, (float) height / originHeight);
        float newWidth = scale * originWidth;
        float newHeight = scale * originHeight;
        float deltaX = (width - newWidth) / 2;
        float deltaY = (height - newHeight) / 2;

        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);
        // Corner radius is one eighth of the width, e.g. 12.5 px for a 100 px wide target.
        final float roundPx = (float) width / 8f;

        p.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // The rounded rectangle drawn first acts as the mask. Its pixels must already be in place
        // before SRC_IN is set below.
        canvas.drawRoundRect(rectF, roundPx, roundPx, p);

        // With SRC_IN, the bitmap drawn next keeps only the pixels where the mask is opaque, which
        // clips the corners. Swapping the two draws would lose the rounding.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        rectF.left = deltaX;
        rectF.top = deltaY;
        rectF.right = deltaX + newWidth;
        rectF.bottom = deltaY + newHeight;

        // A null source rect draws the whole bitmap, stretched into the scaled and offset rectF,
        // which may extend past the canvas edges.
        canvas.drawBitmap(x, null, rectF, p);

        return output;
    }

    /**
     * Switches from the empty layout to the content layout. Progress is truncated for display,
     * e.g. 42.9 shows as 42. The bar has a maximum of 100, so progress is read as a percentage.
     */
    private void updateProgressViews(AppWidgetManager awm, RemoteViews views, int appWidgetId) {
        if (bookInfo != null) {
            try {
                views.setViewVisibility(R.id.content_layout, View.VISIBLE);
                views.setViewVisibility(R.id.empty_layout, View.GONE);

                views.setTextViewText(R.id.book_name, bookInfo.book_name);
                int book_progress = (int) (bookInfo.progress);
                // The label is the integer followed by a suffix taken from StringDecryptorHolder.
                views.setTextViewText(R.id.progress_text, book_progress + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                views.setProgressBar(R.id.progress_bar, 100, (int) bookInfo.progress, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Pushes even when bookInfo is null, which leaves the views as loadBookAndCover set them.
        awm.updateAppWidget(appWidgetId, views);
    }

    /**
     * Only edits the views, so the caller must push them. The texts come from
     * JniApi.getAppContext(), which onUpdate sets if the application context was still null.
     */
    private void showEmptyState(RemoteViews views) {
        views.setViewVisibility(R.id.content_layout, View.GONE);
        views.setViewVisibility(R.id.empty_layout, View.VISIBLE);
        views.setTextViewText(R.id.empty_title, JniApi.getAppContext().getString(R.string.reader_widget_empty_title));
        views.setTextViewText(R.id.open_book_center, JniApi.getAppContext().getString(R.string.reader_widget_open_book_center));
    }

    private void refreshWidget(Context context, AppWidgetManager awm, int appWidgetId) {

        ArrayList<LatestBookInfo> books = BookCenterFragment.ʿי();
        if (!books.isEmpty()) {
            latestBook = books.get(0);
        } else {
            latestBook = null;
        }

        // A fresh RemoteViews per refresh, so no state from an earlier refresh of this widget id
        // carries over.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_reader_latest_book);

        loadBookAndCover(awm, views, appWidgetId);

        Intent bookcenterIntent = new Intent(context, BookCenterActivity.class);
        // Request codes 0, 1 and 2 keep the three PendingIntents to the same activity distinct.
        // Intents that differ only in extras would otherwise match, and FLAG_UPDATE_CURRENT would
        // overwrite one with another.
        PendingIntent bookcenterPendingIntent = PendingIntent.getActivity(context, 0, bookcenterIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.open_book_center, bookcenterPendingIntent);

        Intent readerIntent = new Intent(context, BookCenterActivity.class);
        // Without a latest book, an empty path is passed instead of null.
        readerIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), latestBook == null ? "" : latestBook.getBookPath());
        PendingIntent readerPendingIntent = PendingIntent.getActivity(context, 1, readerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.content_area, readerPendingIntent);

        Intent readStatIntent = new Intent(context, BookCenterActivity.class);
        readStatIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), latestBook == null ? "" : latestBook.getBookPath());
        // The extra integer 1 is the only difference from the reader intent's extras.
        readStatIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 1);
        PendingIntent readStatPendingIntent = PendingIntent.getActivity(context, 2, readStatIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.statistic_entry, readStatPendingIntent);

        // This first push shows the cover and click targets. Progress replaces it whenever the
        // network callback arrives, on the same views.
        awm.updateAppWidget(appWidgetId, views);
    }


    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager awm, int appWidgetId, Bundle newOptions) {
        // Below SDK 36 the widget's views are first cleared with null, then rebuilt in full.
        if (Build.VERSION.SDK_INT < 36) {
            awm.updateAppWidget(appWidgetId, null);
        }
        refreshWidget(context, awm, appWidgetId);
        super.onAppWidgetOptionsChanged(context, awm, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only the matching action forces a refresh here. super still receives every intent, so
        // standard update broadcasts reach onUpdate through AppWidgetProvider.
        if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            int[] appWidgetIds = intent.getIntArrayExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager awm, int[] appWidgetIds) {
        // Sets the shared application context before any refresh runs, because showEmptyState
        // reads strings through JniApi.getAppContext().
        if (DictApplication.appContext == null) {
            DictApplication.appContext = context.getApplicationContext();
            JniApi.setAppContext(DictApplication.appContext);
        }
        for (int appWidgetId : appWidgetIds) {
            refreshWidget(context, awm, appWidgetId);
        }
    }

    /**
     * Filled by JsonUtil.fromJson from the lookup result. Only book_name and progress are read in
     * this class.
     */
    @Marker
    static class BookInfo {
        private String book_name;

        private String start_time;

        private double progress;

        private double all_duration;

        private int word_count;
    }
}
