/*
 * Shows a grid of practice exams for the current exam and keeps it in step with the stored exam id
 * and the login state. Views are built in onCreateView and the first load starts in onViewCreated.
 * Reloads come from pull-to-refresh, taps on the error view, the fragment being shown again, or an
 * exam type change from a BaseExamActivity host. loadData asks DictDataHelper for the exams, and
 * both result handlers switch to the UI thread before they touch the grid, the empty view or the
 * spinner.
 */
package com.altatro.tiku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.model.SimulationModel;
import com.altatro.tiku.activity.BaseExamActivity;
import com.altatro.tiku.view.HeaderGridView;

import java.io.IOException;

import app.util2.AppUtils;

import app.dict.data.DictDataHelper;

import androidx.annotation.NonNull;

import app.strings.StringDecryptorHolder;

import okhttp3.Call;

import app.util6.ExamPrefs;

import app.ui.adapters.SimulationAdapter;

import broadcast.LocalBroadcaster;

/**
 * 模拟练习列表
 */

public class SimulationsFragment extends Fragment implements BaseExamActivity.ExamTypeListener {
    HeaderGridView gridView;
    View          emptyView;
    SwipeRefreshLayout swipeRefreshLayout;
    private SimulationAdapter adapter;
    /**
     * Exam id that the last load was made for; refresh(false) compares it with the stored id to
     * decide whether to reload.
     */
    private String userId;

    /**
     * Login state captured at view creation and after each refresh; reloadIfSettingsChanged
     * compares against it.
     */
    private boolean settingsSnapshot = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        settingsSnapshot = AppSettings.isLoggedIn();
        userId = ExamPrefs.getCurrentExamId();
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_simulations, null, false);
        gridView = (HeaderGridView)root.findViewById(R.id.gv);

        // Must run after gridView is assigned, because it calls gridView.setEmptyView.
        initEmptyView(root);

        adapter = new SimulationAdapter();
        gridView.setAdapter(adapter);

        // Sets swipeRefreshLayout, which loadData needs; onViewCreated only loads after this
        // method returns.
        initRefreshLayout(root);
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reloadIfSettingsChanged();
        }
    }

    @Override
    public void onResume() {
        // Redraws the items already held, without fetching again.
        if (adapter != null) adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Registering lets the host call onExamTypeChanged later.
        if (getActivity() instanceof BaseExamActivity) {
            ((BaseExamActivity) getActivity()).setExamTypeListener(this);
        }
        loadData(true);
    }

    public void reloadIfSettingsChanged() {
        // Example: snapshot false and now logged in gives true, a full reload; otherwise
        // refresh(false) reloads only if the exam id differs.
        boolean settingsChanged = settingsSnapshot != AppSettings.isLoggedIn();
        refresh(settingsChanged);
    }

    public void refresh(boolean now) {
        // With no activity nothing loads, and the snapshot is left as it was.
        if (getActivity() == null) return;
        if (now == true) {
            userId = ExamPrefs.getCurrentExamId();
            loadData(true);
        } else {
            final String examID = ExamPrefs.getCurrentExamId();
            // A different id recurses with true, which updates userId and reloads.
            if (!examID.equals(userId)) {
                refresh(true);
            }
        }

        // Recorded after either branch so later comparisons start from the current login state.
        settingsSnapshot = AppSettings.isLoggedIn();
    }

    private void loadData(boolean corseChanged) {
        // A swipe gesture has already started the spinner, so it is only set when not showing.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // The flag is passed on unchanged; the exam id goes in as the only element of the array.
        DictDataHelper.fetchSimulations(getContext(), corseChanged, new String[] { this.userId }, new DictDataHelper.Callback<SimulationModel>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoadFailure();
            }

            @Override
            public void onSuccess(final SimulationModel simulation) {
                if (simulation == null) {
                    // A null result is handled like a network failure.
                    onFailure(null, null);
                    return;
                }
                showSimulations(simulation);
            }
        });
    }

    /**
     * 网络加载失败
     */
    private void showLoadFailure() {
        // runOnUiThread needs a live activity, so a late result after the screen closes is
        // dropped.
        if (!AppUtils.isActivityAlive(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast tells a missing connection apart from any other failure.
                if (!AppUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), R.string.load_failed, Toast.LENGTH_SHORT).show();
                }

                // 加载空界面
                if (adapter == null || adapter.getCount() < 1) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    private void showSimulations(final SimulationModel simulation) {
        if (!AppUtils.isActivityAlive(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Hidden on every success, but the list is replaced only when exams is non-null;
                // otherwise the previous items stay.
                emptyView.setVisibility(View.GONE);
                if (simulation.exams != null) {
                    adapter.clear();
                    adapter.addItems(simulation.exams);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initEmptyView(ViewGroup root) {
        emptyView = root.findViewById(R.id.empty_layout);
        // Without empty_layout there is neither an empty view nor tap-to-retry.
        if (emptyView != null) {
            View errorView = emptyView.findViewById(R.id.error_view);
            // The grid shows errorView whenever the adapter holds no items.
            gridView.setEmptyView(errorView);

            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh(true);
                }
            });
        }
    }

    private void initRefreshLayout(ViewGroup root) {
        swipeRefreshLayout = (SwipeRefreshLayout)root.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always does a full reload of the current exam.
                refresh(true);
            }
        });
    }


    @Override
    public void onExamTypeChanged() {
        // Reloads like refresh(true) but leaves the login snapshot unchanged.
        userId = ExamPrefs.getCurrentExamId();
        loadData(true);

        FragmentActivity a = getActivity();
        // The local broadcast is sent only while the activity is alive.
        if (AppUtils.isActivityAlive(a)) {
            LocalBroadcaster.getInstance(a).sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {})));
        }
    }
}
