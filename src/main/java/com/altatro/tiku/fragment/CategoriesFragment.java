/*
 * Shows exam categories and their sub-categories in an expandable list, hosted either by the main
 * exam screen or by a collected-list screen whose view type comes from the launching intent.
 * loadCategories picks a DictDataHelper call by host and view type. The shared callback stores the
 * result in categories and rebuilds the adapter on the UI thread, or, on failure, puts a
 * placeholder into the empty view and shows a toast. The host calls onExamTypeChanged as a
 * listener to trigger a reload. Tapping a sub-category launches ExamActivity; on the main screen a
 * confirm dialog comes first when the saved progress equals the sub-category count.
 */
package com.altatro.tiku.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;
import com.altatro.dict.model.CategoriesModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.activity.BaseExamActivity;
import com.altatro.tiku.activity.CollectedListActivity;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.tiku.kaoshi.ExamActivity;

import java.io.IOException;

import app.dict.data.DictDataHelper;
import app.ui.adapters.CategoryExpandableAdapter;
import app.util2.AppUtils;
import app.util2.ConfirmAction;
import app.util2.DialogHelper;
import app.util2.ToastUtil;
import app.util6.ExamPrefs;

import app.strings.StringDecryptorHolder;

import androidx.annotation.NonNull;

import broadcast.LocalBroadcaster;

import android.animation.ObjectAnimator;

import okhttp3.Call;

public class CategoriesFragment extends Fragment implements BaseExamActivity.ExamTypeListener {
    /**
     * Replaced wholesale by each successful load. Child clicks index into it by list position, so
     * it has to match the data the current adapter was built from.
     */
    CategoriesModel[] categories = new CategoriesModel[0];
    ExpandableListView expandableList;
    BaseExpandableListAdapter adapter;
    View headerView;
    ViewGroup rootView;
    FrameLayout emptyLayout;
    SwipeRefreshLayout refreshLayout;
    /**
     * Null until onCreateView. For a collected host it is whatever the intent carried, which may
     * be null.
     */
    ViewExamType viewType = null;
    /**
     * The current exam id, read in loadCategories and passed both to the load request and to
     * ExamActivity.
     */
    private String categoryKey;

    /**
     * Counts one row for each earlier group plus that group's children when it is expanded, then
     * adds the visible span minus one. Example: groups 0 and 1 are expanded with 3 and 2 children
     * and groupPosition is 2, so pos = 1+3+1+2 = 7; with rows 10 to 15 visible, the span is 5 and
     * the result is 7+5-1 = 11.
     */
    private int computeScrollPosition(int groupPosition) {
        // compute the adpater position of given groupPosition
        if (groupPosition == 0) return 0;
        int pos = 0;
        for (int i = 0; i < groupPosition; i++) {
            pos++;// the group
            if (expandableList.isGroupExpanded(i)) {
                pos += adapter.getChildrenCount(i);
            }
        }
        // add the currently visible span so the expanded group scrolls into view
        int firstVisible = expandableList.getFirstVisiblePosition();
        int lastVisible = expandableList.getLastVisiblePosition();
        int visibleCount = lastVisible - firstVisible;
        pos += visibleCount;
        pos -= 1; // because of the zero based index
        return pos;
    }

