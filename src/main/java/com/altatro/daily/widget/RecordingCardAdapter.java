/*
 * Builds each pager page in code as a vertical layout holding a selectable sentence view and a
 * clickable translation view, fills it from the item at that position, and remembers live pages by
 * position so that one item's change can be redrawn alone. The caller edits an item, for example
 * through setSpannableString after scoring, then calls notitifyViewChanged. A sentence's open
 * selection mode sits in the public mode field, and translation taps go to the ActionCallback.
 */
package com.altatro.daily.widget;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.altatro.daily.io.model.DailyPagersModel;

import java.util.List;

/**
 * Pages of the recording screen: each shows a daily sentence, coloured by its score once it has been
 * evaluated, and its translation, which reads itself aloud when tapped.
 */
public class RecordingCardAdapter extends PagerAdapter {

    public interface ActionCallback {
        void onTransClick();
    }

    public static class RecordingCardItemModel {
        public DailyPagersModel dailyPagersModel;
        public String voiceId;
        public int reultScore;
        public boolean hasResult;
        CharSequence spannableString;

        public RecordingCardItemModel(DailyPagersModel dailyPagersModel) {
            this.dailyPagersModel = dailyPagersModel;
        }

        /** The sentence as the evaluation coloured it; the item counts as evaluated from then on. */
        public void setSpannableString(CharSequence spannableString) {
            this.spannableString = spannableString;
            this.hasResult = true;
        }
    }

    /** The text selection mode open on a sentence, or null. */
    public ActionMode mode;

    private final Activity activity;
    private final List<RecordingCardItemModel> items;
    private final ActionCallback callback;
    /**
     * Holds the live pages keyed by position; instantiateItem fills it and destroyItem empties it,
     * so only pages the pager still holds are rebound.
     */
    private final SparseArray<View> pages = new SparseArray<>();

    public RecordingCardAdapter(Activity activity, LayoutInflater inflater, List<RecordingCardItemModel> items, ActionCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    public RecordingCardItemModel getItem(int position) {
        // A position out of range gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Shows the item's current state on its page, if the page exists. */
    public void notitifyViewChanged(int position) {
        View page = pages.get(position);
        if (page != null) {
            bind(page, items.get(position));
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is the test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView sentence = new TextView(activity);
        sentence.setTextIsSelectable(true);
        sentence.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                // Returning true lets the selection mode start. It stays in mode until it is
                // destroyed, and then mode is cleared.
                mode = actionMode;
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
                // Returning false leaves the click to the TextView's own handling of its selection
                // actions.
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
                mode = null;
            }
        });
        TextView translation = new TextView(activity);
        translation.setOnClickListener(v -> {
            // A null callback is allowed; taps then do nothing.
            if (callback != null) {
                callback.onTransClick();
            }
        });
        // bind finds the views by child index, so the sentence must be added before the
        // translation.
        page.addView(sentence);
        page.addView(translation);
        bind(page, items.get(position));
        container.addView(page);
        // Recorded so that notitifyViewChanged can rebind this page later.
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Dropping the entry keeps notitifyViewChanged from rebinding a page that is no longer
        // shown.
        pages.remove(position);
    }

    private void bind(View page, RecordingCardItemModel item) {
        ViewGroup group = (ViewGroup) page;
        // Once setSpannableString has stored a coloured sentence, it replaces the plain line. The
        // translation always comes from the model.
        DailyPagersModel model = item.dailyPagersModel;
        ((TextView) group.getChildAt(0)).setText(item.spannableString != null ? item.spannableString : model.line);
        ((TextView) group.getChildAt(1)).setText(model.linecn);
    }
}
