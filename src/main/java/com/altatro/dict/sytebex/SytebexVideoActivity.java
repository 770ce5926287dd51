/*
 * Runs a ViewPager of word pages built from SytebexDataModel objects, with a main-thread Player
 * that, while the timer is on, moves to the next page every five seconds. onCreate sets the layout
 * and adapter, then calls the hooks setupViews, loadData and loadItems in that order. Subclasses
 * steer paging through isWrapEnabled, isTimerEnabled and onItemSelected, and change the pages with
 * showItems or showItemsAt. The page list is shared by the adapter, the player and the static like
 * helpers, and playback starts in onResume and stops in onPause and onDestroy, so no step is
 * posted while the screen is not in front.
 */
package com.altatro.dict.sytebex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.WordLookup;
import app.util6.ThreadHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sentence-video player of words: one page a word (the word, its explanation and its example sentence), turned
 * by hand or, while the timer plays, one after another. Subclasses give the words and how the pages go on.
 */
public abstract class SytebexVideoActivity extends BaseDictActivity {
    public static final Companion Companion = new Companion();
    /**
     * How long each page stays before the player moves on.
     */
    private static final long PAGE_DURATION_MS = 5000L;

    public enum ViewMode { STANDARD, FROM_LOOKUP, REVEAL, PLAYBACK, PAGER, LIKES }

