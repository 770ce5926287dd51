/*
 * Shows vocabulary candidates grouped into collapsible sections, with a checkbox on each word and
 * on each section header, and tracks which candidates are chosen. setItems splits the input by
 * vocab_type into at most two sections. rebuildRows flattens those sections into the rows list,
 * and RecyclerView positions index into that list. Selection lives in selectedKeys as type:word
 * strings rather than item references, so it survives rebuilds. Each selection change updates
 * selectedKeys, refreshes only the affected checkboxes through a payload, then calls onChanged.
 * Any change to sections or expansion must be followed by rebuildRows before the adapter is
 * notified.
 */
package app.brilenex;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.VocabItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.strings.StringDecryptorHolder;

import ue95.o00000O0;

public final class VocabCandidateImportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Section type for every item whose vocab_type is not primaryType. It has the same value as
     * viewTypeZero, but one marks a section and the other a view type, so they never meet.
     */
    private static final int otherType = 0;
    private static final int viewTypeZero = 0;
    private static final int viewTypeOne = 1;
    /**
     * Payload sent with partial change notifications. The payload-aware onBindViewHolder looks for
     * it and then rebinds only checkbox state instead of the whole row.
     */
    private static final String payloadChanged = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Lets callers read the two section type constants.
     */
    public static final Companion Companion = new Companion();
    private static final int primaryType = 1;

    private final Context context;
    /**
     * Called with no arguments after every selection change and every data reset, so the host must
     * query getSelectedCount, isAllSelected or getSelectedItems itself.
     */
    private final Function0<Unit> onChanged;
    private final List<Section> sections;
    /**
     * Display rows in adapter order. The indices stored in them point into sections, so they go
     * stale whenever sections or expansion change, until rebuildRows runs again.
     */
    private final List<Row> rows;
    /** Keys built by {@link #itemKey(VocabItem)} for every selected item. */
    private final LinkedHashSet<String> selectedKeys;

    public VocabCandidateImportAdapter(Context context, Function0<Unit> onChanged) {
        super();
        this.context = context;
        this.onChanged = onChanged;
        this.sections = new ArrayList<>();
        this.rows = new ArrayList<>();
        this.selectedKeys = new LinkedHashSet<>();
    }

    /**
     * True only if the section has at least one item and every item's key is selected. An empty
     * section reports false, so its header box stays unchecked.
     */
    private boolean isSectionAllSelected(int sectionPosition) {
        Section section = sections.get(sectionPosition);
        if (section.getItems().isEmpty()) {
            return false;
        }
        for (VocabItem item : section.getItems()) {
            if (!selectedKeys.contains(itemKey(item))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the header's adapter position by a linear scan over rows, then sends the payload so
     * only its checkbox rebinds. If no header matches, nothing is notified.
     */
    private void notifyHeaderChanged(int sectionPosition) {
        int headerPosition = -1;
        int position = 0;
        for (Row row : rows) {
            if (row instanceof Row.HeaderRow && ((Row.HeaderRow) row).getSectionIndex() == sectionPosition) {
                headerPosition = position;
                break;
            }
            position++;
        }
        if (headerPosition >= 0) {
            notifyItemChanged(headerPosition, payloadChanged);
        }
    }

    /**
     * Sends the payload to each word row of the section. A collapsed section has no word rows, so
     * nothing is sent, though its items still change in selectedKeys.
     */
    private void notifyWordRowsChanged(int sectionPosition) {
        int position = 0;
        for (Row row : rows) {
            if (row instanceof Row.WordRow && ((Row.WordRow) row).getSectionIndex() == sectionPosition) {
                notifyItemChanged(position, payloadChanged);
            }
            position++;
        }
    }

    /** Flattens the sections into header rows followed by the word rows of expanded sections. */
    private void rebuildRows() {
        // Example: section 0 expanded with 3 items and section 1 collapsed gives Header(0),
        // Word(0,0), Word(0,1), Word(0,2), Header(1), which is 5 rows.
        rows.clear();
        int sectionIndex = 0;
        for (Section section : sections) {
            rows.add(new Row.HeaderRow(sectionIndex));
            if (section.isExpanded()) {
                for (int itemIndex = 0; itemIndex < section.getItems().size(); itemIndex++) {
                    rows.add(new Row.WordRow(sectionIndex, itemIndex));
                }
            }
            sectionIndex++;
        }
    }

    /**
     * Flipping expansion changes the row count and every later position, so a full rebuild and
     * notifyDataSetChanged are needed. A payload notice would leave positions wrong.
     */
    private void toggleSection(int sectionPosition) {
        sections.get(sectionPosition).setExpanded(!sections.get(sectionPosition).isExpanded());
        rebuildRows();
        notifyDataSetChanged();
    }

    /**
     * Puts one state on every item of the section, including items hidden in a collapsed section.
     * It runs from the header checkbox listener.
     */
    private void setSectionSelected(int sectionPosition, boolean selected) {
        for (VocabItem item : sections.get(sectionPosition).getItems()) {
            String key = itemKey(item);
            if (selected) {
                selectedKeys.add(key);
                continue;
            }
            selectedKeys.remove(key);
        }
        // Both refreshes use the payload, so only checkbox states rebind, and the header then
        // reflects the section's new all-selected state.
        notifyWordRowsChanged(sectionPosition);
        notifyHeaderChanged(sectionPosition);
        onChanged.invoke();
    }

    /**
     * Full bind of a word row: text, click listener and checkbox, with the item looked up through
     * the row's section and item indices.
     */
    private void bindWordRow(WordViewHolder holder, Row.WordRow row) {
        VocabItem item = sections.get(row.getSectionIndex()).getItems().get(row.getItemIndex());
        String word = item.word();
        holder.getWordView().setText(word == null ? "" : word);
        String exp = item.exp();
        if (exp == null) {
            exp = "";
        }
        // A null or empty exp shows the placeholder string. Otherwise exp shows as plain text,
        // unless it contains the marker checked below, in which case Html.fromHtml renders it.
        CharSequence expText = exp;
        if (TextUtils.isEmpty(expText)) {
            expText = context.getString(R.string.vocab_candidate_empty_exp);
        } else if (exp.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            expText = Html.fromHtml(exp);
        }
        holder.getExpView().setText(expText);
        // Tapping anywhere on the row toggles the item. The adapter position is read at click time
        // because rows may have shifted since binding. At NO_POSITION the row refresh is skipped,
        // but the header refresh and the callback still run.
        holder.itemView.setOnClickListener(view -> {
            String key = itemKey(item);
            if (selectedKeys.contains(key)) {
                selectedKeys.remove(key);
            } else {
                selectedKeys.add(key);
            }
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The payload rebind goes through bindWordCheckBox, which detaches the listener
                // before setChecked, so showing the new state does not toggle the key a second
                // time.
                notifyItemChanged(holder.getAdapterPosition(), payloadChanged);
            }
            notifyHeaderChanged(row.getSectionIndex());
            onChanged.invoke();
        });
        bindWordCheckBox(holder, row);
    }

    /**
     * The listener is cleared before setChecked so that a recycled holder's old listener, tied to
     * its previous item, cannot fire and change selectedKeys. The new listener is attached only
     * after the box shows the current state.
     */
    private void bindWordCheckBox(WordViewHolder holder, Row.WordRow row) {
        VocabItem item = sections.get(row.getSectionIndex()).getItems().get(row.getItemIndex());
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(selectedKeys.contains(itemKey(item)));
        // The row itself is not renotified, because the box already shows the new state. Only the
        // header, whose all-selected state may have flipped, is refreshed.
        holder.getCheckBox().setOnCheckedChangeListener((button, isChecked) -> {
            String key = itemKey(item);
            if (isChecked) {
                selectedKeys.add(key);
            } else {
                selectedKeys.remove(key);
            }
            notifyHeaderChanged(row.getSectionIndex());
            onChanged.invoke();
        });
    }

    private void bindHeader(HeaderViewHolder holder, Row.HeaderRow row) {
        Section section = sections.get(row.getSectionIndex());
        holder.getTitleView().setText(section.getTitleRes());
        // The count is the section's item total even when the section is collapsed, for example
        // "(12)".
        holder.getCountView().setText("(" + section.getItems().size() + ")");
        // The title's selected state shows whether the section is expanded.
        // jumpDrawablesToCurrentState skips the state animation, so a recycled header does not
        // animate to its new state.
        holder.getTitleView().setSelected(section.isExpanded());
        holder.getTitleView().jumpDrawablesToCurrentState();
        holder.itemView.setOnClickListener(view -> toggleSection(row.getSectionIndex()));
        holder.getCheckBox().setOnCheckedChangeListener(null);
        // The listener is cleared first, because setChecked would otherwise call
        // setSectionSelected and select or clear the whole section merely from binding.
        holder.getCheckBox().setChecked(isSectionAllSelected(row.getSectionIndex()));
        holder.getCheckBox().setOnCheckedChangeListener(
                (button, isChecked) -> setSectionSelected(row.getSectionIndex(), isChecked));
    }

    /**
     * Payload-only variant of the header bind. It touches just the checkbox, in the same order:
     * detach, set, reattach.
     */
    private void bindHeaderCheckBox(HeaderViewHolder holder, Row.HeaderRow row) {
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(isSectionAllSelected(row.getSectionIndex()));
        holder.getCheckBox().setOnCheckedChangeListener(
                (button, isChecked) -> setSectionSelected(row.getSectionIndex(), isChecked));
    }

    /**
     * The key is vocab_type, a colon, then the word, with a null word treated as empty. For
     * example, type 1 and "run" give "1:run". Items with the same type and word share a key, so
     * they select together and count once in getSelectedCount.
     */
    private String itemKey(VocabItem item) {
        StringBuilder builder = new StringBuilder().append(item.vocab_type).append(':');
        String word = item.word();
        return builder.append(word == null ? "" : word).toString();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // HeaderRow maps to viewTypeZero and every other row to viewTypeOne. onCreateViewHolder
        // maps these back, so each holder type always meets the matching row kind in the casts.
        Row row = rows.get(position);
        if (row instanceof Row.HeaderRow) {
            return viewTypeZero;
        }
        return viewTypeOne;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder, (Row.HeaderRow) rows.get(position));
            return;
        }
        if (holder instanceof WordViewHolder) {
            bindWordRow((WordViewHolder) holder, (Row.WordRow) rows.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == viewTypeZero) {
            View view = inflater.inflate(R.layout.item_vocab_candidate_header, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_vocab_candidate_word, parent, false);
        return new WordViewHolder(view);
    }

    /**
     * Row structure is unchanged here, so every row gets only the payload notice and rebinds just
     * its checkbox.
     */
    public final void setAllSelected(boolean selectAll) {
        selectedKeys.clear();
        if (selectAll) {
            for (Section section : sections) {
                for (VocabItem item : section.getItems()) {
                    selectedKeys.add(itemKey(item));
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount(), payloadChanged);
        onChanged.invoke();
    }

    public final void setItems(List<? extends VocabItem> items, boolean selectAll) {
        // The old selection is copied before it is cleared below, so keys still present can be
        // carried over when selectAll is false.
        LinkedHashSet<String> previousKeys = new LinkedHashSet<>(selectedKeys);
        sections.clear();
        ArrayList<VocabItem> primaryCandidates = new ArrayList<>();
        for (VocabItem item : items) {
            // Only vocab_type equal to primaryType goes to the first group. Every other value, not
            // just otherType, goes to the second group.
            if (item.vocab_type == primaryType) {
                primaryCandidates.add(item);
            }
        }
        // The list returned by this call is what the section holds, is shown and is indexed by
        // rows.
        List<VocabItem> primaryItems = o00000O0.יˆ(primaryCandidates);
        ArrayList<VocabItem> otherCandidates = new ArrayList<>();
        for (VocabItem item : items) {
            if (item.vocab_type != primaryType) {
                otherCandidates.add(item);
            }
        }
        List<VocabItem> otherItems = o00000O0.יˆ(otherCandidates);
        // An empty group gets no section, so sections holds 0, 1 or 2 entries, and section index 0
        // may be either type. Both sections start expanded.
        if (!primaryItems.isEmpty()) {
            sections.add(new Section(primaryType, R.string.vocab_candidate_primary_section, primaryItems, true));
        }
        if (!otherItems.isEmpty()) {
            sections.add(new Section(otherType, R.string.vocab_candidate_other_section, otherItems, true));
        }
        // Rebuilding from the new sections drops keys whose items are gone, so selectedKeys only
        // ever names current items.
        selectedKeys.clear();
        if (selectAll) {
            for (Section section : sections) {
                for (VocabItem item : section.getItems()) {
                    selectedKeys.add(itemKey(item));
                }
            }
        } else {
            // Keep only the earlier selections that are still present.
            for (Section section : sections) {
                for (VocabItem item : section.getItems()) {
                    String key = itemKey(item);
                    if (previousKeys.contains(key)) {
                        selectedKeys.add(key);
                    }
                }
            }
        }
        // Every position and section index may have shifted, hence the full rebuild and
        // notifyDataSetChanged. onChanged comes last, so the host reads the final state.
        rebuildRows();
        notifyDataSetChanged();
        onChanged.invoke();
    }

    /**
     * Counts items in all sections, including collapsed ones.
     */
    public final int getTotalCount() {
        int total = 0;
        for (Section section : sections) {
            total += section.getItems().size();
        }
        return total;
    }

    public final ArrayList<VocabItem> getSelectedItems() {
        // Walks sections in display order, so the result follows the list's order, not the order
        // of selection. Every item whose key is selected is included.
        ArrayList<VocabItem> selectedItems = new ArrayList<>();
        for (Section section : sections) {
            for (VocabItem item : section.getItems()) {
                if (selectedKeys.contains(itemKey(item))) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    public final int getSelectedCount() {
        return selectedKeys.size();
    }

    /**
     * An empty list gives total 0 and therefore false, so "all selected" never holds for no items.
     */
    public final boolean isAllSelected() {
        int total = getTotalCount();
        return total > 0 && selectedKeys.size() == total;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With the marker payload, only checkbox state is rebound, and the text and click
        // listeners from the last full bind stay in place. Any other payload falls through to
        // super, which runs the full bind.
        if (payloads.contains(payloadChanged)) {
            if (holder instanceof HeaderViewHolder) {
                bindHeaderCheckBox((HeaderViewHolder) holder, (Row.HeaderRow) rows.get(position));
                return;
            }
            if (holder instanceof WordViewHolder) {
                bindWordCheckBox((WordViewHolder) holder, (Row.WordRow) rows.get(position));
            }
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    public static final class Companion {

        private Companion() {
        }

        public final int getPrimaryType() {
            return primaryType;
        }

        public final int getOtherType() {
            return otherType;
        }
    }

    /**
     * Holds the word row's checkbox and two text views, looked up once when the holder is created.
     */
    private static final class WordViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView wordView;
        private final TextView expView;

        public WordViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.vocab_candidate_word_check);
            wordView = view.findViewById(R.id.vocab_candidate_word);
            expView = view.findViewById(R.id.vocab_candidate_exp);
        }

        public final CheckBox getCheckBox() {
            return checkBox;
        }

        public final TextView getExpView() {
            return expView;
        }

        public final TextView getWordView() {
            return wordView;
        }
    }

    /**
     * The private constructor means only the two nested classes can extend Row, so a row is always
     * a header or a word.
     */
    private abstract static class Row {

        private Row() {
        }

        /**
         * Names a word by its section index and its item index within that section. Equality and
         * hashing use both.
         */
        public static final class WordRow extends Row {
            private final int sectionIndex;
            private final int itemIndex;

            public WordRow(int sectionIndex, int itemIndex) {
                super();
                this.sectionIndex = sectionIndex;
                this.itemIndex = itemIndex;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WordRow)) {
                    return false;
                }
                WordRow row = (WordRow) other;
                if (sectionIndex != row.sectionIndex) {
                    return false;
                }
                return itemIndex == row.itemIndex;
            }

            @Override
            public int hashCode() {
                // Example: section 1, item 4 hashes to 1*31+4 = 35.
                return sectionIndex * 31 + itemIndex;
            }

            @Override
            public String toString() {
                return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + sectionIndex
                        + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + itemIndex + ")";
            }

            /**
             * Positional accessors return the fields in declaration order. copy builds a new row
             * from the given indices.
             */
            public final int component1() {
                return sectionIndex;
            }

            public final int component2() {
                return itemIndex;
            }

            public final WordRow copy(int sectionIndex, int itemIndex) {
                return new WordRow(sectionIndex, itemIndex);
            }

            public final int getItemIndex() {
                return itemIndex;
            }

            public final int getSectionIndex() {
                return sectionIndex;
            }
        }

        /**
         * Names a section header by section index alone. Equality and hash both come from that
         * index.
         */
        public static final class HeaderRow extends Row {
            private final int sectionIndex;

            public HeaderRow(int sectionIndex) {
                super();
                this.sectionIndex = sectionIndex;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof HeaderRow)) {
                    return false;
                }
                HeaderRow row = (HeaderRow) other;
                return sectionIndex == row.sectionIndex;
            }

            @Override
            public int hashCode() {
                return sectionIndex;
            }

            @Override
            public String toString() {
                return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + sectionIndex + ")";
            }

            public final int component1() {
                return sectionIndex;
            }

            public final HeaderRow copy(int sectionIndex) {
                return new HeaderRow(sectionIndex);
            }

            public final int getSectionIndex() {
                return sectionIndex;
            }
        }
    }

    /**
     * Holds the header's checkbox, title and count views, looked up once when the holder is
     * created.
     */
    private static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView titleView;
        private final TextView countView;

        public HeaderViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.vocab_candidate_header_check);
            titleView = view.findViewById(R.id.vocab_candidate_header_title);
            countView = view.findViewById(R.id.vocab_candidate_header_count);
        }

        public final CheckBox getCheckBox() {
            return checkBox;
        }

        public final TextView getCountView() {
            return countView;
        }

        public final TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * expanded is the only mutable field, and items is stored as passed in.
     */
    private static final class Section {
        private final int type;
        private final int titleRes;
        private final List<VocabItem> items;
        private boolean expanded;

        public Section(int type, int titleRes, List<VocabItem> items, boolean expanded) {
            this.type = type;
            this.titleRes = titleRes;
            this.items = items;
            this.expanded = expanded;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Section)) {
                return false;
            }
            Section section = (Section) other;
            if (type != section.type) {
                return false;
            }
            if (titleRes != section.titleRes) {
                return false;
            }
            if (!items.equals(section.items)) {
                return false;
            }
            return expanded == section.expanded;
        }

        @Override
        public int hashCode() {
            // expanded is part of the hash, so a Section's hashCode changes whenever it is
            // toggled.
            return ((type * 31 + titleRes) * 31 + items.hashCode()) * 31 + Boolean.hashCode(expanded);
        }

        @Override
        public String toString() {
            return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + type
                    + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + titleRes
                    + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + items
                    + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + expanded + ")";
        }

        /**
         * Positional accessors follow the constructor order: type, titleRes, items, expanded.
         */
        public final int component1() {
            return type;
        }

        public final int component2() {
            return titleRes;
        }

        public final List<VocabItem> component3() {
            return items;
        }

        public final boolean component4() {
            return expanded;
        }

        public final Section copy(int type, int titleRes, List<VocabItem> items, boolean expanded) {
            return new Section(type, titleRes, items, expanded);
        }

        public final boolean isExpanded() {
            return expanded;
        }

        public final List<VocabItem> getItems() {
            return items;
        }

        public final int getTitleRes() {
            return titleRes;
        }

        public final int getType() {
            return type;
        }

        /**
         * Called only from toggleSection, which rebuilds the rows afterwards. Any new caller must
         * do the same, or the rows will not match the sections.
         */
        public final void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
