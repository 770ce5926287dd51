/*
 * Shows a bottom sheet where the user assigns a word entry to study categories and rates it with
 * stars, or, in import mode, only picks categories. onViewCreated reads the arguments, sets up the
 * star row through configStar, then initStudyCategoryList loads categories from JniApi, builds a
 * tree in treeNodeHelper, marks preselected nodes and hands the visible ones to the inner
 * DictAdapter. Toggling a row adjusts totalSelectedCount and the count label. confirm either
 * passes the selected nodes to groupSelectCallback, or writes tags and rating back through
 * JniApi.setStudyCategory and reports the rating to studyFlagChangeCallback. The sheet height is
 * reapplied after the first layout in onResume and again on configuration changes.
 */
package com.altatro.dict.ui.widget.dialog;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

import decoder.ByteStrings;
import app.strings.CategoryTreeNode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;

import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import app.util6.CategoryTree;

@SourceDebugExtension("SMAP\nStudyListBottomDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListBottomDialog.kt\ncom/altatro/dict/ui/widget/dialog/StudyListBottomDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 DialogCaldeTor.kt\nkotlinx/android/synthetic/main/dialog_bottom_study_list/DialogCaldeTorKt\n*L\n1#1,445:1\n1855#2,2:446\n1855#2,2:456\n1855#2,2:458\n83#3:448\n79#3:449\n83#3:450\n79#3:451\n83#3:452\n79#3:453\n27#3:454\n23#3:455\n83#3:460\n79#3,5:461\n83#3:466\n79#3:467\n83#3:468\n79#3:469\n*S KotlinDebug\n*F\n+ 1 StudyListBottomDialog.kt\ncom/altatro/dict/ui/widget/dialog/StudyListBottomDialog\n*L\n141#1:446,2\n263#1:456,2\n277#1:458,2\n158#1:448\n158#1:449\n159#1:450\n159#1:451\n174#1:452\n174#1:453\n189#1:454\n189#1:455\n329#1:460\n329#1:461,5\n178#1:466\n178#1:467\n179#1:468\n179#1:469\n*E\n")
public final class StudyListBottomDialog extends BottomSheetDialogFragment implements ViewFinder {
    /**
     * Item type given to every node in initStudyCategoryList; DictAdapter registers a row layout
     * only for this value.
     */
    public static final int TYPE_STUDY_CATEGORY = 0;

    /**
     * confirm leaves nodes whose item type equals this value out of the saved category tags.
     */
    public static final int TYPE_STUDY_CATEGORY_EDIT = 1;

    /**
     * Argument key for the boolean read into fromImportPage in onViewCreated.
     */
    @NonNull
    public static final String KEY_FROM_IMPORT;

    /**
     * Argument key for a string of group ids that onViewCreated splits into groupIds.
     */
    @NonNull
    public static final String KEY_GROUPS;

    /**
     * When true, the star row and delete button are hidden, the count label uses the import text,
     * and confirm returns the selection to groupSelectCallback instead of saving it.
     */
    private boolean fromImportPage;

    /**
     * Rating currently painted on the stars; 0 means none. Because changeStar returns early when
     * the level is unchanged, this starting value of 0 makes the first changeStar call with levels
     * 1 to 5 repaint.
     */
    private int starLevel;

    /**
     * Running number of selected nodes. It is reset and recounted in initStudyCategoryList and
     * moved by one per toggle in selectChange; confirm forces the rating to 0 when it is 0.
     */
    private int totalSelectedCount;

    @Nullable
    private GroupSelectCallback groupSelectCallback;

    /**
     * Rows shown by the adapter: the visible nodes, in flattenAll order. It is refilled on each
     * initStudyCategoryList call.
     */
    @NonNull
    private final ArrayList<CategoryTreeNode> mStudyItems = new ArrayList<>();

    /**
     * Nodes that filterVisible kept; used only to decide which flattened nodes become rows.
     */
    @NonNull
    private final ArrayList<CategoryTreeNode> nodes = new ArrayList<>();

    /**
     * Ids as strings, compared against node ids with Long.parseLong; blank entries are skipped.
     * They preselect nodes only when the entry's own category tags do not.
     */
    @NonNull
    private ArrayList<String> groupIds = new ArrayList<>();

    /**
     * Holds the tree from the latest initStudyCategoryList call. confirm, getLevel in convert and
     * the saved order after expand or collapse all read this tree, so the list must be built
     * before they run.
     */
    @NonNull
    private final CategoryTree treeNodeHelper = new CategoryTree();

    @Nullable
    private StudyFlagChangeCallback studyFlagChangeCallback;

    /**
     * Entry being edited. Its category tags drive preselection and are rewritten by confirm, its
     * rating seeds the stars, and deleteWord requires it to be non-null.
     */
    @Nullable
    private CustomizeListItem currentCusItem;

