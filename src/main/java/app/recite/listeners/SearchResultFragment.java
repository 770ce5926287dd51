/*
 * Search fragment whose query field drives a result list and a status area made of an empty view,
 * a loading bar and a status text. Results come in through onSearchResult, which picks
 * STATE_RESULTS or STATE_EMPTY and hands the list to mPresenter2, while applyState shows the views
 * that match a state. Both treat an empty query as overriding the rest: late results are dropped
 * and non-idle states fall back to idle. Cancelling is passed on to the registered SearchCallback.
 */
package app.recite.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import app.recite.listener.BookSelectPresenter;
import app.recite.ui.BookExpandableAdapter;
import app.recite.ui.ReciteDbListAdapter;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;
import com.altatro.dict.ui.widget.CusExpandableListView.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Map;

public class SearchResultFragment extends Fragment implements View.OnClickListener, BookExpandableAdapter.BookGroupListener, ReciteListView {
    /**
     * State codes 0 to 3 used by setState and applyState; applyState changes nothing for any other
     * value.
     */
    private static final int STATE_EMPTY = 3;
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_RESULTS = 2;
    private WrapperExpandableListAdapter listViewAdapter;
    private EditText mEditTextSearch;
    private boolean mIsFirstLoad = true;
    private boolean mIsPresenterInit;
    private ImageView mIvClear;
    private BookExpandableAdapter mPresenter;
    private ReciteDbListAdapter mPresenter2;
    private FloatingGroupExpandableListView expandableList;
    private RecyclerView mRecyclerView;
    private FrameLayout mRoot;
    private SearchCallback mSearchCallback;
    private LinearLayout mTvEmpty;
    private ProgressBar mTvLoading;
    private BookSelectPresenter dataSource;
    private TextView mTvStatus;
    private TextView tvEmtpyText;
    private final int mRequestCode = 101;

    static {
        NativeUtil.classes3Ini0(1579);
    }

    public static native SearchResultFragment newInstance();

    /**
     * Replaces the query and selects all of it, so the next key typed overwrites the whole query;
     * setText also notifies any TextWatcher on the field.
     */
    public static void setQueryText(SearchResultFragment fragment, String text) {
        fragment.mEditTextSearch.setText(text);
        fragment.mEditTextSearch.selectAll();
    }

    // Shows the search results, unless the query was cleared meanwhile
    public static void onSearchResult(SearchResultFragment fragment, List results) {
        // With a missing or empty field the results are dropped and no state changes. Otherwise
        // results must be non-null: 3 results give STATE_RESULTS, 0 give STATE_EMPTY, and
        // replaceItems runs in both cases, so an empty list also clears the old rows.
        EditText text = fragment.mEditTextSearch;
        if (text != null && !TextUtils.isEmpty(text.getText())) {
            if (results.size() > 0) {
                fragment.setState(STATE_RESULTS);
            } else {
                fragment.setState(STATE_EMPTY);
            }
            fragment.mPresenter2.replaceItems(results);
        }
    }

    public static void dispatchBookClick(SearchResultFragment fragment, View view, ReciteDBInfo info) {
        fragment.onBookClick(view, info);
    }

    /**
     * Does nothing when no callback is set; otherwise hides the keyboard first, then notifies the
     * callback. The view argument is not used.
     */
    public static void onCancelClick(SearchResultFragment fragment, View view) {
        if (fragment.mSearchCallback != null) {
            EuUtil.hideKeyboard(fragment.getActivity(), fragment.mEditTextSearch);
            fragment.mSearchCallback.onSearchCancel(fragment);
        }
    }

    // Updates the empty, loading and status views for the given state
    public static void applyState(SearchResultFragment fragment, int state) {
        // An empty query forces the idle look: any non-idle state is redirected through
        // setState(STATE_IDLE) instead of being drawn, e.g. state 2 with an empty field ends in
        // setState(0).
        if (TextUtils.isEmpty(fragment.mEditTextSearch.getText()) && state != STATE_IDLE) {
            fragment.setState(STATE_IDLE);
        } else {
            switch (state) {
                // Values other than loading and idle land here and are sorted by the inner switch;
                // anything outside 0 to 3 reaches its default and changes nothing.
                default:
                    switch (state) {
                        case STATE_RESULTS:
                            // Results hide the empty view but keep its layout space (INVISIBLE),
                            // while the loading bar is removed from layout (GONE).
                            fragment.mTvEmpty.setVisibility(View.INVISIBLE);
                            fragment.mTvLoading.setVisibility(View.GONE);
                            fragment.mTvStatus.setText("");
                            return;
                        case STATE_EMPTY:
                            // This state leaves mTvEmpty's visibility and the list untouched; it
                            // only removes the bar and sets the empty message.
                            fragment.mTvLoading.setVisibility(View.GONE);
                            fragment.mTvStatus.setText(fragment.getString(R.string.recite_search_empty));
                            return;
                        default:
                            return;
                    }
                case STATE_LOADING:
                    fragment.mTvLoading.setVisibility(View.VISIBLE);
                    fragment.mTvStatus.setText(fragment.getString(R.string.recite_search_loading));
                    return;
                case STATE_IDLE:
                    // 0 is View.VISIBLE, so visibility is set only when it differs.
                    if (fragment.mTvEmpty.getVisibility() != 0) {
                        fragment.mTvEmpty.setVisibility(View.VISIBLE);
                    }
                    fragment.mTvLoading.setVisibility(View.GONE);
                    fragment.mTvStatus.setText("");
                    return;
            }
        }
    }

    private native void bindHeader(View view);

    private native void performSearch(String query);

    /**
     * Declared native; applyState calls it to redirect to STATE_IDLE and onSearchResult calls it
     * to pick a result state.
     */
    public native void setState(int state);

    @Override
    public native void clearResults();

    @Override
    public native void onClick(View view);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onReciteListLoaded(List<ReciteDBInfo> items);

    @Override
    public native void onDestroyView();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void refreshList();

    public native void setCallback(SearchCallback callback);

    public native void setDataSource(BookSelectPresenter dataSource);

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    public native void showGroupedResults(Map<String, List<Object>> groups);

    @Override
    public native void onBookClick(View view, ReciteDBInfo info);

    @Override
    public native void onTagClick(String tag);

    /** Told by the book search screen. */
    public interface SearchCallback {
        /**
         * onCancelClick calls this after hiding the keyboard, passing the fragment itself.
         */
        void onSearchCancel(SearchResultFragment fragment);
    }
}
