/*
 * Renders a widget showing the covers of up to four recently read books, taken from a JSON list
 * stored in DictApplication.prefs. updateWidget parses that list into the static latestBooks. It
 * then fills the cover slots in showBooks, or switches to the V3 placeholder in showNoBooks,
 * attaches activity links and pushes the views. Each cover tap is a broadcast back to this
 * provider carrying clickAction and the book's path. onReceive turns that broadcast into an
 * activity launch, opening either CommonReaderActivity or BookCenterActivity depending on a check
 * of the path.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.reader.model.LatestBookInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import images.CoverLoader;

import app.strings.StringDecryptorHolder;

import app.core.DictApplication;

import device.info.JsonUtil;

import com.google.gson.reflect.TypeToken;

/**
 * 文本集合的看板
 */
public class ReaderLatestAllBooksWidgetProvider extends AppWidgetProvider {

    /**
     * Action for cover taps; onReceive compares against it to tell a tap apart from a refresh
     * broadcast.
     */
    private static final String  clickAction     = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Static so the last parsed list is kept when the stored JSON is empty or fails to parse.
     */
    private static ArrayList<LatestBookInfo> latestBooks         = new ArrayList<>();

    private void showBooks(Context context, AppWidgetManager manager, RemoteViews views, int appWidgetId) {
        views.setViewVisibility(R.id.d, View.VISIBLE);
        views.setViewVisibility(R.id.V3, View.GONE);

        // Capped at four because there are four cover views; a null list counts as zero.
        int count = latestBooks == null ? 0 : Math.min(latestBooks.size(), 4);

        int[] imageIds = new int[]{
                R.id.y9,
                R.id.z9,
                R.id.A9,
                R.id.B9
        };

        // Target cover size in pixels, passed to makeRoundedBitmap.
        int widthNum  = EuUtil.dp2px(context, 70);
        int heightNum = EuUtil.dp2px(context, 92);
        for (int i = 0; i < 4; ++i) {
            if (i < count) {
                views.setViewVisibility(imageIds[i], View.VISIBLE);
                LatestBookInfo book = latestBooks.get(i);
                try {
                    // A null book, an empty cover, a failed load or an exception all fall back to
                    // drawable ˏᵎ.
                    if (book != null && !TextUtils.isEmpty(book.getCover())) {
                        Bitmap cover = CoverLoader.loadBitmap(book.getCover());
                        if (cover != null) {
                            cover = ReaderLatestBookProvider.makeRoundedBitmap(cover, widthNum, heightNum);
                            views.setImageViewBitmap(imageIds[i], cover);
                        } else {
                            views.setImageViewResource(imageIds[i], R.drawable.ˏᵎ);
                        }
                    } else {
                        views.setImageViewResource(imageIds[i], R.drawable.ˏᵎ);
                    }
                } catch (Exception x) {
                    views.setImageViewResource(imageIds[i], R.drawable.ˏᵎ);
                }

                Intent clickIntent = new Intent(context, ReaderLatestAllBooksWidgetProvider.class);
                clickIntent.setAction(clickAction);
                // 添加名称代表的 path
                clickIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), book == null ? "" : book.getBookPath());
                // Request codes i+7 (7 to 10) give each slot its own PendingIntent, since all four
                // share action and component and differ only in the path extra; they also stay
                // clear of codes 0 and 11 used in updateWidget.
                PendingIntent clickPI = PendingIntent.getBroadcast(
                        context, i+7, clickIntent,
                        PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(imageIds[i], clickPI);
            } else {
                // 数量不够的部分显示为透明色
                views.setViewVisibility(imageIds[i], View.INVISIBLE);
                views.setImageViewResource(imageIds[i], R.color.n0);
            }
        }
    }

    private void showNoBooks(AppWidgetManager manager, RemoteViews views, int appWidgetId) {
        views.setViewVisibility(R.id.d, View.GONE);
        views.setViewVisibility(R.id.V3, View.VISIBLE);
    }

    private void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        // An empty stored string skips parsing and parse errors are ignored, so latestBooks keeps
        // its earlier content in both cases.
        String latestBooksJson = DictApplication.prefs.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
        try {
            if (!latestBooksJson.isEmpty()) {
                latestBooks = JsonUtil.fromJson(latestBooksJson, new TypeToken<ArrayList<LatestBookInfo>>() {
                }.getType());
            }
        } catch (Exception ignore) {
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.Y3);
        // A null or empty list selects the placeholder.
        if (latestBooks == null || latestBooks.isEmpty()) {
            showNoBooks(manager, views, appWidgetId);
        } else {
            showBooks(context, manager, views, appWidgetId);
        }

        PendingIntent clickPI;
        
        Intent clickIntent = new Intent(context, com.altatro.dict.activity.BookCenterActivity.class);
        clickPI = PendingIntent.getActivity(
                context, 0, clickIntent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ᐧٴ, clickPI);

        clickIntent = new Intent(context, com.altatro.dict.activity.BookCenterActivity.class);
        clickPI = PendingIntent.getActivity(
                context, 11, clickIntent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.d, clickPI);

        manager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Intent clickIntent;
        // A cover tap opens the reader only when the path is non-empty and
        // CommonReaderActivity.ˉᵎ(path) returns true; otherwise BookCenterActivity receives the
        // path as an extra. FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not
        // an activity.
        if (clickAction.equals(action)) {
            String path = intent.getStringExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(path) && CommonReaderActivity.ˉᵎ(path)) {
                clickIntent = new Intent(context, CommonReaderActivity.class);
                clickIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                clickIntent = new Intent(context, com.altatro.dict.activity.BookCenterActivity.class);
                clickIntent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), path);
                clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(clickIntent);
            // Returning here skips super, so the tap never reaches the standard widget handling.
            return;
        } else if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            int[] appWidgetIds = intent.getIntArrayExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                this.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // Each id gets its own updateWidget pass, which reads the preferences again every time.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, manager, appWidgetId);
        }
    }
}