    /**
     * Backing store for findViewByIdCached, so repeated lookups of the list and count label reuse
     * the found views.
     */
    @NonNull
    private ViewCache viewCache = new ViewCache();

    @NonNull
    public static final Companion Companion;

    static {
        KEY_FROM_IMPORT = ByteStrings.toText(new byte[]{}, new byte[]{});
        KEY_GROUPS = ByteStrings.toText(new byte[]{}, new byte[]{});
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Adds a one-shot layout listener that calls resetHeight after the next layout pass. By then
     * the view has a parent, and getBottomSheetBehaviour needs that parent.
     */
    private final void addGlobaLayoutListener(View view) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(@NonNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Intrinsics.checkNotNullParameter(view, ByteStrings.toText(new byte[]{}, new byte[]{}));
                StudyListBottomDialog.this.resetHeight();
                // Removing the listener here matters because resetHeight sets new layout params,
                // which triggers another layout change. Without the removal, the listener would
                // keep firing.
                view.removeOnLayoutChangeListener(this);
            }
        });
    }

    /**
     * Click handler for the first star. It and the four handlers below each pass a fixed level (1
     * to 5) to changeStar, together with the star group.
     */
    private static final void configStarClick1(StudyListBottomDialog studyListBottomDialog, ViewGroup viewGroup, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(viewGroup);
        studyListBottomDialog.changeStar(1, viewGroup);
    }

    private static final void configStarClick2(StudyListBottomDialog studyListBottomDialog, ViewGroup viewGroup, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(viewGroup);
        studyListBottomDialog.changeStar(2, viewGroup);
    }

    private static final void configStarClick3(StudyListBottomDialog studyListBottomDialog, ViewGroup viewGroup, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(viewGroup);
        studyListBottomDialog.changeStar(3, viewGroup);
    }

    private static final void configStarClick4(StudyListBottomDialog studyListBottomDialog, ViewGroup viewGroup, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(viewGroup);
        studyListBottomDialog.changeStar(4, viewGroup);
    }

    private static final void configStarClick5(StudyListBottomDialog studyListBottomDialog, ViewGroup viewGroup, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(viewGroup);
        studyListBottomDialog.changeStar(5, viewGroup);
    }

    /**
     * Reads the behavior from the CoordinatorLayout params of the fragment view's parent, and
     * returns null if it is not a BottomSheetBehavior. The cast of those params fails with
     * ClassCastException if the parent is not in a CoordinatorLayout. Each call also replaces the
     * sheet callback and forces the expanded state, so every setPeekHeight call expands the sheet
     * too.
     */
    private final BottomSheetBehavior<?> getBottomSheetBehaviour() {
        ViewParent parent = requireView().getParent();
        Intrinsics.checkNotNull(parent, ByteStrings.toText(new byte[]{}, new byte[]{}));
        ViewGroup.LayoutParams layoutParams = ((View) parent).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, ByteStrings.toText(new byte[]{}, new byte[]{}));
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior == null || !(behavior instanceof BottomSheetBehavior)) {
            return null;
        }
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
        // Dismiss the dialog once the sheet is swiped away (state 5 = hidden)
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View view, float f) {
                Intrinsics.checkNotNullParameter(view, ByteStrings.toText(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                Intrinsics.checkNotNullParameter(view, ByteStrings.toText(new byte[]{}, new byte[]{}));
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    StudyListBottomDialog.this.dismiss();
                }
            }
        });
        // Expanding here means the sheet opens fully instead of resting at the peek height that
        // setPeekHeight applies.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        return bottomSheetBehavior;
    }

    /**
     * Rebuilds everything the list shows, and can be rerun, as onActivityResult does after
     * category management. Lists and count are cleared first so a rerun does not duplicate rows or
     * inflate the count. Example: entry tags [4] and groupIds ["4","9"] select node 4 through the
     * tags and node 9 through the ids, so the count becomes 2.
     */
    private final void initStudyCategoryList() {
        ArrayList<CategoryItem> categories = new ArrayList<>();
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categories);
        this.mStudyItems.clear();
        this.nodes.clear();
        this.totalSelectedCount = 0;
        ArrayList<CategoryTreeNode> arrayList2 = this.nodes;
        CategoryTree categoryTree = this.treeNodeHelper;
        arrayList2.addAll(categoryTree.filterVisible(categoryTree.build(categories)));
        // Walks every node in the tree, not only the visible ones. Hidden nodes can therefore be
        // selected and counted, even though only visible ones become rows.
        for (final CategoryTreeNode categoryTreeNode : categoryTree.flattenAll()) {
            ArrayList<CategoryTreeNode> studyItems = this.mStudyItems;
            categoryTreeNode.setItemType(0);
            CustomizeListItem customizeListItem = this.currentCusItem;
            ArrayList<Long> categoryTag;
            // The entry's tag list takes priority: the groupIds loop runs only for nodes that the
            // tags did not select.
            if (customizeListItem != null && (categoryTag = customizeListItem.getCategoryTag()) != null
                    && categoryTag.contains(Long.valueOf(categoryTreeNode.id))) {
                categoryTreeNode.isSelect = true;
                this.totalSelectedCount++;
            } else {
                for (final String groupId : this.groupIds) {
                    Intrinsics.checkNotNull(groupId);
                    if (!StringsKt.isBlank(groupId) && categoryTreeNode.id == Long.parseLong(groupId)) {
                        categoryTreeNode.isSelect = true;
                        this.totalSelectedCount++;
                    }
                }
            }
            // Keeps rows limited to nodes that filterVisible returned, in the order flattenAll
            // produced.
            if (this.nodes.contains(categoryTreeNode)) {
                studyItems.add(categoryTreeNode);
            }
        }
        updateCountText();
        Intrinsics.checkNotNull(this, ByteStrings.toText(new byte[]{}, new byte[]{}));
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        findViewByIdCached(this, R.id.study_category_list, RecyclerView.class).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        Intrinsics.checkNotNull(this, ByteStrings.toText(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView = findViewByIdCached(this, R.id.study_category_list, RecyclerView.class);
        final DictAdapter dictAdapter = new DictAdapter(this.mStudyItems);
        // A tap on the row and a tap on its check box both toggle selection through selectChange.
        dictAdapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
                onCategoryClick(this, dictAdapter, baseQuickAdapter, view, i));
        dictAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) ->
                onCategoryChildClick(this, dictAdapter, baseQuickAdapter, view, i));
        recyclerView.setAdapter(dictAdapter);
        Intrinsics.checkNotNull(this, ByteStrings.toText(new byte[]{}, new byte[]{}));
        // Posting delays the scroll until after the adapter's first layout. Otherwise no view
        // holder would exist yet and the check in scrollToSelected would treat every row as off
        // screen.
        findViewByIdCached(this, R.id.study_category_list, RecyclerView.class).post(() -> scrollToSelected(this));
    }

    private static final void onCategoryClick(StudyListBottomDialog studyListBottomDialog, DictAdapter dictAdapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(dictAdapter, ByteStrings.toText(new byte[]{}, new byte[]{}));
        studyListBottomDialog.selectChange(dictAdapter, i);
    }

    private static final void onCategoryChildClick(StudyListBottomDialog studyListBottomDialog, DictAdapter dictAdapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(dictAdapter, ByteStrings.toText(new byte[]{}, new byte[]{}));
        // Only the check box is registered as a clickable child in convert; this id test ignores
        // any other child click.
        if (view.getId() == R.id.category_check) {
            studyListBottomDialog.selectChange(dictAdapter, i);
        }
    }

    // Scrolls to the first selected category if it is not already on screen
    private static final void scrollToSelected(StudyListBottomDialog studyListBottomDialog) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        if (studyListBottomDialog.mStudyItems.size() > 0) {
            int size = studyListBottomDialog.mStudyItems.size();
            for (int i = 0; i < size; i++) {
                // Only the first selected row is considered; the method returns after it either
                // way.
                if (studyListBottomDialog.mStudyItems.get(i).isSelect) {
                    // findViewHolderForAdapterPosition returns null when that row is not currently
                    // laid out, which is the off-screen case that needs a scroll.
                    if (studyListBottomDialog.findViewByIdCached(studyListBottomDialog, R.id.study_category_list, RecyclerView.class).findViewHolderForAdapterPosition(i) == null) {
                        studyListBottomDialog.findViewByIdCached(studyListBottomDialog, R.id.study_category_list, RecyclerView.class).scrollToPosition(i);
                        return;
                    }
                    return;
                }
            }
        }
    }

    private static final void onDeleteClick(StudyListBottomDialog studyListBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        studyListBottomDialog.deleteWord();
    }

    private static final void onConfirmClick(StudyListBottomDialog studyListBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        studyListBottomDialog.confirm();
    }

    private static final void onCancelClick(StudyListBottomDialog studyListBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        studyListBottomDialog.dismiss();
    }

    private static final void onManageClick(StudyListBottomDialog studyListBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
        // Opens StudyCategoryListActivity for a result with request code 0. When it returns,
        // onActivityResult decides whether to rebuild the list.
        studyListBottomDialog.startActivityForResult(new Intent(studyListBottomDialog.getContext(), (Class<?>) StudyCategoryListActivity.class).putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), 1).putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), true).putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), ByteStrings.toText(new byte[]{}, new byte[]{})), 0);
    }

    /**
     * Sets the sheet's peek height to 80% of the screen height; for example, a 2000 px screen
     * gives 1600. It then fixes the category list height at 160 dp on tablets and 420 dp
     * otherwise. It returns early if the list view is not found.
     */
    private final void resetHeight() {
        setPeekHeight((int) (EuUtil.getScreenHeight(getActivity()) * 0.8d));
        Intrinsics.checkNotNull(this, ByteStrings.toText(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached(this, R.id.study_category_list, RecyclerView.class);
        if (recyclerView == null) {
            return;
        }
        Intrinsics.checkNotNull(this, ByteStrings.toText(new byte[]{}, new byte[]{}));
        ViewGroup.LayoutParams layoutParams = findViewByIdCached(this, R.id.study_category_list, RecyclerView.class).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, ByteStrings.toText(new byte[]{}, new byte[]{}));
        // The cast assumes the list sits directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
        layoutParams2.height = EuUtil.dp2px(DeviceInfo.isTabletDevice(getContext()) ? 160.0d : 420.0d);
        recyclerView.setLayoutParams(layoutParams2);
    }

    /**
     * Toggles one row's selection and moves the count by one. For example, with a count of 2,
     * selecting another row gives 3. notifyItemChanged rebinds the row so convert repaints its
     * color and check box.
     */
    private final void selectChange(DictAdapter dictAdapter, int i) {
        CategoryTreeNode categoryTreeNode = dictAdapter.getData().get(i);
        categoryTreeNode.isSelect = !dictAdapter.getData().get(i).isSelect;
        dictAdapter.notifyItemChanged(i);
        if (dictAdapter.getData().get(i).isSelect) {
            this.totalSelectedCount++;
        } else {
            this.totalSelectedCount--;
        }
        updateCountText();
    }

    /**
     * Formats the selected count into the label, using the import text in import mode and the
     * study text otherwise, with the count as the only argument.
     */
    private final void updateCountText() {
        String strFormat;
        Intrinsics.checkNotNull(this, ByteStrings.toText(new byte[]{}, new byte[]{}));
        TextView textView = (TextView) findViewByIdCached(this, R.id.selected_count, TextView.class);
        if (this.fromImportPage) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = getString(R.string.import_selected_count);
            Intrinsics.checkNotNullExpressionValue(string, ByteStrings.toText(new byte[]{}, new byte[]{}));
            strFormat = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalSelectedCount)}, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat, ByteStrings.toText(new byte[]{}, new byte[]{}));
        } else {
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            String string2 = getString(R.string.study_selected_count);
            Intrinsics.checkNotNullExpressionValue(string2, ByteStrings.toText(new byte[]{}, new byte[]{}));
            strFormat = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalSelectedCount)}, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat, ByteStrings.toText(new byte[]{}, new byte[]{}));
        }
        textView.setText(strFormat);
    }

    /**
     * Repaints the stars for a level. Every child of the group is cast to ImageView, and the child
     * at index k stands for star k+1, which is selected when k+1 <= level. Example: level 3 with
     * five children selects the first three and tints the last two with the normal star color.
     * Level 0 clears all of them.
     */
    public final void changeStar(int level, @NonNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, ByteStrings.toText(new byte[]{}, new byte[]{}));
        if (level == this.starLevel) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        int childIndex = 0;
        while (childIndex < childCount) {
            View childAt = viewGroup.getChildAt(childIndex);
            Intrinsics.checkNotNull(childAt, ByteStrings.toText(new byte[]{}, new byte[]{}));
            ImageView imageView = (ImageView) childAt;
            int starNumber = childIndex + 1;
            imageView.setSelected(starNumber <= level);
            // Selected stars get the night color in night mode; otherwise their filter is cleared,
            // so the drawable's own selected look shows.
            if (imageView.isSelected()) {
                if (EuUtil.isNightMode()) {
                    imageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.star_selected_night));
                } else {
                    imageView.clearColorFilter();
                }
            } else {
                imageView.setColorFilter(EuUtil.getThemeColor(getContext(), EuUtil.getThemeResId(), R.attr.starNormalColor));
            }
            childIndex = starNumber;
        }
        this.starLevel = level;
    }

    /**
     * Sets up the star row from the inflated dialog view. In import mode the row is hidden and no
     * listeners are set, so starLevel stays 0.
     */
    public final void configStar(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, ByteStrings.toText(new byte[]{}, new byte[]{}));
        final ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.star_group);
        if (this.fromImportPage) {
            viewGroup.setVisibility(View.GONE);
            return;
        }
        ImageView starOne = (ImageView) view.findViewById(R.id.star_one);
        ImageView starTwo = (ImageView) view.findViewById(R.id.star_two);
        ImageView starThree = (ImageView) view.findViewById(R.id.star_three);
        ImageView starFour = (ImageView) view.findViewById(R.id.star_four);
        ImageView starFive = (ImageView) view.findViewById(R.id.star_five);
        if (starOne != null) {
            starOne.setSelected(true);
        }
        starOne.setOnClickListener(view2 -> configStarClick1(this, viewGroup, view2));
        starTwo.setOnClickListener(view2 -> configStarClick2(this, viewGroup, view2));
        starThree.setOnClickListener(view2 -> configStarClick3(this, viewGroup, view2));
        starFour.setOnClickListener(view2 -> configStarClick4(this, viewGroup, view2));
        starFive.setOnClickListener(view2 -> configStarClick5(this, viewGroup, view2));
        CustomizeListItem customizeListItem = this.currentCusItem;
        // The saved rating of the entry sets the stars; without an entry, one star is shown.
        int rating = customizeListItem != null ? customizeListItem.rating : 1;
        Intrinsics.checkNotNull(viewGroup);
        changeStar(rating, viewGroup);
    }

    /**
     * Finishes the dialog. Import mode returns the selected nodes of the whole tree, including
     * rows not shown, as CategoryItem values to groupSelectCallback. Otherwise it rebuilds the
     * entry's tags and rating, saves them natively, reports the rating and dismisses.
     */
    public final void confirm() {
        if (this.fromImportPage) {
            ArrayList<CategoryItem> arrayList = new ArrayList<>();
            for (CategoryTreeNode categoryTreeNode : this.treeNodeHelper.flattenAll()) {
                if (categoryTreeNode.isSelect) {
                    arrayList.add(categoryTreeNode);
                }
            }
            GroupSelectCallback groupSelectCallback = this.groupSelectCallback;
            if (groupSelectCallback != null) {
                groupSelectCallback.onConfirm(arrayList);
            }
            dismiss();
            return;
        }
        // The old tags are cleared first, so the loop below leaves exactly the currently selected
        // nodes in the tag list.
        CustomizeListItem customizeListItem = this.currentCusItem;
        if (customizeListItem != null) {
            ArrayList<Long> categoryTag = customizeListItem.getCategoryTag();
            if (categoryTag != null) {
                categoryTag.clear();
            }
        }
        // A rated entry with no categories is saved unrated. For example, 4 stars with nothing
        // selected stores rating 0 and reports 0 to the callback.
        if (this.totalSelectedCount == 0) {
            this.starLevel = 0;
        }
        CustomizeListItem customizeListItem2 = this.currentCusItem;
        if (customizeListItem2 != null) {
            customizeListItem2.rating = this.starLevel;
        }
        Iterator<CategoryTreeNode> it = this.treeNodeHelper.flattenAll().iterator();
        while (it.hasNext()) {
            CategoryTreeNode next = it.next();
            if (next.getItemType() != 1 && next.isSelect) {
                CustomizeListItem customizeListItem3 = this.currentCusItem;
                if (customizeListItem3 != null) {
                    ArrayList<Long> categoryTag2 = customizeListItem3.getCategoryTag();
                    if (categoryTag2 != null) {
                        categoryTag2.add(Long.valueOf(next.id));
                    }
                }
            }
        }
        // Called even when currentCusItem is null, since only the tag and rating updates above are
        // guarded.
        JniApi.setStudyCategory(JniApi.ptr_Customize(), this.currentCusItem);
        StudyFlagChangeCallback studyFlagChangeCallback = this.studyFlagChangeCallback;
        if (studyFlagChangeCallback != null) {
            studyFlagChangeCallback.onStarChange(this.starLevel);
        }
        dismiss();
    }

    /**
     * Erases the entry's study rating through JniApi, resets the stars' level to 0, reports 0 and
     * dismisses. currentCusItem must be set, or the null check fails before anything is erased.
     */
    public final void deleteWord() {
        long ptrCustomize = JniApi.ptr_Customize();
        CustomizeListItem customizeListItem = this.currentCusItem;
        Intrinsics.checkNotNull(customizeListItem);
        JniApi.eraseStudyRate(ptrCustomize, customizeListItem.idx, -1L);
        this.starLevel = 0;
        StudyFlagChangeCallback studyFlagChangeCallback = this.studyFlagChangeCallback;
        if (studyFlagChangeCallback != null) {
            studyFlagChangeCallback.onStarChange(0);
        }
        dismiss();
    }

    /**
     * Looks views up through viewCache. Most callers use the result without a null check, so it
     * must be called only after the view is created.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NonNull ViewContainer viewContainer, int i, @NonNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(viewContainer, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(cls, ByteStrings.toText(new byte[]{}, new byte[]{}));
        return this.viewCache.findViewByIdCached(viewContainer, i, cls);
    }

    @Nullable
    public final CustomizeListItem getCurrentCusItem() {
        return this.currentCusItem;
    }

    public final boolean getFromImportPage() {
        return this.fromImportPage;
    }

    @NonNull
    public final ArrayList<String> getGroupIds() {
        return this.groupIds;
    }

    @Nullable
    public final GroupSelectCallback getGroupSelectCallback() {
        return this.groupSelectCallback;
    }

    @NonNull
    public final ArrayList<CategoryTreeNode> getMStudyItems() {
        return this.mStudyItems;
    }

    @NonNull
    public final ArrayList<CategoryTreeNode> getNodes() {
        return this.nodes;
    }

    @Nullable
    public final StudyFlagChangeCallback getStudyFlagChangeCallback() {
        return this.studyFlagChangeCallback;
    }

    @Override
    public int getTheme() {
        return R.style.StudyListBottomSheet;
    }

    /**
     * Rebuilds the category list only when the result code is -1 (Activity.RESULT_OK) and a string
     * extra matches a fixed value. The result is passed to super in every case.
     */
    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        if (Intrinsics.areEqual(ByteStrings.toText(new byte[]{}, new byte[]{}), intent != null ? intent.getStringExtra(ByteStrings.toText(new byte[]{}, new byte[]{})) : null) && i2 == -1) {
            initStudyCategoryList();
        }
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Reapplies the height because both the peek height and the list height depend on screen size.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, ByteStrings.toText(new byte[]{}, new byte[]{}));
        super.onConfigurationChanged(configuration);
        resetHeight();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, ByteStrings.toText(new byte[]{}, new byte[]{}));
        LayoutInflater layoutInflaterCloneInContext = layoutInflater.cloneInContext(new ContextThemeWrapper(getActivity(), EuUtil.getThemeResId()));
        return layoutInflaterCloneInContext.inflate(R.layout.dialog_bottom_study_list, viewGroup, false);
    }

    /**
     * Installs the one-shot height listener each time the fragment resumes. requireView throws
     * IllegalStateException when there is no view; that case is swallowed and no listener is
     * added.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            View view = requireView();
            Intrinsics.checkNotNullExpressionValue(view, ByteStrings.toText(new byte[]{}, new byte[]{}));
            addGlobaLayoutListener(view);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, ByteStrings.toText(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, bundle);
        if (EuUtil.isNightMode()) {
            View viewFindViewById = view.findViewById(R.id.night_mask);
            if (viewFindViewById != null) {
                viewFindViewById.setVisibility(View.VISIBLE);
            }
        }
        Bundle arguments = getArguments();
        CustomizeListItem customizeListItem = arguments != null ? (CustomizeListItem) arguments.getParcelable(CustomizeListItem.IntentExtraName) : null;
        this.currentCusItem = customizeListItem;
        Bundle arguments2 = getArguments();
        this.fromImportPage = arguments2 != null ? arguments2.getBoolean(KEY_FROM_IMPORT, false) : false;
        Bundle arguments3 = getArguments();
        String string = arguments3 != null ? arguments3.getString(KEY_GROUPS) : null;
        if (string != null && !StringsKt.isBlank(string)) {
            this.groupIds = new ArrayList<>(StringsKt.split(string, new String[]{}, false, 0));
        }
        configStar(view);
        initStudyCategoryList();
        // The delete button is hidden in import mode, where there is no rated entry to erase.
        AppButton appButton = (AppButton) view.findViewById(R.id.delete_button);
        if (this.fromImportPage) {
            appButton.setVisibility(View.GONE);
        } else {
            appButton.setOnClickListener(view2 -> onDeleteClick(this, view2));
        }
        AppButton appButton2 = (AppButton) view.findViewById(R.id.confirm_button);
        if (appButton2 != null) {
            // In import mode the confirm button gets 20 dp start, end and bottom margins.
            int iDp = EuUtil.dp2px(20.0d);
            if (this.fromImportPage) {
                ViewGroup.LayoutParams layoutParams = appButton2.getLayoutParams();
                Intrinsics.checkNotNull(layoutParams, ByteStrings.toText(new byte[]{}, new byte[]{}));
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
                layoutParams2.setMarginStart(iDp);
                layoutParams2.setMarginEnd(iDp);
                layoutParams2.bottomMargin = iDp;
                appButton2.setLayoutParams(layoutParams2);
            }
            appButton2.setOnClickListener(view2 -> onConfirmClick(this, view2));
        }
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.close_button);
        if (imageButton != null) {
            imageButton.setOnClickListener(view2 -> onCancelClick(this, view2));
        }
        ((TextView) view.findViewById(R.id.manage_category)).setOnClickListener(view2 -> onManageClick(this, view2));
    }

    public final void setCurrentCusItem(@Nullable CustomizeListItem currentCusItem) {
        this.currentCusItem = currentCusItem;
    }

    public final void setFromImportPage(boolean fromImportPage) {
        this.fromImportPage = fromImportPage;
    }

    public final void setGroupIds(@NonNull ArrayList<String> groupIds) {
        Intrinsics.checkNotNullParameter(groupIds, ByteStrings.toText(new byte[]{}, new byte[]{}));
        this.groupIds = groupIds;
    }

    public final void setGroupSelectCallback(@Nullable GroupSelectCallback groupSelectCallback) {
        this.groupSelectCallback = groupSelectCallback;
    }

    /**
     * Does nothing when the view's parent carries no BottomSheetBehavior. Because
     * getBottomSheetBehaviour is used, the sheet is also expanded.
     */
    public final void setPeekHeight(int i) {
        BottomSheetBehavior<?> bottomSheetBehaviour = getBottomSheetBehaviour();
        if (bottomSheetBehaviour == null) {
            return;
        }
        bottomSheetBehaviour.setPeekHeight(i);
    }

    public final void setStudyFlagChangeCallback(@Nullable StudyFlagChangeCallback studyFlagChangeCallback) {
        this.studyFlagChangeCallback = studyFlagChangeCallback;
    }

    /**
     * Binds category tree nodes as rows of a single item type. Rows are indented by tree level,
     * colored by selection, and expand or collapse by inserting or removing descendant rows in the
     * adapter's data.
     */
    public final class DictAdapter extends BaseMultiItemQuickAdapter<CategoryTreeNode, BaseViewHolder> {

        /**
         * The list given to the constructor, exposed through getDictList.
         */
        @NonNull
        private final List<CategoryTreeNode> dictList;

        /**
         * Called for each row bind. It sets indentation, the sub-level icon, expand listeners,
         * icons, name, word count, default badge and selection colors, then registers the check
         * box for child clicks.
         */
        @Override
        protected void convert(@NonNull final BaseViewHolder baseViewHolder, @Nullable final CategoryTreeNode categoryTreeNode) {
            Intrinsics.checkNotNullParameter(baseViewHolder, ByteStrings.toText(new byte[]{}, new byte[]{}));
            if (categoryTreeNode == null) {
                return;
            }
            // Indent rows by their depth in the category tree
            int level = StudyListBottomDialog.this.treeNodeHelper.getLevel(categoryTreeNode.id);
            // Indentation is 50 px per level below the top. For example, level 1 gets 0 px and
            // level 3 gets 100 px.
            baseViewHolder.itemView.setPadding((level - 1) * 50, 0, 0, 0);
            // The sub-level icon is hidden for top-level rows and shown for nested ones.
            if (level == 1) {
                baseViewHolder.setGone(R.id.sub_level_icon, false);
            } else {
                baseViewHolder.setVisible(R.id.sub_level_icon, true);
            }
            setExpandListener(baseViewHolder, categoryTreeNode);
            TreeNodeAdapter.NodeRenderer itemBinder = TreeNodeAdapter.RENDERER;
            FragmentActivity activityRequireActivity = StudyListBottomDialog.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activityRequireActivity, ByteStrings.toText(new byte[]{}, new byte[]{}));
            itemBinder.applyIcons(baseViewHolder, categoryTreeNode, activityRequireActivity);
            baseViewHolder.setText(R.id.category_name, categoryTreeNode.name);
            int iCount = categoryTreeNode.count();
            int i = R.id.category_count;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = StudyListBottomDialog.this.getString(R.string.category_word_count);
            Intrinsics.checkNotNullExpressionValue(string, ByteStrings.toText(new byte[]{}, new byte[]{}));
            String strFormat = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(iCount)}, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat, ByteStrings.toText(new byte[]{}, new byte[]{}));
            baseViewHolder.setText(i, strFormat);
            baseViewHolder.setVisible(R.id.default_tag, categoryTreeNode.isDefault);
            // Both the name and the sub-level icon switch between the theme color when selected
            // and the category text color otherwise.
            if (categoryTreeNode.isSelect) {
                baseViewHolder.setTextColor(R.id.category_name, EuUtil.getThemeColor(this.mContext));
                ((ImageView) baseViewHolder.getView(R.id.sub_level_icon)).setColorFilter(EuUtil.getThemeColor(this.mContext));
            } else {
                baseViewHolder.setTextColor(R.id.category_name, EuUtil.getAttrColor(this.mContext, R.attr.categoryTextColor));
                ((ImageView) baseViewHolder.getView(R.id.sub_level_icon)).setColorFilter(EuUtil.getAttrColor(this.mContext, R.attr.categoryTextColor));
            }
            baseViewHolder.setChecked(R.id.category_check, categoryTreeNode.isSelect);
            EuUtil.applyBadgeStyle((TextView) baseViewHolder.getView(R.id.default_tag), EuUtil.getThemeColor(this.mContext), 4.0f, 1.0f);
            baseViewHolder.addOnClickListener(R.id.category_check);
        }

        /**
         * Updates the adapter data after a node's expanded flag has changed; leaf nodes are
         * ignored. Afterward the order of the full flattened tree is saved through JniApi.
         */
        private final void notifyItemExpand(CategoryTreeNode categoryTreeNode, int position) {
            if (categoryTreeNode.getChildren().isEmpty()) {
                return;
            }
            if (categoryTreeNode.isExpanded()) {
                // Insert the children right below the expanded node
                ArrayList<CategoryTreeNode> arrayListCollectChildren = CategoryTree.collectChildren(categoryTreeNode);
                List listMData = this.mData;
                Intrinsics.checkNotNull(arrayListCollectChildren);
                listMData.addAll(position + 1, arrayListCollectChildren);
                notifyItemRangeInserted(position + 1, arrayListCollectChildren.size());
            } else {
                // Remove every following row that is deeper than the collapsed node
                int end = this.mData.size();
                int firstChild = position + 1;
                int size = this.mData.size();
                for (int index = firstChild; index < size; index++) {
                    if (((CategoryTreeNode) this.mData.get(index)).getDepth() <= categoryTreeNode.getDepth()) {
                        end = index;
                        break;
                    }
                }
                List listMData2 = this.mData;
                listMData2.removeAll(listMData2.subList(firstChild, end));
                notifyItemRangeRemoved(firstChild, (end - position) - 1);
            }
            JniApi.saveCusCategoryListOrder(JniApi.ptr_Customize(), new ArrayList(StudyListBottomDialog.this.treeNodeHelper.flattenAll()));
        }

        /**
         * Toggles the node's expanded flag, updates the rows below its current layout position,
         * then reapplies icons so the expand icon reflects the new state. Nodes without children
         * are ignored.
         */
        private static final void onExpandClick(CategoryTreeNode categoryTreeNode, DictAdapter dictAdapter, BaseViewHolder baseViewHolder, StudyListBottomDialog studyListBottomDialog, View view) {
            Intrinsics.checkNotNullParameter(dictAdapter, ByteStrings.toText(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(baseViewHolder, ByteStrings.toText(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(studyListBottomDialog, ByteStrings.toText(new byte[]{}, new byte[]{}));
            if (categoryTreeNode == null || categoryTreeNode.getChildren().isEmpty()) {
                return;
            }
            categoryTreeNode.setExpanded(!categoryTreeNode.isExpanded());
            dictAdapter.notifyItemExpand(categoryTreeNode, baseViewHolder.getLayoutPosition());
            TreeNodeAdapter.NodeRenderer itemBinder = TreeNodeAdapter.RENDERER;
            FragmentActivity activityRequireActivity = studyListBottomDialog.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activityRequireActivity, ByteStrings.toText(new byte[]{}, new byte[]{}));
            itemBinder.applyIcons(baseViewHolder, categoryTreeNode, activityRequireActivity);
        }

        /**
         * Makes the larger expand area act like the expand icon, but only while the icon is
         * visible.
         */
        private static final void onExpandAreaClick(BaseViewHolder baseViewHolder, View view) {
            Intrinsics.checkNotNullParameter(baseViewHolder, ByteStrings.toText(new byte[]{}, new byte[]{}));
            if (baseViewHolder.getView(R.id.expand_icon).getVisibility() == View.VISIBLE) {
                baseViewHolder.getView(R.id.expand_icon).performClick();
            }
        }

        @NonNull
        public final List<CategoryTreeNode> getDictList() {
            return this.dictList;
        }

        /**
         * Listeners are set again on every bind because view holders are recycled, and the
         * closures must capture the node currently bound. The expand area is optional in the
         * layout.
         */
        public final void setExpandListener(@NonNull final BaseViewHolder baseViewHolder, @Nullable final CategoryTreeNode categoryTreeNode) {
            Intrinsics.checkNotNullParameter(baseViewHolder, ByteStrings.toText(new byte[]{}, new byte[]{}));
            baseViewHolder.getView(R.id.expand_icon).setOnClickListener(view ->
                    onExpandClick(categoryTreeNode, this, baseViewHolder, StudyListBottomDialog.this, view));
            View view = baseViewHolder.getView(R.id.expand_area);
            if (view != null) {
                view.setOnClickListener(view2 -> onExpandAreaClick(baseViewHolder, view2));
            }
        }

        /**
         * Registers the row layout for item type 0, the type that initStudyCategoryList gives to
         * every node.
         */
        public DictAdapter(List<CategoryTreeNode> list) {
            super(list);
            Intrinsics.checkNotNullParameter(list, ByteStrings.toText(new byte[]{}, new byte[]{}));
            this.dictList = list;
            addItemType(0, R.layout.item_study_category);
        }
    }
}