    private final List<SytebexDataModel> pages = new ArrayList<>();
    private final Player player = new Player();
    private final PagesAdapter adapter = new PagesAdapter();
    private ViewPager pager;
    /**
     * Set by setLikeState; toggleCurrentLike stores 1 when the sentence of the shown page became
     * liked and 0 when it was unliked.
     */
    private int likeState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sytebex_video_activity);
        if (getTitleRes() != 0) {
            setTitle(getTitleRes());
        }
        pager = findViewById(R.id.sytebex_pager);
        // The adapter is attached before any items are added, so the notifyDataSetChanged in
        // showItems reaches the pager.
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onItemSelected(position);
            }
        });
        setupViews();
        loadData();
        // Pages from loadItems are appended to any that setupViews or loadData already added
        // through showItems.
        showItems(loadItems());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback only starts on resume; a subclass that turns the timer off leaves page turning
        // to the user.
        if (isTimerEnabled()) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        player.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        player.stop();
        super.onDestroy();
    }

    /**
     * Zero means no title is set.
     */
    protected int getTitleRes() {
        return 0;
    }

    protected abstract ViewMode getViewMode();

    /** The words shown when the screen opens. */
    protected List<SytebexDataModel> loadItems() {
        return Collections.emptyList();
    }

    protected void setupViews() {
    }

    protected void loadData() {
    }

    protected void onItemSelected(int position) {
    }

    protected boolean isWrapEnabled() {
        return false;
    }

    protected boolean isTimerEnabled() {
        return true;
    }

    /**
     * True when the screen was started for a result.
     */
    protected boolean shouldReturnResult() {
        return getCallingActivity() != null;
    }

    protected void moveToPage(boolean forward) {
        // Without wrapping, a target before the first page or past the last one is ignored. With
        // wrapping over 5 pages, forward from index 4 gives (5+5)%5=0 and back from 0 gives
        // (-1+5)%5=4.
        int target = pager.getCurrentItem() + (forward ? 1 : -1);
        if (isWrapEnabled() && !pages.isEmpty()) {
            target = (target + pages.size()) % pages.size();
        }
        if (target >= 0 && target < pages.size()) {
            pager.setCurrentItem(target, true);
        }
    }

    /** Goes on to the next page when the current one has played; false when there is none. */
    protected boolean advanceToNext() {
        // With 3 pages at index 2 and no wrapping this returns false and the player stops; with
        // wrapping it goes to 0. Wrapping needs at least two pages, and an empty list gives false
        // because the current index 0 is not below -1.
        if (pager.getCurrentItem() < pages.size() - 1 || (isWrapEnabled() && pages.size() > 1)) {
            moveToPage(true);
            return true;
        }
        return false;
    }

    protected final ViewPager getPager() {
        return pager;
    }

    protected final List<SytebexDataModel> getPages() {
        return pages;
    }

    protected final Player getPlayer() {
        return player;
    }

    protected final void showItems(List<? extends SytebexDataModel> items) {
        // Adds to the end; earlier pages stay.
        pages.addAll(items);
        adapter.notifyDataSetChanged();
    }

    protected final void showItemsAt(List<? extends SytebexDataModel> items, int position) {
        // Replaces every page and jumps to the position without animation; the position has to lie
        // within the new list for the pager to show it.
        pages.clear();
        showItems(items);
        pager.setCurrentItem(position, false);
    }

    public static void setLikeState(SytebexVideoActivity activity, int state) {
        activity.likeState = state;
    }

    // Likes or unlikes the sentence of the page shown
    public static void toggleCurrentLike(SytebexVideoActivity activity) {
        // Both checks keep the get calls from failing on an empty page list or a word with no
        // sentence; only the first sentence is toggled because it is the one the page shows.
        if (activity.pages.isEmpty()) {
            return;
        }
        SytebexDataModel model = activity.pages.get(activity.pager.getCurrentItem());
        if (model.sentences.isEmpty()) {
            return;
        }
        SytebexDataModel.EUSytebexSentenceModel sentence = model.sentences.get(0);
        sentence.liked = !sentence.liked;
        setLikeState(activity, sentence.liked ? 1 : 0);
    }

    /** Plays the pages: each page stays its time, then the screen goes on to the next. */
    public final class Player {
        /**
         * Posting on the main looper lets onPageDone change the pager directly.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single Runnable instance, so removeCallbacks can find and cancel the step already
         * posted.
         */
        private final Runnable next = this::onPageDone;
        private boolean playing;

        public boolean isReady() {
            return !pages.isEmpty();
        }

        public boolean isPlaying() {
            return playing;
        }

        public void play() {
            // Cancelling first keeps at most one step pending, so calling play twice doesn't make
            // pages turn faster.
            handler.removeCallbacks(next);
            playing = true;
            handler.postDelayed(next, PAGE_DURATION_MS);
        }

        public void stop() {
            playing = false;
            handler.removeCallbacks(next);
        }

        public void finishPlayback() {
            stop();
        }

        private void onPageDone() {
            // A step that fires after stop, finds no pages, or reaches the last page without
            // wrapping ends playback instead of posting again.
            if (playing && isReady() && advanceToNext()) {
                play();
            } else {
                finishPlayback();
            }
        }
    }

    private final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on each
            // notifyDataSetChanged, so replaced or added models are shown.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page view itself is the key object, which is why isViewFromObject compares the
            // two directly.
            SytebexDataModel model = pages.get(position);
            LinearLayout page = new LinearLayout(container.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            addText(page, model.word, 28);
            // Passing false shows the explanation, or the empty placeholder when there is none.
            addText(page, model.getDisplayExp(false, ""), 16);
            if (!model.sentences.isEmpty()) {
                addText(page, model.sentences.get(0).sentence, 18);
                addText(page, model.sentences.get(0).translation, 14);
            }
            container.addView(page);
            return page;
        }

        private void addText(LinearLayout page, String text, int sizeSp) {
            TextView view = new TextView(page.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(sizeSp);
            view.setText(text);
            page.addView(view);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Looks up the word's short explanation and hands it to the callback on the main thread. */
        public final void fetchExp(String word, Function1<? super String, Unit> callback) {
            // The lookup runs off the main thread, and its result reaches the callback through a
            // CompactExpResultCallback wrapper.
            ThreadHelper.INSTANCE.runInBackground(() ->
                    WordLookup.getCompactExplainListDefault(word, false, false, new CompactExpResultCallback(callback)));
        }
    }
}
