/*
 * Backs an ExpandableListView of vocabulary sections. loadLibrary asks CustomizeManager to rebuild
 * its section list under the current keyword, source and rating filters. loadSections then copies
 * each section name and its VocabItem entries through JniApi into two parallel lists, and the
 * group and child views read from those lists. In selection mode, chosen rows are tracked as
 * string keys of the form group_child, and reloads and removals prune or clear keys so they match
 * current positions. The nested VocabFilter reads saved tag preferences and decides whether one
 * item passes the current filter.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.util2.TtsReader;

import app.brilenex.SourceLayoutHelper;

import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import ue95.o00000O0;
import kotlin.collections.SetsKt;

import app.core.DictApplication;

/**
 * 生词库可展开 ExpandableListView 适配器
 *
 * 分组 = 生词集合名称，子项 = 单词条目
 * 选中状态按 "groupIndex_childIndex" 的 key 管理。
 */
public final class VocabLibraryExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Callbacks for the hosting screen: onSelectionChanged fires after check box, group,
     * select-all or removal changes, and onDataLoaded fires at the end of each loadLibrary.
     */
    public interface SelectionListener {
        void onSelectionChanged();

        /**
         * hasItems is true when at least one section was loaded, even if that section holds no
         * entries.
         */
        void onDataLoaded(boolean hasItems);
    }

    /**
     * Used to inflate rows, format the source count string and resolve the star drawable and its
     * theme tint.
     */
    private final Activity activity;

    // 二维结构：groupNames[i] 对应 childItems[i]
    private final List<String> groupNames = new ArrayList<>();
    /**
     * Index i here and in groupNames describe the same section; removeChild drops from both
     * together so the two lists keep the same length.
     */
    private final List<List<VocabItem>> childItems = new ArrayList<>();

    // 选中状态：key = "groupIndex_childIndex"
    private final LinkedHashSet<String> selectedKeys = new LinkedHashSet<>();
    /**
     * Only decides whether row check boxes are visible; selectedKeys is kept whatever this flag
     * says.
     */
    private boolean selectionMode;

    private SelectionListener selectionListener;
    /**
     * Stored only so callers can read it back through getItemClickCallback; no view built in this
     * class invokes it.
     */
    private Function3<? super VocabItem, ? super Integer, ? super Integer, Unit> itemClickCallback;

    public VocabLibraryExpandableListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Unlike enterSelectionMode, this keeps selectedKeys and does not redraw, so visible check
     * boxes change only on the next refresh.
     */
    public void setSelectionMode(boolean value) {
        this.selectionMode = value;
    }

    public void setItemClickCallback(Function3<? super VocabItem, ? super Integer, ? super Integer, Unit> callback) {
        this.itemClickCallback = callback;
    }

    public Function3<VocabItem, Integer, Integer, Unit> getItemClickCallback() {
        return (Function3<VocabItem, Integer, Integer, Unit>) itemClickCallback;
    }

    /**
     * Starts with an empty selection and redraws so each row shows its check box; the
     * SelectionListener is not called here.
     */
    public void enterSelectionMode() {
        selectionMode = true;
        selectedKeys.clear();
        notifyDataSetChanged();
    }

    /**
     * Clearing here keeps this session's keys from reappearing the next time selection mode
     * starts; again no listener callback.
     */
    public void exitSelectionMode() {
        selectionMode = false;
        selectedKeys.clear();
        notifyDataSetChanged();
    }

    /**
     * 按过滤条件刷新生词分组，并加载到适配器中。
     */
    public void loadLibrary(int vocabCatalog, String keyword, long leftId) {
        // Both lists are emptied before the refresh, so the adapter stays empty if anything below
        // throws before loadSections runs.
        groupNames.clear();
        childItems.clear();

        // === 构建过滤参数 ===
        // 来源过滤（仅 leftId 为 0 时生效）
        final Set<String> sourceSet = (leftId == 0)
                ? Companion.parseTagSet(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) : SetsKt.emptySet();
        // 星级过滤（是否仅针对单星模式）
        final Set<String> ratingSet = Companion.getSavedTags();
        // True only when exactly one rating tag is saved, e.g. a set holding only the first tag
        // gives size 1 and true. An empty set or both tags gives false, which matches the
        // single-tag rule in matchesItem.
        final boolean rateFilterIsSingle = !ratingSet.isEmpty() && ratingSet.size() < 2;
        // A boolean preference passed straight to the refresh; it is false when never saved.
        final boolean savedFlag = DictApplication.prefs.getBoolean(
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);

        // TextUtils.isEmpty covers both null and an empty keyword, so either means no keyword
        // filter.
        final boolean hasFilterKey = !TextUtils.isEmpty(keyword);
        final String[] sourceArr = sourceSet.toArray(new String[0]);
        // The category and extra filter arrays are always passed empty.
        final String[] cateIdArr = new String[0];
        final String[] extraArr = new String[0];
        // Both rating flags are passed alongside rateFilterIsSingle, so the refresh learns which
        // tag is saved even when both are.
        final boolean hasFirstRatingTag = ratingSet.contains(TAG_RATING_FIRST);
        final boolean hasSecondRatingTag = ratingSet.contains(TAG_RATING_SECOND);
        // loadSections reads the sections back from CustomizeManager, so it has to follow this
        // call.
        CustomizeManager.refreshVocabSectionsWithSync(vocabCatalog, hasFilterKey, keyword, leftId, false,
                savedFlag, sourceArr, cateIdArr, extraArr, rateFilterIsSingle,
                hasFirstRatingTag, hasSecondRatingTag);

        // 从统一列表中读取分组 + 子项
        loadSections();

        // The list is redrawn before onDataLoaded, so the host sees the new group count when it
        // reacts.
        notifyDataSetChanged();

        if (selectionListener != null) {
            selectionListener.onDataLoaded(getGroupCount() > 0);
        }
    }

    /**
     * Fresh lists are built inside the lock on CustomizeManager.class and appended only after
     * leaving it. The size, name and item reads therefore all use one section pointer, even if
     * other code locks the same class.
     */
    private void loadSections() {
        List<String> newNames = new ArrayList<>();
        List<List<VocabItem>> newItems = new ArrayList<>();

        synchronized (CustomizeManager.class) {
            // Read inside the lock so the pointer matches the counts and items read right after
            // it.
            long sectionPtr = CustomizeManager.getCusSectionsPtr();
            int secCount = JniApi.CusSectionsSize(sectionPtr);

            for (int i = 0; i < secCount; i++) {
                String name = JniApi.CusSectionsNameAtPos(sectionPtr, i);
                // A section without a name gets a fixed prefix followed by its index, e.g. the
                // section at index 3 ends in 3.
                if (name == null) name = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + i;
                newNames.add(name);

                List<VocabItem> children = new ArrayList<>();
                int listCount = JniApi.CusSectionsListCountAtPos(sectionPtr, i);
                for (int j = 0; j < listCount; j++) {
                    VocabItem v = new VocabItem();
                    JniApi.GetVocabItemAtPos(sectionPtr, i, j, v,
                            JniApi.ptr_DicLib(), JniApi.ptr_cg(), false);
                    children.add(v);
                }
                newItems.add(children);
            }
        }

        // Appending works as a replacement because loadLibrary cleared both lists before calling
        // here.
        groupNames.addAll(newNames);
        childItems.addAll(newItems);
        // 移除已失效的选中 key
        o00000O0.ʼי(selectedKeys, key -> {
            Pair<Integer, Integer> parsed = parseChildKey(key);
            if (parsed == null) {
                return true;
            }
            int groupIndex = parsed.component1().intValue();
            int childIndex = parsed.component2().intValue();
            return groupIndex >= childItems.size() || childIndex >= childItems.get(groupIndex).size();
        });
    }

    // ================================================================
    // 选中状态管理
    // ================================================================

    private String makeChildKey(int groupIndex, int childIndex) {
        // Group and child positions are joined by an underscore, e.g. group 2 and child 7 give
        // 2_7; parseChildKey depends on exactly this format.
        return groupIndex + "_" + childIndex;
    }

    /**
     * Reverses makeChildKey and returns null when either part does not parse as an integer, so 2_7
     * yields the pair (2, 7) and x_7 yields null.
     */
    private Pair<Integer, Integer> parseChildKey(String key) {
        List<String> parts = StringsKt.split(key, new char[]{'_'}, false, 0);
        String a = o00000O0.ˈᐧ(parts, 0);
        Integer gIdx = a != null ? StringsKt.toIntOrNull(a) : null;
        if (gIdx == null) return null;
        String b = o00000O0.ˈᐧ(parts, 1);
        Integer cIdx = b != null ? StringsKt.toIntOrNull(b) : null;
        if (cIdx == null) return null;
        return TuplesKt.to(gIdx, cIdx);
    }

    /**
     * Adds or removes the key of each current child of the group, then redraws and notifies once
     * rather than once per child.
     */
    private void setGroupSelected(int groupPosition, boolean selected) {
        int count = getChildrenCount(groupPosition);
        for (int c = 0; c < count; c++) {
            String key = makeChildKey(groupPosition, c);
            if (selected) {
                selectedKeys.add(key);
            } else {
                selectedKeys.remove(key);
            }
        }
        notifyDataSetChanged();
        if (selectionListener != null) selectionListener.onSelectionChanged();
    }

    /**
     * Starting from an empty set means no stale keys survive. With selected true, each child of
     * each group gets a key; with false, the selection ends empty.
     */
    public void setAllSelected(boolean selected) {
        selectedKeys.clear();
        if (selected) {
            for (int g = 0, gc = getGroupCount(); g < gc; g++) {
                for (int c = 0, cc = getChildrenCount(g); c < cc; c++) {
                    selectedKeys.add(makeChildKey(g, c));
                }
            }
        }
        notifyDataSetChanged();
        if (selectionListener != null) selectionListener.onSelectionChanged();
    }

    /**
     * Compares counts, not keys. With groups of 3 and 2 children it is true only when 5 keys are
     * held, and an empty list is never all selected.
     */
    public boolean isAllSelected() {
        int total = 0;
        for (int g = 0, gc = getGroupCount(); g < gc; g++) {
            total += getChildrenCount(g);
        }
        return total > 0 && selectedKeys.size() == total;
    }

    public int getSelectedCount() {
        return selectedKeys.size();
    }

    /**
     * Takes only the child part of each key, in the order keys were added, so 0_2 and 1_2 both
     * contribute 2.
     */
    public int[] getSelectedChildIndices() {
        List<Integer> indices = new ArrayList<>();
        for (String key : selectedKeys) {
            Pair<Integer, Integer> parsed = parseChildKey(key);
            Integer ci = parsed != null ? parsed.getSecond() : null;
            if (ci != null) indices.add(ci);
        }
        return o00000O0.יʼ(indices);
    }

    /**
     * Walks selectedKeys in the same order as getSelectedChildIndices, so entry k of both arrays
     * comes from the same key.
     */
    public int[] getSelectedGroupIndices() {
        List<Integer> indices = new ArrayList<>();
        for (String key : selectedKeys) {
            Pair<Integer, Integer> parsed = parseChildKey(key);
            Integer gi = parsed != null ? parsed.getFirst() : null;
            if (gi != null) indices.add(gi);
        }
        return o00000O0.יʼ(indices);
    }

    /**
     * Walks groups and children in display order, so the result follows list order rather than the
     * order in which rows were checked.
     */
    public List<VocabItem> getSelectedItems() {
        List<VocabItem> result = new ArrayList<>();
        for (int g = 0, gc = getGroupCount(); g < gc; g++) {
            for (int c = 0, cc = getChildrenCount(g); c < cc; c++) {
                if (selectedKeys.contains(makeChildKey(g, c))) {
                    result.add(getChild(g, c));
                }
            }
        }
        return result;
    }

    /**
     * 从适配器内部移除指定子项。
     * 同时清空选择状态，适用于删除操作后的增量更新。
     */
    public boolean removeChild(int groupPosition, int childPosition) {
        // A null group lookup or an out-of-range child position returns false and leaves the
        // selection untouched.
        List<VocabItem> group = o00000O0.ˈᐧ(childItems, groupPosition);
        if (group == null) return false;
        if (childPosition < 0 || childPosition >= group.size()) return false;

        group.remove(childPosition);

        // A section left empty is dropped from both lists, which shifts each later group down by
        // one position.
        if (group.isEmpty()) {
            childItems.remove(groupPosition);
            groupNames.remove(groupPosition);
        }

        // Positions after the removed entry now mean different rows, and after a group removal so
        // do all later groups, so old keys would point at the wrong items.
        selectedKeys.clear();
        notifyDataSetChanged();

        if (selectionListener != null) selectionListener.onSelectionChanged();
        return true;
    }

    /**
     * An empty group never shows as checked; otherwise each of its child keys must be present.
     */
    private boolean isGroupSelected(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (count == 0) return false;
        for (int c = 0; c < count; c++) {
            if (!selectedKeys.contains(makeChildKey(groupPosition, c))) return false;
        }
        return true;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    // ================================================================
    // BaseExpandableListAdapter 接口实现
    // ================================================================

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<VocabItem> group = o00000O0.ˈᐧ(childItems, groupPosition);
        return group != null ? group.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself, boxed as an Integer, not the section name.
        return groupPosition;
    }

    @Override
    public VocabItem getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions that repeat across groups, consistent with hasStableIds
        // returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so each label, check state and listener below is
        // reset for the new position.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.vocab_library_group_item, parent, false);
        }

        TextView tvName = convertView.findViewById(R.id.group_name);
        TextView tvCount = convertView.findViewById(R.id.group_count);
        CheckBox cbSelect = convertView.findViewById(R.id.group_check);

        String name = o00000O0.ˈᐧ(groupNames, groupPosition);
        tvName.setText(name != null ? name : StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + groupPosition);
        tvCount.setText("(" + getChildrenCount(groupPosition) + ")");

        // 箭头方向与展开状态一致
        tvName.setSelected(isExpanded);
        // Skips the state-change animation so a recycled row shows its own expansion state at
        // once.
        tvName.jumpDrawablesToCurrentState();

        // 选择框可见性
        cbSelect.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // Detaching first keeps setChecked, while restoring a recycled row, from firing the old
        // listener and changing the selection of another group.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(isGroupSelected(groupPosition));
        // Checking a group selects all its children; unchecking clears all of them, even if only
        // some were selected.
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setGroupSelected(groupPosition, isChecked);
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.vocab_library_child_item, parent, false);
        }

        // getChild uses List.get, so it throws on positions outside the counts this adapter
        // reports.
        VocabItem item = getChild(groupPosition, childPosition);
        String key = makeChildKey(groupPosition, childPosition);

        TextView tvWord = convertView.findViewById(R.id.child_word);
        TextView tvPhonetic = convertView.findViewById(R.id.child_phonetic);
        TextView tvExp = convertView.findViewById(R.id.child_exp);
        ImageView ivSpeaker = convertView.findViewById(R.id.child_rating);
        ImageView ivMore = convertView.findViewById(R.id.child_speak);
        CheckBox cbSelect = convertView.findViewById(R.id.child_check);
        LinearLayout sourceContainer = convertView.findViewById(R.id.child_sources);
        TextView tvCountPluralQt = convertView.findViewById(R.id.child_source_count);
        TextView tvCountQt = convertView.findViewById(R.id.child_source_count_alt);

        // DBIndex 的 word / exp 可能为 null，统一处理
        String word = (item.idx != null && item.idx.word != null) ? item.idx.word : "";
        tvWord.setText(word);

        // The phonetic is looked up from the headword, using an empty string when the item has no
        // index or word.
        tvPhonetic.setText(WordLookup.getOrgPhonetic(
                (item.idx != null && item.idx.word != null) ? item.idx.word : ""));
        String exp = item.idx != null ? item.idx.getExp() : null;
        if (exp == null) exp = "";
        CharSequence expCs = exp;
        // The explanation is parsed as HTML only when it contains a given substring, matched
        // case-sensitively; otherwise it is set as plain text.
        if (StringsKt.contains(expCs, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)) {
            tvExp.setText(Html.fromHtml(exp));
        } else {
            tvExp.setText(expCs);
        }

        SourceLayoutHelper.INSTANCE.showSources(
                sourceContainer, item, 4, 11f);
        // The count string is formatted once and copied to the second label, so both labels always
        // show the same text.
        tvCountPluralQt.setText(activity.getString(R.string.vocab_source_count, String.valueOf(item.sourceCount())));
        tvCountQt.setText(tvCountPluralQt.getText());

        // 星级状态
        updateRatingIcon(ivSpeaker, item.rating > 0);
        // ivSpeaker acts as the star toggle. Each tap flips the rating between 0 and 1, so a
        // 3-star item becomes 0 and an unrated item becomes 1.
        ivSpeaker.setOnClickListener(v -> {
            // 切换星级：未评星 → 1星，有星 → 0星，图标立刻更新
            int newRating = (item.rating > 0) ? 0 : 1;
            // The store is updated first, then the cached item and icon, so the row shows the new
            // rating without a reload; the filtered list is not recomputed here.
            CustomizeManager.rateVocabList(o00000O0.ˏ(item), newRating);
            item.rating = newRating;
            updateRatingIcon(ivSpeaker, newRating > 0);
        });
        // ivMore reads the headword aloud through the shared TtsReader.
        ivMore.setOnClickListener(v -> {
            // 发音
            TtsReader.getInstance().tryRead(item.idx.word);
        });

        // 选择框状态
        cbSelect.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // Same detach-then-set order as the group check box, so restoring a recycled row does not
        // add or remove keys.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(selectedKeys.contains(key));
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedKeys.add(key);
            } else {
                selectedKeys.remove(key);
            }
            // Redrawing also refreshes the group check box, whose state depends on whether all its
            // children are now selected.
            notifyDataSetChanged();
            if (selectionListener != null) selectionListener.onSelectionChanged();
        });

        return convertView;
    }

    /**
     * A rated item gets the filled star with any color filter removed. An unrated item gets a
     * mutated copy of the outline star tinted from the theme attribute, so the tint stays on this
     * copy. If that drawable cannot be loaded, the plain outline resource is set instead.
     */
    private void updateRatingIcon(ImageView iv, boolean isRated) {
        if (isRated) {
            iv.clearColorFilter();
            iv.setImageResource(R.drawable.ic_star_filled); // 实心星形
        } else {
            Drawable d = ContextCompat.getDrawable(activity, R.drawable.ic_star_outline);
            if (d != null) d = d.mutate();
            if (d != null) {
                d.setTint(EuUtil.getAttrColor(activity, R.attr.star_tint_color));
                iv.setImageDrawable(d);
            } else {
                iv.clearColorFilter();
                iv.setImageResource(R.drawable.ic_star_outline);
            }
        }
    }

    /**
     * Lets callers test one item against the saved filters without an adapter instance, by
     * delegating to the shared VocabFilter.
     */
    public static boolean matchesCurrentFilter(VocabItem item) {
        return Companion.matchesCurrentFilter(item);
    }

     final static private String TAG_RESERVED = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
     final static private String TAG_RATING_FIRST = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
     final static private String TAG_RATING_SECOND = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * The single filter instance; loadLibrary also uses it to read the saved tag sets.
     */
    public static final VocabFilter Companion = new VocabFilter();

    public static final class VocabFilter {
        private VocabFilter() {
        }

        /**
         * Reads the saved rating tag set through parseTagSet.
         */
        private Set<String> getSavedTags() {
            return parseTagSet(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Splits the comma-separated preference value, trims each part and drops blanks, so " a,
         * ,b " yields a and b. A missing value counts as an empty string and gives no tags.
         */
        private Set<String> parseTagSet(String prefKey) {
            String saved = DictApplication.prefs.getString(prefKey, "");
            List<String> parts = StringsKt.split(saved == null ? "" : saved, new char[]{','}, false, 0);
            List<String> tags = new ArrayList<>();
            for (String part : parts) {
                String tag = StringsKt.trim(part).toString();
                if (tag.length() > 0) {
                    tags.add(tag);
                }
            }
            Set<String> result = o00000O0.יˉ(tags);

            // Only for this one preference key is the result combined with the visible tag ids
            // from WordLevelTagManager; other keys return the parsed tags as they are.
            if (Intrinsics.areEqual(prefKey, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                Set<String> validTags = WordLevelTagManager.getVisibleTagIds();
                result = o00000O0.ˉʾ(result, validTags);
            }

            return result;
        }

        /**
         * Rejects an item when the single saved rating tag contradicts its rating, or when sources
         * is non-empty and combining the item's tags with sources gives an empty set. Empty
         * sources together with zero or two rating tags accept every item.
         */
        private boolean matchesItem(VocabItem item, Set<String> sources, Set<String> savedRateTags) {
            // 星级过滤：只在单选模式下生效
            if (!savedRateTags.isEmpty() && savedRateTags.size() < 2) {
                // With one tag saved, the first check keeps only rated items and the second keeps
                // only unrated ones, e.g. rating 2 passes the first and fails the second.
                boolean isRated = (item.rating > 0);
                if (savedRateTags.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                    if (!isRated) return false;
                }
                if (savedRateTags.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                    if (isRated) return false;
                }
            }

            // item.tags is a comma-separated list; null is treated as having no tags.
            String str = item.tags;

            Set<String> valid_tags;
            if (str != null) {
                List<String> tagList = new ArrayList<>();
                List<String> parts = StringsKt.split(str, new char[]{','}, false, 0);
                for (String part : parts) {
                    String tag = StringsKt.trim(part).toString();
                    if (tag.length() > 0) {
                        tagList.add(tag);
                    }
                }
                valid_tags = o00000O0.יˈ(tagList);
            } else {
                // A mutable set is needed because the default tag may be added to it below.
                valid_tags = new LinkedHashSet<>();
            }
            if (!sources.isEmpty()) {
                // vocab_type 为 0 且无标签时补一个默认标签，便于过滤操作
                if (item.vocab_type == 0 && valid_tags.isEmpty()) {
                    valid_tags.add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                }
                // 判断 valid_tags 和 sources 有没有交集，有则显示，否则不显示
                Set<String> valid_tags_show = o00000O0.ˉʾ(valid_tags, sources);
                if (valid_tags_show.isEmpty()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Source tags are read only for vocab_type 0; other types get an empty source set, so only
         * the rating rule applies to them.
         */
        public final boolean matchesCurrentFilter(VocabItem item) {
            Set<String> sources = item.vocab_type == 0
                    ? parseTagSet(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                    : SetsKt.emptySet();
            return matchesItem(item, sources, getSavedTags());
        }
    }
}