    /**
     * A new callback is created for each load. Both paths touch views, so the failure path posts
     * its work to the UI thread and success goes through updateAdapter.
     */
    private DictDataHelper.Callback<CategoriesModel[]> createLoadCallback(){
        return new DictDataHelper.Callback<CategoriesModel[]>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Once the fragment is detached, getActivity is null and the failure UI is
                // skipped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the view with id Yo if one is present, then adds a
                            // placeholder chosen by viewType.
                            emptyLayout.removeView(emptyLayout.findViewById(R.id.Yo));
                            emptyLayout.addView(createContentView());
                            // 需要根据 Activity 的类型做区分
                            FragmentActivity activity = getActivity();
                            // On a collected host the toast text depends on whether it shows the
                            // COLLECTED view; every other host gets a third message.
                            if (activity instanceof CollectedListActivity) {
                                CollectedListActivity useActivity = (CollectedListActivity)activity;
                                if (useActivity.viewType == ViewExamType.COLLECTED) {
                                    useActivity.showToast(getString(R.string.Nt));
                                } else {
                                    useActivity.showToast(getString(R.string.Pt));
                                }
                            } else {
                                ToastUtil.showText(getContext(), getString(R.string.Ot), Toast.LENGTH_SHORT);
                            }
                            if (refreshLayout.isRefreshing())
                                refreshLayout.setRefreshing(false);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(CategoriesModel[] a) {
                // A null or empty result also shows the failure placeholder and toast.
                if (a == null || a.length == 0) {
                    onFailure(null, null);
                }
                categories = a;
                updateAdapter();
            }
        };
    }

    /**
     * Builds the empty-view content. CATEGORIES gets an inflated layout whose S3 view reloads on
     * tap; COLLECTED gets one image, and any other value, including null, gets another.
     */
    private View createContentView() {
        if (viewType == ViewExamType.CATEGORIES) {
            View holder = LayoutInflater.from(getActivity()).inflate(R.layout.ـﹳ, null, false);
            View layout = holder.findViewById(R.id.S3);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reloadData();
                }
            });
            return holder;
        } else if (viewType == ViewExamType.COLLECTED) {
            return createPlaceholder(R.drawable.ka);
        } else {
            return createPlaceholder(R.drawable.la);
        }
    }

    /**
     * The group and child labels come from the adapter, and the question count comes from
     * categories at the same positions. A collected host passes its own view type; any other host
     * passes CATEGORIES.
     */
    private void openCategory(int groupPosition, int childPosition) {
        String groupName = (String) adapter.getGroup(groupPosition);
        String name = (String) adapter.getChild(groupPosition, childPosition);
        ViewExamType et;

        //Collected exam also here
        if (getActivity() instanceof CollectedListActivity) {
            et = ((CollectedListActivity) getActivity()).viewType;
        } else {
            et = ViewExamType.CATEGORIES;
        }
        int num = categories[groupPosition].sub_categories[childPosition].count;
        ExamActivity.launchExam(getActivity(), "", et, categoryKey, "", groupName, name, num);
    }

    private void reloadData() {
        loadCategories();
    }

    /**
     * Returns without doing anything if the host activity isn't alive. Otherwise a new adapter
     * replaces the old one on every load, counts are shown only for the collected host, and every
     * group is expanded afterwards.
     */
    private void updateAdapter() {
        if (!AppUtils.isActivityAlive(getActivity())) {
            // Activity 不可用
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                adapter = new CategoryExpandableAdapter(categories, getActivity());
                if (getActivity() instanceof CollectedListActivity) {
                    ((CategoryExpandableAdapter) adapter).setShowCount(true);
                }
                expandableList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                if (categories != null) {
                    for (int i = 0; i < categories.length; i++) {
                        expandableList.expandGroup(i);
                    }
                }
            }
        });
    }

    /**
     * Reads the current exam id and shows the spinner, then chooses the source. The main screen
     * uses loadCollectedIds; a collected host uses loadCollectedDetail for COLLECTED and
     * fetchCollectedRecords for any other non-null type. If that host has no view type, it returns
     * and the spinner stays on.
     */
    private void loadCategories() {
        categoryKey = ExamPrefs.getCurrentExamId();
        if (!refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(true);
        if (getActivity() instanceof TiKuMainActivity) {
            DictDataHelper.loadCollectedIds(getContext(), true, categoryKey, createLoadCallback());
        } else {
            CollectedListActivity useActivity = (CollectedListActivity) getActivity();
            if (useActivity != null) {
                if (useActivity.viewType == null) {
                    // No initialzied with the viewtype
                    return;
                } else if (useActivity.viewType == ViewExamType.COLLECTED) {
                    DictDataHelper.loadCollectedDetail(getContext(), true, categoryKey, createLoadCallback());
                } else {
                    DictDataHelper.fetchCollectedRecords(getContext(), true, categoryKey, createLoadCallback());
                }
            }
        }
    }

    /**
     * Only the two known hosts register this fragment as their exam-type listener, and only the
     * main screen gets the header. viewType is read here, so it is set before onViewCreated and
     * onResume use it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.ـᵎ, container, false);
        expandableList = (ExpandableListView) rootView.findViewById(R.id.Ne);
        if (getActivity() instanceof TiKuMainActivity) {
            headerView = inflater.inflate(R.layout.ᐧˊ, null, false);
            expandableList.addHeaderView(headerView);
            ((BaseExamActivity) getActivity()).setExamTypeListener(this);
        } else if (getActivity() instanceof CollectedListActivity) {
            ((BaseExamActivity) getActivity()).setExamTypeListener(this);
        }
        emptyLayout = (FrameLayout) rootView.findViewById(R.id.N3);
        // The list shows this layout whenever the adapter is empty, and the failure path fills it
        // with a placeholder.
        expandableList.setEmptyView(emptyLayout);
        expandableList.setGroupIndicator(null);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.JA);
        Activity hostActivity = getActivity();
        // 查看当前需要显示什么
        if (hostActivity instanceof CollectedListActivity) {
            viewType = (ViewExamType) hostActivity.getIntent().getSerializableExtra(ExamState.VIEW_TYPE);
        } else {
            viewType = ViewExamType.CATEGORIES;
        }
        return rootView;
    }

    /**
     * Reloads on every resume for the three listed types; any other type, or null, skips the
     * reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewType != null&&((viewType == ViewExamType.WRONG || viewType == ViewExamType.COLLECTED || viewType == ViewExamType.CATEGORIES))) {
            reloadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (expandableList != null) {

            expandableList.setVerticalScrollBarEnabled(false);
            expandableList.setDividerHeight(0);
            expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                    if (getActivity() instanceof CollectedListActivity) {
                        openCategory(groupPosition, childPosition);
                    } else {
                        final CategoriesModel category = categories[groupPosition];
                        final CategoriesModel subCategory = category.sub_categories[childPosition];
                        int recordCount = ExamPrefs.getSavedInt(ExamPrefs.formatTemplate(category.id, subCategory.id));
                        if (recordCount == subCategory.count) {
                            // 全部刷完，再刷一遍是吧？
                            DialogHelper.showConfirmDialog(getActivity(),
                                    getString(R.string.ˑˋ),
                                    getString(R.string.Hr),
                                    getString(R.string.ˎי),
                                    getString(R.string.ⁱˉ),
                                    new ConfirmAction() {
                                        @Override
                                        public void doCancelAction() {
                                        }
                                        @Override
                                        public void doConfirmAction(int position) {
                                            openCategory(groupPosition, childPosition);
                                        }
                                    });
                        } else {
                            openCategory(groupPosition, childPosition);
                        }
                    }
                    return true;
                }
            });
            expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Expects each group view's tag to be a GroupViewHolder. The indicator rotates
                    // over 200 ms along a decrypted property name: from 90 to 180 when collapsing,
                    // and back from 180 to 90 when expanding.
                    CategoryExpandableAdapter.GroupViewHolder holder = (CategoryExpandableAdapter.GroupViewHolder) v.getTag();
                    if (expandableList.isGroupExpanded(groupPosition)) {
                        ObjectAnimator a = ObjectAnimator.ofFloat(holder.indicatorView, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 90.0f, 180.0f);
                        a.setDuration(200);
                        a.start();
                        expandableList.collapseGroup(groupPosition);
                    } else {
                        ObjectAnimator a = ObjectAnimator.ofFloat(holder.indicatorView, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 180.0f, 90.0f);
                        a.setDuration(200);
                        a.start();
                        expandableList.expandGroup(groupPosition);
                        // After expanding, the list scrolls toward the position computed from the
                        // groups before it and the visible span.
                        int lastChildPos = computeScrollPosition(groupPosition);
                        expandableList.smoothScrollToPosition(lastChildPos);
                    }
                    return true;
                }
            });
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    reloadData();
                }
            });
            // The first load starts only after the click and refresh listeners are attached.
            loadCategories();
        }
    }

    /**
     * A plain image view backed by the given drawable, used as the empty-view placeholder.
     */
    View createPlaceholder(int resourceId) {
        ImageView placeholder = new ImageView(getActivity());
        placeholder.setBackgroundResource(resourceId);
        return placeholder;
    }

    /**
     * On the main screen it only reloads and returns. For any other host it loads again and, if
     * the activity is still alive, sends a local broadcast whose action string is decrypted.
     */
    @Override
    public void onExamTypeChanged() {
        if (getActivity() instanceof TiKuMainActivity) {
            reloadData();
            return;
        } else {
            loadCategories();
        }
        FragmentActivity a = getActivity();
        if (AppUtils.isActivityAlive(a)) {
            Intent intent1 = new Intent(StringDecryptorHolder.decrypt( new byte[]{}, new byte[]{}));
            LocalBroadcaster.getInstance(a).sendBroadcast(intent1);
        }
    }
}
