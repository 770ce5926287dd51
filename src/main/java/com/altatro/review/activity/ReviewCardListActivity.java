/*
 * Shows the cards of the last-opened review book as a paged list, loading each page on a
 * background task and appending it. onCreate reads the book id from the default preferences and
 * sets pendingLoad, and onResume posts a delayed check that starts the first LoadCardsTask once.
 * When the adapter draws the last row, it increments pageNumber and starts another task, until an
 * empty page clears hasMore. Tapping a row opens HtmlViewActivity with this activity as its
 * navigator, and getNextIndex and getPreviousIndex step through the shared position. The menu
 * action opens ReviewActivity in browse mode from the first card.
 */
package com.altatro.review.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.AppResources;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictRepository;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.HtmlViewFragment;
import com.altatro.dict.util.ListUtils;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.dict.util.ViewUtils;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.altatro.review.common.entities.ReviewConstants;

import java.util.ArrayList;
import java.util.List;

public class ReviewCardListActivity extends BaseActivity implements HtmlViewFragment.IndexNavigator {
    /**
     * Sent as the "parentName" extra to every activity this screen starts.
     */
    public static String simpleName = ReviewCardListActivity.class.getSimpleName();

    /**
     * Pages are appended here in load order, and the adapter, the navigator callbacks and the
     * browse action all read this same list. It is only changed in showCards, which runs from
     * onPostExecute on the main thread.
     */
    private List<ReviewCardEntity> cards = new ArrayList<ReviewCardEntity>();
    private SharedPreferences preferences;
    private long bookId;
    private ListView listView;
    private CardAdapter adapter;
    /**
     * Zero-based page index passed to getCardsPage. Page 0 is the only load that shows the
     * progress view.
     */
    private int pageNumber;
    /**
     * Guards against starting a second task while one is still running. getView sets it before
     * execute and onPreExecute sets it again, so the first load from onResume is covered too.
     */
    private boolean loading;
    /**
     * Starts true so the first scroll to the end can page. An empty page turns it false and stops
     * paging, and any later non-empty page turns it back on.
     */
    private boolean hasMore = true;
    /**
     * Makes only the first onResume after creation load data. The delayed runnable clears it, so
     * returning from another screen does not reload or duplicate the list.
     */
    private boolean pendingLoad;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(12);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setTitle(getString(AppResources.StringRes.recite_all_word_text));
        setContentView(AppResources.LayoutRes.review_activity_review_card_list);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to book id 0 when no book has been recorded.
        bookId = preferences.getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);
        initList();
        // The first load waits for onResume rather than starting here.
        pendingLoad = true;
    }

    @Override public void onResume() {
        super.onResume();
        // The Handler is created on the main thread, so the runnable and the task it starts both
        // begin there, 300 ms after resuming.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (pendingLoad) {
                    // Skips the load if the activity is closing. pendingLoad is still cleared
                    // below.
                    if (isFinishing()) return;
                    LoadCardsTask loadCardsTask = new LoadCardsTask();
                    loadCardsTask.execute();
                }
                pendingLoad = false;
            }
        }, 300);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Id 3 is the id that onOptionsItemSelected matches. The title is empty, so the item shows
        // only its icon.
        MenuItem item = menu.addSubMenu(Menu.NONE, 3, 1, "").getItem();
        item.setIcon(AppResources.DrawableRes.actionbar_icon_start);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case 3:
            // With no cards loaded there is nothing to browse, so the tap does nothing.
            if (!ListUtils.isNotEmpty(cards)) break;
            // The static field is how ReviewActivity reaches this list; browsing starts at the
            // first card's word.
            ReviewActivity.browseProvider = this;
            startActivity(new Intent(this, ReviewActivity.class)
                    .putExtra("intent_type", ReviewActivity.ReviewMode.BROWSE.ordinal())
                    .putExtra("word", cards.get(0).getQuestion()).putExtra("parentName", ReviewCardListActivity.simpleName));
            break;
        case android.R.id.home:
            finish();
            break;
        }
        // Both handled cases still fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void initList() {
        listView = (ListView) findViewById(AppResources.IdRes.card_list);
        adapter = new CardAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ReviewCardEntity card = cards.get(position);
                    if (card != null) {
                        // Stores the tapped row so the navigator callbacks step from it. The
                        // outer-class qualifier is needed because the listener parameter of the
                        // same name shadows the field.
                        ReviewCardListActivity.this.position = position;
                        HtmlViewActivity.navigator = ReviewCardListActivity.this;
                        startActivity(new Intent(ReviewCardListActivity.this, HtmlViewActivity.class)
                                .putExtra("word", card.getQuestion()).putExtra("parentName", simpleName));
                    }
                } catch (Exception e) {
                    // Errors while opening a row are only printed; nothing is shown to the user.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Index of the card currently shown in HtmlViewActivity. Row taps and the two navigator
     * callbacks move it.
     */
    private int position;

    /**
     * Advances position and returns the next loaded card's word, or null at the end. For example,
     * with 5 cards and position 4, position becomes 5, which fails the bound check, so it is reset
     * to 4 and null is returned. Only loaded pages are reachable; this does not trigger paging.
     */
    @Override public DBIndex getNextIndex() {
        DBIndex dbIndex = null;
        try {
            position++;
            if (position < cards.size()) {
                ReviewCardEntity card = cards.get(position);
                dbIndex = new DBIndex();
                dbIndex.skipHistory = true;
                dbIndex.word = card.getQuestion();
            } else {
                position = cards.size() - 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dbIndex;
    }

    /**
     * Steps position back one. At 0 it goes to -1, is reset to 0, and null is returned, so the
     * viewer stays on the first card.
     */
    @Override public DBIndex getPreviousIndex() {
        DBIndex dbIndex = null;
        try {
            position--;
            if (position >= 0) {
                ReviewCardEntity card = cards.get(position);
                dbIndex = new DBIndex();
                dbIndex.skipHistory = true;
                dbIndex.word = card.getQuestion();
            } else {
                position = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dbIndex;
    }

    private class CardAdapter extends BaseAdapter {
        @Override public int getCount() {
            // An empty list reports zero rows.
            return (ListUtils.isNotEmpty(cards)) ? cards.size() : 0;
        }

        @Override public Object getItem(int position) {
            return position;
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            final CardViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new CardViewHolder();
                // The row is inflated without a parent; the ListView attaches it.
                convertView = getLayoutInflater().inflate(AppResources.LayoutRes.review_card_list_item, null, false);
                viewHolder.nameView = (TextView) convertView.findViewById(AppResources.IdRes.card_name);
                viewHolder.stateView = (TextView) convertView.findViewById(AppResources.IdRes.card_state);
                viewHolder.expView = (TextView) convertView.findViewById(AppResources.IdRes.card_exp);
                viewHolder.speechView = (ImageView) convertView.findViewById(AppResources.IdRes.list_speech);
                // The name color follows night mode, but it is set only when a row is first
                // inflated, so recycled rows keep the color they were given then.
                int nameTextColor = getResources().getColor(
                        ViewUtils.isNightMode(ReviewCardListActivity.this) ? AppResources.ColorRes.n_body_text_1 : AppResources.ColorRes.body_text_1);
                viewHolder.nameView.setTextColor(nameTextColor);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CardViewHolder) convertView.getTag();
            }
            ReviewCardEntity card = cards.get(position);
            if (card != null) {
                viewHolder.nameView.setText(card.getQuestion());
                // A last-due time of 0 leaves the state label blank. Otherwise a card counts as
                // mature only when level is at least 3 and status is at least 2. For example,
                // level 3 with status 1 shows the learning label in gray.
                if (card.getLastDueTime() != 0) {
                    if (card.getLevel() >= 3 &&
                            card.getStatus() >= 2) {
                        viewHolder.stateView.setText(getString(AppResources.StringRes.recite_all_card_mature));
                        viewHolder.stateView.setTextColor(Color.BLUE);
                    } else {
                        viewHolder.stateView.setText(getString(AppResources.StringRes.recite_all_card_learn));
                        viewHolder.stateView.setTextColor(Color.GRAY);
                    }
                } else {
                    // Recycled rows must be cleared, or they would keep the label of the card they
                    // showed before.
                    viewHolder.stateView.setText("");
                }
                final String word = card.getQuestion();
                // The listener is replaced on every bind so a recycled row speaks its current
                // word.
                viewHolder.speechView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        SpeechUtil.shareInstance(ReviewCardListActivity.this).tryRead(word, true, false);
                    }
                });
                // The preference is read on every bind, so toggling explanations takes effect the
                // next time a row is drawn. The explanation lookup runs on the main thread for
                // each visible row.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ReviewCardListActivity.this);
                boolean showExp = sharedPreferences.getBoolean("tool_general_showexp", false);
                if (showExp) {
                    viewHolder.expView.setVisibility(View.VISIBLE);
                    viewHolder.expView.setText(DictRepository.getExplanation(card.getQuestion(), false, new DBIndex()));
                } else {
                    viewHolder.expView.setVisibility(View.GONE);
                }
            }
            // Drawing the last row triggers the next page. For example, with 20 cards loaded,
            // drawing position 19 moves pageNumber from 0 to 1 before the task starts, so
            // loadCards reads the new page.
            if ((position + 1) == cards.size()) {
                if (!loading && hasMore) {
                    pageNumber++;
                    loading = true;
                    LoadCardsTask loadCardsTask = new LoadCardsTask();
                    loadCardsTask.execute();
                }
            }
            return convertView;
        }

        class CardViewHolder {
            TextView nameView;
            TextView stateView;
            TextView expView;
            ImageView speechView;
        }
    }

    private class LoadCardsTask extends AsyncTask<Void, Void, List<ReviewCardEntity>> {
        @Override protected void onPreExecute() {
            super.onPreExecute();
            loading = true;
            // Only the first page shows the progress view; later pages load behind the existing
            // list.
            if (pageNumber == 0) {
                findViewById(AppResources.IdRes.recite_pr_view).setVisibility(View.VISIBLE);
            }
        }

        @Override protected List<ReviewCardEntity> doInBackground(Void... params) {
            // Runs off the main thread and reads bookId and pageNumber as they are when the task
            // runs.
            return loadCards(params);
        }

        @Override protected void onPostExecute(List<ReviewCardEntity> reviewCardEntities) {
            showCards(reviewCardEntities);
        }

        protected List<ReviewCardEntity> loadCards(Void... params) {
            // The book id is passed both as a number and as its decimal text.
            return ReviewCardStore.getCardsPage(bookId, String.valueOf(bookId), pageNumber);
        }

        protected void showCards(List<ReviewCardEntity> entities) {
            // Calls AsyncTask's own onPostExecute directly from this helper.
            super.onPostExecute(entities);
            try {
                loading = false;
                // A fresh list replaces cards only when it is empty; otherwise new pages are
                // appended in place.
                if (!ListUtils.isNotEmpty(cards)) {
                    cards = ListUtils.newArrayList();
                }
                // Any non-empty page keeps paging on; an empty result ends it.
                if (ListUtils.isNotEmpty(entities)) {
                    hasMore = true;
                    cards.addAll(entities);
                } else {
                    hasMore = false;
                }
                // The adapter is refreshed before the progress view is hidden, so the first page
                // appears as the spinner goes away.
                adapter.notifyDataSetChanged();
                findViewById(AppResources.IdRes.recite_pr_view).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
