/*
 * Shows one of a user's topic lists with pull-to-refresh at both ends. onCreateView wires the list
 * and adapter and loads page 1, loadTopics picks the user call that matches the tab, and
 * showTopics merges each result into the shared topics list on the UI thread. setup must be called
 * before the view is created, because loadTopics reads user and tab. The page field records the
 * last page that returned topics.
 */
package app.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.topics.TopicsDetailActivity;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.CornerTopic$$Parcelable;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.strings.ResultCallback;
import app.strings.StringConstants;

/**
 * One tab of a user's topics page: the topics the user created, those the user replied to, or (on the user's own
 * page) those the user collected; pulled down it reloads the first page, pulled up it loads the next.
 */
public class TopicsFragment extends Fragment implements CornerTopicAdapter.OnTopicClickListener {

    /**
     * FIRST maps to created topics and SECOND to replies; any other value, which here is THIRD,
     * maps to collected topics.
     */
    public enum TopicsTab {
        FIRST, SECOND, THIRD
    }

    private UserSampleInfo user;
    private TopicsTab tab;
    private View loadingView;
    private PullToRefreshListView listView;
    private CornerTopicAdapter adapter;
    /**
     * The adapter is given this same list, which is refilled in place, so clearing and adding here
     * changes what the adapter shows.
     */
    private final List<CornerTopic> topics = new ArrayList<>();
    /**
     * Holds the last page that returned topics, and pull-up asks for page + 1. For example, after
     * pages 1 and 2 have loaded, it requests page 3.
     */
    private int page = 1;

    public void setup(UserSampleInfo user, TopicsTab tab) {
        this.user = user;
        this.tab = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.topics_item_base_view, container, false);
        loadingView = view.findViewById(R.id.center_loading);
        listView = view.findViewById(R.id.list);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadTopics(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadTopics(page + 1);
            }
        });
        adapter = new CornerTopicAdapter(getActivity(), topics);
        adapter.setOnTopicClickListener(this);
        listView.getRefreshableView().setAdapter(adapter);
        loadTopics(1);
        return view;
    }

    private void loadTopics(final int pageNum) {
        ResultCallback<CornerTopic[]> callback = new ResultCallback<CornerTopic[]>() {
            @Override
            public void onResult(CornerTopic[] result) {
                showTopics(pageNum, result);
            }

            @Override
            public void onFailure(int code, Exception ex) {
                // A failure is shown like an empty page: the refresh indicator stops but the list
                // stays as it was.
                showTopics(pageNum, null);
            }
        };
        if (tab == TopicsTab.FIRST) {
            user.getTopicCreated(pageNum, callback);
        } else if (tab == TopicsTab.SECOND) {
            user.getUserReply(pageNum, callback);
        } else {
            user.getTopicCollect(pageNum, callback);
        }
    }

    /** A page with topics replaces the list (page 1) or extends it; an empty or failed page keeps it. */
    private void showTopics(final int pageNum, final CornerTopic[] result) {
        // The result may arrive after the fragment has left its activity. With no activity there
        // is no UI thread to post to, so the result is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listView == null) {
                    return;
                }
                // The refresh indicator is stopped before the empty check, so an empty or failed
                // pull does not leave it spinning.
                listView.onRefreshComplete();
                loadingView.setVisibility(View.GONE);
                if (result == null || result.length == 0) {
                    return;
                }
                // Page 1, which comes from a pull-down or the first load, replaces the list, and
                // later pages append to it. page advances only on a non-empty result, so if page 3
                // fails, the next pull-up asks for page 3 again.
                if (pageNum <= 1) {
                    topics.clear();
                }
                topics.addAll(Arrays.asList(result));
                page = pageNum;
                adapter.setTopics(topics);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onTopicClick(CornerTopic topic) {
        Intent intent = new Intent(getActivity(), TopicsDetailActivity.class);
        intent.putExtra(StringConstants.EXTRA_CORNER_TOPIC, new CornerTopic$$Parcelable(topic));
        startActivity(intent);
    }
}
