/*
 * Backs a recycler list of recite cards that is either flat or grouped under expandable headers by
 * unit, initial letter or level, chosen by sortMode 6, 2 or 100. The constructor reads display
 * flags and the last highlighted word from DictApplication.prefs. applyData then builds mData
 * through one of the groupBy methods and either restores the expansion saved for the current
 * database id or expands the group of the saved word. convert binds header and card rows; card
 * rows toggle their explanation, swipe to change level through NativeRecite, and in select mode
 * fill selectedCards, which the getSelected methods and applyLevelToSelected read. currentWord
 * marks the highlighted card and is moved by selectPosition and selectCardById.
 */
package com.altatro.recite.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.ReciteMainFragment;
import com.altatro.recite.ui.RalsaVelActivity;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.XSwipeLayout;
import com.altatro.utils.EuUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

import app.util6.Marker;
import app.core.DictApplication;
import device.info.JsonUtil;
import app.recite.helper.ReciteHelper;
import app.strings.WordLookup;
import strings.o000O000;
import app.util2.TtsReader;
import com.google.gson.Gson;

public class RalsaVelAdapter extends
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Passed through unchanged as an Intent extra when openCardDetail starts the detail screen.
     */
    public int sourceType;
    /**
     * Chooses the layout in applyData: 6 groups by unit, 2 by initial letter, 100 by level, and
     * any other value shows a flat list.
     */
    public int sortMode;
    /**
     * Bit mask of the levels the list shows; updateCardLevel tests bit 1 for level 0 and bit 4 for
     * any other level, and openCardDetail forwards it.
     */
    public int levelMask;
    private Activity activity;
    /**
     * The full card list passed to the constructor; selection, filtering and the display toggles
     * walk this list, while mData holds the rows actually shown, headers included.
     */
    private List<ReciteCard> cards;
    /**
     * Taken from the system configuration; bindCardContent raises the row minimum height when it
     * is above 1.
     */
    private float fontScale = 1;

    /**
     * Order matters here: the flags are read and currentWord is loaded before setCardList, because
     * applyData uses initialGroupPos and restoreExpanded may clear currentWord. grouped is set
     * early so applyDisplayFlags numbers cards only for flat lists.
     */
    public RalsaVelAdapter(Activity activity, List data, int sortMode,int sourceType,int levelMask,boolean restoreExpansion) {
        super(data);
        fontScale = activity.getResources().getConfiguration().fontScale;
        // Each display flag comes from its own stored boolean with the default shown; phonetics
        // default to on when WordLookup is in debug mode or isLocaleMatch3 holds.
        showQuestion = DictApplication.prefs.getBoolean(o000O000.ʻ(new byte[]{}, new byte[]{}), true);
        showPhonic = DictApplication.prefs.getBoolean(o000O000.ʻ(new byte[]{}, new byte[]{}), WordLookup.isDebugMode || WordLookup.isLocaleMatch3);
        showOrder = DictApplication.prefs.getBoolean(o000O000.ʻ(new byte[]{}, new byte[]{}), false);
        showNotes = DictApplication.prefs.getBoolean(o000O000.ʻ(new byte[]{}, new byte[]{}), false);
        showContext = DictApplication.prefs.getBoolean(o000O000.ʻ(new byte[]{}, new byte[]{}), true);
        this.activity = activity;
        this.cards = data;
        this.sortMode = sortMode;
        this.sourceType = sourceType;
        this.levelMask = levelMask;
        this.restoreExpansion = restoreExpansion;
        // Pre-set so applyDisplayFlags knows whether to number cards; applyData assigns grouped
        // again from the same sortMode values.
        this.grouped = (sortMode == 6) || (sortMode == 2) || (sortMode == 100);
        this.currentWord = loadCurrentWord();
        // Group index expanded on first load when no saved expansion applies; 0, the first group,
        // when there is no saved word.
        initialGroupPos = currentWord != null ? currentWord.groupPos : 0;
        applyDisplayFlags();
        setCardList(data);
        // Card rows and headers use separate layouts; GroupItem reports type 1, which matches
        // ITEM_TYPE_GROUP.
        addItemType(ITEM_TYPE_CARD, R.layout.item_recite_word);
        addItemType(ITEM_TYPE_GROUP, R.layout.item_recite_group);
    }

    public final static int ITEM_TYPE_CARD = 0;
    public final static int ITEM_TYPE_GROUP = 1;

    /**
     * Callbacks for the host screen: the first receives the size of selectedCards after a change,
     * the second the number of rows left after removeItem.
     */
    public interface SelectionListener {
        void onSelectionCountChanged(int selectedCount);

        void onItemRemoved(int size);
    }

    // 数据项包装类（支持分组）
    public static class GroupItem extends AbstractExpandableItem<ReciteCard>
            implements MultiItemEntity {
        /**
         * Header text; the groupBy methods append the card count to it and refreshGroupCounts
         * rewrites that count later.
         */
        public String title;
        /**
         * Position of the group in creation order; stored as WordWithGroupInfo.groupPos and in the
         * saved expansion lists, so it must stay stable for the same data.
         */
        public int groupIndex;

        public GroupItem(String title,int index) {
            this.title = title;
            groupIndex=index;
        }

        @Override
        public int getItemType() {
            // Returns the same value as ITEM_TYPE_GROUP so convert binds header rows with the
            // group layout.
            return 1;
        }

        @Override
        public int getLevel() {
            // Level 0 marks headers as the top of the expandable tree; their sub items are the
            // ReciteCard rows.
            return 0;
        }
    }

    /**
     * These flags are copied onto every card by applyDisplayFlags and the setters, except
     * showNotes and showContext, which bindCardContent reads directly.
     */
    private boolean showQuestion;
    private boolean showPhonic;
    private boolean showOrder;
    private boolean showNotes;
    private boolean showContext;
    /**
     * True when every card shows its explanation; toggleAllExpanded flips it and
     * updateAllExpandedState recomputes it after each bind.
     */
    private boolean allExpanded;
    /**
     * Card most recently toggled by a row click; dispatchPendingCard scrolls or expands to it
     * after filterCards and then clears it.
     */
    private ReciteCard pendingCard;

    /**
     * Highlighted card; bindCardView marks a row selected when both wordId and word match it, and
     * saveCurrentWord persists it as JSON.
     */
    public WordWithGroupInfo currentWord;

    /**
     * Position of a card as a group index plus a zero-based index inside that group, serialized
     * through JsonUtil.
     */
    @Marker
    public static class WordWithGroupInfo {
        public int wordId;
        public String word;
        public String bookId;
        public int groupPos;
        public int childPos;

        /**
         * Plain sum of the two positions, for example groupPos 2 and childPos 3 give 5.
         */
        public int getItemPos() {
            return groupPos + childPos;
        }
    }

    // 状态管理
    private boolean selectMode;
    private SelectionListener listener;
    /**
     * Keyed by card id, so selecting the same id twice keeps one entry; HashMap iteration order is
     * not list order, which is why getSelectedIds walks cards instead.
     */
    private HashMap<Integer, ReciteCard> selectedCards = new HashMap<>();

    private boolean grouped=false;

    /**
     * Returns null when the stored int, default 6, equals 3; otherwise parses the stored JSON and
     * returns null if parsing throws.
     */
    private WordWithGroupInfo loadCurrentWord() {
        if (DictApplication.prefs.getInt(o000O000.ʻ(new byte[]{}, new byte[]{}), 6) == 3) {
            return null;
        }
        String json = DictApplication.prefs.getString(o000O000.ʻ(new byte[]{}, new byte[]{}),
                o000O000.ʻ(new byte[]{}, new byte[]{}));
        try {
            return JsonUtil.fromJson(json, WordWithGroupInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null for out-of-range positions and header rows. For a card, childPos is orderInGroup minus
     * 1, so the third card gives 2, and groupPos comes from the nearest header above the row; in a
     * flat list no header is found and groupPos stays 0.
     */
    public WordWithGroupInfo getWordInfoAt(int position) {
        WordWithGroupInfo info = null;
        if (position >= 0 && position < mData.size()) {
            if (getItemViewType(position) == ITEM_TYPE_GROUP) {
                return null;
            }
            MultiItemEntity item = mData.get(position);
            if (item instanceof ReciteCard) {
                // 是卡片，取父分组 group 计算 groupPos
                ReciteCard card = (ReciteCard) item;
                info = new WordWithGroupInfo();
                info.wordId = card.id;
                info.word = card.question;
                info.childPos = card.orderInGroup - 1;
                for (int i = position; i >= 0; i--) {
                    if (mData.get(i) instanceof GroupItem) {
                        info.groupPos = ((GroupItem) mData.get(i)).groupIndex;
                        break;
                    }
                }
            }
        }
        return info;
    }

    /**
     * Does nothing for flat lists. Each collapsed header is expanded by index; its children are
     * inserted right after it, and since the loop rereads the size, it then steps over those cards
     * and reaches the later headers at their shifted positions.
     */
    public void expandAll() {
        if (!grouped) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            MultiItemEntity entity = getData().get(i);
            if (entity instanceof GroupItem) {
                GroupItem group = (GroupItem) entity;
                if (!group.isExpanded()) {
                    this.expand(i, false, true);
                }
            }
        }
        saveExpanded();
    }


    /**
     * Returns the horizontal edges of the first card checkbox currently attached to a view, or 0
     * and 0 outside select mode or when no such view is found.
     */
    public int[] getCheckBoxBounds() {
        if (!selectMode) {
            return new int[]{0, 0};
        }
        int[] result = new int[2];
        for (int i = 0; i < mData.size(); i++) {
            if (getItemViewType(i) == ITEM_TYPE_CARD) {
                View view = getViewByPosition(i, R.id.cb_select);
                if (view != null) {
                    result[0] = view.getLeft();
                    result[1] = view.getRight();
                    return result;
                }
            }
        }
        return result;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * When false, expansion is neither saved nor restored.
     */
    private boolean restoreExpansion=false;

    /**
     * Set while search results are shown so that expanding every match does not overwrite the
     * saved expansion state.
     */
    private boolean suppressSave=false;

    /**
     * Returns an empty string if reading the database info throws, and callers then skip
     * persistence.
     */
    private String currentDbId() {
        try {
            return String.valueOf(NativeRecite.getInstance().getDbInfo().cfg_db_id);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    private HashMap<String, ArrayList<Integer>> loadExpansionState() {
        String json = DictApplication.prefs.getString(o000O000.ʻ(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(json)) {
            try {
                Type mapType = new com.google.gson.reflect.TypeToken<HashMap<String, ArrayList<Integer>>>() {}.getType();
                HashMap<String, ArrayList<Integer>> data = (HashMap<String, ArrayList<Integer>>) gson.fromJson(json, mapType);
                if (data != null) return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    /**
     * Order follows the HashMap, not the list.
     */
    public ArrayList<Integer> getSelectedKeys() {
        ArrayList<Integer> key = new ArrayList<>();
        for (Integer word: selectedCards.keySet()){
            key.add(word);
        }
        return key;
    }

    /**
     * Walks cards so ids come out in list order; a selected card no longer in cards is left out.
     */
    public ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            if (selectedCards.containsKey(cards.get(i).id)) {
                ids.add(cards.get(i).id);
            }
        }
        return ids;
    }

    public ArrayList<String> getSelectedQuestions() {
        ArrayList<String> quests = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            if (selectedCards.containsKey(cards.get(i).id)) {
                quests.add(cards.get(i).question);
            }
        }
        return quests;
    }

    /**
     * One answer per selected card in list order, so entries line up with getSelectedQuestions.
     * Falls back from the cleaned answer to a compact explanation of the question, and then to the
     * raw answer when both are empty.
     */
    public ArrayList<String> getSelectedAnswers() {
        ArrayList<String> quests = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            ReciteCard card = cards.get(i);
            if (selectedCards.containsKey(card.id)) {
                // The answer has to be filled in before it can be read.
                NativeRecite.getInstance().fillCardAnswer(card);
                String answer = ReciteHelper.cleanText(card.answer);
                if (TextUtils.isEmpty(answer)) {
                    answer = WordLookup.getCompactExplainFastWord(card.question, true);
                }
                if (TextUtils.isEmpty(answer)) {
                    answer = card.answer;
                }
                quests.add(answer);
            }
        }
        return quests;
    }

    public ArrayList<ReciteCard> getSelectedCards() {
        ArrayList<ReciteCard> reciteCards = new ArrayList<>();
        for (ReciteCard card : selectedCards.values()) {
            reciteCards.add(card);
        }
        return reciteCards;
    }

    public int getSelectedCount() {
        return selectedCards.size();
    }

    /**
     * Counts headers only; false for flat lists or when there are fewer than two headers.
     */
    public boolean isSecondGroupExpanded() {
        if (!grouped) {
            return false;
        }
        int index = 0;
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem && ++index == 2) {
                return ((GroupItem) entity).isExpanded();
            }
        }
        return false;
    }

    public boolean isSelectEnabled() {
        return selectMode;
    }

    /**
     * Compares sizes only; an empty list never counts as all selected.
     */
    public boolean isAllSelected() {
        if (cards.isEmpty()) return false;
        return cards.size() == selectedCards.size();
    }

    public boolean isAllExpanded() {
        return allExpanded;
    }


    @Override
    protected void convert(@androidx.annotation.NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_CARD:
                ReciteCard card = (ReciteCard) item;
                bindCardView(helper, card);
                break;
            case ITEM_TYPE_GROUP:
                GroupItem groupItem = (GroupItem) item;
                // Header rows show the title with count, reflect expansion in the title view's
                // checked state and show a group checkbox only in select mode.
                helper.setText(R.id.tv_group_title, groupItem.title);
                helper.setChecked(R.id.tv_group_title, groupItem.isExpanded());
                final CheckBox cb = helper.getView(R.id.cb_group_select);
                cb.setVisibility(selectMode ? View.VISIBLE : View.GONE);
                cb.setChecked(allSelected(groupItem.getSubItems()));
                // Empty groups are ignored; pos is the row just below the header, the first child
                // row, and selectRange gives every card in the group the checkbox's new state.
                cb.setOnClickListener(view -> {
                    if (groupItem.getSubItems() == null || groupItem.getSubItems().size() == 0) return;
                    boolean isChecked = cb.isChecked();
                    int pos = helper.getLayoutPosition() + 1;
                    selectRange(groupItem.getSubItems(), pos, isChecked, groupItem.isExpanded());
                });
                // Tapping a header flips its expansion and then saves the expansion of all groups.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (groupItem.isExpanded()) {
                            collapse(pos, false, true);
                        } else {
                            expand(pos, false, true);
                        }
                        saveExpanded();
                    }
                });
                break;
        }
    }

    private void bindCardView(@androidx.annotation.NonNull BaseViewHolder helper, ReciteCard card) {
        TextView tvQuestion = helper.getView(R.id.tv_question);
        TextView tvAnswer = helper.getView(R.id.tv_answer);
        ViewGroup layout_item=helper.getView(R.id.layout_item);

        // Fills the card's answer before bindCardContent reads it.
        NativeRecite.getInstance().fillCardAnswer(card);
        // Both id and question must match currentWord for the row to be highlighted.
        layout_item.setSelected(currentWord!=null&&currentWord.wordId == card.id&&currentWord.word.equals(card.question));
        bindCardContent(layout_item,tvQuestion,tvAnswer,card);

        ReciteLevelView viewReciteLevel = helper.getView(R.id.view_recite_level);
        viewReciteLevel.setCurrentLevel(card.level);
        // Opens the detail screen and highlights this row; openCardDetail receives the card id as
        // its pos argument.
        helper.setOnClickListener(R.id.view_recite_level, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCardDetail(card.id);
                selectPosition(helper.getLayoutPosition());
            }
        });
        helper.setVisible(R.id.item_left_marker,!selectMode);
        helper.setOnClickListener(R.id.item_left_marker, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCardDetail(card.id);
                selectPosition(helper.getLayoutPosition());
            }
        });
        // Reads the question aloud and highlights the row.
        helper.setOnClickListener(R.id.iv_tts, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TtsReader.getInstance().tryRead(card.question);
                selectPosition(helper.getLayoutPosition());
            }
        });

        // The swipe label offers the opposite move: cards at level 4 or above can be marked
        // unfamiliar, lower levels mastered.
        if (card.level >= 4) {
            helper.setText(R.id.tv_swipe_action,
                    mContext.getString(R.string.recite_mark_unfamiliar));
            helper.setBackgroundColor(R.id.tv_swipe_action, EuUtil.getBackgroundColor(mContext));
        } else {
            helper.setText(R.id.tv_swipe_action,
                    mContext.getString(R.string.recite_mark_mastered));
            helper.setBackgroundColor(R.id.tv_swipe_action, EuUtil.getBackgroundColor(mContext));
        }

        XSwipeLayout view = (XSwipeLayout) helper.itemView;
        view.setCanSwipe(!selectMode);
        view.setOnRemoveListener(new XSwipeLayout.SwipeRemoveListener() {
            @Override
            public void onRemove(XSwipeLayout layout) {
                // A swipe moves level 4 or above to 0 and anything lower to 99, for example level
                // 5 becomes 0 and level 2 becomes 99; the change is stored through NativeRecite
                // before updateCardLevel removes or refreshes the row.
                int level = card.level >= 4 ? 0 : 99;
                NativeRecite.getInstance().changeLevels(new int[]{card.id}, level);
                updateCardLevel(level, card, helper.getLayoutPosition());
            }
        });

        // 复选框
        if (selectMode) {
            // In select mode the checkbox and the whole row both toggle the card in selectedCards
            // and rebind the row.
            CheckBox cbSelect = helper.getView(R.id.cb_select);
            cbSelect.setVisibility(View.VISIBLE);
            cbSelect.setChecked(selectedCards.containsKey(card.id));
            cbSelect.setOnClickListener(v -> {
                if (!selectedCards.containsKey(card.id)) {
                    selectedCards.put(card.id, card);
                } else {
                    selectedCards.remove(card.id);
                }
                notifyItemChanged(helper.getAdapterPosition());
            });

            view.setOnClickListener(v -> {
                if (!selectedCards.containsKey(card.id)) {
                    selectedCards.put(card.id, card);
                } else {
                    selectedCards.remove(card.id);
                }
                // A whole-row click also reports the new count to the listener.
                if (listener != null) {
                    listener.onSelectionCountChanged(selectedCards.size());
                }
                notifyItemChanged(helper.getAdapterPosition());
            });
        } else {
            CheckBox cbSelect = helper.getView(R.id.cb_select);
            cbSelect.setVisibility(View.GONE);
            // Outside select mode a click flips the card's explanation, reads the question aloud
            // when opening it, records the card as pendingCard, highlights it and rebinds only
            // this row's content.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    card.showingExp = !card.showingExp;
                    pendingCard = card;
                    if (card.showingExp) {
                        TtsReader.getInstance().tryRead(card.question);
                    }
                    selectPosition(helper.getLayoutPosition());
                    bindCardContent(layout_item,tvQuestion,tvAnswer,card);
                }
            });
        }
    }


    /**
     * For headers any payload only refreshes the group checkbox, which toggleSelection triggers on
     * the header above a changed card.
     */
    @Override
    protected void convertPayloads(@androidx.annotation.NonNull BaseViewHolder helper, MultiItemEntity item, @androidx.annotation.NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (payloads.isEmpty()) return;
        if (ITEM_TYPE_GROUP == helper.getItemViewType()) {
            CheckBox cb = helper.getView(R.id.cb_group_select);
            GroupItem groupItem = (GroupItem) item;
            cb.setChecked(allSelected(groupItem.getSubItems()));
        }
    }

    /**
     * Removes the stored highlighted word.
     */
    public void clearSavedWord() {
        DictApplication.prefs.edit()
                .remove(o000O000.ʻ(new byte[]{}, new byte[]{})).apply();
    }

    /**
     * pos counts headers only, starting at 0; null for flat lists or when there are fewer headers.
     */
    public GroupItem getGroupAt(int pos) {
        if (!grouped){
            return null;
        }
        int i = -1;
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem) {
                i++;
                if (i == pos) {
                    return (GroupItem) entity;
                }
            }
        }
        return null;
    }

    /** The header of the unit group that holds the cards of the given unit. */
    public GroupItem findUnitHeader(int unit) {
        // Matches on the unit of the first card in each non-empty header and returns the first
        // match, or null.
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem && ((GroupItem) entity).hasSubItem() && ((GroupItem) entity).getSubItems().get(0).unit == unit) {
                return (GroupItem) entity;
            }
        }
        return null;
    }

    /**
     * Levels at or below 0 are new, 99 and above mastered, 4 to 98 familiar; for example level 2
     * falls through to the formatted title with 2.
     */
    public static String formatLevelTitle(Context context, int level) {
        String defaultTitle = String.format(context.getString(R.string.recite_level_title),level);

        if (level <= 0) {
            return context.getString(R.string.recite_level_new);
        } else if (level >= 99) {
            return context.getString(R.string.recite_level_mastered);
        } else if (level >= 4) {
            return context.getString(R.string.recite_level_familiar);
        }

        return defaultTitle;
    }

    /**
     * True for an empty list, since no card is missing from the selection.
     */
    private boolean allSelected(List<ReciteCard> cards) {
        for (ReciteCard card : cards) {
            if (!selectedCards.containsKey(card.id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the display flags onto every card; only flat lists are numbered here, 1 to n in list
     * order, since the groupBy methods number cards within each group.
     */
    public void applyDisplayFlags() {
        int orderInGroup=0;
        for (ReciteCard card : cards) {
            card.showingExpQuestion = showQuestion;
            card.showingExpPhonic = showPhonic;
            card.showingExpOrder = showOrder;
            if (!grouped){
                orderInGroup++;
                card.orderInGroup=orderInGroup;
            }
        }
    }

    /**
     * Rebinds only the first card whose question matches and whose explanation is showing.
     */
    public void notifyCardChanged(String string) {
        if (mData.isEmpty()) return;
        for (MultiItemEntity entity : mData) {
            if (entity instanceof ReciteCard) {
                ReciteCard card = (ReciteCard) entity;
                if (card.question.equals(string) && card.showingExp) {
                    notifyItemChanged(mData.indexOf(entity));
                    break;
                }
            }
        }
    }

    /**
     * Removes the item from the first list that holds it directly; otherwise descends into the sub
     * items of every expandable entry.
     */
    public void removeFromTree(List<MultiItemEntity> list,MultiItemEntity item) {
        if (list == null||list.isEmpty()) return;

        if (list.contains(item)) {
            list.remove(item);
        }else {
            for (MultiItemEntity entity : list) {
                if (entity instanceof IExpandable) {
                    IExpandable iExpandable = (IExpandable) entity;
                    removeFromTree(iExpandable.getSubItems(), item);
                }
            }
        }
    }

    /**
     * A visible row is removed through the base adapter. In a flat list mData is the cards list
     * itself, so sizes stay equal and nothing more is removed; in a grouped list headers make the
     * sizes differ, so the first card with the same question is also dropped from cards. A card
     * hidden in a collapsed group is only removed from the tree.
     */
    public void removeItem(MultiItemEntity item) {
        int index = getData().indexOf(item);
        if (index >=0){
            remove(index);
            if (getData().size()!=cards.size()) {
                for (int i = 0; i < cards.size(); i++) {
                    if (cards.get(i).question.equals(((ReciteCard) item).question)) {
                        cards.remove(i);
                        break;
                    }
                }
            }
        }else {
            removeFromTree(getData(),item);
        }
        // Refreshes the main screen and then reports the remaining row count.
        ReciteMainFragment.refreshData();
        if (listener != null) {
            listener.onItemRemoved(mData.size());
        }
    }

    // 持久化
    public void saveCurrentWord() {
        // Nothing is written when no card is highlighted.
        if (currentWord == null) {
            return;
        }
        DictApplication.prefs.edit()
                .putString(o000O000.ʻ(new byte[]{}, new byte[]{}), JsonUtil.toJson(currentWord)).apply();
    }

    /**
     * Empty text rebuilds the full list with saved expansion. Otherwise both the question and the
     * search text go through JniApi.removeAccentForIndex and cards whose question starts with the
     * text are kept; pendingCard is cleared first, so dispatchPendingCard only acts after the full
     * list is restored.
     */
    public void filterCards(String textToSearch) {
        if (TextUtils.isEmpty(textToSearch)) {
            setCardList(cards);
        } else {
            pendingCard=null;
            List<MultiItemEntity> newData = new ArrayList<>();
            for (int i = 0; i < cards.size(); i++) {
                ReciteCard card = cards.get(i);
                String question = card.question;
                if (question != null && textToSearch != null) {
                    question = JniApi.removeAccentForIndex(question);
                    if (question.startsWith(JniApi.removeAccentForIndex(textToSearch))) {
                        newData.add(card);
                    }
                }
            }
            applyData(newData,true);
        }
        notifyDataSetChanged();
        dispatchPendingCard();
    }

    private void setCardList(List<ReciteCard> cardList) {
        // Full list, not search mode, so saved expansion is restored and later saves are allowed.
        applyData(cardList,false);
    }

    private void saveExpanded() {
        // Skipped when restoring is disabled, while search results are shown, for flat lists, or
        // when no database id is available.
        if (!restoreExpansion||suppressSave||!grouped) {
            return;
        }
        String dbId = currentDbId();
        if (TextUtils.isEmpty(dbId)) {
            return;
        }
        ArrayList<Integer> groupExpanded = new ArrayList<>();
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem) {
                GroupItem groupItem = (GroupItem) entity;
                if (groupItem.isExpanded()) {
                    groupExpanded.add(groupItem.groupIndex);
                }
            }
        }
        // Merges into the stored map, so expansion saved for other database ids is kept.
        HashMap<String, ArrayList<Integer>> data = loadExpansionState();
        data.put(dbId, groupExpanded);
        DictApplication.prefs.edit().putString(o000O000.ʻ(new byte[]{}, new byte[]{}), gson.toJson(data)).apply();
    }

    /**
     * Drops only the entry for the current database id.
     */
    public void clearExpansionState() {
        String dbId = currentDbId();
        if (TextUtils.isEmpty(dbId)) {
            return;
        }
        HashMap<String, ArrayList<Integer>> data = loadExpansionState();
        data.remove(dbId);
        DictApplication.prefs.edit().putString(o000O000.ʻ(new byte[]{}, new byte[]{}), gson.toJson(data)).apply();
    }

    // 数据分组：按初始字母
    private List groupByInitial(List<ReciteCard> cards) {
        // Cards with an empty question are skipped. The key is EuUtil.getInitialChar of the first
        // character, the LinkedHashMap keeps first-seen order so groupIndex matches creation
        // order, and orderInGroup counts from 1 within each group.
        LinkedHashMap<Character, GroupItem> groupItemLinkedHashMap = new LinkedHashMap<>();
        for (int i = 0; i < cards.size(); i++) {
            if (!TextUtils.isEmpty(cards.get(i).question)) {
                Character initialChar = EuUtil.getInitialChar(cards.get(i).question.charAt(0));
                GroupItem item = groupItemLinkedHashMap.get(initialChar);
                if (item == null) {
                    item = new GroupItem(initialChar.toString(),groupItemLinkedHashMap.size());
                    groupItemLinkedHashMap.put(initialChar, item);
                }
                ReciteCard card = cards.get(i);
                item.addSubItem(card);
                card.orderInGroup=item.getSubItems().size();
            }
        }
        for (GroupItem item : groupItemLinkedHashMap.values()) {
            if (item.hasSubItem()) {
                // Appends the card count between two fixed strings; refreshGroupCounts later cuts
                // the title at the first of them.
                item.title += o000O000.ʻ(new byte[]{}, new byte[]{})+item.getSubItems().size()+o000O000.ʻ(new byte[]{}, new byte[]{});
            }
        }
        return new ArrayList<>(groupItemLinkedHashMap.values());
    }

    // 数据分组：按单元
    private List groupByUnit(List<ReciteCard> cards) {
        // One header is created per unit name, keyed by its index so unit n gets the nth name; if
        // reading the names throws, pre-creation stops and the rest is left to the fallback below.
        LinkedHashMap<Integer, GroupItem> groupItemLinkedHashMap = new LinkedHashMap<>();

        JSONArray unitNames = NativeRecite.getInstance().getDbInfo().getMetaBean().unit_name;
        try {
            for (int i = 0; i < unitNames.length(); i++) {
                Integer key = i;
                String title = unitNames.get(i).toString();
                int groupIndex = groupItemLinkedHashMap.size();
                groupItemLinkedHashMap.put(key, new GroupItem(title,groupIndex));
            }
        } catch (Exception ignore) {
        }
        for (int i = 0; i < cards.size(); i++) {
            Integer unit = cards.get(i).unit;
            GroupItem item = groupItemLinkedHashMap.get(unit);
            if (item == null) {
                // A unit without a name gets a numbered title shifted by one, so unit 0 shows as
                // 1.
                String title = JniApi.getAppContext().getString(R.string.recite_unit_title, cards.get(i).unit + 1);
                int groupIndex = groupItemLinkedHashMap.size();
                item = new GroupItem(title,groupIndex);
                groupItemLinkedHashMap.put(unit, item);
            }
            ReciteCard card = cards.get(i);
            item.addSubItem(card);
            card.orderInGroup=item.getSubItems().size();
        }
        // With one key or none, counting empty named units, the plain card list is returned and
        // becomes mData, so no headers are shown.
        if (groupItemLinkedHashMap.size() <= 1) {
            return cards;
        }
        List<GroupItem> data = new ArrayList<>();
        for (GroupItem item : groupItemLinkedHashMap.values()) {
            // Only non-empty groups are kept, so groupIndex values of the shown headers can skip
            // numbers.
            if (item.hasSubItem()) {
                data.add(item);
                item.title += o000O000.ʻ(new byte[]{}, new byte[]{})+item.getSubItems().size()+o000O000.ʻ(new byte[]{}, new byte[]{});
            }
        }
        return data;
    }

    // 数据分组：按熟练度
    private List groupByLevel(List<ReciteCard> cards) {
        // Levels 99 and above share key 99 and levels 4 to 98 share key 4, while lower levels keep
        // their own; for example levels 0, 2, 7 and 120 give keys 0, 2, 4 and 99, ordered by first
        // appearance.
        LinkedHashMap<Integer, GroupItem> groupItemLinkedHashMap = new LinkedHashMap<>();
        for (int i = 0; i < cards.size(); i++) {
            Integer key = cards.get(i).level;
            if (key >= 99) {
                key = 99;
            } else if (key >= 4) {
                key = 4;
            }
            GroupItem item = groupItemLinkedHashMap.get(key);
            if (item == null) {
                String title = formatLevelTitle(activity, key);
                item = new GroupItem(title,groupItemLinkedHashMap.size());
                groupItemLinkedHashMap.put(key, item);
            }
            ReciteCard card = cards.get(i);
            item.addSubItem(card);
            card.orderInGroup=item.getSubItems().size();
        }
        for (GroupItem item : groupItemLinkedHashMap.values()) {
            if (item.hasSubItem()) {
                item.title += o000O000.ʻ(new byte[]{}, new byte[]{})+item.getSubItems().size()+o000O000.ʻ(new byte[]{}, new byte[]{});
            }
        }
        return new ArrayList<>(groupItemLinkedHashMap.values());
    }

    /**
     * A flat layout assigns the list directly as mData and returns without expanding anything.
     * Grouped search results expand every group; otherwise saved expansion is restored, and if
     * none applies the group of the saved word is expanded.
     */
    private void applyData(List data,boolean searchMode) {
        this.suppressSave = searchMode;
        this.grouped=true;
        if (sortMode == 6) {
            this.mData = groupByUnit(data);
        } else if (sortMode == 2) {
            this.mData = groupByInitial(data);
        } else if (sortMode == 100) {
            this.mData = groupByLevel(data);
        }else {
            this.mData=data;
            this.grouped=false;
            return;
        }
        if (searchMode) {
            expandAll();
        } else {
            if (!restoreExpanded()){
                expand(initialGroupPos);
            }
        }
    }

    /**
     * Returns false when restoring is disabled, the list is flat, there is no database id or
     * nothing is saved for it, so applyData falls back to initialGroupPos. The highlighted word is
     * dropped when its group is not among the saved expanded ones.
     */
    private boolean restoreExpanded() {
        if (!restoreExpansion||!grouped) {
            return false;
        }
        String dbId = currentDbId();
        if (TextUtils.isEmpty(dbId)) {
            return false;
        }
        List<Integer> groupExpandedPos = loadExpansionState().get(dbId);
        if (groupExpandedPos == null) {
            return false;
        }
        if (currentWord != null && !groupExpandedPos.contains(currentWord.groupPos)) {
            currentWord = null;
        }
        // Index loop with the size reread, as in expandAll, since each expand inserts child rows.
        for (int i = 0; i < getData().size(); i++) {
            MultiItemEntity entity = getData().get(i);
            if (entity instanceof GroupItem) {
                GroupItem groupItem = (GroupItem) entity;
                if (groupExpandedPos.contains(groupItem.groupIndex)&&!groupItem.isExpanded()) {
                    this.expand(i, false, true);
                }
            }
        }
        return true;
    }

    private int initialGroupPos=0;

    /**
     * Grouped lists ask RalsaVelActivity to expand the card's unit; flat lists scroll to the
     * card's index in cards, which is -1 if the card is not there.
     */
    private void dispatchPendingCard() {
        if (activity !=null&&pendingCard != null) {
            if (grouped){
                RalsaVelActivity.expandCardUnit((RalsaVelActivity) activity, pendingCard);
            }else{
                int position = cards.indexOf(pendingCard);
                RalsaVelActivity.scrollToItem((RalsaVelActivity) activity, position);
            }
            pendingCard = null;
        }
    }

    /**
     * If the selection already has as many entries as cards, it is cleared; otherwise every card
     * is added. The listener hears of it only in select mode.
     */
    public void toggleSelectAll() {
        if (selectedCards.size() == cards.size()) {
            selectedCards.clear();
        } else {
            for (int i = 0; i < cards.size(); i++) {
                ReciteCard card = cards.get(i);
                selectedCards.put(card.id, card);
            }
        }
        if (listener != null && selectMode) {
            listener.onSelectionCountChanged(selectedCards.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Entering select mode starts from an empty selection, while leaving keeps it; the full rebind
     * shows or hides checkboxes and turns swiping on or off.
     */
    public void setSelectMode(boolean enabled) {
        this.selectMode = enabled;
        if (enabled) {
            selectedCards.clear();
        }
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * A card visible as a row is highlighted through selectPosition. A card inside a collapsed
     * group has no row, so currentWord is built from the group and the card's orderInGroup, and
     * only the header row is rebound.
     */
    public void selectCardById(int id) {
        for (int i = 0; i < mData.size(); i++) {
            MultiItemEntity item = mData.get(i);
            if (item instanceof ReciteCard && ((ReciteCard) item).id == id) {
                selectPosition(i);
                break;
            } else if (item instanceof GroupItem) {
                GroupItem selectedGroup = (GroupItem) item;
                if (!((GroupItem) item).isExpanded()) {
                    for (ReciteCard card : ((GroupItem) item).getSubItems()) {
                        if (card.id == id) {
                            // A full rebind clears the highlight of the previously highlighted
                            // row.
                            if (currentWord!=null){
                                this.notifyDataSetChanged();
                            }
                            currentWord = new WordWithGroupInfo();
                            currentWord.wordId = card.id;
                            currentWord.word = card.question;
                            currentWord.groupPos = (selectedGroup.groupIndex);
                            currentWord.childPos = (card.orderInGroup - 1);
                            notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebinds every row first when another card was highlighted, so its highlight disappears, then
     * rebinds the new row.
     */
    private void selectPosition(int position) {
        WordWithGroupInfo info = getWordInfoAt(position);
        if (info != null) {
            if (this.currentWord != null) {
                this.notifyDataSetChanged();
            }
            this.currentWord = info;
            notifyItemChanged(position);
        }
    }

    /**
     * Nothing happens, and the callback is not called, when nothing is selected. Otherwise all
     * selected ids go to NativeRecite in one call before the rows are updated.
     */
    public void applyLevelToSelected(int level, BooleanCallback callback) {
        int cardCount = selectedCards.size();
        if (cardCount > 0){
            int[] cardIds = new int[cardCount];
            int i=0;
            for (ReciteCard card : selectedCards.values()) {
                cardIds[i]=card.id;
                i++;
            }
            NativeRecite.getInstance().changeLevels(cardIds, level);
            callback.onResult(true, null);
            //修改熟记度后，移动列表
            updateAllLevels(level);
        }
    }

    private void updateAllLevels(int level) {
        updateCardLevel(level,null,-1);
    }

    /**
     * Level 0 needs mask bit 1 and any other level bit 4. If levelMask lacks that bit the card no
     * longer belongs to the filtered list and is removed; for example a mask of 4 removes a card
     * set to level 0, while a mask of 5 keeps it. With a null card every selected card still shown
     * in mData is removed.
     */
    private void updateCardLevel(int level,ReciteCard card,int adapterPosition) {
        // 新熟练度对应的筛选掩码位：0 为 1，其余为 4
        int targetMask;
        if (level == 0) {
            targetMask = 1;
        } else {
            targetMask = 4;
        }
        if ((levelMask & targetMask) != targetMask) {
            if (card==null){
                for (ReciteCard c : selectedCards.values()) {
                    if (getData().contains(c)) {
                        removeItem(c);
                    }
                }
            }else {
                removeItem(card);
            }
            // 修改组名标题
            refreshGroupCounts();
        }else if (card!=null&&adapterPosition>=0){
            card.level = level;
            notifyItemChanged(adapterPosition);
        }
    }

    // 修改组名标题
    private void refreshGroupCounts() {
        // Rebuilds each header title from the part before the count marker plus the current number
        // of sub items.
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem) {
                GroupItem group = (GroupItem) entity;
                int originalIndex = group.title.indexOf(o000O000.ʻ(new byte[]{}, new byte[]{}));
                String replace = group.title.substring(0, originalIndex);
                group.title = replace+o000O000.ʻ(new byte[]{}, new byte[]{})+group.getSubItems().size()+o000O000.ʻ(new byte[]{}, new byte[]{});
                notifyItemChanged(getData().indexOf(entity));
            }
        }
    }

    /**
     * Does nothing for flat lists; collapsing removes child rows after index i, and rereading the
     * size keeps the loop within the shorter list.
     */
    public void collapseAll() {
        if (!grouped){
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            MultiItemEntity entity =getData().get(i);
            if (entity instanceof GroupItem) {
                GroupItem group = (GroupItem) entity;
                if (group.isExpanded()) {
                    this.collapse(i, false, true);
                }
            }
        }
        saveExpanded();
    }

    /**
     * Copies the flag to every card, rebinds all rows and returns the new value; setShowQuestion
     * and setShowOrder below work the same way.
     */
    public boolean setShowPhonic(boolean showPhonic) {
        this.showPhonic = showPhonic;
        for (ReciteCard card : cards) {
            card.showingExpPhonic = this.showPhonic;
        }
        notifyDataSetChanged();
        return this.showPhonic;
    }

    /**
     * Forces every card's explanation to the new shared state.
     */
    public boolean toggleAllExpanded() {
        allExpanded = !allExpanded;
        for (ReciteCard card : cards) {
            card.showingExp = allExpanded;
        }
        notifyDataSetChanged();
        return allExpanded;
    }

    public boolean setShowQuestion(boolean showQuestion) {
        this.showQuestion = showQuestion;
        for (ReciteCard card : cards) {
            card.showingExpQuestion = this.showQuestion;
        }
        notifyDataSetChanged();
        return this.showQuestion;
    }

    /**
     * In a grouped list position is a row in mData; header rows change no selection. The nearest
     * header above receives a payload so its group checkbox refreshes through convertPayloads. In
     * a flat list mData is cards, so position indexes cards directly.
     */
    public void toggleSelection(int position) {
        if (grouped) {
            MultiItemEntity item = mData.get(position);
            if (item instanceof ReciteCard) {
                ReciteCard card = (ReciteCard) item;
                int id = card.id;
                if (selectedCards.containsKey(id)) {
                    selectedCards.remove(id);
                } else {
                    selectedCards.put(id, card);
                }
            }
            for (int i = position; i >= 0; i--) {
                if (mData.get(i) instanceof GroupItem) {
                    this.notifyItemChanged(i, o000O000.ʻ(new byte[]{}, new byte[]{}));
                    break;
                }
            }
        } else {
            int id = cards.get(position).id;
            if (selectedCards.containsKey(id)) {
                selectedCards.remove(id);
            } else {
                selectedCards.put(id, cards.get(position));
            }
        }
        if (listener != null && selectMode) {
            listener.onSelectionCountChanged(selectedCards.size());
        }
        notifyItemChanged(position);
    }

    /**
     * Makes each card's selection match isSelect; only when the group is expanded are its rows,
     * starting at position, rebound.
     */
    public void selectRange(List<ReciteCard> cards,int position,boolean isSelect, boolean isExpanded) {
        if (isExpanded) {
            for (ReciteCard card : cards) {
                int id = card.id;
                if (selectedCards.containsKey(id)) {
                    if (!isSelect) {
                        selectedCards.remove(id);
                    }
                } else {
                    if (isSelect) {
                        selectedCards.put(id, card);
                    }
                }
            }
            this.notifyItemRangeChanged(position, position + cards.size() - 1);
        } else {
            for (ReciteCard card : cards) {
                int id = card.id;
                if (selectedCards.containsKey(id)) {
                    if (!isSelect) {
                        selectedCards.remove(id);
                    }
                } else {
                    if (isSelect) {
                        selectedCards.put(id, card);
                    }
                }
            }
        }
        if (listener != null && selectMode) {
            listener.onSelectionCountChanged(selectedCards.size());
        }
    }

    public boolean setShowOrder(boolean showOrder) {
        this.showOrder = showOrder;
        for (ReciteCard card : cards) {
            card.showingExpOrder = this.showOrder;
        }
        notifyDataSetChanged();
        return this.showOrder;
    }

    /**
     * Flips the shared notes flag only; cards carry no copy of it.
     */
    public boolean toggleShowNotes() {
        this.showNotes = !this.showNotes;
        notifyDataSetChanged();
        return showNotes;
    }

    /**
     * Sets allExpanded to true when every card shows its explanation and false when none does,
     * leaving it as is for a mix. For an empty list both counts equal 0, so it ends false.
     */
    public void updateAllExpandedState() {
        int expandedCount = 0;
        int collapsedCount = 0;
        for (ReciteCard card : cards) {
            if (card.showingExp) {
                expandedCount++;
            } else {
                collapsedCount++;
            }
        }
        if (expandedCount == cards.size()) {
            allExpanded = true;
        }
        if (collapsedCount == cards.size()) {
            allExpanded = false;
        }
    }

    /**
     * Expanded rows anchor the question below mark_top; with notes the answer gets unlimited lines
     * and 12dp marks, otherwise one ellipsized line and 5dp marks. Collapsed rows centre the
     * question and the speaker icon vertically in the row.
     */
    private void adjustLayout(boolean isExpanded,boolean isNotesExpanded,ViewGroup item) {
        TextView tvQuestion = (TextView) item.findViewById(R.id.tv_question);
        TextView tvAnswer = (TextView) item.findViewById(R.id.tv_answer);
        ConstraintLayout.LayoutParams questionParams = (ConstraintLayout.LayoutParams) tvQuestion.getLayoutParams();
        ConstraintLayout.LayoutParams answerParams = (ConstraintLayout.LayoutParams) tvAnswer.getLayoutParams();
        View markTop = item.findViewById(R.id.mark_top);
        View markTts = item.findViewById(R.id.iv_tts);
        View markBottom = item.findViewById(R.id.mark_bottom);
        ConstraintLayout.LayoutParams ttsParams = (ConstraintLayout.LayoutParams) markTts.getLayoutParams();
        if (isExpanded) {
            questionParams.topToBottom = markTop.getId();
            questionParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            questionParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

            ViewGroup.MarginLayoutParams markTopParams = (ConstraintLayout.LayoutParams) markTop.getLayoutParams();
            ViewGroup.MarginLayoutParams markBottomParams = (ConstraintLayout.LayoutParams) markBottom.getLayoutParams();
            answerParams.setMargins(0, EuUtil.dp2px(isNotesExpanded ? 6 : 4), 0, 0);
            tvAnswer.setMaxLines(isNotesExpanded ? Integer.MAX_VALUE : 1);
            tvAnswer.setEllipsize(isNotesExpanded ? null : TextUtils.TruncateAt.END);
            markTopParams.height = EuUtil.dp2px(isNotesExpanded ? 12 : 5);
            markBottomParams.height = EuUtil.dp2px(isNotesExpanded ? 12 : 5);

            ttsParams.topToTop = isNotesExpanded ? tvQuestion.getId() : item.getId();
            ttsParams.bottomToBottom = isNotesExpanded ? tvQuestion.getId() : item.getId();
            ttsParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        } else {
            questionParams.topToTop = item.getId();
            questionParams.bottomToBottom = item.getId();
            questionParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            ttsParams.topToTop = item.getId();
            ttsParams.bottomToBottom = item.getId();
            ttsParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;

        }
        markTts.setLayoutParams(ttsParams);
        tvQuestion.setLayoutParams(questionParams);
    }

    private void bindCardContent(ViewGroup item, TextView tvQuestion, TextView tvAnswer, ReciteCard card) {
        // Order prefix built from orderInGroup with a fixed format string, used in front of the
        // question when showingExpOrder is set.
        String questOrder = String.format(o000O000.ʻ(new byte[]{}, new byte[]{}), card.orderInGroup);
        if (fontScale>1.0f) {
            // For example a font scale of 1.3 gives a minimum height of 58dp times 1.3.
            item.setMinimumHeight((int) (EuUtil.dp2px(58) * fontScale));
        }
        int color = EuUtil.getThemeColor(mContext, R.attr.questionTextColor);
        if (card.showingExp) {
            tvAnswer.setVisibility(View.VISIBLE);
            //重置 question 字体粗细
            tvQuestion.setTypeface(null, Typeface.NORMAL);

            String[] answer = ReciteHelper.buildCardContent(card);

            // Bold question colour covers the order prefix and question, and the rest of answer[0]
            // gets 13sp in the answer colour. The end is clamped to the text: with a question of 3
            // characters and a prefix of 3, question_end is 6, cut to 5 if answer[0] has only 5
            // characters. If building the spans throws, plain text is shown.
            if (card.showingExpQuestion) {
                try {
                    SpannableStringBuilder format_answer = new SpannableStringBuilder(answer[0]);
                    int question_end;
                    if (card.showingExpOrder) {
                        question_end = questOrder.length() + card.question.length();
                    } else {
                        question_end = card.question.length();
                    }
                    int text_end = answer[0].length();
                    if (question_end > text_end) {
                        question_end = text_end;
                    }
                    format_answer.setSpan(new StyleSpan(Typeface.BOLD), 0, question_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    format_answer.setSpan(new ForegroundColorSpan(color), 0, question_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    format_answer.setSpan(new AbsoluteSizeSpan((int) EuUtil.spToPx(mContext, 13.0f)), question_end, text_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    format_answer.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(mContext, R.attr.answerTextColor)), question_end, text_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvQuestion.setText(format_answer);
                } catch (Exception e) {
                    tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvQuestion.setTextColor(color);
                    tvQuestion.setText(answer[0]);
                }
            } else {
                tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvQuestion.setTextColor(color);
                tvQuestion.setText(answer[0]);
            }
            tvQuestion.setHorizontallyScrolling(true);

            tvAnswer.setText(answer[1]);
            // The answer view stays hidden when the second part is empty.
            if (TextUtils.isEmpty(answer[1])) {
                tvAnswer.setVisibility(View.GONE);
            }
        } else {
            tvAnswer.setVisibility(View.GONE);
            final String questSingle;
            if (card.showingExpOrder) {
                 questSingle = questOrder + card.question;
            }else {
                questSingle = card.question;
            }
            tvQuestion.setTypeface(null, Typeface.BOLD);
            tvQuestion.setText(questSingle);
            tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvQuestion.setTextColor(color);
            tvQuestion.setHorizontallyScrolling(false);
        }

        final ViewGroup layoutNotes = item.findViewById(R.id.layout_notes);
        final ViewGroup layoutContext = item.findViewById(R.id.layout_context);

        // The context line needs showContext, an open explanation and notes shown.
        int showContextLine = (showContext && card.showingExp && showNotes) ? 1 : 0;
        if (card.showingExp && showNotes) {
            boolean isBlank = TextUtils.isEmpty(card.getWordNote());
            layoutNotes.setVisibility(!isBlank ? View.VISIBLE : View.GONE);
            if (!isBlank) {
                TextView tvNotes = (TextView) item.findViewById(R.id.tv_notes);
                // Notes are rendered as HTML.
                tvNotes.setText(Html.fromHtml(card.getWordNote()));
            }
        } else {
            layoutNotes.setVisibility(View.GONE);
        }

        if (showContextLine == 1 && !TextUtils.isEmpty(card.getContextLine())) {
            layoutContext.setVisibility(View.VISIBLE);
            TextView tvContext = (TextView) item.findViewById(R.id.tv_context);
            tvContext.setText(EuUtil.highlightWord(mContext, o000O000.ʻ(new byte[]{}, new byte[]{}), card.getContextLine(), card.question));
        } else {
            layoutContext.setVisibility(View.GONE);
        }
        // The layout follows the explanation and notes state, and allExpanded is recomputed after
        // every bind.
        adjustLayout(card.showingExp,showNotes,item);
        updateAllExpandedState();
    }

    public void openCardDetail(int pos) {
        // Select mode never opens the detail screen.
        if (selectMode) {
            return;
        }
        // Inside RalsaVelActivity the target class comes from its ˉʻ() method; elsewhere
        // WordCardPlayActivity is opened.
        Class<?> claz = activity instanceof RalsaVelActivity ? ((RalsaVelActivity) activity).ˉʻ() : WordCardPlayActivity.class;
        Intent intent = new Intent(activity, claz);
        intent.putExtra(o000O000.ʻ(new byte[]{}, new byte[]{}), 5);
        intent.putExtra(o000O000.ʻ(new byte[]{}, new byte[]{}), true);
        intent.putExtra(o000O000.ʻ(new byte[]{}, new byte[]{}), levelMask);
        intent.putExtra(o000O000.ʻ(new byte[]{}, new byte[]{}), sourceType);
        intent.putExtra(o000O000.ʻ(new byte[]{}, new byte[]{}), false);
        // The position extra is only added when pos is not -1; the row listeners pass the card id
        // here.
        if (pos != -1) {
            intent.putExtra(o000O000.ʻ(new byte[]{}, new byte[]{}), pos);
        }
        // Started for result with request code 103 inside RalsaVelActivity, otherwise started
        // plainly.
        if (activity instanceof RalsaVelActivity) {
            activity.startActivityForResult(intent, 103);
        } else {
            activity.startActivity(intent);
        }
    }

}
