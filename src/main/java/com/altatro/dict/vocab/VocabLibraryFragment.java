/*
 * Shows the user's saved vocabulary as a grouped, expandable list with two tabs, search, filter,
 * sort and settings sheets, pull-to-refresh and a multi-select edit mode. onViewCreated sets up
 * the toolbar, views, adapter, listeners and a local broadcast receiver, in that order. onResume,
 * tab changes, search edits, sheet changes and broadcasts all lead to performSearch, which asks
 * the adapter to load using the stored sort value, the query and the current mode. When loading
 * ends, the adapter's selection listener switches between list and empty view and restores or
 * resets which groups are open. Expanded groups and scroll position are kept in shared preferences
 * under separate keys for each mode, and are saved on pause, hide, tab switch, refresh and view
 * destruction.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FilterAdapter;
import adapter.CategoryListAdapter;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.callback.ToolbarFragment;
import broadcast.LocalBroadcaster;
import collections.CollectionsExt;
import functions.Callback3;
import lang.Pairs;
import lang.ValuePair;
import lang.VoidResult;
import markers.ConstructorMarker;
import strings.StringDecryptor;
import study.StudyEntry;
import text.StringsExt;
import app.util6.ThreadHelper;
import androidx.core.content.ContextCompat;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import com.altatro.R;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictEngine;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.ImageDialogBuilder;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class VocabLibraryFragment extends ToolbarFragment implements ViewFinder {
   /**
    * Preference key for the selected tab's mode. The expand and scroll keys below come in two
    * sets, one per mode, and getExpandStateKey and getScrollStateKey pick between them.
    */
   private static final String modeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
   private static final String expandStateKeyMain = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
   private static final String expandStateKeyAlt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
   private static final String scrollStateKeyMain = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
   private static final String scrollStateKeyAlt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
   /**
    * Used to join and split the saved group indices, and to split the saved scroll string.
    */
   private static final String separator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
   public static final VocabLibraryFragment.Companion Companion = new VocabLibraryFragment.Companion(null);
   private View rootView;
   private SwipeRefreshLayout swipeRefresh;
   private FloatingGroupExpandableListView listView;
   private TabLayout tabLayout;
   private VocabLibraryExpandableListAdapter adapter;
   private WrapperExpandableListAdapter wrapperAdapter;
   private SearchEditText searchEdit;
   private ImageView searchClearButton;
   private ImageButton filterButton;
   private View emptyView;
   private View bottomBar;
   private TextView selectAllText;
   private TextView cancelText;
   private TextView moreText;
   /**
    * True while the list is in multi-select mode. toggleEditMode and updateEmptyState change it,
    * and it decides whether a row tap selects the row or opens it.
    */
   private boolean editMode;
   private BroadcastReceiver refreshReceiver;
   private BottomSheetDialog sortDialog;
   private CategoryListAdapter sortAdapter;
   private View toolbarView;
   private TextView toolbarTitle;
   /**
    * Set when an item is opened in VocabSourceViewActivity. On the next onResume it limits the
    * reload to an empty list, unless a reload result arrived in between. It is cleared at the end
    * of every onResume.
    */
   private boolean pendingReload;
   /**
    * Set by an OK reload result that arrives while the fragment is not resumed, so that the next
    * onResume reloads the list.
    */
   private boolean resultHandled;
   /**
    * True after a search with a non-empty query. saveExpandState then skips saving, so a filtered
    * layout never replaces the stored one.
    */
   private boolean hasSearchText;
   /**
    * Mode of the selected tab: the first tab carries tag 1 and the second tag 0. It starts at 1
    * and is replaced from preferences in bindViews and from the tab tag on selection.
    */
   private long mode = 1L;
   private final ActivityResultLauncher<Intent> resultLauncher;
   private ViewCache viewCache;

   public VocabLibraryFragment() {
      // The Activity Result API requires registration before the fragment is created, so it
      // happens in the constructor. A later call in the lifecycle throws.
      resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResultReceived(this, result));
      viewCache = new ViewCache();
   }

   private final void clearSavedState() {
      // Removes only the keys of the current mode, so the other tab's layout survives. The next
      // restoreExpandState finds no key and opens just the first group.
      DictApplication.prefs.edit().remove(getExpandStateKey()).remove(getScrollStateKey()).apply();
   }

   private final void showAllWordsDialog() {
      // Positions are null because the selection can span several groups and children.
      showWordsDialog(adapter.getSelectedItems(), null, null);
   }

   // Asks for confirmation before deleting the given items; items without a word are skipped.
   private final void showWordsDialog(List<? extends VocabItem> items, Integer groupPos, Integer childPos) {
      // Items with no index or a blank word are dropped. If none remain, no dialog is shown;
      // otherwise the remaining items and the optional positions go to the delete listener.
      ArrayList<VocabItem> validItems = new ArrayList<>();
      for (VocabItem item : items) {
         DBIndex idx = item.idx;
         String word = idx != null ? idx.word : null;
         if (word != null && !StringsExt.isBlank(word)) {
            validItems.add(item);
         }
      }
      if (validItems.isEmpty()) {
         return;
      }
      CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
      dialog.setDialogButtonMode(CommonBottomSheetDialog.CONTENT_TYPE_BUTTON, getString(R.string.w),
            getString(R.string.ᵔ), ContextCompat.getColor(requireContext(), EuUtil.isNightMode() ? R.color.ˎـ : R.color.ˑᵔ));
      dialog.setContentButtonClickListener(new VocabLibraryFragment$DeleteVocabItemsListener(dialog, this, validItems, groupPos, childPos));
      dialog.showDialog();
   }

   /**
    * Used when no layout is saved, when all saved groups are gone, and after any load with a
    * non-empty query. With three groups, group 0 ends expanded and groups 1 and 2 collapsed; with
    * no groups nothing happens.
    */
   private final void expandFirstGroupOnly() {
      int groupCount = adapter.getGroupCount();
      for (int i = 0; i < groupCount; i++) {
         if (i == 0) {
            listView.expandGroup(i);
         } else {
            listView.collapseGroup(i);
         }
      }
   }

   private final void exportWords() {
      // Only null words are skipped here; unlike the delete and rating paths, blank words are
      // still exported.
      ArrayList<String> words = new ArrayList<>();
      for (VocabItem item : adapter.getSelectedItems()) {
         DBIndex idx = item.idx;
         String word = idx != null ? idx.word : null;
         if (word != null) {
            words.add(word);
         }
      }
      StudyListExportActivity.Companion companion = StudyListExportActivity.Companion;
      FragmentActivity activity = requireActivity();
      String title = getString(R.string.e0);
      companion.start(activity, title, words);
   }

   private final BottomSheetDialog createBottomSheet(CategoryListAdapter listAdapter) {
      BottomSheetDialog sheet = new BottomSheetDialog(requireActivity());
      // 640 dp is converted to pixels for the peek height, so the sheet opens tall rather than
      // partly collapsed.
      sheet.getBehavior().setPeekHeight(EuUtil.dp2px(requireContext(), 640.0));
      View view = getLayoutInflater().inflate(R.layout.ᵢʼ, null);
      ((ListView) view.findViewById(R.id.Z6)).setAdapter(listAdapter);
      sheet.setContentView(view);
      return sheet;
   }

   /**
    * Builds fresh rows on every call, so the check marks follow the stored values. The stored
    * integer maps 0 to wordAtoZNode, 1 to modifyTimeNode, 2 to dbOnlySortIdNode and any other
    * value to sortIdNode; onSortOptionSelected writes the same numbers back.
    */
   private final ArrayList<CategoryListAdapter.TreeNode> buildSortOptions() {
      ArrayList<CategoryListAdapter.TreeNode> options = new ArrayList<>();
      options.add(new CategoryListAdapter.TreeNode(getString(R.string.a0)).withKey(R.string.a0));
      CategoryListAdapter.TreeNode wordAtoZNode = new CategoryListAdapter.TreeNode(R.drawable.x0, getString(R.string.YE)).withKey(R.string.YE);
      CategoryListAdapter.TreeNode dbOnlySortIdNode = new CategoryListAdapter.TreeNode(R.drawable.q0, getString(R.string.WE)).withKey(R.string.WE);
      CategoryListAdapter.TreeNode modifyTimeNode = new CategoryListAdapter.TreeNode(R.drawable.o0, getString(R.string.XE)).withKey(R.string.XE);
      CategoryListAdapter.TreeNode sortIdNode = new CategoryListAdapter.TreeNode(R.drawable.u0, getString(R.string.W)).withKey(R.string.W);
      CategoryListAdapter.TreeNode showPhrases = new CategoryListAdapter.TreeNode(R.drawable.v0, getString(R.string.Y)).withKey(R.string.Y);
      // The three other sort rows are attached as a group under wordAtoZNode, and they are also
      // added to the flat list below.
      wordAtoZNode.attachGroup(dbOnlySortIdNode);
      wordAtoZNode.attachGroup(modifyTimeNode);
      wordAtoZNode.attachGroup(sortIdNode);
      int sort = DictApplication.prefs.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
      if (sort == 0) {
         wordAtoZNode.setChecked(true);
      } else if (sort == 1) {
         modifyTimeNode.setChecked(true);
      } else if (sort == 2) {
         dbOnlySortIdNode.setChecked(true);
      } else {
         sortIdNode.setChecked(true);
      }
      // The phrase row is marked expandable and checked from its own boolean preference, which
      // defaults to false.
      showPhrases.expandable = true;
      showPhrases.setChecked(DictApplication.prefs.getBoolean(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), false));
      options.add(wordAtoZNode);
      options.add(dbOnlySortIdNode);
      options.add(modifyTimeNode);
      options.add(sortIdNode);
      options.add(showPhrases);
      return options;
   }

   private final void attachToolbarTitle(Toolbar toolbar) {
      // The title view is inflated only once per view lifecycle; later calls only refresh its
      // text. onDestroyView clears toolbarView so the next view gets a new title.
      if (toolbarView != null) {
         updateToolbarTitle();
         return;
      }
      View view = LayoutInflater.from(requireContext()).inflate(R.layout.ˑٴ, toolbar, false);
      toolbarTitle = (TextView) view.findViewById(R.id.ᵔﹳ);
      view.setOnClickListener(v -> onTitleViewClick(this, v));
      // -2 is WRAP_CONTENT for width and height, and 8388611 is Gravity.START, so the title sits
      // at the toolbar's start edge.
      toolbar.addView(view, new Toolbar.LayoutParams(-2, -2, 8388611));
      toolbarView = view;
      updateToolbarTitle();
   }

   private static final void onTitleViewClick(VocabLibraryFragment fragment, View view) {
      // Title clicks go to the parent list fragment. When the parent is anything else, the click
      // does nothing.
      Fragment parentFragment = fragment.getParentFragment();
      CustomizedListFragment parent = parentFragment instanceof CustomizedListFragment
            ? (CustomizedListFragment) parentFragment : null;
      if (parent != null) {
         parent.onTitleClicked();
      }
   }

   private final void setupToolbar() {
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.mr);
      attachToolbarTitle(toolbar);
   }

   /**
    * Must run after setupToolbar and before initAdapter and setupListeners, because both use the
    * fields assigned here.
    */
   private final void bindViews() {
      swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.mo);
      listView = (FloatingGroupExpandableListView) rootView.findViewById(R.id.T0);
      tabLayout = (TabLayout) rootView.findViewById(R.id.kp);
      searchEdit = (SearchEditText) rootView.findViewById(R.id.Ak);
      searchClearButton = (ImageView) rootView.findViewById(R.id.ᵔˎ);
      filterButton = (ImageButton) rootView.findViewById(R.id.p1);
      emptyView = rootView.findViewById(R.id.L);
      bottomBar = rootView.findViewById(R.id.ᵔי);
      selectAllText = (TextView) rootView.findViewById(R.id.ᵔٴ);
      cancelText = (TextView) rootView.findViewById(R.id.ˏᵎ);
      moreText = (TextView) rootView.findViewById(R.id.ᵔـ);
      swipeRefresh.setColorSchemeColors(EuUtil.getAttrColor(requireContext(), R.attr.ˏˊ));
      swipeRefresh.setOnChildScrollUpCallback((parent, child) -> canListScrollUp(this, parent, child));
      emptyView.setBackgroundColor(EuUtil.getAttrColor(requireContext(), R.attr.ʽﹶ));
      // The search background depends on app variant, theme and night mode. In day mode the
      // primary variant and variant D both tint it with the same color resource, and the alternate
      // theme swaps in its own drawable.
      if (!EnvironmentUtil.isPrimaryVariant(requireContext())) {
         searchEdit.setBackgroundResource(R.drawable.ˊⁱ);
         if (EnvironmentUtil.isVariantD(requireContext()) && !EuUtil.isNightMode()) {
            int color = ContextCompat.getColor(requireContext(), R.color.ʼﾞ);
            searchEdit.setBackground(EuUtil.tintDrawable(searchEdit.getBackground(), color));
         }
         if (EuUtil.isAlternateTheme()) {
            searchEdit.setBackgroundResource(R.drawable.ˊᵢ);
         }
      } else if (!EuUtil.isNightMode()) {
         Drawable background = EuUtil.tintDrawable(searchEdit.getBackground(), ContextCompat.getColor(requireContext(), R.color.ʼﾞ));
         searchEdit.setBackground(background);
      }
      // The tab order is fixed: index 0 carries mode 1 and index 1 carries mode 0. onTabSelected
      // reads the tag back as the new mode.
      tabLayout.addTab(tabLayout.newTab().setText(R.string.bF).setTag(1L));
      tabLayout.addTab(tabLayout.newTab().setText(R.string.cF).setTag(0L));
      // Any stored value other than 0 becomes 1, which keeps mode equal to one of the two tags.
      // Example: stored 0 selects tab index 1, while stored 1 or 7 selects index 0.
      mode = DictApplication.prefs.getLong(modeKey, 1L) == 0L ? 0L : 1L;
      TabLayout.Tab tab = tabLayout.getTabAt(mode == 0L ? 1 : 0);
      // The tab listener is not attached yet, so this selection neither saves state nor starts a
      // search.
      if (tab != null) {
         tab.select();
      }
      updateSearchHint();
      updateSearchIcon();
   }

   // Pull-to-refresh only starts when the list is scrolled to its very top.
   private static final boolean canListScrollUp(VocabLibraryFragment fragment, SwipeRefreshLayout parent, View child) {
      // Returning true means the list can still scroll up, which blocks the refresh gesture. An
      // empty view or a list with no children returns false, so refresh may start. Otherwise the
      // result is true unless row 0 is first and its top is at or below the top padding.
      if (fragment.emptyView.getVisibility() != View.VISIBLE) {
         if (fragment.listView.getFirstVisiblePosition() <= 0) {
            if (fragment.listView.getChildCount() <= 0) {
               return false;
            }
            int top = fragment.listView.getChildAt(0).getTop();
            if (top >= fragment.listView.getPaddingTop()) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   private final void performSearch() {
      // Skipped while detached, hidden or before the view exists, so broadcasts and callbacks that
      // arrive at those times touch no unbound views. A null text counts as an empty query.
      if (isAdded() && !isHidden() && rootView != null) {
         SharedPreferences preferences = DictApplication.prefs;
         String sortKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
         int sort = preferences.getInt(sortKey, 0);
         Editable editable = searchEdit.getText();
         String query = editable != null ? editable.toString() : null;
         if (query == null) {
            query = "";
         }
         adapter.loadLibrary(sort, query, mode);
         // Recorded after the load call; saveExpandState reads this flag.
         hasSearchText = query.length() > 0;
      }
   }

   private final void showIntroOnce() {
      // The flag is written before the dialog appears, so the intro is offered once per stored
      // flag even if the dialog is never completed. Posting defers the dialog until the root view
      // is attached.
      if (DictApplication.prefs.getBoolean(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), false)) {
         return;
      }
      DictApplication.prefs.edit()
            .putBoolean(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), true).apply();
      rootView.post(() -> showIntroDialog(this));
   }

   private static final void showIntroDialog(VocabLibraryFragment fragment) {
      // The posted runnable may run after the fragment has left its activity, so it checks isAdded
      // and the activity first.
      if (fragment.isAdded()) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            ImageDialogBuilder builder = new ImageDialogBuilder();
            builder.defaultSingleButtonDialog().setImage(R.drawable.sg)
                  .setScaleType(ImageView.ScaleType.CENTER_CROP).setTitle(fragment.getString(R.string.e0))
                  .setSubTitle(fragment.getString(R.string.TE)).setCancelable(false)
                  .centerButton(fragment.getString(R.string.ᴵʻ), v -> dismissIntroDialog(builder, v), true)
                  .highLightColor(EuUtil.getThemeColor(activity));
            Dialog dialog = builder.showDialog(activity);
            if (dialog != null) {
               // Touches outside the dialog do not dismiss it.
               dialog.setCanceledOnTouchOutside(false);
            }
            View view = builder.inflate(activity);
            if (view != null) {
               ImageView imageView = (ImageView) view.findViewById(R.id.i4);
               if (imageView != null) {
                  // Posted so the image has been measured before its height is derived from its
                  // width.
                  imageView.post(() -> resizeIntroImage(imageView));
               }
            }
         }
      }
   }

   private static final void dismissIntroDialog(ImageDialogBuilder builder, View view) {
      builder.dismiss();
   }

   // Keeps the intro image at a 3:2 aspect ratio.
   private static final void resizeIntroImage(ImageView imageView) {
      int measuredWidth = imageView.getMeasuredWidth();
      // A width of 300 px gives a height of 200 px. A width of 0 means the image is not yet
      // measured, and the params are left unchanged.
      if (measuredWidth > 0) {
         ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
         layoutParams.height = (int) (measuredWidth * 0.6666666666666666);
         imageView.setLayoutParams(layoutParams);
      }
   }

   private final ValuePair<Integer, Integer> parseScrollPosition(String saved) {
      // Splits the saved string on the separator. A missing, null or non-numeric part becomes 0.
      // Example: parts "12" and "-40" give position 12 with offset -40, and a lone "12" gives 12
      // and 0.
      List<String> parts = StringsExt.split(saved == null ? "" : saved, new String[]{separator}, false, 0, 6, null);
      int top = 0;
      String first = CollectionsExt.getOrNull(parts, 0);
      Integer firstValue;
      int firstVisiblePosition;
      if (first != null && (firstValue = StringsExt.toIntOrNull(first)) != null) {
         firstVisiblePosition = firstValue;
      } else {
         firstVisiblePosition = 0;
      }
      String second = CollectionsExt.getOrNull(parts, 1);
      if (second != null) {
         Integer topValue = StringsExt.toIntOrNull(second);
         if (topValue != null) {
            top = topValue;
         }
      }
      return Pairs.of(firstVisiblePosition, top);
   }

   private final void openStudyAction() {
      // While the empty view shows, a toast appears instead. The study entry is a static field of
      // CustomizedListFragment; when it is null, nothing opens.
      if (emptyView.getVisibility() == View.VISIBLE) {
         EuUtil.showToast(getContext(), R.string.W4);
         return;
      }
      StudyEntry entry = CustomizedListFragment.studyEntry;
      if (entry != null) {
         entry.open();
      }
   }

   private final void openWordCard(int groupPos, int childPos) {
      WordCardPlayActivity.start(requireActivity(), groupPos, childPos);
   }

   private final void registerRefreshReceiver() {
      // A broadcast with either action reloads through performSearch, which ignores it while
      // hidden or detached. The receiver is unregistered in onDestroyView.
      refreshReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            performSearch();
         }
      };
      IntentFilter filter = new IntentFilter(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
      filter.addAction(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
      LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(requireContext());
      broadcaster.registerReceiver(refreshReceiver, filter);
   }

   /**
    * Called from onDataLoaded when data exists and the query is blank. Without a saved key for the
    * current mode, the default layout is used. Otherwise each group in the saved set is expanded
    * and every other group collapsed, and then the saved scroll position is applied.
    */
   private final void restoreExpandState() {
      String key = getExpandStateKey();
      if (!DictApplication.prefs.contains(key)) {
         expandFirstGroupOnly();
         return;
      }
      String saved = DictApplication.prefs.getString(key, "");
      List<String> parts = StringsExt.split(saved == null ? "" : saved, new String[]{separator}, false, 0, 6,
            null);
      ArrayList<Integer> indices = new ArrayList<>();
      // Parts that are not integers are ignored, and duplicate indices collapse in the set.
      for (String part : parts) {
         Integer index = StringsExt.toIntOrNull(part);
         if (index != null) {
            indices.add(index);
         }
      }
      Set<Integer> expandedGroups = CollectionsExt.toSet(indices);
      int groupCount = adapter.getGroupCount();
      boolean anyExpanded = false;
      for (int group = 0; group < groupCount; group++) {
         if (expandedGroups.contains(group)) {
            listView.expandGroup(group);
            anyExpanded = true;
         } else {
            listView.collapseGroup(group);
         }
      }
      // Saved groups no longer exist, fall back to the default layout.
      if (!expandedGroups.isEmpty() && !anyExpanded) {
         // Example: a saved set of {5} with three groups expands nothing, so group 0 is opened
         // instead. A saved set with no indices leaves every group collapsed and still restores
         // the scroll position.
         expandFirstGroupOnly();
         return;
      }
      ValuePair<Integer, Integer> scrollPosition = parseScrollPosition(DictApplication.prefs.getString(getScrollStateKey(), ""));
      // Posted so the rows exist and getCount reflects the new expansion before scrolling.
      listView.post(() -> restoreScrollPosition(this, scrollPosition));
   }

   private static final void restoreScrollPosition(VocabLibraryFragment fragment, ValuePair<Integer, Integer> scrollPosition) {
      // Clamps the saved position into 0..count-1 and reapplies the saved top offset. Example:
      // with count 10, a saved position of 15 scrolls to row 9. An empty list is left as it is.
      int count = fragment.listView.getCount();
      if (count > 0) {
         int position = Math.max(0, Math.min(scrollPosition.getFirst().intValue(), count - 1));
         fragment.listView.setSelectionFromTop(position, scrollPosition.getSecond().intValue());
      }
   }

   private final void saveExpandState() {
      // Nothing is saved before the list and adapter exist, while a query is active, or when there
      // are no groups. The keys depend on mode, which is why onTabSelected calls this before
      // changing mode.
      if (listView != null && adapter != null && !hasSearchText) {
         int groupCount = adapter.getGroupCount();
         if (groupCount > 0) {
            ArrayList<Integer> expanded = new ArrayList<>();
            for (int group = 0; group < groupCount; group++) {
               if (listView.isGroupExpanded(group)) {
                  expanded.add(group);
               }
            }
            String expandedGroups = CollectionsExt.joinToString(expanded, separator, null, null, 0, null, null, 62, null);
            View firstChild = listView.getChildAt(0);
            // Stores the first visible flat position and the first child's top offset as one
            // string. The offset is 0 when no row is laid out.
            String scrollState = new StringBuilder().append(listView.getFirstVisiblePosition()).append(',')
                  .append(firstChild != null ? firstChild.getTop() : 0).toString();
            // Mode is stored with the layout, so bindViews reopens the same tab.
            DictApplication.prefs.edit().putLong(modeKey, mode).putString(getExpandStateKey(), expandedGroups)
                  .putString(getScrollStateKey(), scrollState).apply();
         }
      }
   }

   private final void initAdapter() {
      Object adapterCompanion = VocabLibraryExpandableListAdapter.Companion;
      FragmentActivity activity = requireActivity();
      adapter = new VocabLibraryExpandableListAdapter(activity);
      // Outside edit mode, onChildItemClick invokes this callback, which leads to openVocabSource.
      adapter.setItemClickCallback((item, groupPos, childPos) -> openVocabSource(this, item, groupPos, childPos));
      adapter.setSelectionListener(new VocabLibraryExpandableListAdapter.SelectionListener() {
         @Override
         public void onSelectionChanged() {
            updateBottomBar();
         }

         @Override
         public void onDataLoaded(boolean hasData) {
            // Stops the spinner started by refreshData and swaps between list and empty view. For
            // a blank query the saved layout is restored; for a non-empty query only the first
            // group opens, so the matches are visible. When no data arrived, no group is expanded.
            swipeRefresh.setRefreshing(false);
            updateEmptyState(hasData);
            if (hasData) {
               Editable editable = searchEdit.getText();
               String query = editable != null ? editable.toString() : null;
               if (StringsExt.isBlank(query == null ? "" : query)) {
                  restoreExpandState();
                  return;
               }
               expandFirstGroupOnly();
            }
         }
      });
      // The list view gets the wrapping adapter. The fragment keeps the inner adapter for data,
      // selection and counts.
      wrapperAdapter = new WrapperExpandableListAdapter(adapter);
      listView.setAdapter(wrapperAdapter);
   }

   private static final VoidResult openVocabSource(VocabLibraryFragment fragment, VocabItem item, int groupPos, int childPos) {
      // Marks a pending reload for the next onResume. The item and its positions go to
      // VocabSourceViewActivity as extras, and the result comes back to onActivityResultReceived.
      fragment.pendingReload = true;
      Intent intent = new Intent(fragment.getContext(), VocabSourceViewActivity.class);
      intent.putExtra(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), item);
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), groupPos);
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            childPos);
      fragment.resultLauncher.launch(intent);
      return VoidResult.INSTANCE;
   }

   private final void setupListeners() {
      swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh(this));
      tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {}

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            // Saved before mode changes, so the outgoing tab's layout is stored under its own
            // keys. Edit mode is left because the selection belongs to the old list.
            saveExpandState();
            if (editMode) {
               toggleEditMode();
            }
            // The tag is the Long set in bindViews. It is persisted at once, and the hint and list
            // follow the new mode.
            mode = (Long) tab.getTag();
            DictApplication.prefs.edit()
                  .putLong(StringDecryptor.decrypt(new byte[]{},
                  new byte[]{}),
                  mode).apply();
            updateSearchHint();
            performSearch();
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {}
      });
      searchEdit.setTextChangedListener(new OnTextChangedListener() {
         @Override
         public void onBackButtonClicked() {}

         @Override
         public void onTextChanged(String text) {
            // The clear button shows only while there is text, and every text change searches
            // again.
            searchClearButton.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            performSearch();
         }
      });
      // Searches again and returns false, so the editor's default action handling still runs.
      searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(this, v, actionId, event));
      searchClearButton.setOnClickListener(v -> onClearSearchClick(this, v));
      filterButton.setOnClickListener(v -> onFilterClick(this, v));
      listView.setOnGroupClickListener((parent, v, groupPos, id) -> onGroupItemClick(this, parent, v, groupPos, id));
      listView.setOnChildClickListener((parent, v, groupPos, childPos, id) -> onChildItemClick(this, parent, v, groupPos, childPos, id));
      listView.setOnCreateContextMenuListener(this);
      selectAllText.setOnClickListener(v -> onSelectAllClick(this, v));
      cancelText.setOnClickListener(v -> onCancelEditClick(this, v));
      moreText.setOnClickListener(v -> onMoreClick(this, v));
   }

   private static final boolean onChildItemClick(VocabLibraryFragment fragment, ExpandableListView parent, View view, int groupPos,
         int childPos, long id) {
      // In edit mode the click goes to the row's checkbox, so a tap anywhere on the row toggles
      // selection. Otherwise the adapter's item callback opens the item. Returning false leaves
      // the event unconsumed.
      if (fragment.editMode) {
         View checkBox = view.findViewById(R.id.g5);
         if (checkBox != null) {
            checkBox.performClick();
         }
      } else {
         Callback3<VocabItem, Integer, Integer, VoidResult> callback = fragment.adapter.getItemClickCallback();
         if (callback != null) {
            callback.invoke(fragment.adapter.getChild(groupPos, childPos), groupPos, childPos);
         }
      }
      return false;
   }

   private static final void onSelectAllClick(VocabLibraryFragment fragment, View view) {
      // The tag holds Boolean.TRUE while everything is selected, so each click flips between
      // selecting and clearing all. A missing tag counts as not all selected.
      boolean selectAll = !Objects.equals(fragment.selectAllText.getTag(), Boolean.TRUE);
      fragment.adapter.setAllSelected(selectAll);
      fragment.updateSelectAllText(selectAll);
      fragment.updateBottomBar();
   }

   private static final void onCancelEditClick(VocabLibraryFragment fragment, View view) {
      if (fragment.editMode) {
         fragment.toggleEditMode();
      }
   }

   private static final void onMoreClick(VocabLibraryFragment fragment, View view) {
      // updateBottomBar disables this label when nothing is selected, so the click is ignored
      // then.
      if (fragment.moreText.isEnabled()) {
         fragment.showMoreMenu(view);
      }
   }

   private static final void onSwipeRefresh(VocabLibraryFragment fragment) {
      fragment.refreshData();
   }

   private static final boolean onSearchEditorAction(VocabLibraryFragment fragment, TextView view, int actionId, KeyEvent event) {
      fragment.performSearch();
      return false;
   }

   private static final void onClearSearchClick(VocabLibraryFragment fragment, View view) {
      // Empties the query and shows the keyboard for a new one.
      fragment.searchEdit.setText("");
      FragmentActivity activity = fragment.requireActivity();
      EuUtil.showKeyboard(activity, fragment.searchEdit);
   }

   private static final void onFilterClick(VocabLibraryFragment fragment, View view) {
      fragment.showFilterSheet();
   }

   private static final boolean onGroupItemClick(VocabLibraryFragment fragment, ExpandableListView parent, View view, int groupPos, long id) {
      // Toggles the group itself and returns true, so the list's default handling does not toggle
      // it a second time.
      if (fragment.listView.isGroupExpanded(groupPos)) {
         fragment.listView.collapseGroup(groupPos);
      } else {
         fragment.listView.expandGroup(groupPos);
      }
      return true;
   }

   private final void showMoreMenu(View anchor) {
      // Opens only when at least one item is selected and a context exists. The rows come from
      // FilterAdapter, built with the selection count. The handler dispatches by item id: 8 opens
      // the showWordsDialog confirmation, 9 rates with 0, 10 rates with 1, 11 exports and 12 opens
      // the AI writer. Other ids do nothing.
      if (adapter.getSelectedCount() > 0 && getContext() != null) {
         FragmentActivity activity = getActivity();
         CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(activity);
         Context context = requireContext();
         int selectedCount = adapter.getSelectedCount();
         FilterAdapter filterAdapter = new FilterAdapter(context, selectedCount, true);
         dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, filterAdapter.getItems(), filterAdapter);
         dialog.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2<FilterAdapter.FilterItem>() {
            @Override
            public void onCancel() {}

            @Override
            public void onItemClick(FilterAdapter.FilterItem which) {
               switch (which.id) {
                  case 8:
                     showAllWordsDialog();
                     return;
                  case 9:
                     markSelected();
                     return;
                  case 10:
                     deleteSelected();
                     return;
                  case 11:
                     exportWords();
                     return;
                  case 12:
                     startAiWriter();
                     return;
                  default:
                     return;
               }
            }
         });
         dialog.showDialog(false);
      }
   }

   private final void setBottomBarVisible(boolean visible) {
      EuUtil.animateVisibility(visible, bottomBar, getActivity());
   }

   private final void showFilterSheet() {
      VocabLibraryFilterBottomSheet sheet = new VocabLibraryFilterBottomSheet();
      // Applying filters refreshes the button tint, drops the current mode's saved layout and
      // reloads.
      sheet.setApplyCallback(() -> onFilterApplied(this));
      sheet.show(getChildFragmentManager(),
            StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
   }

   private static final VoidResult onFilterApplied(VocabLibraryFragment fragment) {
      fragment.updateSearchIcon();
      fragment.clearSavedState();
      fragment.performSearch();
      return VoidResult.INSTANCE;
   }

   private final void showSortDialog() {
      // The sheet and its adapter are built once and reused. On later opens the rows are rebuilt,
      // so the checked row matches the stored sort value.
      if (sortDialog == null) {
         sortAdapter = new CategoryListAdapter(requireActivity(), buildSortOptions());
         sortAdapter.maxHeight = EuUtil.dp2px(requireContext(), 350.0);
         sortAdapter.setItemListener((node, checked) -> onSortOptionSelected(this, node, checked));
         sortDialog = createBottomSheet(sortAdapter);
      } else if (sortAdapter != null) {
         sortAdapter.setItems(buildSortOptions());
      }
      sortDialog.show();
   }

   private static final boolean onSortOptionSelected(VocabLibraryFragment fragment, CategoryListAdapter.TreeNode node, boolean checked) {
      if (fragment.sortDialog != null) {
         fragment.sortDialog.dismiss();
      }
      // The chosen row's name is shown as a toast. wordAtoZNode writes 0, dbOnlySortIdNode 2,
      // modifyTimeNode 1 and sortIdNode 3, matching buildSortOptions, while the phrase row flips
      // its boolean. The editor is applied before performSearch, so the load reads the new value.
      // A row with another key writes nothing but still clears the layout and reloads.
      EuUtil.showToast(fragment.requireContext(), node.name);
      fragment.clearSavedState();
      SharedPreferences.Editor editor = DictApplication.prefs.edit();
      long key = node.key;
      if (key == R.string.YE) {
         editor.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
      } else if (key == R.string.WE) {
         editor.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
      } else if (key == R.string.XE) {
         editor.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
      } else if (key == R.string.W) {
         editor.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
      } else if (key == R.string.Y) {
         boolean showPhrases = !DictApplication.prefs.getBoolean(StringDecryptor.decrypt(new byte[]{},
               new byte[]{}), false);
         editor.putBoolean(StringDecryptor.decrypt(new byte[]{},
               new byte[]{}), showPhrases);
      }
      if (fragment.editMode) {
         fragment.toggleEditMode();
      }
      editor.apply();
      fragment.performSearch();
      return true;
   }

   private final void showSettings() {
      VocabCollectionSettingsFragment settings = new VocabCollectionSettingsFragment();
      // Settings changes, like filter changes, refresh the tint, drop the saved layout of the
      // current mode and reload.
      settings.setChangeListener(() -> onSettingsChanged(this));
      settings.show(getChildFragmentManager(),
            StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
   }

   private static final VoidResult onSettingsChanged(VocabLibraryFragment fragment) {
      fragment.updateSearchIcon();
      fragment.clearSavedState();
      fragment.performSearch();
      return VoidResult.INSTANCE;
   }

   private final void deleteSelected() {
      // The count is read before rating, so the toast shows the selection size, including items
      // skipped for a blank word. When nothing was rated, no toast appears and edit mode stays on.
      int itemCount = adapter.getSelectedCount();
      if (!showAndRemoveSelected(1)) {
         return;
      }
      EuUtil.showToast(requireContext(), getString(R.string.rE, String.valueOf(itemCount)));
      if (editMode) {
         toggleEditMode();
      }
      performSearch();
   }

   private final void startAiWriter() {
      // Pairs each non-null word with the item's exp() text. Items with no index or no word are
      // skipped.
      ArrayList<AiWriterBuilder.WordModel> words = new ArrayList<>();
      for (VocabItem item : adapter.getSelectedItems()) {
         DBIndex idx = item.idx;
         if (idx != null) {
            String word = idx.word;
            if (word != null) {
               words.add(new AiWriterBuilder.WordModel(word, item.exp()));
            }
         }
      }
      NativeRecite.openAiWriter(requireActivity(), words, () -> onAiWriterFinished(this));
   }

   private static final void onAiWriterFinished(VocabLibraryFragment fragment) {
      // The callback may run after the fragment has left its activity, so isAdded is checked
      // before leaving edit mode.
      if (fragment.isAdded() && fragment.editMode) {
         fragment.toggleEditMode();
      }
   }

   private final void refreshData() {
      // The layout is saved before syncing. The spinner stays on until onDataLoaded clears it, and
      // the queue flush runs on a background thread and reports to the sync callback.
      saveExpandState();
      swipeRefresh.setRefreshing(true);
      ThreadHelper.INSTANCE.runInBackground(() -> syncVocabInBackground(this));
   }

   private static final void syncVocabInBackground(VocabLibraryFragment fragment) {
      DictEngine.getInstance().nativeFlushQueue(new VocabLibraryFragment$SyncVocabResultCallback(fragment));
   }

   private final void toggleEditMode() {
      // Entering edit mode shows the bottom bar and sets the more label and select-all text from
      // the current selection. Leaving it resets the select-all label to its unselected text and
      // hides the bar.
      boolean wasEditing = editMode;
      editMode = !wasEditing;
      if (!wasEditing) {
         adapter.enterSelectionMode();
         setBottomBarVisible(true);
         updateBottomBar();
         return;
      }
      adapter.exitSelectionMode();
      updateSelectAllText(false);
      setBottomBarVisible(false);
   }

   private final void markSelected() {
      // Rates the selected items with 0. Like deleteSelected, the toast count is the selection
      // size read before rating.
      int itemCount = adapter.getSelectedCount();
      if (!showAndRemoveSelected(0)) {
         return;
      }
      EuUtil.showToast(requireContext(), getString(R.string.sE, String.valueOf(itemCount)));
      if (editMode) {
         toggleEditMode();
      }
      performSearch();
   }

   private final void updateBottomBar() {
      // The bar shows only in edit mode while the list has data. With no selection the more label
      // is faded to 0.4 alpha, disabled and colored from a different attribute. Select-all reads
      // as all selected only when something is selected and the adapter reports all selected.
      if (editMode && emptyView.getVisibility() != View.VISIBLE) {
         setBottomBarVisible(true);
         boolean hasSelection = adapter.getSelectedCount() > 0;
         moreText.setAlpha(hasSelection ? 1.0F : 0.4F);
         moreText.setEnabled(hasSelection);
         moreText.setTextColor(EuUtil.getAttrColor(requireContext(), hasSelection ? R.attr.ˏˊ : R.attr.ᴵˏ));
         boolean allSelected = false;
         if (hasSelection && adapter.isAllSelected()) {
            allSelected = true;
         }
         updateSelectAllText(allSelected);
         return;
      }
      setBottomBarVisible(false);
   }

   private final void updateEmptyState(boolean hasData) {
      // With no data, the list is hidden, edit mode is turned off directly on the field and the
      // adapter, and the bar is hidden. With data and edit mode still on, the bar is shown and
      // refreshed.
      emptyView.setVisibility(hasData ? View.GONE : View.VISIBLE);
      listView.setVisibility(hasData ? View.VISIBLE : View.GONE);
      if (!hasData && editMode) {
         editMode = false;
         adapter.exitSelectionMode();
      }
      if (!hasData) {
         setBottomBarVisible(false);
         return;
      }
      if (editMode) {
         setBottomBarVisible(true);
         updateBottomBar();
      }
   }

   // Highlights the filter button when any filter value is set.
   private final void updateSearchIcon() {
      // Starts from one color attribute and switches to the other at the first key whose stored
      // value is not blank. A null stored value counts as empty.
      List<String> keys = CollectionsExt.listOf(new String[]{});
      int colorAttr = R.attr.ᴵי;
      for (String key : keys) {
         String value = DictApplication.prefs.getString(key, "");
         if (value == null) {
            value = "";
         }
         if (!StringsExt.isBlank(value)) {
            colorAttr = R.attr.ˏˊ;
            break;
         }
      }
      filterButton.setColorFilter(EuUtil.getAttrColor(requireContext(), colorAttr));
   }

   private final void tintOverflowIcon(Toolbar toolbar) {
      // The overflow drawable is tinted with an attribute resolved through a ContextThemeWrapper
      // built from the app theme id.
      toolbar.setOverflowIcon(EuUtil.getTintedDrawable(new ContextThemeWrapper(requireContext(), EuUtil.getThemeResId()), R.drawable.D0,
            R.attr.dh));
   }

   private final void updateSearchHint() {
      // The hint text follows the mode, one string for mode 0 and another for mode 1.
      searchEdit.setHint(getString(mode == 0L ? R.string.VE : R.string.UE));
   }

   private final void updateSelectAllText(boolean allSelected) {
      selectAllText.setText(getString(allSelected ? R.string.ﾞʼ : R.string.ﹶⁱ));
      // The tag records the state so onSelectAllClick can flip it.
      selectAllText.setTag(Boolean.valueOf(allSelected));
   }

   private final boolean showAndRemoveSelected(int rate) {
      // Returns false, with nothing rated, when the selection is empty or no selected item has a
      // non-blank word. Otherwise the valid items are rated through CustomizeManager. Example:
      // five selected items with one blank word rate four and return true.
      List<VocabItem> selected = adapter.getSelectedItems();
      if (selected.isEmpty()) {
         return false;
      }
      ArrayList<VocabItem> validItems = new ArrayList<>();
      for (VocabItem item : selected) {
         DBIndex idx = item.idx;
         String word = idx != null ? idx.word : null;
         if (word != null && !StringsExt.isBlank(word)) {
            validItems.add(item);
         }
      }
      if (validItems.isEmpty()) {
         return false;
      }
      CustomizeManager.rateVocabList(validItems, rate);
      return true;
   }

   private final void updateToolbarTitle() {
      // The title comes from the parent list fragment. A different parent or a null title shows an
      // empty string.
      if (toolbarTitle != null) {
         Fragment parentFragment = getParentFragment();
         CustomizedListFragment parent = parentFragment instanceof CustomizedListFragment
               ? (CustomizedListFragment) parentFragment : null;
         String title = parent != null ? parent.getListTitle() : null;
         toolbarTitle.setText(title == null ? "" : title);
      }
   }

   private final String getExpandStateKey() {
      // Mode 0 uses the main key and mode 1 the alternate one, so each tab keeps its own expanded
      // groups and scroll position.
      if (mode == 0L) {
         return expandStateKeyMain;
      }
      return expandStateKeyAlt;
   }

   private final String getScrollStateKey() {
      if (mode == 0L) {
         return scrollStateKeyMain;
      }
      return scrollStateKeyAlt;
   }

   private static final void onActivityResultReceived(VocabLibraryFragment fragment, ActivityResult result) {
      // Acts only on RESULT_OK with the reload extra set. When resumed, it reloads at once;
      // otherwise resultHandled stays true and the next onResume takes its reload branch.
      // pendingReload is cleared in both cases, so the empty-list check does not apply.
      if (result.getResultCode() == Activity.RESULT_OK) {
         Intent data = result.getData();
         if (data != null && data.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            fragment.resultHandled = true;
            fragment.pendingReload = false;
            if (fragment.isResumed()) {
               fragment.performSearch();
               fragment.resultHandled = false;
            }
         }
      }
   }

   @Override
   public final <T extends View> T findViewByIdCached(ViewContainer container, int viewId, Class<T> viewClass) {
      return viewCache.findViewByIdCached(container, viewId, viewClass);
   }

   @Override
   public boolean onContextItemSelected(MenuItem item) {
      // Handles only child rows of this visible list whose positions are inside the adapter's
      // bounds; any other menu info goes to the superclass. Id 1 opens the confirmation for that
      // single item with its positions, and id 2 opens the word card there. Out-of-range positions
      // are consumed without any action.
      if (listView != null && adapter != null && !isHidden() && isVisible()) {
         ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
         ExpandableListView.ExpandableListContextMenuInfo info =
               menuInfo instanceof ExpandableListView.ExpandableListContextMenuInfo
                     ? (ExpandableListView.ExpandableListContextMenuInfo) menuInfo
                     : null;
         if (info == null) {
            return super.onContextItemSelected(item);
         }
         if (ExpandableListView.getPackedPositionType(info.packedPosition) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            return super.onContextItemSelected(item);
         }
         int groupPos = ExpandableListView.getPackedPositionGroup(info.packedPosition);
         int childPos = ExpandableListView.getPackedPositionChild(info.packedPosition);
         if (groupPos >= 0 && groupPos < adapter.getGroupCount() && childPos >= 0
               && childPos < adapter.getChildrenCount(groupPos)) {
            VocabItem vocabItem = adapter.getChild(groupPos, childPos);
            int itemId = item.getItemId();
            if (itemId != 1) {
               if (itemId != 2) {
                  return super.onContextItemSelected(item);
               }
               openWordCard(groupPos, childPos);
               return true;
            }
            showWordsDialog(Collections.singletonList(vocabItem), groupPos, childPos);
         }
         return true;
      }
      return super.onContextItemSelected(item);
   }

   @Override
   public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
      ExpandableListView.ExpandableListContextMenuInfo info;
      if (menuInfo instanceof ExpandableListView.ExpandableListContextMenuInfo) {
         info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
      } else {
         info = null;
      }
      // Type 1 is PACKED_POSITION_TYPE_CHILD, so long-pressing a word row outside edit mode adds
      // the entries with ids 2 and 1 that onContextItemSelected dispatches. Group rows and edit
      // mode get no entries.
      if (!editMode && info != null && ExpandableListView.getPackedPositionType(info.packedPosition) == 1) {
         menu.add(0, 2, 0, R.string.ⁱ);
         menu.add(0, 1, 0, R.string.ᵔ);
      }
      super.onCreateContextMenu(menu, view, menuInfo);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      // Items added by other fragments are cleared first, so only this fragment's actions show.
      menu.clear();
      inflater.inflate(R.menu.ــ, menu);
      if (rootView != null) {
         tintOverflowIcon((Toolbar) rootView.findViewById(R.id.mr));
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Requests an options menu so onCreateOptionsMenu and onOptionsItemSelected are called for
      // this fragment.
      setHasOptionsMenu(true);
      return inflater.inflate(R.layout.ˏـ, container, false);
   }

   @Override
   public void onDestroyView() {
      // The layout is saved while the list views still exist. The title references are then
      // dropped so attachToolbarTitle inflates a new title for the next view.
      saveExpandState();
      super.onDestroyView();
      if (refreshReceiver != null) {
         LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(requireContext());
         broadcaster.unregisterReceiver(refreshReceiver);
      }
      toolbarView = null;
      toolbarTitle = null;
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // The options menu follows visibility. Hiding saves the layout; showing rebinds the toolbar
      // and rebuilds the menu.
      setHasOptionsMenu(!hidden);
      if (hidden) {
         saveExpandState();
         return;
      }
      updateToolbar();
      Activity activity = getActivity();
      if (activity != null) {
         activity.invalidateOptionsMenu();
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      // Home goes back; the other ids open study, refresh, toggle edit mode, open settings or open
      // sorting.
      if (itemId == android.R.id.home) {
         ComponentActivity activity = getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }
         return true;
      }
      if (itemId == R.id.Qf) {
         openStudyAction();
         return true;
      }
      if (itemId == R.id.fp) {
         refreshData();
         return true;
      }
      if (itemId == R.id.Jc) {
         toggleEditMode();
         return true;
      }
      if (itemId == R.id.Vb) {
         showSettings();
         return true;
      }
      if (itemId == R.id.Pb) {
         showSortDialog();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onPause() {
      // Saved before the superclass pause so the current scroll offset is captured.
      saveExpandState();
      super.onPause();
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      super.onPrepareOptionsMenu(menu);
      if (rootView != null) {
         tintOverflowIcon((Toolbar) rootView.findViewById(R.id.mr));
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if (!isHidden()) {
         updateToolbar();
         Activity activity = getActivity();
         if (activity != null) {
            activity.invalidateOptionsMenu();
         }
      }
      updateToolbarTitle();
      updateSearchIcon();
      // When an item was opened and no reload result arrived, the list reloads only if it has no
      // groups, which keeps the current scroll on return. In every other case, including the first
      // resume and after a reload result, it reloads. Either way pendingReload is cleared and the
      // intro is offered.
      if (!resultHandled && pendingReload) {
         if (adapter.getGroupCount() == 0) {
            performSearch();
            resultHandled = false;
         }
      } else {
         performSearch();
         resultHandled = false;
      }
      pendingReload = false;
      showIntroOnce();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // rootView is assigned first because every later step reads it. Views are bound before the
      // adapter attaches to the list, and listeners come after so the initial tab selection
      // triggers nothing. The first load happens in onResume.
      super.onViewCreated(view, savedInstanceState);
      rootView = view;
      setupToolbar();
      bindViews();
      initAdapter();
      setupListeners();
      registerRefreshReceiver();
      if (!isHidden()) {
         updateToolbar();
         Activity activity = getActivity();
         if (activity != null) {
            activity.invalidateOptionsMenu();
         }
      }
   }

   @Override
   public void updateToolbar() {
      // Does nothing before the view exists. The parent list fragment binds the toolbar when it is
      // the parent, and the overflow icon is then tinted.
      if (rootView == null) {
         return;
      }
      updateToolbarTitle();
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.mr);
      Fragment parentFragment = getParentFragment();
      CustomizedListFragment parent = null;
      if (parentFragment instanceof CustomizedListFragment) {
         parent = (CustomizedListFragment) parentFragment;
      }
      if (parent != null) {
         parent.bindToolbar(toolbar);
      }
      tintOverflowIcon(toolbar);
   }

   @Override
   public boolean isToolbarVisible() {
      return true;
   }

   public static final class Companion {
      /**
       * Holds no state; the marker constructor only delegates to the private one.
       */
      public Companion(ConstructorMarker marker) {
         this();
      }

      private Companion() {}
   }
}
