/*
 * Shows a bottom sheet for editing vocabulary collection settings kept in DictApplication.prefs: a
 * two-entry spinner, four switches, two grids of selectable chips and a chosen book. onViewCreated
 * binds the views, builds both grids, attaches listeners and then restores the saved values. The
 * save button writes everything back at once, while the book picked on the selection screen or
 * cleared with the clear button is stored straight away. Both grids show TagItem rows through
 * lazily created BaseQuickAdapter instances, and one grid ends in a "more" item that opens
 * WordLevelTagConfigBottomSheet. Whenever the content height can change,
 * Companion.adjustBottomSheet measures the sheet again and expands it.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.WordHintLevel;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.recite.ui.BookSelectActivity;
import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

import androidx.core.content.ContextCompat;

import kotlin.ranges.RangesKt;

import kotlin.collections.ArraysKt;
import ue95.o00000O0;
import kotlin.collections.SetsKt;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

/**
 * Bottom sheet with the vocabulary collection settings.
 */
public final class VocabCollectionSettingsFragment extends BottomSheetDialogFragment implements ViewFinder {

    /**
     * Column counts for the two chip grids; the 6 and 8 variants replace the default of 4 only in
     * test mode, picked in bindViews by device type.
     */
    public static final int NARROW_SPAN_COUNT = 6;
    public static final int WIDE_SPAN_COUNT = 8;
    public static final int DEFAULT_SPAN_COUNT = 4;

    /**
     * Added to the status bar height to form the vertical inset subtracted from the available
     * height in calcSheetHeight.
     */
    private static final double VERTICAL_MARGIN_DP = 20.0;
    /**
     * Despite its name, calcSheetHeight uses this as the lower bound of the sheet's maximum
     * height, not as a width.
     */
    private static final double MAX_SHEET_WIDTH_DP = 400.0;

    public static final Companion Companion = new Companion();

    private final ViewCache viewCache = new ViewCache();

    private static final int ITEM_LAYOUT_ID = R.layout.ٴʿ;

    /**
     * Must be final before setupRecyclers builds the GridLayoutManagers, which is why bindViews
     * sets it first.
     */
    private int spanCount = DEFAULT_SPAN_COUNT;

    /**
     * Loaded from prefs in restoreSettings, changed by the spinner's listener and written only by
     * saveSettings.
     */
    private boolean phoneticEnabled;

    /**
     * Each Lazy builds its adapter on first access, and createTagAdapter calls requireContext, so
     * neither may be read before the fragment is attached; setupRecyclers is the first reader.
     */
    private final Lazy<BaseQuickAdapter<TagItem, BaseViewHolder>> tagAdapterLazy = LazyKt.lazy(() -> createTagAdapter());
    private final Lazy<BaseQuickAdapter<TagItem, BaseViewHolder>> phraseAdapterLazy = LazyKt.lazy(() -> createTagAdapter());

    private EuSpinner spinner;
    private SwitchCompat sectionOneSwitch;
    private SwitchCompat sectionTwoSwitch;
    private SwitchCompat option1Switch;
    private SwitchCompat option2Switch;
    private LinearLayout sectionOneLayout;
    private LinearLayout sectionTwoLayout;
    private RecyclerView tagRecycler;
    private TextView selectAllTagsText;
    private RecyclerView phraseRecycler;
    private TextView selectAllPhrasesText;
    private TextView bookNameText;
    private View bookContainer;
    private TextView bookSelectText;
    private TextView clearButton;
    private ImageView helpIcon;
    private ImageView tipIcon;
    private Button saveButton;
    private Button resetButton;
    private View cancelButton;

    /**
     * Invoked after a save, after a valid book result and after clearBook; null means nobody is
     * notified.
     */
    private Function0<Unit> changeListener;

