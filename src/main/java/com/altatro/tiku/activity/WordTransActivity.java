/*
 * Shows a three-section expandable menu: a fixed first section, a second section filled with exam
 * types fetched over the network, and a third settings section whose first entry can be relabelled
 * from a matching corner node. On create the views and groups are built, then corner nodes are
 * requested, and only their success triggers the exam-type request, so the two loads run one after
 * the other. Swipe-to-refresh repeats that chain. Each list change reaches the adapter through
 * refreshAdapter on the UI thread, which also re-expands all groups and blocks collapsing. Each
 * resume reopens the recite database from a stored preference and re-expands the first group.
 */
package com.altatro.tiku.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.utils.EuUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import adapter.CategoryListAdapter;

import app.corner.CornerApi;
import app.dict.data.DictDataHelper;
import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import app.ui.adapters.ReciteMenuAdapter;
import app.ui.adapters.TopicItem;
import app.util6.ExamPrefs;

import okhttp3.Call;

public class WordTransActivity  extends BaseDictActivity implements CategoryListAdapter.DataProvider{


    /**
     * Index 0 is the module section, 1 the exam types and 2 the settings; setExamTypes and
     * setCornerNodes index into it directly, so it must already hold three lists when their
     * callbacks arrive.
     */
    private List<List<TopicItem>> groups = new ArrayList<>();
    ExpandableListView expandableList;
    private ReciteMenuAdapter adapter;
    private SwipeRefreshLayout refreshLayout;

