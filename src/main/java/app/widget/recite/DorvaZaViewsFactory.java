/*
 * Supplies the rows of the recite-word home-screen widget's list. Each row shows a card's question
 * and answer, and tapping it adds a word-page address to the widget's click template.
 * refreshWidget sets the static dataChanged flag and tells the system that the list data changed.
 * The system then calls onDataSetChanged, where currentVersion turns the flag into a new version
 * number and the cards are read again from NativeRecite. The list holds today's new cards followed
 * by today's review cards.
 */
package app.widget.recite;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.altatro.dict.R;
import com.altatro.dict.dashboard.DorvaZaWidgetProvider;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;
import java.util.List;

import decoder.ByteStrings;

/**
 * The rows of the recite-word widget: today's new and review words of the open recite book, a word and its
 * explanation a row. A tap on a row opens the word's page through DorvaZaWidgetProvider.
 */
public class DorvaZaViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /** Set when the widget asks for the next word: the words are read again on the next data change. */
    public static boolean dataChanged = false;

    private final Context context;
    private final List<ReciteCard> cards = new ArrayList<>();
    /**
     * This is shared by every factory instance. Only the first caller clears the flag, but each
     * instance compares the bumped number with its own loadedVersion, so one refresh reloads every
     * widget.
     */
    private static int dataVersion = 0;
    private int loadedVersion = -1;

    public DorvaZaViewsFactory(Context context, Intent intent) {
        this.context = context;
    }

    /** Has every recite-word widget read its words again. */
    public static void refreshWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DorvaZaWidgetProvider.class));
        dataChanged = true;
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.word_list);
    }

    /**
     * Synchronized so that clearing the flag and bumping the version happen as one step. For
     * example, version 3 with the flag set returns 4 and clears the flag, and a later call returns
     * 4 again.
     */
    private static synchronized int currentVersion() {
        if (dataChanged) {
            dataChanged = false;
            dataVersion++;
        }
        return dataVersion;
    }

    private void loadCards() {
        cards.clear();
        NativeRecite recite = NativeRecite.getInstance();
        cards.addAll(recite.getTodayNewCards2());
        cards.addAll(recite.getTodayReviewCards2());
    }

    @Override
    public void onCreate() {
        // The version is taken before loading, so a refresh that arrives during the load bumps the
        // version past it and is picked up on the next data change.
        loadedVersion = currentVersion();
        loadCards();
    }

    @Override
    public void onDataSetChanged() {
        int version = currentVersion();
        // An empty list is read again on every data change even without a new version, so cards
        // that appear later are found without a refresh.
        if (version != loadedVersion || cards.isEmpty()) {
            loadedVersion = version;
            loadCards();
        }
    }

    @Override
    public void onDestroy() {
        cards.clear();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_dorvaza_item_small);
        // An out-of-range position returns the empty row layout instead of throwing.
        if (position < 0 || position >= cards.size()) {
            return views;
        }
        ReciteCard card = cards.get(position);
        views.setTextViewText(R.id.es, card.question);
        views.setTextViewText(R.id.qQ, card.answer);
        Intent fillInIntent = new Intent();
        // The address is a fixed prefix from ByteStrings followed by the URI-encoded question, so
        // reserved characters in a word reach the page intact; "ice cream" is appended as
        // "ice%20cream".
        fillInIntent.putExtra(DorvaZaWidgetProvider.EXTRA_URL,
                ByteStrings.toText(new byte[]{}, new byte[]{}) + Uri.encode(card.question));
        views.setOnClickFillInIntent(R.id.D6, fillInIntent);
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and hasStableIds is false, so after each reload the host matches rows
        // by position only.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