    @Override
    public final <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> type) {
        // Delegates to the per-fragment ViewCache, so repeated lookups for the same container and
        // id can be served from it.
        return viewCache.findViewByIdCached(container, id, type);
    }

    /**
     * Selected book; empty string when none is chosen.
     */
    private String selectedBookId = "";

    @Override
    public int getTheme() {
        return R.style.ˎˑ;
    }

    /**
     * Registers the callback fired when the settings change.
     */
    public final void setChangeListener(Function0<Unit> listener) {
        this.changeListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the activity in the theme from EuUtil.getThemeResId, so the sheet's layout is
        // inflated with that theme rather than only the dialog theme.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), EuUtil.getThemeResId()));
        return themedInflater.inflate(R.layout.ˏי, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, where the dialog and its content view are expected to exist; both
        // helpers return early if they are missing.
        updateDialogBackground();
        Companion.adjustBottomSheet(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views and spanCount must exist before the grids are built, and listeners
        // are attached before restoreSettings so that restored switch states can also drive
        // section visibility.
        bindViews(view);
        setupRecyclers();
        bindListeners();
        restoreSettings();
    }

    private void bindViews(View root) {
        helpIcon = (ImageView) root.findViewById(R.id.ᐧـ);
        spinner = (EuSpinner) root.findViewById(R.id.ᐧᴵ);
        option1Switch = (SwitchCompat) root.findViewById(R.id.ʽٴ);
        option2Switch = (SwitchCompat) root.findViewById(R.id.yx);

        sectionOneSwitch = (SwitchCompat) root.findViewById(R.id.rf);
        sectionOneLayout = (LinearLayout) root.findViewById(R.id.sf);
        tipIcon = (ImageView) root.findViewById(R.id.tf);
        selectAllTagsText = (TextView) root.findViewById(R.id.uf);
        tagRecycler = (RecyclerView) root.findViewById(R.id.vf);

        sectionTwoSwitch = (SwitchCompat) root.findViewById(R.id.Py);
        sectionTwoLayout = (LinearLayout) root.findViewById(R.id.Ry);
        selectAllPhrasesText = (TextView) root.findViewById(R.id.az);
        phraseRecycler = (RecyclerView) root.findViewById(R.id.Zy);

        bookSelectText = (TextView) root.findViewById(R.id.fh);
        bookContainer = root.findViewById(R.id.jh);
        clearButton = (TextView) root.findViewById(R.id.gh);
        bookNameText = (TextView) root.findViewById(R.id.ih);

        saveButton = (Button) root.findViewById(R.id.Lj);
        resetButton = (Button) root.findViewById(R.id.li);
        cancelButton = root.findViewById(R.id.ˋﾞ);

        // Only test mode changes the column count; otherwise the default of 4 columns stays.
        if (DictApplication.isTestMode) {
            spanCount = DeviceInfo.isTabletDevice(requireContext()) ? WIDE_SPAN_COUNT : NARROW_SPAN_COUNT;
        }
    }

    private void bindListeners() {
        helpIcon.setOnClickListener(v -> showInfoDialog(R.string.CE, R.string.BE));
        // The listener fires only when the checked state actually changes, so restoreSettings and
        // resetToDefaults also set visibility explicitly.
        sectionOneSwitch.setOnCheckedChangeListener((b, checked) -> setSectionVisible(sectionOneLayout, checked));
        sectionTwoSwitch.setOnCheckedChangeListener((b, checked) -> setSectionVisible(sectionTwoLayout, checked));

        selectAllTagsText.setOnClickListener(v -> selectAllIn(getTagAdapter()));
        selectAllPhrasesText.setOnClickListener(v -> selectAllIn(getPhraseAdapter()));

        // The chosen book comes back through onActivityResult.
        bookSelectText.setOnClickListener(v -> BookSelectActivity.startForResult(this, true));
        clearButton.setOnClickListener(v -> clearBook());

        tipIcon.setOnClickListener(v -> showInfoDialog(R.string.HE, R.string.GE));
        // Persists first, then notifies, then closes, so the listener sees the new values in
        // prefs.
        saveButton.setOnClickListener(v -> {
            saveSettings();
            Function0<Unit> listener = changeListener;
            if (listener != null) listener.invoke();
            dismiss();
        });
        // Reset only changes the on-screen state; nothing is stored until save is pressed.
        resetButton.setOnClickListener(v -> resetToDefaults());

        // Closes without saving, so any edits since opening are dropped.
        cancelButton.setOnClickListener(v -> dismiss());
    }

    private void setupRecyclers() {
        tagRecycler.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        tagRecycler.addItemDecoration(createSpacingDecoration());
        tagRecycler.setAdapter(getTagAdapter());
        tagRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);

        phraseRecycler.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        phraseRecycler.addItemDecoration(createSpacingDecoration());
        phraseRecycler.setAdapter(getPhraseAdapter());
        phraseRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private RecyclerView.ItemDecoration createSpacingDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                // Every chip gets 10 dp of space on its right and bottom, including the last
                // column and row.
                out.right = EuUtil.dp2px(requireContext(), 10.0);
                out.bottom = EuUtil.dp2px(requireContext(), 10.0);
            }
        };
    }

    private void restoreSettings() {
        // Each boolean read here uses the same default that resetToDefaults applies: false for the
        // spinner value, true for both section switches, false for both options.
        phoneticEnabled = DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
        setupSpinner();

        sectionOneSwitch.setChecked(DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true));
        sectionTwoSwitch.setChecked(DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true));
        option1Switch.setChecked(DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false));
        option2Switch.setChecked(DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false));

        BaseQuickAdapter<TagItem, BaseViewHolder> tagAdapter = getTagAdapter();
        // Fills tagRecycler's adapter with the phrase hint types, using their names as labels and
        // the saved selection, where a missing key selects all.
        setupAdapter(tagAdapter,
                ArraysKt.toList(WordHintLevel.getPhraseHintTypeIds()),
                ArraysKt.toList(WordHintLevel.getPhraseHintTypeNames()),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // Null asks for the saved selection, or the default tag ids when none is saved, and fills
        // phraseRecycler's adapter.
        populateTagAdapter(null);

        // Covers the case where setChecked kept the previous state, so the change listener did not
        // run.
        sectionOneLayout.setVisibility(sectionOneSwitch.isChecked() ? View.VISIBLE : View.GONE);
        sectionTwoLayout.setVisibility(sectionTwoSwitch.isChecked() ? View.VISIBLE : View.GONE);

        // Stored book ids that no longer resolve come back as an empty string, so the label shows
        // the chooser state.
        selectedBookId = loadSelectedBookId();
        refreshBookLabel();
    }

    private void setupSpinner() {
        // The spinner's default comes from the string form of phoneticEnabled ("true" or "false"),
        // and the listener parses the chosen value back into the boolean.
        spinner.titleList(new String[]{getString(R.string.AE), getString(R.string.DE)})
                .valueList(new String[]{})
                .defaultValue(String.valueOf(phoneticEnabled))
                .valueType(3)
                .selectedListener(new EuSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String item, String value, String id) {
                        phoneticEnabled = Boolean.parseBoolean(value);
                    }
                })
                .build();
    }

    private BaseQuickAdapter<TagItem, BaseViewHolder> getTagAdapter() {
        return tagAdapterLazy.getValue();
    }

    private BaseQuickAdapter<TagItem, BaseViewHolder> createTagAdapter() {
        // The colors are resolved once when the adapter is created, so a later day/night switch is
        // not picked up by this adapter instance.
        int selectedColor = ContextCompat.getColor(requireContext(), EuUtil.isNightMode() ? R.color.ᵢˏ : R.color.ᵢˋ);
        int unselectedColor = EuUtil.getAttrColor(requireContext(), R.attr.ʾʼ);
        int unselectedBorder = EuUtil.getBorderColor(requireContext());
        int moreColor = EuUtil.getAttrColor(requireContext(), R.attr.ᴵˎ);

        BaseQuickAdapter<TagItem, BaseViewHolder> adapter = new BaseQuickAdapter<TagItem, BaseViewHolder>(ITEM_LAYOUT_ID, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, TagItem item) {
                // Called for each bound row, including after notifyItemChanged, so colors always
                // follow the item's current selected flag.
                holder.setText(R.id.txt, item.getLabel());
                applyChipColors(holder, item, selectedColor, unselectedColor, unselectedBorder, moreColor);
            }
        };

        // The "more" item opens the tag configuration; any other item toggles its selection.
        final VocabCollectionSettingsFragment self = this;
        adapter.setOnItemClickListener((adp, v, position) -> {
            if (adapter.getData().get(position).isMore()) {
                self.openTagConfig();
                return;
            }
            // Flips the flag in place, then rebinds only that row so applyChipColors repaints it.
            adapter.getData().get(position).setSelected(!adapter.getData().get(position).isSelected());
            adapter.notifyItemChanged(position);
        });
        return adapter;
    }

    private BaseQuickAdapter<TagItem, BaseViewHolder> getPhraseAdapter() {
        return phraseAdapterLazy.getValue();
    }

    /** Fills the adapter from ids and optional labels; an id without a label is shown as is. */
    private void setupAdapter(BaseQuickAdapter<TagItem, BaseViewHolder> adapter,
                              List<String> ids, List<String> labels, String prefKey) {
        // A key that exists, even with an empty value, means only stored ids are checked; with an
        // empty stored value no item is checked. Example: ids [a, b, c] and a stored set {a, c}
        // check a and c and leave b unchecked.
        boolean hasSavedSelection = containsPref(prefKey);
        Set<String> selected = loadTagIdSet(prefKey);
        List<TagItem> items = new ArrayList<>();
        int i = 0;
        for (String id : ids) {
            String label;
            if (labels != null) {
                // Takes the label at the same position as the id; when none is returned the id
                // itself is shown.
                String candidate = o00000O0.ˈᐧ(labels, i);
                label = (candidate != null) ? candidate : id;
            } else {
                label = id;
            }
            // Missing key -> all selected.
            boolean checked = !hasSavedSelection || selected.contains(id);
            items.add(new TagItem(label, id, checked, false));
            i++;
        }
        // Replaces the adapter's whole list, so earlier in-memory selections are discarded.
        adapter.setNewData(items);
    }

    /**
     * Fills the word level tag list with the visible tags and a trailing "more" item
     * that opens the tag configuration.
     */
    private void populateTagAdapter(Set<String> initiallySelected) {
        String prefKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        boolean hasSavedSelection = containsPref(prefKey);
        // Selection source in priority order: the set passed in, then the saved set if its key
        // exists, then WordLevelTagManager's defaults.
        Set<String> selected = initiallySelected != null
                ? initiallySelected
                : (hasSavedSelection ? loadTagIdSet(prefKey) : WordLevelTagManager.getDefaultSelectedTagIds());
        List<TagItem> items = new ArrayList<>();
        for (WordLevelTagManager.Tag tag : WordLevelTagManager.getVisibleTags()) {
            items.add(new TagItem(tag.title, tag.id, selected.contains(tag.id), false));
        }
        // Appended last and never selected; saveAdapterSelection and selectAllIn skip it.
        items.add(new TagItem(getString(R.string.LF), WordLevelTagManager.MORE_TAG_ID, false, true));
        // The word level tags go into the adapter shown by phraseRecycler.
        getPhraseAdapter().setNewData(items);
    }

    /**
     * Opens the tag configuration sheet and rebuilds the tag list from its callback,
     * keeping the current selection and selecting newly visible tags.
     */
    private void openTagConfig() {
        // Captures the on-screen selection before the sheet opens, so changes made here that are
        // not yet saved survive the rebuild.
        Set<String> before = getPhraseAdapter().getData().stream()
                .filter(TagItem::isSelected)
                .map(TagItem::getId)
                .collect(Collectors.toSet());
        Set<String> visibleBefore = WordLevelTagManager.getVisibleTagIds();
        WordLevelTagConfigBottomSheet sheet = new WordLevelTagConfigBottomSheet();
        sheet.setDismissCallback(() -> {
            Set<String> visibleNow = WordLevelTagManager.getVisibleTagIds();
            Set<String> selected = o00000O0.ˉʾ(before, visibleNow);
            // Example: visible before {a, b}, visible after {a, b, c}; c is added to the selection
            // because it just became visible.
            selected = SetsKt.plus(selected, SetsKt.minus(visibleNow, visibleBefore));
            populateTagAdapter(selected);
            // The number of rows may have changed, so the sheet height is recalculated.
            Companion.adjustBottomSheet(VocabCollectionSettingsFragment.this);
        });
        sheet.show(getParentFragmentManager(),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks whether the key exists, not whether its value is non-empty; setupAdapter and
     * populateTagAdapter rely on this difference.
     */
    private boolean containsPref(String key) {
        return DictApplication.prefs.contains(key);
    }

    private Set<String> loadTagIdSet(String prefKey) {
        // A missing key reads as an empty string, which yields an empty set because empty tokens
        // are dropped below.
        String raw = DictApplication.prefs.getString(prefKey, "");
        if (raw == null) {
            raw = "";
        }
        List<String> parts = StringsKt.split(raw, new String[]{}, false, 0);
        List<String> tokens = new ArrayList<>();
        for (String part : parts) {
            // Each piece is trimmed and empty pieces are skipped, so stray separators or spaces
            // add no ids.
            String token = StringsKt.trim(part).toString();
            if (token.length() > 0) {
                tokens.add(token);
            }
        }
        // The cleaned token list is passed to the helper to build the returned set.
        return o00000O0.יˉ(tokens);
    }

    private void selectAllIn(BaseQuickAdapter<TagItem, BaseViewHolder> adapter) {
        boolean changed = false;
        for (TagItem item : adapter.getData()) {
            // The "more" item is never selected, and items that are already selected are left
            // alone.
            if (!item.isMore() && !item.isSelected()) {
                item.setSelected(true);
                changed = true;
            }
        }
        // Refreshes the grid only when at least one item changed.
        if (changed) {
            adapter.notifyDataSetChanged();
        }
    }

    private void applyChipColors(
            BaseViewHolder holder,
            TagItem item,
            int selectedColor,
            int unselectedColor,
            int unselectedBorder,
            int moreColor) {
        Drawable bg = holder.itemView.getBackground();
        // mutate() keeps the color changes from reaching other chips that share the same
        // background drawable; a background that is not a GradientDrawable only gets its text
        // color set.
        GradientDrawable drawable = bg instanceof GradientDrawable ? (GradientDrawable) bg.mutate() : null;
        TextView textView = (TextView) holder.getView(R.id.txt);
        // Three looks: the "more" item is plain text in moreColor, a selected chip is filled with
        // white text, and an unselected chip is transparent with a 1 dp border.
        if (item.isMore()) {
            if (drawable != null) {
                drawable.setColor(Color.TRANSPARENT);
                drawable.setStroke(0, 0);
            }
            textView.setTextColor(moreColor);
            return;
        }
        if (item.isSelected()) {
            if (drawable != null) {
                drawable.setColor(selectedColor);
                drawable.setStroke(0, 0);
            }
            textView.setTextColor(Color.WHITE);
        } else {
            if (drawable != null) {
                drawable.setColor(Color.TRANSPARENT);
                drawable.setStroke(EuUtil.dp2px(holder.itemView.getContext(), 1.0), unselectedBorder);
            }
            textView.setTextColor(unselectedColor);
        }
    }

    private void setSectionVisible(View section, boolean visible) {
        section.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The section's height has changed, so the sheet is resized.
        Companion.adjustBottomSheet(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the book selection screen.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            // Missing data or a missing extra becomes an empty string, which isValidBookId
            // rejects, so such results are ignored.
            String bookId = data != null ? data.getStringExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) : null;
            if (bookId == null) {
                bookId = "";
            }
            if (isValidBookId(bookId)) {
                selectedBookId = bookId;
                // Stored at once and reported to the listener, without waiting for the save
                // button; saveSettings writes the same value again later.
                DictApplication.prefs.edit().putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), bookId).apply();
                refreshBookLabel();
                Function0<Unit> listener = changeListener;
                if (listener != null) listener.invoke();
            }
        }
    }

    private void updateDialogBackground() {
        Context context = getContext();
        // Only the primary app variant restyles the sheet; other variants keep the theme's default
        // background.
        if (context == null || !EnvironmentUtil.isPrimaryVariant(context)) {
            return;
        }
        View view = getView();
        if (view != null) {
            View titleBar = view.findViewById(R.id.ﹳـ);
            if (titleBar != null) {
                titleBar.setBackground(null);
            }
        }
        Dialog dialog = getDialog();
        if (!(dialog instanceof BottomSheetDialog)) {
            dialog = null;
        }
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        if (bottomSheetDialog != null) {
            // The container that BottomSheetDialog wraps around the content; its background and
            // tint replace the default ones.
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.ʽי);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(com.altatro.dict.R.drawable.ˈﹶ);
                frameLayout.setBackgroundTintList(ColorStateList.valueOf(EuUtil.getAttrColor(context, R.attr.ʽﹶ)));
            }
        }
    }

    private void saveSettings() {
        // Every value is written to one editor and applied once, so a save becomes visible as a
        // single update.
        SharedPreferences.Editor editor = DictApplication.prefs.edit();
        editor.putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), phoneticEnabled);
        editor.putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), sectionOneSwitch.isChecked());
        editor.putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), sectionTwoSwitch.isChecked());
        editor.putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), option1Switch.isChecked());
        editor.putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), option2Switch.isChecked());

        // The first grid drops its key when everything is selected, which setupAdapter reads back
        // as all selected; the second grid keeps an explicit list even when all are selected.
        saveAdapterSelection(editor, getTagAdapter(),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
        saveAdapterSelection(editor, getPhraseAdapter(),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);

        editor.putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), selectedBookId);
        editor.apply();
    }

    /**
     * Stores the ids of the selected items (the "more" item excluded) under prefKey. The key is
     * removed when there are no items or, with removeWhenAllSelected, when all items are selected.
     */
    private void saveAdapterSelection(SharedPreferences.Editor editor,
                                      BaseQuickAdapter<TagItem, BaseViewHolder> adapter,
                                      String prefKey,
                                      boolean removeWhenAllSelected) {
        List<TagItem> relevantItems = adapter.getData().stream()
                .filter(item -> !item.isMore())
                .collect(Collectors.toList());
        List<TagItem> checkedItems = relevantItems.stream()
                .filter(TagItem::isSelected)
                .collect(Collectors.toList());
        // Example: with 3 real items and 3 selected, the first grid removes its key, while the
        // second stores all three ids; with no real items, for instance a grid holding only
        // "more", both remove the key, so the second grid falls back to the default tags on the
        // next load.
        if (!relevantItems.isEmpty() && (!removeWhenAllSelected || checkedItems.size() < relevantItems.size())) {
            String value = checkedItems.stream()
                    .map(TagItem::getId)
                    .collect(Collectors.joining(
                            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
            editor.putString(prefKey, value);
            return;
        }
        // Removing the key makes the next load use the all-selected rule in setupAdapter or the
        // default tags in populateTagAdapter.
        editor.remove(prefKey);
    }

    private void resetToDefaults() {
        // The first grid's default is all selected, matching how a missing key is read.
        selectAllIn(getTagAdapter());
        Set<String> defaultTags = WordLevelTagManager.getDefaultSelectedTagIds();
        // The second grid goes back to WordLevelTagManager's default ids; the "more" item stays
        // unselected.
        getPhraseAdapter().getData().forEach(tag -> tag.setSelected(!tag.isMore() && defaultTags.contains(tag.getId())));
        getPhraseAdapter().notifyDataSetChanged();

        sectionOneSwitch.setChecked(true);
        sectionTwoSwitch.setChecked(true);
        option1Switch.setChecked(false);
        option2Switch.setChecked(false);
        phoneticEnabled = false;
        // Index 0 is expected to match phoneticEnabled being false.
        spinner.setSelection(0);

        // Only the in-memory book is cleared; unlike clearBook, prefs change only on save.
        selectedBookId = "";
        refreshBookLabel();

        // Set directly as well, since setChecked(true) does not fire the listener when a switch is
        // already on.
        sectionOneLayout.setVisibility(View.VISIBLE);
        sectionTwoLayout.setVisibility(View.VISIBLE);
        Companion.adjustBottomSheet(this);
    }

    private boolean isValidBookId(String bookId) {
        if (bookId == null || bookId.length() == 0) return false;
        ReciteDBInfo cfg = new ReciteDBInfo(bookId);
        // A book counts as valid only when ReciteDBInfo, built from its id, has a cfg_db_id other
        // than -1.
        return cfg.cfg_db_id != -1L;
    }

    /**
     * Reads the saved book. When nothing is saved yet it may take over another stored
     * value; an invalid book gives an empty string.
     */
    private String loadSelectedBookId() {
        SharedPreferences sp = DictApplication.prefs;
        String loaded = sp.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
        if (loaded == null) {
            loaded = "";
        }
        // Takes over the other stored value only in the primary variant, when no book is stored
        // yet and the checked key is absent, and only if that value is a valid book; it is then
        // written back so the takeover happens once.
        if (EnvironmentUtil.isPrimaryVariant(getContext())
                && loaded.length() == 0
                && !sp.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            String legacy = sp.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
            if (legacy == null) {
                legacy = "";
            }
            if (isValidBookId(legacy)) {
                sp.edit().putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), legacy).apply();
                loaded = legacy;
            }
        }
        // Validity is checked again, so a stored id whose book no longer resolves reads as empty.
        return isValidBookId(loaded) ? loaded : "";
    }

    /**
     * Shows the currently selected book, or the placeholder chooser state when empty.
     */
    private void refreshBookLabel() {
        // An empty id skips the ReciteDBInfo lookup and shows the chooser state.
        ReciteDBInfo cfg = selectedBookId.length() > 0 ? new ReciteDBInfo(selectedBookId) : null;
        boolean valid = cfg != null && cfg.cfg_db_id != -1L;
        bookSelectText.setText(valid ? R.string.xg : R.string.uh);
        bookContainer.setVisibility(valid ? View.VISIBLE : View.GONE);
        // The name is shown only for a valid book with a non-null name; otherwise the field is
        // blank.
        bookNameText.setText(valid && cfg != null && cfg.cfg_dbName != null
                ? cfg.cfg_dbName
                : "");
        Companion.adjustBottomSheet(this);
    }

    /** Clears the selected book and stores an empty value for it. */
    private void clearBook() {
        // Returns early when no book is set, so there is no write and no listener call.
        if (selectedBookId.length() == 0) return;
        selectedBookId = "";
        DictApplication.prefs.edit().putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "").apply();
        refreshBookLabel();
        Function0<Unit> listener = changeListener;
        if (listener != null) listener.invoke();
    }

    private void showInfoDialog(int titleRes, int messageRes) {
        // requireActivity throws if the fragment is not attached, so a click that arrives after
        // detaching shows nothing.
        if (!isAdded()) return;
        new AlertDialog.Builder(requireActivity(),
                EuUtil.getDialogTheme())
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.ⁱˋ, null)
                .show();
    }

    /**
     * Holds the sizing logic as a separate object so any BottomSheetDialogFragment can be passed
     * to it.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Once the sheet container is laid out, sizes it to its measured content within the
         * available height and expands it.
         */
        public final void adjustBottomSheet(BottomSheetDialogFragment fragment) {
            Dialog dialog = fragment.getDialog();
            if (!(dialog instanceof BottomSheetDialog)) {
                dialog = null;
            }
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Each missing piece (dialog, view, context, activity, container) ends the call
            // silently, so it can be called at any point in the lifecycle.
            if (bottomSheetDialog == null) return;
            View view = fragment.getView();
            if (view == null) return;
            Context context = fragment.getContext();
            if (context == null) return;
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) return;
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.ʽי);
            if (frameLayout == null) return;

            // Posted so that it runs after the pending layout pass, when the heights read below
            // are real.
            frameLayout.post(() -> {
                ViewParent parent = frameLayout.getParent();
                View parentView = parent instanceof View ? (View) parent : null;
                View heightSource = parentView == null ? activity.getWindow().getDecorView() : parentView;

                int decorHeight = heightSource.getHeight();
                // With no height yet, resizing is skipped, but the sheet is still expanded below.
                if (decorHeight > 0) {
                    int maxHeight = calcSheetHeight(context, decorHeight);

                    int widthSpec = View.MeasureSpec.makeMeasureSpec(
                            calcSheetWidth(frameLayout, view, activity), View.MeasureSpec.EXACTLY);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
                    // Measures the content at the container's exact width, capped at maxHeight, to
                    // learn how tall it wants to be.
                    view.measure(widthSpec, heightSpec);

                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                    // Example: content measuring 900 px under a 1860 px cap gets 900 px; content
                    // measuring 2500 px is held at 1860 px.
                    layoutParams.height = RangesKt.coerceAtMost(view.getMeasuredHeight(), maxHeight);
                    frameLayout.setLayoutParams(layoutParams);
                    frameLayout.requestLayout();
                }

                BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
                // Skipping the collapsed state keeps the sheet either fully open or hidden when
                // dragged.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }

        private int calcSheetHeight(Context context, int decorHeight) {
            // Example: a 2000 px height with an 80 px status bar and a 20 dp margin of 60 px gives
            // 1860; if 400 dp were 1200 px, the result stays 1860, while a 1100 px height would be
            // raised to 1200.
            int verticalInset = EuUtil.getStatusBarHeight(context) + EuUtil.dp2px(context, VERTICAL_MARGIN_DP);
            return RangesKt.coerceAtLeast(decorHeight - verticalInset,
                    EuUtil.dp2px(context, MAX_SHEET_WIDTH_DP));
        }

        private int calcSheetWidth(FrameLayout frameLayout,
                                   View contentView,
                                   FragmentActivity activity) {
            // Falls back from the container's width to the content's width, then to the window's
            // decor width, using the first one that has been laid out.
            if (frameLayout.getWidth() > 0) {
                return frameLayout.getWidth();
            }
            if (contentView.getWidth() > 0) {
                return contentView.getWidth();
            }
            return activity.getWindow().getDecorView().getWidth();
        }
    }

    /**
     * One chip in a grid: label, id, mutable selection, and whether it is the "more" entry. equals
     * and hashCode include the selected flag, so an item's hash changes when it is toggled.
     */
    public static final class TagItem {
        private final String title;
        private final String id;
        private boolean selected;
        private final boolean more;

        public TagItem(String title, String id, boolean selected, boolean more) {
            this.title = title;
            this.id = id;
            this.selected = selected;
            this.more = more;
        }

        /**
         * getTagId and getId return the same field, as do getLabel and getTitle, isSelected and
         * isChecked, and isMore and isMoreItem.
         */
        public final String getTagId() {
            return id;
        }

        public final boolean isSelected() {
            return selected;
        }

        public final String getLabel() {
            return title;
        }

        public final boolean isMore() {
            return more;
        }

        public final String getTitle() {
            return title;
        }

        public final String getId() {
            return id;
        }

        public final boolean isChecked() {
            return selected;
        }

        public final boolean isMoreItem() {
            return more;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final TagItem copy(String title, String id, boolean selected, boolean more) {
            return new TagItem(title, id, selected, more);
        }

        /**
         * Each set bit keeps the existing value instead of the argument: 1 title, 2 id, 4
         * selected, 8 more. Example: mask 5 keeps the title and the selection and takes the given
         * id and more flag.
         */
        public static TagItem copyDefaults(TagItem oo, String title, String id, boolean selected, boolean more, int mask, Object obj) {
            return oo.copy((mask & 1) != 0 ? oo.title : title, (mask & 2) != 0 ? oo.id : id, (mask & 4) != 0 ? oo.selected : selected, (mask & 8) != 0 ? oo.more : more);
        }

        @Override
        public String toString() {
            return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.title + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.id + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.selected + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.more + ")";
        }

        @Override
        public int hashCode() {
            // Combines the four fields with multiplier 31 in the same order that equals compares
            // them, so equal items always hash alike.
            return (((((this.title.hashCode() * 31) + this.id.hashCode()) * 31) + Boolean.hashCode(this.selected)) * 31) + Boolean.hashCode(this.more);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TagItem)) {
                return false;
            }
            TagItem oo = (TagItem) obj;
            if (!this.title.equals(oo.title)) {
                return false;
            }
            if (!this.id.equals(oo.id)) {
                return false;
            }
            if (this.selected != oo.selected) {
                return false;
            }
            return this.more == oo.more;
        }
    }
}