    /**
     * A null or empty array returns at once and leaves the previous exam list shown; otherwise a
     * new list is built on the UI thread, the types are stored in ExamPrefs, and group 1 is
     * replaced wholesale so repeated refreshes don't duplicate entries.
     */
    private void setExamTypes(final ExamTypeModel[] a){
        if(a==null||a.length==0){
            return;
        }
        WordTransActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<TopicItem> b = new ArrayList<>();
                ExamPrefs.addExamTypes(a);
                for(ExamTypeModel e : a){
                    // Each row keeps its model in examType so a tap can reach the chosen exam
                    // type.
                    TopicItem item = new TopicItem(0, e.title,"", R.drawable.ˈˆ, R.drawable.Y4);
                    item.examType = e;
                    b.add(item);
                }
                groups.get(1).clear();
                groups.get(1).addAll(b);

                refreshAdapter();
            }
        });
    }

    /**
     * Builds the groups only once: when three lists already exist they are returned as they are,
     * so items changed by setCornerNodes or setExamTypes keep their changes. The third module
     * row's label and icon depend on isDefaultSetting.
     */
    private List<List<TopicItem>> buildGroups(){
        if(groups.size()==3){
            return groups;
        }
        groups.clear();
        List<TopicItem> module = new ArrayList<>();
        module.add(new TopicItem(0, getString(R.string.Or), getString(R.string.Pf), R.drawable.ˈʿ, R.drawable.k6));
        module.add(new TopicItem(0, getString(R.string.Dr), "", R.drawable.ˈˉ, R.drawable.V));
        if(isDefaultSetting()) {
            module.add(new TopicItem(0, getString(R.string.An), "", R.drawable.ˈˋ, R.drawable.W5));
        }else{
            module.add(new TopicItem(0, String.format(getString(R.string.Xr), getString(R.string.ʼ)), "", R.drawable.ˈˋ, R.drawable.p6));

        }
        groups.add(module);
        //exam group
        groups.add(new ArrayList<TopicItem>());
        List<TopicItem> setting = new ArrayList<>();
        setting.add(new TopicItem(0, String.format(getString(R.string.Jr), getString(R.string.ʼ)), "", R.drawable.ˈʿ, R.drawable.k1));
        setting.add(new TopicItem(0, getString(R.string.ʼˋ), "", R.drawable.ˈˊ, R.drawable.O0));
        groups.add(setting);
        return groups;
    }

    /**
     * The flag says whether the caller has already refreshed the adapter. The exam-type success
     * path passes true because setExamTypes has already posted refreshAdapter, while the failure
     * paths pass false so the list is still redrawn.
     */
    private void finishRefresh(final boolean adapter ){
        WordTransActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(refreshLayout!=null){
                    refreshLayout.setRefreshing(false);
                }

            }
        });
        if(!adapter){
            refreshAdapter();
        }
    }

    /**
     * Runs on the UI thread from refreshAdapter. The collapse-then-expand pair forces each of the
     * three groups open, and the click listener returns true to consume group taps, so groups
     * can't be collapsed.
     */
    private void expandAllGroups() {
        // The bound of 3 matches the group count built in buildGroups.
        for(int i=0; i<3; i++){
            expandableList.collapseGroup(i);
            expandableList.expandGroup(i);
        }
        expandableList.setGroupIndicator(null);
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    private void requestExamTypes(){
        DictDataHelper.fetchExamTypes(this, false, new DictDataHelper.Callback<ExamTypeModel[]>() {
            @Override
            public void onFailure(Call call, IOException e) {
                finishRefresh(false);
            }

            @Override
            public void onSuccess(ExamTypeModel[] a) {
                setExamTypes(a);
                finishRefresh(true);

            }
        });
    }

    /**
     * Runs on the UI thread. Each node whose type equals the decrypted id is attached to the first
     * settings row and supplies its title; if several nodes match, the last one wins. No adapter
     * refresh happens here; the exam-type request that follows redraws the list.
     */
    private void setCornerNodes(final CornerNode[] cornerNodes) {
        WordTransActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(cornerNodes==null|| cornerNodes.length ==0){
                    return;
                }
                String collectId = StringDecryptorHolder.decrypt( new byte[]{}, new byte[]{});
                for(CornerNode cn : cornerNodes){
                    if(collectId.equals(cn.type)){
                        TopicItem item = groups.get(2).get(0);
                        item.cornerNode = cn;
                        item.title = cn.name;
                    }
                }
            }
        });
    }

    /**
     * retryLogin permits one extra attempt: the retry passes false, so there are at most two
     * calls. Each failure, including one that starts a retry, stops the spinner and redraws the
     * list.
     */
    private void requestCornerNodes(final boolean retryLogin){
        CornerApi.getCornerNodes(new ResultCallback<CornerNode[]>() {
            @Override
            public void onResult(CornerNode[] data) {
                setCornerNodes(data);
                requestExamTypes();
            }

            @Override
            public void onFailure(int code, Exception e) {
                if(retryLogin){
                    requestCornerNodes(false);
                }
                finishRefresh(false);
            }
        });
    }

    /**
     * True when the decrypted value differs from a string resource; this chooses the label and
     * icon of the third module row.
     */
    private boolean isDefaultSetting(){
        return !StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(getString(R.string.ʻ));
    }

    /**
     * Reads a stored string under a decrypted key, defaulting to empty if it is absent, and opens
     * the recite database with it. Because it is called from onResume, the database is reopened
     * every time the screen returns to the foreground.
     */
    private void loadReciteInfo(){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        ReciteDBInfo reciteDBInfo = new ReciteDBInfo(sharedPreferences.getString(StringDecryptorHolder.decrypt( new byte[]{}, new byte[]{}), ""));
        NativeRecite.getInstance().openReciteDb(reciteDBInfo, false);
    }

    /**
     * Posts to the UI thread, so the network callbacks can call it directly. The whole groups list
     * is handed to the adapter and every group is then expanded again.
     */
    private void refreshAdapter() {
        WordTransActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setData(WordTransActivity.this, groups);
                expandAllGroups();
            }
        });
    }

    /**
     * Collapses and re-expands group 0 so its rows are redrawn on resume; it is skipped if the
     * list view or the groups don't exist yet.
     */
    private void resetFirstGroup() {
        if(expandableList!=null&&groups.size()>0){
            expandableList.collapseGroup(0);
            expandableList.expandGroup(0);
        }
    }

    private void initViews() {
        expandableList = findViewById(R.id.g5);
        adapter = new ReciteMenuAdapter();
        expandableList.setAdapter(adapter);
        refreshLayout = findViewById(R.id.IA);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A manual refresh passes false, so a failed corner request isn't retried.
                requestCornerNodes(false);
            }
        });
        // The groups exist before any request starts, so the callbacks can index them.
        buildGroups();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuUtil.setStatusBarColor(this, Color.BLACK);
        setContentView(R.layout.ʿⁱ);
        initViews();

        // Only this first load allows one retry of the corner request.
        requestCornerNodes(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadReciteInfo();
        resetFirstGroup();
    }

    /**
     * Returns a new empty list on every call.
     */
    @Override
    public ArrayList<CategoryListAdapter.TreeNode> provideItems() {
        return new ArrayList<CategoryListAdapter.TreeNode>();
    }
}
