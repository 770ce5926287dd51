/*
 * Shows a bottom sheet of selectable filter tags grouped into sections, and persists the choices
 * to shared preferences. When the view is created the sheet binds its views, wires the buttons,
 * then builds two sections: a fixed pair of items and a list of visible word-level tags ending
 * with a 'more' entry. Each section is a grid RecyclerView added to one LinearLayout container,
 * and every item carries a group key that is also the preferences key for its section. Confirm
 * walks every grid, writes the checked ids of each section under its group key, runs the optional
 * apply callback and dismisses, while reset only clears checks in memory. Tapping the 'more' entry
 * opens a tag configuration sheet and rebuilds the tag grid when that sheet is dismissed.
 */
package com.altatro.dict.vocab;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import app.core.DictApplication;
import app.strings.StringDecryptorHolder;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ue95.o00000O0;
import viewcache.ViewCache;
import viewcache.ViewFinder;

public final class VocabLibraryFilterBottomSheet extends BottomSheetDialogFragment implements ViewFinder {
   /**
    * Grid column counts: the small one is the default, and bindViews may switch to one of the
    * other two depending on the device.
    */
   public static final int COLUMN_COUNT_SMALL = 4;
   public static final int COLUMN_COUNT_MEDIUM = 6;
   public static final int COLUMN_COUNT_LARGE = 8;
   /**
    * Preferences key for the fixed first section; both fixed items carry it as their group key, so
    * restoreSelections and saveSelections read and write that section under it.
    */
   public static final String SHARED_GROUP_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
   /**
    * Ids of the two fixed items, matched against the saved id list when that section is restored.
    */
   private static final String FIRST_GROUP_KEY;
   private static final String SECOND_GROUP_KEY;
   public static final VocabLibraryFilterBottomSheet.Companion Companion;
   /**
    * Vertical holder of every section title and grid; saveSelections and clearSelections find the
    * grids by scanning its children for RecyclerViews.
    */
   private LinearLayout tagContainer;
   private Button confirmButton;
   private Button resetButton;
   private View closeView;
   /**
    * Optional; run after saving on confirm, and when null confirm only saves and dismisses.
    */
   private Function0<Unit> applyCallback;
   /**
    * Read when each grid is created, so a change made after buildSections does not affect grids
    * that already exist.
    */
   private int columnCount = 4;
   private ViewCache viewCache = new ViewCache();

   /**
    * Appends a bold title and a tag grid for one section. Saved selections are restored onto the
    * items before the grid is built, so the adapter's first bind already shows them.
    */
   private final void addSection(String title, List<VocabLibraryFilterBottomSheet.VocabFilterItem> items) {
      TextView titleView = new TextView(this.requireContext());
      titleView.setText(title);
      titleView.setTypeface(Typeface.DEFAULT_BOLD);
      titleView.setTextColor(EuUtil.getThemeColor(this.requireContext(), R.attr.ᴵˎ));
      titleView.setTextSize(13.0F);
      this.tagContainer.addView(titleView);
      // The margins are set after addView because a freshly created TextView has no layout params
      // until the LinearLayout supplies default ones when the child is added.
      LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
      titleParams.setMargins(0, EuUtil.dp2px(this.requireContext(), 18.0), 0, EuUtil.dp2px(this.requireContext(), 10.0));
      this.restoreSelections(items);
      View tagView = this.createTagRecyclerView(items);
      this.tagContainer.addView(tagView);
      ((LinearLayout.LayoutParams) tagView.getLayoutParams()).bottomMargin = EuUtil.dp2px(this.requireContext(), 12.0);
   }

