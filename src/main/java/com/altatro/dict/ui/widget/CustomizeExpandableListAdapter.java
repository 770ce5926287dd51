/*
 * Backs a two-level expandable word list whose groups and rows come from native section tables
 * through JniApi, read from whatever sections pointer CustomizeManager currently holds. getChild
 * fills a CustomizeListItem from the native tables and caches it in itemList under a JSON identity
 * string built from the title and the group and child positions. The row views render title,
 * explanation, note and context line according to display flags that are read from preferences at
 * construction and changed later through the change*Mode methods. In multiple-pick mode, row and
 * group checkboxes add and remove entries in the ordered selectedIds map and report each change to
 * WordSelectedChangeListener. setListView must run before a group checkbox is clicked, because
 * that handler reads visible positions from listView.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.util.JniApi;

import com.altatro.io.http.BooleanCallback;

import com.altatro.dict.CustomizeManager;
import app.strings.WordLookup;

import decoder.XorDecoder;

import com.altatro.utils.EuUtil;

import app.bootstrap.MainApplication2;

import app.tts.TtsSpeaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomizeExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Always refers to this instance; switchList notifies through it.
     */
    private CustomizeExpandableListAdapter customizeExpandableListAdapter;
    /**
     * Used to clone the activity's LayoutInflater, so inflated rows and headers are built against
     * this context rather than the bare activity.
     */
    private Context contextFragment;
    boolean isMultiplePickMode = false;
    /**
     * Stays -1 until switchList stores an order type; the value 2 widens the checkbox end margins
     * to 30dp on rows and 20dp on headers, instead of 10dp and 0.
     */
    private int myOrderType = -1;
    private Activity context;
    private String countString;
    /**
     * Read once from the configuration; any value above 1.0 raises the row minimum height in
     * getChildView.
     */
    private float fontScale = 1.0f;

    private FloatingGroupExpandableListView listView;

    private BooleanCallback booleanCallback;

    /**
     * Cache of rows keyed by getPositions strings; only getChild adds entries, so a per-row
     * showExp flipped by the speech button survives redraws until changeExpMode overwrites it.
     */
    private LinkedHashMap<String, CustomizeListItem> itemList = new LinkedHashMap<>();

    /**
     * Selected rows in insertion order; addSelectedWordIds adjusts that order so callers reading
     * keys or values get the selection roughly in list order.
     */
    private LinkedHashMap<String, CustomizeListItem> selectedIds = new LinkedHashMap<>();
    private WordSelectedChangeListener mWordSelectedChangeListener;
    private GroupTitleClickListener mGroupTitleClickListener;

    boolean showExp; //翻译
    /**
     * When false and the item's explanation is visible, the title row drops the word itself and
     * may be hidden entirely.
     */
    boolean showExplainQuestion;
    boolean showExplainPhonic; //音标
    boolean showExplainOrder; //序号
    boolean showFullExplain; //全解释
    /**
     * Controls whether full mode shows the study context line; changed only through
     * updateShowWordContext.
     */
    boolean showWordContext;

    public interface WordSelectedChangeListener {
        void onWordSelectedChange(int selectedCount);
    }

    public interface GroupTitleClickListener {
        void onTitleClick(boolean isOpen, int groupPosition);
    }

    public void setmWordSelectedChangeListener(WordSelectedChangeListener onWordSelectedChangeListener) {
        this.mWordSelectedChangeListener = onWordSelectedChangeListener;
    }

    public void setmGroupTitleClickListener(GroupTitleClickListener mGroupTitleClickListener) {
        this.mGroupTitleClickListener = mGroupTitleClickListener;
    }

    /**
     * The five display flags are read with defaults true, true, false, false and false;
     * updateShowWordContext(true) then sets the context flag without notifying, since nothing has
     * been drawn yet.
     */
    public CustomizeExpandableListAdapter(Activity context, Context contextFragment) {
        this.context = context;
        this.contextFragment = contextFragment;
        customizeExpandableListAdapter = this;
        fontScale = context.getResources().getConfiguration().fontScale;

        countString = context.getString(R.string.search_count_format);

        showExp = MainApplication2.prefs.getBoolean(XorDecoder.decode(new byte[] {}, new byte[] {}), true);
        showExplainQuestion = MainApplication2.prefs.getBoolean(XorDecoder.decode(new byte[] {}, new byte[] {}), true);
        showExplainPhonic = MainApplication2.prefs.getBoolean(XorDecoder.decode(new byte[] {}, new byte[] {}), false);
        showExplainOrder = MainApplication2.prefs.getBoolean(XorDecoder.decode(new byte[] {}, new byte[] {}), false);
        showFullExplain = MainApplication2.prefs.getBoolean(XorDecoder.decode(new byte[] {}, new byte[] {}), false);
        updateShowWordContext(true);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Section type 4 starts from WordCardItem.emptyItem(), every other type from a plain
        // CustomizeListItem; the native call below fills either one in place.
        CustomizeListItem result = CustomizeManager.sectionsType == 4L ? WordCardItem.emptyItem() : new CustomizeListItem();
        JniApi.CusSectionsListObjectAtPos(CustomizeManager.getCusSectionsPtr(), groupPosition, childPosition, result, JniApi.ptr_DicLib(), JniApi.ptr_cg());
        // A fresh item is filled on every call, but a cached item with the same identity wins, so
        // per-row state lives only in the cached copy.
        String identiId = getPositions(result.idx.getTitle(), groupPosition, childPosition);
        if (itemList.get(identiId) != null) {
            return itemList.get(identiId);
        } else {
            // New entries inherit the adapter-wide showExp at the moment they are first cached.
            result.showExp = showExp;
            itemList.put(identiId, result);
            return itemList.get(identiId);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView,
                             ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater()
                .cloneInContext(contextFragment);
        // The layout follows showFullExplain, so toggling full mode changes which row layout is
        // built on the next redraw.
        convertView = inflater.inflate(showFullExplain ? R.layout.item_customize_list_full : R.layout.item_customize_list, null);
        ViewHolder cachedHolder = (ViewHolder) convertView.getTag();

        final ViewHolder holder;
        if (cachedHolder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = cachedHolder;
        }

        if (fontScale > 1.0f) {
            // With fontScale 1.3 the minimum height becomes 48dp converted to pixels times 1.3,
            // truncated to an int.
            int itemHeight = (int) (EuUtil.dp2px(48.0) * fontScale);
            holder.itemView.setMinimumHeight(itemHeight);
        }
        final CustomizeListItem item = (CustomizeListItem) getChild(groupPosition, childPosition);
        String identiId = getPositions(item.idx.getTitle(), groupPosition, childPosition);
        // Formats a one-based order number, so child 0 is shown as 1.
        final String orderNumber = String.format(XorDecoder.decode(new byte[] {}, new byte[] {}), childPosition + 1);
        // History counts show only while the fragment's static flag is on; passing 0 makes
        // setCount hide the badge.
        if (CustomizedListFragment.showHistoryCount) {
            setCount(holder.count, item.idx.getHistorySearchCount());
        } else {
            setCount(holder.count, 0);
        }

        refreshExplain(holder, item, orderNumber);

        // The tap always speaks the title; when explanations are hidden adapter-wide, each tap
        // also flips this row's own showExp and re-renders the row in place without a dataset
        // notification.
        holder.speechBtn.setOnClickListener(v -> {
            TtsSpeaker.getInstance().speakText(item.idx.getTitle(), true, false, context);
            if (!showExp) {
                item.showExp = !item.showExp;
                refreshExplain(holder, item, orderNumber);
            }
        });

        if (isMultiplePickMode) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.checkbox.getLayoutParams();
            if (myOrderType == 2) {
                layoutParams.setMarginEnd(EuUtil.dp2px(context, 30.0));
            } else {
                layoutParams.setMarginEnd(EuUtil.dp2px(context, 10.0));
            }
            holder.checkbox.setLayoutParams(layoutParams);
            holder.checkbox.setVisibility(View.VISIBLE);
            // The checked state comes from selectedIds by identity string, not from the reused
            // checkbox's previous state.
            holder.checkbox.setChecked(containsSelectedWordIds(identiId));
            // The listener is rebound on every bind, so it always carries this row's item and
            // positions.
            holder.checkbox.setOnClickListener(v -> updateItemStatus(item, groupPosition, childPosition, holder.checkbox));
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Renders the title first, then the explanation; whether an explanation was actually shown
     * feeds the spacing decision in full mode.
     */
    private void refreshExplain(ViewHolder holder, CustomizeListItem item, String orderNumber) {
        setWordTitle(orderNumber, holder.word, item.idx.getTitle(), item.idx.getExp(), item.showExp);
        boolean isExpSet = setExp(holder.explain, item, orderNumber);
        if (showFullExplain) {
            String noteTxt = item.getNoteFormatTxt();
            // A note appears only when the row's explanation is visible and the note text is
            // non-empty; its title follows the same rule.
            boolean hasNote = item.showExp && !TextUtils.isEmpty(noteTxt);
            holder.note.setText(Html.fromHtml(noteTxt));
            holder.note.setVisibility(hasNote ? View.VISIBLE : View.GONE);
            holder.noteTitle.setVisibility(hasNote ? View.VISIBLE : View.GONE);

            boolean needShowContextLine = showWordContext && item.showExp;
            String contextLineTxt = null;
            if (needShowContextLine) {
                // The context line is fetched only when it could be shown, and an empty result
                // cancels showing it.
                contextLineTxt = CustomizeManager.getStudyRatingByIndex(item.idx).contextLine();
                needShowContextLine = !TextUtils.isEmpty(contextLineTxt);
            }
            // The container holding note and context is hidden when neither has content.
            holder.llWordNoteAndContextView.setVisibility((hasNote || needShowContextLine) ? View.VISIBLE : View.GONE);
            if (needShowContextLine) {
                holder.contextLineTitle.setVisibility(View.VISIBLE);
                holder.contextLine.setVisibility(View.VISIBLE);
                // Highlights occurrences of the row's title inside the context text.
                holder.contextLine.setText(EuUtil.highlightWord(holder.itemView.getContext(), XorDecoder.decode(new byte[] {}, new byte[] {}), contextLineTxt, item.idx.getTitle()));
            } else {
                holder.contextLineTitle.setVisibility(View.GONE);
                holder.contextLine.setVisibility(View.GONE);
            }
            // The second argument combines note and context, so either one counts as extra content
            // below the title.
            setSpaceSize(holder, isExpSet, hasNote || needShowContextLine);
        }
    }

    /**
     * With the explanation hidden, the title is the bold order number plus word; with it visible,
     * the title is built from the question, phonetic and order flags.
     */
    private void setWordTitle(String orderNumber, TextView wordView, String word, String exp, boolean itemShowExp) {
        // Only the explanation is shown, so the title row is hidden
        if (itemShowExp && !showExplainQuestion && !showExplainPhonic && !TextUtils.isEmpty(exp)) {
            wordView.setVisibility(View.GONE);
            return;
        }
        wordView.setVisibility(View.VISIBLE);
        if (!showExplainOrder) {
            orderNumber = "";
        }
        if (itemShowExp) {
            // When the question is off and there is no explanation, the word itself is used so the
            // row still says what it is.
            String title = showExplainQuestion ? word + " " : "";
            if (!showExplainQuestion && TextUtils.isEmpty(exp)) {
                title = word;
            }
            String text = orderNumber + title + (showExplainPhonic ? WordLookup.getOrgPhonetic(word) : "");
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int end = text.length();
            // titleEnd splits the styled title from the phonetic tail; for example, a
            // two-character order number and the title "apple " give titleEnd 8, and everything
            // after that is drawn at 12dp in the secondary color.
            int titleEnd = Math.min((orderNumber + title).length(), end);
            try {
                // With the question shown the title is primary-colored and bold through the span,
                // while the view typeface stays normal.
                if (showExplainQuestion) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context, R.attr.primaryTextColor)), 0, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context, R.attr.secondaryTextColor)), 0, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.setSpan(new AbsoluteSizeSpan(EuUtil.dp2px(12.0)), titleEnd, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context, R.attr.secondaryTextColor)), titleEnd, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            wordView.setTypeface(null, Typeface.NORMAL);
            wordView.setText(builder);
            // Hidden when the assembled text is empty.
            wordView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            return;
        }
        wordView.setTypeface(null, Typeface.BOLD);
        wordView.setText(orderNumber + word);
    }

    /**
     * Rows with neither explanation nor note keep a 38dp title minimum, 2dp title padding and no
     * bottom space; rows with content get 0 minimum, 6dp padding and a 6dp bottom space.
     */
    private void setSpaceSize(ViewHolder holder, boolean hasExp, boolean hasNote) {
        boolean needAdjust = hasExp || hasNote;
        holder.llWordTitleView.setMinimumHeight(needAdjust ? 0 : EuUtil.dp2px(38.0));
        int topPadding = EuUtil.dp2px(6.0);
        // When only a note or context is present without an explanation, its container drops its
        // 6dp top padding because nothing sits above it.
        if (!hasExp && hasNote) {
            topPadding = 0;
        }
        holder.llWordNoteAndContextView.setPadding(0, topPadding, 0, 0);
        int topPadding1 = needAdjust ? EuUtil.dp2px(6.0) : EuUtil.dp2px(2.0);
        holder.word.setPadding(0, topPadding1, 0, topPadding1);
        ViewGroup.LayoutParams layoutParams = holder.wordExpBottomSpace.getLayoutParams();
        layoutParams.height = needAdjust ? EuUtil.dp2px(6.0) : EuUtil.dp2px(0.0);
        holder.wordExpBottomSpace.setLayoutParams(layoutParams);
    }

    /**
     * Returns true only when the explanation view was made visible with content.
     */
    private boolean setExp(TextView explain, CustomizeListItem item, String orderNumber) {
        String content = item.idx.getExp();
        if (!item.showExp || TextUtils.isEmpty(content)) {
            explain.setVisibility(View.GONE);
            return false;
        } else {
            explain.setVisibility(View.VISIBLE);
            // This branch only runs when the row's explanation is visible and non-empty; with
            // question and phonetic both off, setWordTitle hides the title row, so the order
            // number moves here to stay visible.
            boolean needAddOrder = showExplainOrder && (!showExplainQuestion && !showExplainPhonic);
            // Content containing the decoded marker is parsed as HTML; other content is set as
            // plain text.
            if (content.contains(XorDecoder.decode(new byte[] {}, new byte[] {}))) {
                CharSequence html = Html.fromHtml(content);
                if (needAddOrder) {
                    html = orderNumber + html;
                }
                explain.setText(html);
            } else {
                if (needAddOrder) {
                    content = orderNumber + content;
                }
                explain.setText(content);
            }
            return true;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group and child counts, names and items are always read live from the native tables, so
        // they follow whatever sections were last loaded.
        return JniApi.CusSectionsListCountAtPos(CustomizeManager.getCusSectionsPtr(), groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return JniApi.CusSectionsNameAtPos(CustomizeManager.getCusSectionsPtr(), groupPosition);
    }

    @Override
    public int getGroupCount() {
        return JniApi.CusSectionsSize(CustomizeManager.getCusSectionsPtr());
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {

        // Group headers reuse convertView, unlike rows.
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater()
                    .cloneInContext(contextFragment);
            convertView = inflater.inflate(R.layout.item_customize_list_group, null);
        }
        try {
            TextView text = convertView.findViewById(R.id.group_title);
            final CheckBox checkBox = convertView.findViewById(R.id.group_checkbox);

            int padding = EuUtil.dp2px(context, 15.0);
            text.setPadding(padding, padding, padding, padding);
            // The header shows the group name and its child count between two decoded affixes.
            text.setText(getGroup(groupPosition).toString() + XorDecoder.decode(new byte[] {}, new byte[] {}) + getChildrenCount(groupPosition) + XorDecoder.decode(new byte[] {}, new byte[] {}));
            text.setSelected(isExpanded);
            text.setOnClickListener(v -> {
                if (mGroupTitleClickListener != null) {
                    // Reports the expansion state captured at bind time.
                    mGroupTitleClickListener.onTitleClick(isExpanded, groupPosition);
                }
            });
            checkBox.setVisibility(isMultiplePickMode ? View.VISIBLE : View.GONE);
            if (!isMultiplePickMode) {
                checkBox.setChecked(false);
            } else {
                // A group counts as fully selected when its selected count equals its child count,
                // so a group with 0 children shows checked.
                boolean isCurGroupAllSelected = curGroupSelectedCount(groupPosition) == getChildrenCount(groupPosition);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                if (myOrderType == 2) {
                    layoutParams.setMarginEnd(EuUtil.dp2px(context, 20.0));
                } else {
                    layoutParams.setMarginEnd(0);
                }
                checkBox.setLayoutParams(layoutParams);
                checkBox.setChecked(isCurGroupAllSelected);
                // Skips the check animation when a recycled header is rebound.
                checkBox.jumpDrawablesToCurrentState();
                checkBox.setOnClickListener(v -> {
                    // The checkbox has already toggled when the click arrives, so isChecked is the
                    // new state: checked adds each child not yet selected, unchecked removes each
                    // child's identity.
                    for (int i = 0; i < getChildrenCount(groupPosition); i++) {
                        if (checkBox.isChecked()) {
                            selectAllWords(groupPosition, i);
                        } else {
                            removeSelectedWordIds(getPositions(((CustomizeListItem) getChild(groupPosition, i)).idx.getTitle(), groupPosition, i));
                        }
                    }

                    if (mWordSelectedChangeListener != null) {
                        mWordSelectedChangeListener.onWordSelectedChange(getSelectedSize());
                    }

                    // Only visible rows are updated here; rows off screen pick up their state from
                    // selectedIds when bound later.
                    int startIndex = listView.getFirstVisiblePosition();
                    int endIndex = listView.getLastVisiblePosition();

                    // Sync the check state of the visible child rows of this group
                    for (int i = startIndex; i <= endIndex; i++) {
                        long packedPosition = listView.getExpandableListPosition(i);
                        int group = ExpandableListView.getPackedPositionGroup(packedPosition);
                        int type = ExpandableListView.getPackedPositionType(packedPosition);
                        if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD && group == groupPosition) {
                            // Offsets from the first visible position map flat list positions to
                            // the parent's child views.
                            int offset = i - startIndex;
                            View childView = parent.getChildAt(offset);
                            if (childView != null) {
                                CheckBox childCb = (CheckBox) childView.findViewById(R.id.checkbox);
                                childCb.setChecked(checkBox.isChecked());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Rebuilds each child through getChild, which calls the native tables once per child, so the
     * cost grows with group size on every header bind.
     */
    private int curGroupSelectedCount(int groupPosition) {
        int count = 0;
        for (int i = 0; i < getChildrenCount(groupPosition); i++) {
            String identiId = getPositions(((CustomizeListItem) getChild(groupPosition, i)).idx.getTitle(), groupPosition, i);
            if (containsSelectedWordIds(identiId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The string serves as the identity key for both caches, so the same title at another position
     * gets a different key; addSelectedWordIds parses it back to read the group and child numbers.
     */
    private String getPositions(String itemText, int groupPosition,int childPosition) {
        JSONObject positions = new JSONObject();
        try {
            positions.put(XorDecoder.decode(new byte[] {}, new byte[] {}), itemText);
            positions.put(XorDecoder.decode(new byte[] {}, new byte[] {}), groupPosition);
            positions.put(XorDecoder.decode(new byte[] {}, new byte[] {}), childPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return positions.toString();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable across reloads.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private boolean containsSelectedWordIds(String content) {
        return selectedIds.containsKey(content);
    }

    /**
     * Select-all and the first selection append without ordering; otherwise the new entry is
     * compared only with the last one.
     */
    private void addSelectedWordIds(String identiId, CustomizeListItem item, int groupPosition, int childPosition, boolean isCheckAll) {
        int selectedCount = selectedIds.keySet().size();
        //全选或尚无选中项时，不管顺序
        if (isCheckAll || selectedCount == 0){
            selectedIds.put(identiId,item);
            return;
        }

        try {
            Object[] keys = selectedIds.keySet().toArray();
            String key = keys[selectedCount - 1].toString();//最后一个心的item
            JSONObject lastPositions = new JSONObject(key);
            int lastItemGroupPosition = lastPositions.getInt(XorDecoder.decode(new byte[] {}, new byte[] {}));
            int lastItemChildPosition = lastPositions.getInt(XorDecoder.decode(new byte[] {}, new byte[] {}));
            // For example, with (0,3) and (1,2) selected, adding (1,1) fails this test, so (1,2)
            // is removed, (1,1) is put and (1,2) is reinserted, giving the order (0,3), (1,1),
            // (1,2).
            if (groupPosition > lastItemGroupPosition || (groupPosition == lastItemGroupPosition && childPosition > lastItemChildPosition)){//新来的step更大，直接添加到最后
                selectedIds.put(identiId,item);
            } else {//新来的step小，插入到倒数第二个
                CustomizeListItem citem = selectedIds.get(key);
                if (citem != null) {
                    selectedIds.remove(key);
                    selectedIds.put(identiId,item);
                    selectedIds.put(key, citem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the row's identity in selectedIds, reports the new count, then syncs the checkbox
     * from the map so it matches the stored state.
     */
    public void updateItemStatus(CustomizeListItem item, int groupPosition, int childPosition, CheckBox checkBox) {
        String identiId = getPositions(item.idx.getTitle(), groupPosition, childPosition);
        if (containsSelectedWordIds(identiId)) {
            removeSelectedWordIds(identiId);
        } else {
            addSelectedWordIds(identiId, item, groupPosition, childPosition, false);
        }

        if (mWordSelectedChangeListener != null) {
            mWordSelectedChangeListener.onWordSelectedChange(getSelectedSize());
        }
        checkBox.setChecked(containsSelectedWordIds(identiId));
    }

    /**
     * Adds one child with isCheckAll set, skipping it when already selected; the group handler
     * calls it once per child.
     */
    public void selectAllWords(int groupPosition, int childPosition) {
        CustomizeListItem item = (CustomizeListItem) getChild(groupPosition, childPosition);
        String identiId = getPositions(item.idx.getTitle(), groupPosition, childPosition);
        if (!containsSelectedWordIds(identiId)) {
            addSelectedWordIds(identiId, item, groupPosition, childPosition, true);
        }
    }

    private void removeSelectedWordIds(String content) {
        selectedIds.remove(content);
    }


    /**
     * Sets the adapter-wide flag and overwrites every cached item's showExp with the argument,
     * discarding per-row toggles before redrawing.
     */
    public void changeExpMode(boolean hideExp) {
        showExp = hideExp;
        Iterator it = itemList.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CustomizeListItem item = (CustomizeListItem) entry.getValue();
            item.showExp = hideExp;
        }
        notifyDataSetChanged();
    }

    public void changeExplainShowPhonicMode(boolean showExplainPhonic) {
        // Returning early when nothing changed avoids a full redraw; the other change*Mode methods
        // follow the same pattern.
        if (showExplainPhonic == this.showExplainPhonic) {
            return;
        }
        this.showExplainPhonic = showExplainPhonic;
        notifyDataSetChanged();
    }

    public void changeExplainShowOrderMode(boolean showExplainOrder) {
        if (showExplainOrder == this.showExplainOrder) {
            return;
        }
        this.showExplainOrder = showExplainOrder;
        notifyDataSetChanged();
    }

    public void changeExplainFullMode(boolean showFullExplain) {
        if (showFullExplain == this.showFullExplain) {
            return;
        }
        this.showFullExplain = showFullExplain;
        notifyDataSetChanged();
    }

    public void changeExplainShowQuestionMode(boolean showExplainQuestion) {
        if (showExplainQuestion == this.showExplainQuestion) {
            return;
        }
        this.showExplainQuestion = showExplainQuestion;
        notifyDataSetChanged();
    }

    /**
     * Entering and leaving pick mode both start from an empty selection.
     */
    public void startMultiplePick() {
        isMultiplePickMode = true;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void finishMultiplePick() {
        isMultiplePickMode = false;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so changes made by callers alter the adapter's selection directly.
     */
    public LinkedHashMap<String, CustomizeListItem> getSelectedHashMap() {
        return selectedIds;
    }

    public int getSelectedSize() {
        return selectedIds.size();
    }

    /**
     * Each element is a getPositions JSON string, in selection order.
     */
    public Object[] getSelectedPositions() {
        return selectedIds.keySet().toArray();
    }

    public ArrayList<CustomizeListItem> getSelectedArrayList() {
        ArrayList<CustomizeListItem> list = new ArrayList<>();
        list.addAll(selectedIds.values());
        return list;
    }

    public void clearSelectedWordIds() {
        selectedIds.clear();
    }

    /**
     * The first call only stores the preference; later calls redraw only when the value changed.
     */
    public void updateShowWordContext(boolean isFirst) {
        boolean style = MainApplication2.prefs.getBoolean(XorDecoder.decode(new byte[] {}, new byte[] {}), true);
        if (isFirst) {
            showWordContext = style;
        } else if (style != showWordContext) {
            showWordContext = style;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the row's subviews; fields for views absent from the inflated layout stay null, and
     * refreshExplain touches the note, context and spacing views only under showFullExplain, the
     * same flag that picks the full layout.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView speechBtn;
        public TextView word;
        public TextView count;
        public TextView explain;
        public TextView note;
        public TextView noteTitle;
        public CheckBox checkbox;
        public View divider;
        public View wordExpBottomSpace;
        public LinearLayout llWordNoteAndContextView;
        public LinearLayout llWordTitleView;
        public TextView contextLineTitle;
        public TextView contextLine;
        public View itemView;

        public ViewHolder(View view) {
            itemView = view;
            rootView = view.findViewById(R.id.root_view);
            speechBtn = view.findViewById(R.id.speech_btn);
            word = view.findViewById(R.id.word);
            count = view.findViewById(R.id.count);
            explain = view.findViewById(R.id.explain);
            note = view.findViewById(R.id.note);
            noteTitle = view.findViewById(R.id.note_title);
            contextLineTitle = view.findViewById(R.id.context_line_title);
            contextLine = view.findViewById(R.id.context_line);
            checkbox = view.findViewById(R.id.checkbox);
            llWordTitleView = view.findViewById(R.id.ll_word_title_view);
            llWordNoteAndContextView = view.findViewById(R.id.ll_word_note_and_context_view);
            wordExpBottomSpace = view.findViewById(R.id.word_exp_bottom_space);
            divider = view.findViewById(R.id.divider);
        }
    }

    /**
     * Counts of 2 or less hide the badge, so 3 is the smallest count shown.
     */
    public void setCount(TextView textView, int count) {
        if (count <= 2) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(String.format(countString, count));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-empty query turns on filtering in the reload; the adapter is notified only after
     * CustomizeManager has swapped in the new sections.
     */
    public void switchList(int type, int orderType, long ptr, String query) {
        myOrderType = orderType;
        CustomizeManager.loadCustomizeSections(orderType, type, !TextUtils.isEmpty(query), query, ptr, false);
        customizeExpandableListAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the cached note of the first cached item whose word matches and stops there; it
     * redraws only if that item's explanation, and so its note, is visible.
     */
    public void refreshNote(String word) {
        if (itemList.isEmpty()) {
            return;
        }

        Iterator it = itemList.entrySet().iterator();
        while (it.hasNext()) {
            CustomizeListItem item = (CustomizeListItem) ((Map.Entry) it.next()).getValue();
            if (item.idx != null && item.idx.word != null && item.idx.word.equals(word)) {
                item.clearNoteCache();
                if (item.showExp) {
                    notifyDataSetChanged();
                }
                return;
            }
        }
    }

    public void setOnCheckListener(BooleanCallback callback) {
        booleanCallback = callback;
    }

    /**
     * Compares group names without regard to case and returns the first match, or -1 when no group
     * matches or the list is empty.
     */
    public int prefixSectionPosition(String perfix) {
        for (int i = 0; i < getGroupCount(); ++i) {
            if (perfix.equalsIgnoreCase((String) getGroup(i))) {
                return i;
            }
        }
        return -1;
    }

    public void setListView(FloatingGroupExpandableListView expandableListView) {
        listView = expandableListView;
    }

    /**
     * Which groups the list shows expanded, so they can be expanded again after a reload.
     */
    public HashMap<Integer, Boolean> isExpandedGroupMap = new HashMap<>();

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Stores true on expand and false on collapse, keyed by group position.
        isExpandedGroupMap.put(groupPosition, true);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        isExpandedGroupMap.put(groupPosition, false);
    }
}