   /**
    * Adds the fixed pair first and the tag section second; each section later saves under its own
    * group key.
    */
   private final void buildSections() {
      String sectionTitle = this.getString(R.string.OE);
      String firstTitle = this.getString(R.string.NE);
      // Mask 16 makes isMore default to false; selected starts false and is set by
      // restoreSelections inside addSection.
      VocabLibraryFilterBottomSheet.VocabFilterItem firstItem = new VocabLibraryFilterBottomSheet.VocabFilterItem(firstTitle, FIRST_GROUP_KEY, SHARED_GROUP_KEY, false, false, 16, null);
      String secondTitle = this.getString(R.string.PE);
      this.addSection(sectionTitle, o00000O0.ⁱⁱ(new VocabLibraryFilterBottomSheet.VocabFilterItem[]{firstItem,
            new VocabLibraryFilterBottomSheet.VocabFilterItem(secondTitle, SECOND_GROUP_KEY, SHARED_GROUP_KEY, false, false, 16, null)}));
      String tagSectionTitle = this.getString(R.string.SE);
      // Mask 1 passes null, so buildTagItems reads the current selection from preferences.
      this.addSection(tagSectionTitle, buildTagItems$default(this, null, 1, null));
   }

   /**
    * Builds a grid for one section with the current columnCount and a TagAdapter over the given
    * item list, so toggling an item object changes what the adapter shows once it is notified.
    */
   private final RecyclerView createTagRecyclerView(List<VocabLibraryFilterBottomSheet.VocabFilterItem> items) {
      RecyclerView recyclerView = new RecyclerView(this.requireContext());
      // Only the selected background depends on night mode; the other three colours come from
      // theme attributes.
      int selectedBackgroundColor = ContextCompat.getColor(this.requireContext(), EuUtil.isNightMode() ? R.color.ᵢˏ : R.color.ᵢˋ);
      int unselectedBackgroundColor = EuUtil.getThemeColor(this.requireContext(), R.attr.ʾʼ);
      int selectedTextColor = EuUtil.getThemeColor(this.requireContext());
      int unselectedTextColor = EuUtil.getThemeColor(this.requireContext(), R.attr.ᴵˎ);
      recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), this.columnCount));
      recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
         @Override
         public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds 10dp to the right and bottom of every cell, including cells in the last column
            // and last row.
            outRect.right = EuUtil.dp2px(VocabLibraryFilterBottomSheet.this.requireContext(), 10.0);
            outRect.bottom = EuUtil.dp2px(VocabLibraryFilterBottomSheet.this.requireContext(), 10.0);
         }
      });
      int layoutRes = R.layout.ٴʿ;
      TagAdapter adapter = new TagAdapter(items, selectedBackgroundColor, unselectedBackgroundColor, selectedTextColor, unselectedTextColor, layoutRes);
      VocabLibraryFilterBottomSheet sheet = this;
      // The listener captures this grid's adapter and reads its data at click time, so it still
      // acts on the current list after setNewData replaces it.
      adapter.setOnItemClickListener((quickAdapter, view, position) -> onTagItemClick(adapter, sheet, quickAdapter, view, position));
      recyclerView.setAdapter(adapter);
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      return recyclerView;
   }

   /**
    * Toggles the tapped item in place and redraws only that row; nothing is written to preferences
    * until confirm.
    */
   private static final void onTagItemClick(TagAdapter tagAdapter, VocabLibraryFilterBottomSheet sheet, BaseQuickAdapter quickAdapter, View view, int position) {
      // The trailing "more" entry opens the tag configuration instead of toggling
      if (tagAdapter.getData().get(position).isMoreItemFlag()) {
         sheet.openConfigSheet(tagAdapter);
         return;
      }
      tagAdapter.getData().get(position).setSelected(!tagAdapter.getData().get(position).isChecked());
      tagAdapter.notifyItemChanged(position);
   }

   /**
    * Builds the tag section as one item per visible tag, checked when its id is in selectedIds,
    * followed by a 'more' entry that always starts unchecked. With null selectedIds the selection
    * is read from preferences under groupKey, split on commas and stripped of empty pieces; for
    * example a stored 'a,,b' keeps the ids a and b.
    */
   private final List<VocabLibraryFilterBottomSheet.VocabFilterItem> buildTagItems(Set<String> selectedIds) {
      String groupKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
      Set<String> selected = selectedIds;
      if (selected == null) {
         String savedIds = DictApplication.prefs.getString(groupKey, "");
         // A missing value becomes an empty string, which splits into one empty piece that the
         // length check then drops.
         Iterable<String> parts = StringsKt.split(savedIds == null ? "" : savedIds, new char[]{','}, false, 0);
         Collection<String> nonEmptyIds = new ArrayList<>();
         for (String part : parts) {
            if (part.length() > 0) {
               nonEmptyIds.add(part);
            }
         }
         selected = o00000O0.יˉ(nonEmptyIds);
      }

      List<WordLevelTagManager.Tag> visibleTags = WordLevelTagManager.getVisibleTags();
      Collection<VocabLibraryFilterBottomSheet.VocabFilterItem> tagItemCollection = new ArrayList<>(o00000O0.ʻˈ(visibleTags, 10));
      for (WordLevelTagManager.Tag tag : visibleTags) {
         String tagTitle = tag.title;
         String tagId = tag.id;
         // Ids stored for tags that are no longer visible produce no item and are dropped here.
         boolean isSelected = selected.contains(tag.id);
         tagItemCollection.add(new VocabLibraryFilterBottomSheet.VocabFilterItem(tagTitle, tagId, groupKey, isSelected, false, 16, null));
      }

      List<VocabLibraryFilterBottomSheet.VocabFilterItem> tagItems = o00000O0.יˆ(tagItemCollection);
      String moreTitle = this.getString(R.string.LF);
      String moreId = WordLevelTagManager.MORE_TAG_ID;
      // The 'more' entry shares the section's group key, but saveSelections and openConfigSheet
      // skip it by its isMore flag.
      tagItems.add(new VocabLibraryFilterBottomSheet.VocabFilterItem(moreTitle, moreId, groupKey, false, true));
      return tagItems;
   }

   /**
    * Default-argument bridge: bit 0 of the mask replaces selectedIds with null, so callers that
    * omit it get the selection stored in preferences.
    */
   static List buildTagItems$default(VocabLibraryFilterBottomSheet sheet, Set selectedIds, int mask, Object marker) {
      return sheet.buildTagItems((mask & 1) != 0 ? null : selectedIds);
   }

   /**
    * Must run before bindClickListeners and buildSections, which both dereference the views found
    * here.
    */
   private final void bindViews(View view) {
      this.tagContainer = (LinearLayout) view.findViewById(R.id.q1);
      this.confirmButton = (Button) view.findViewById(R.id.ˆـ);
      this.resetButton = (Button) view.findViewById(R.id.li);
      this.closeView = view.findViewById(R.id.ˋﾞ);
      // More columns per row when enabled; tablets get the widest grid
      if (DictApplication.isTestMode) {
         this.columnCount = DeviceInfo.isTabletDevice(this.requireContext()) ? COLUMN_COUNT_LARGE : COLUMN_COUNT_MEDIUM;
      }
   }

   /**
    * Unchecks every item of every section grid in memory only; preferences keep their values until
    * confirm. An adapter is refreshed only when at least one of its items was checked, so a grid
    * with nothing selected is not redrawn.
    */
   private final void clearSelections() {
      int childCount = this.tagContainer.getChildCount();
      for (int index = 0; index < childCount; ++index) {
         View container = this.tagContainer.getChildAt(index);
         if (container instanceof RecyclerView) {
            RecyclerView.Adapter recyclerAdapter = ((RecyclerView) container).getAdapter();
            BaseQuickAdapter adapter = recyclerAdapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) recyclerAdapter : null;
            if (adapter != null) {
               List data = adapter.getData();
               if (data != null) {
                  boolean changed = false;
                  for (Object element : data) {
                     // Grids added by addSection hold VocabFilterItem data, which this cast relies
                     // on.
                     VocabLibraryFilterBottomSheet.VocabFilterItem item = (VocabLibraryFilterBottomSheet.VocabFilterItem) element;
                     if (item.isChecked()) {
                        item.setSelected(false);
                        changed = true;
                     }
                  }

                  if (changed) {
                     adapter.notifyDataSetChanged();
                  }
               }
            }
         }
      }
   }

   /**
    * Checks items from the comma-separated id list stored under the first item's group key, which
    * assumes every item of the section shares that key. Each stored id checks the first item with
    * an equal id; unknown ids and empty pieces are skipped, and no item is ever unchecked here. An
    * empty list returns without reading preferences.
    */
   private final void restoreSelections(List<VocabLibraryFilterBottomSheet.VocabFilterItem> items) {
      if (!items.isEmpty()) {
         String groupKey = items.get(0).getGroupKey();
         String savedIds = DictApplication.prefs.getString(groupKey, "");
         Iterable<String> parts = StringsKt.split(savedIds == null ? "" : savedIds, new char[]{','}, false, 0);
         for (String tagId : parts) {
            if (tagId.length() > 0) {
               VocabLibraryFilterBottomSheet.VocabFilterItem matched = null;
               for (VocabLibraryFilterBottomSheet.VocabFilterItem item : items) {
                  if (item.getId().equals(tagId)) {
                     matched = item;
                     break;
                  }
               }

               if (matched != null) {
                  matched.setSelected(true);
               }
            }
         }
      }
   }

   /**
    * Writes one entry per non-empty section: the ids of its checked items, excluding the 'more'
    * entry, joined in adapter order under the group key of the section's first item. A section
    * with nothing checked still gets a put, so an earlier stored selection is overwritten. All
    * puts share one editor and are committed together by apply().
    */
   private final void saveSelections() {
      SharedPreferences.Editor editor = DictApplication.prefs.edit();
      int childCount = this.tagContainer.getChildCount();
      for (int index = 0; index < childCount; ++index) {
         View container = this.tagContainer.getChildAt(index);
         if (container instanceof RecyclerView) {
            RecyclerView.Adapter recyclerAdapter = ((RecyclerView) container).getAdapter();
            BaseQuickAdapter adapter = recyclerAdapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) recyclerAdapter : null;
            if (adapter != null) {
               List data = adapter.getData();
               // Empty grids are skipped because the key is taken from the first item.
               if (data != null && !data.isEmpty()) {
                  String groupKey = ((VocabLibraryFilterBottomSheet.VocabFilterItem) data.get(0)).getGroupKey();
                  List<VocabLibraryFilterBottomSheet.VocabFilterItem> checkedItems = new ArrayList<>();
                  for (Object element : data) {
                     VocabLibraryFilterBottomSheet.VocabFilterItem item = (VocabLibraryFilterBottomSheet.VocabFilterItem) element;
                     if (item.isChecked() && !item.isMoreItemFlag()) {
                        checkedItems.add(item);
                     }
                  }

                  Collection<String> checkedIds = new ArrayList<>(o00000O0.ʻˈ(checkedItems, 10));
                  for (VocabLibraryFilterBottomSheet.VocabFilterItem item : checkedItems) {
                     checkedIds.add(item.getId());
                  }

                  editor.putString(groupKey, o00000O0.ˉˊ(checkedIds, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null));
               }
            }
         }
      }

      editor.apply();
   }

   private final void bindClickListeners() {
      VocabLibraryFilterBottomSheet sheet = this;
      this.confirmButton.setOnClickListener(v -> onConfirmClick(sheet, v));
      this.resetButton.setOnClickListener(v -> onResetClick(sheet, v));
      this.closeView.setOnClickListener(v -> onCloseClick(sheet, v));
   }

   /**
    * Selections are saved before the callback runs, so the callback already sees the new values in
    * preferences; apply() updates the in-memory preferences at once. The sheet is dismissed last.
    */
   private static final void onConfirmClick(VocabLibraryFilterBottomSheet sheet, View v) {
      sheet.saveSelections();
      Function0<Unit> callback = sheet.applyCallback;
      if (callback != null) {
         callback.invoke();
      }

      sheet.dismiss();
   }

   /**
    * Reset neither saves nor dismisses; the cleared state is stored only if confirm is pressed
    * afterwards.
    */
   private static final void onResetClick(VocabLibraryFilterBottomSheet sheet, View v) {
      sheet.clearSelections();
   }

   /**
    * Closing drops any unsaved toggles, since nothing is written.
    */
   private static final void onCloseClick(VocabLibraryFilterBottomSheet sheet, View v) {
      sheet.dismiss();
   }

   /**
    * Snapshots the ids checked in this grid, opens the tag configuration sheet on the parent
    * fragment manager, and rebuilds the grid from that snapshot when the configuration sheet is
    * dismissed. Toggles made before opening it therefore carry over without being saved.
    */
   private final void openConfigSheet(BaseQuickAdapter<VocabLibraryFilterBottomSheet.VocabFilterItem, BaseViewHolder> adapter) {
      List<VocabLibraryFilterBottomSheet.VocabFilterItem> data = adapter.getData();
      List<VocabLibraryFilterBottomSheet.VocabFilterItem> checkedItems = new ArrayList<>();
      for (VocabLibraryFilterBottomSheet.VocabFilterItem item : data) {
         if (item.isChecked() && !item.isMoreItemFlag()) {
            checkedItems.add(item);
         }
      }

      Collection<String> checkedIds = new ArrayList<>(o00000O0.ʻˈ(checkedItems, 10));
      for (VocabLibraryFilterBottomSheet.VocabFilterItem item : checkedItems) {
         checkedIds.add(item.getId());
      }

      Set selectedTags = o00000O0.יˉ(checkedIds);
      WordLevelTagConfigBottomSheet sheet = new WordLevelTagConfigBottomSheet();
      VocabLibraryFilterBottomSheet filterSheet = this;
      sheet.setDismissCallback(() -> onConfigSheetDismissed(adapter, filterSheet, selectedTags));
      sheet.show(this.getParentFragmentManager(), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
   }

   /**
    * The snapshot and the now-visible tag ids are combined by a helper and passed as an explicit
    * selection, so preferences are not read. setNewData then replaces the adapter's list, and the
    * sheet is adjusted again, as in onStart.
    */
   private static final void onConfigSheetDismissed(BaseQuickAdapter adapter, VocabLibraryFilterBottomSheet sheet, Set selectedTags) {
      Set visibleTagIds = WordLevelTagManager.getVisibleTagIds();
      adapter.setNewData(sheet.buildTagItems(o00000O0.ˉʾ(selectedTags, visibleTagIds)));
      VocabCollectionSettingsFragment.Companion.adjustBottomSheet(sheet);
   }

   @Override
   public final <T extends View> T findViewByIdCached(ViewFinder binder, int id, Class<T> viewType) {
      // Delegates to this sheet's own ViewCache instance.
      return this.viewCache.findViewByIdCached(binder, id, viewType);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates through a cloned inflater wrapped in the bottom-sheet theme, so theme attributes
      // in the layout resolve against that theme and not the activity's.
      ContextThemeWrapper themeWrapper = new ContextThemeWrapper(this.requireActivity(), EuUtil.getBottomSheetTheme());
      return inflater.cloneInContext(themeWrapper).inflate(R.layout.ʿـ, container, false);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs after super.onStart, by which point the dialog has been created and shown.
      VocabCollectionSettingsFragment.Companion.adjustBottomSheet(this);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // This order is required: views must be bound before listeners are set and before sections
      // are added to the container.
      this.bindViews(view);
      this.bindClickListeners();
      this.buildSections();
   }

   public final void setApplyCallback(Function0<Unit> callback) {
      // Replaces any earlier callback; null leaves confirm with only saving and dismissing.
      this.applyCallback = callback;
   }

   static {
      FIRST_GROUP_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
      SECOND_GROUP_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
      Companion = new VocabLibraryFilterBottomSheet.Companion(null);
   }

   /**
    * One selectable entry: title and id are shown and saved, groupKey names its section's
    * preferences entry, selected is the only mutable field, and isMore marks the trailing entry
    * that opens configuration instead of toggling.
    */
   public static final class VocabFilterItem {
      private final String title;
      private final String id;
      private final String groupKey;
      private boolean selected;
      private final boolean isMore;

      public VocabFilterItem(String title, String id, String groupKey, boolean selected, boolean isMore) {
         this.title = title;
         this.id = id;
         this.groupKey = groupKey;
         this.selected = selected;
         this.isMore = isMore;
      }

      public VocabFilterItem(String title, String id, String groupKey, boolean selected, boolean isMore, int mask, DefaultConstructorMarker marker) {
         // Default-argument bridge: bit 8 forces selected to false and bit 16 forces isMore to
         // false; for example, mask 16 with isMore true still yields an ordinary item.
         this(title, id, groupKey, (mask & 8) != 0 ? false : selected, (mask & 16) != 0 ? false : isMore);
      }

      public final String getTitle() {
         return this.title;
      }

      public final String getId() {
         return this.id;
      }

      public final String getGroupKey() {
         return this.groupKey;
      }

      public final boolean isChecked() {
         return this.selected;
      }

      public final boolean isMoreItemFlag() {
         return this.isMore;
      }

      public final void setSelected(boolean selected) {
         this.selected = selected;
      }

      public final String component1() {
         return this.title;
      }

      public final String component2() {
         return this.id;
      }

      public final String component3() {
         return this.groupKey;
      }

      public final boolean component4() {
         return this.selected;
      }

      public final boolean component5() {
         return this.isMore;
      }

      public final VocabLibraryFilterBottomSheet.VocabFilterItem copy(String title, String id, String groupKey, boolean selected, boolean isMore) {
         return new VocabLibraryFilterBottomSheet.VocabFilterItem(title, id, groupKey, selected, isMore);
      }

      public static VocabLibraryFilterBottomSheet.VocabFilterItem copy$default(VocabLibraryFilterBottomSheet.VocabFilterItem item, String title, String id, String groupKey, boolean selected, boolean isMore, int mask, Object marker) {
         // Bits 1, 2, 4, 8 and 16 keep this item's title, id, groupKey, selected and isMore
         // respectively instead of the passed values.
         return item.copy((mask & 1) != 0 ? item.title : title, (mask & 2) != 0 ? item.id : id, (mask & 4) != 0 ? item.groupKey : groupKey,
               (mask & 8) != 0 ? item.selected : selected, (mask & 16) != 0 ? item.isMore : isMore);
      }

      /**
       * Equality includes the mutable selected flag, so toggling an item changes both its equality
       * and its hash code.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof VocabLibraryFilterBottomSheet.VocabFilterItem)) {
            return false;
         } else {
            VocabLibraryFilterBottomSheet.VocabFilterItem item = (VocabLibraryFilterBottomSheet.VocabFilterItem) other;
            if (!this.title.equals(item.title)) {
               return false;
            } else if (!this.id.equals(item.id)) {
               return false;
            } else if (!this.groupKey.equals(item.groupKey)) {
               return false;
            } else if (this.selected != item.selected) {
               return false;
            } else {
               return this.isMore == item.isMore;
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines the five fields in declaration order with the multiply-by-31 scheme; an item
         // put in a hashed set before a toggle may not be found there after it.
         int result = this.title.hashCode();
         result = result * 31 + this.id.hashCode();
         result = result * 31 + this.groupKey.hashCode();
         result = result * 31 + Boolean.hashCode(this.selected);
         result = result * 31 + Boolean.hashCode(this.isMore);
         return result;
      }

      @Override
      public String toString() {
         return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.title
               + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.id
               + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.groupKey
               + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.selected
               + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.isMore + ")";
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
