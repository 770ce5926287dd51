/*
 * Runs a search screen: a SearchEditText and a RecyclerView backed by SearchResultAdapter, with
 * the activity itself listening to a Scrollbar through onScrollChange. The static access$ methods
 * let the separate listener classes read queryTime and scrollOffset, set scrollOffset and reach
 * the scrollbar. Opening a result goes through openEntry, which leaves the adapter in a static
 * field of HtmlViewActivity and then starts that screen with the chosen DBIndex.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.Scrollbar;
import com.altatro.dict.ui.widget.SearchEditText;

import app.dict.callbacks.DbIndexProvider;
import app.strings.StringDecryptorHolder;

import adapter.BaseClickAdapter;

public class SingleDictionarySearchActivity extends BaseDictActivity implements Scrollbar.ScrollChangeListener {
    private SearchEditText searchEditText;
    private RecyclerView recyclerView;
    private Scrollbar scrollbar;
    SearchResultAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * access$2500 stores a value here and returns that same value, so a caller can use it as an
     * expression; passing 40 stores 40 and yields 40.
     */
    private int scrollOffset;
    private long queryTime;

    static {
        NativeUtil.classes3Ini0(1145);
    }

    static long access$2000(SingleDictionarySearchActivity activity) {
        return activity.queryTime;
    }

    static int access$2400(SingleDictionarySearchActivity activity) {
        return activity.scrollOffset;
    }

    static int access$2500(SingleDictionarySearchActivity activity, int value) {
        activity.scrollOffset = value;
        return value;
    }

    static Scrollbar access$2600(SingleDictionarySearchActivity activity) {
        return activity.scrollbar;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    @Override
    public native void onScrollChange(double pos);

    class SearchResultAdapter extends BaseClickAdapter<SearchResultAdapter.ResultViewHolder> implements DbIndexProvider {
        /**
         * Starts at 0 and is overwritten by openEntry with the index of the entry being opened.
         */
        private int selectedPosition = 0;

        static {
            NativeUtil.classes3Ini0(786);
        }

        /**
         * Because the constructor is private and the class is inner, only the enclosing activity
         * can create one, and each instance stays bound to that activity.
         */
        private SearchResultAdapter() {
        }

        @Override
        public native ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(ResultViewHolder holder,
                int position);

        @Override
        public native int getItemCount();

        @Override
        public native DBIndex getPrimaryIndex();

        @Override
        public native DBIndex getSecondaryIndex();

        /**
         * selectedPosition and the static HtmlViewActivity.renderer are set before startActivity,
         * so this adapter and its chosen position are already in place when the new screen starts.
         * Since renderer is static, opening another entry replaces the adapter the viewer sees.
         */
        public static void openEntry(SearchResultAdapter resultAdapter, DBIndex dbIndex, View view, int selected) {
            resultAdapter.selectedPosition = selected;
            HtmlViewActivity.renderer = resultAdapter;
            // The outer activity both serves as the Intent's Context and launches it. The extras
            // carry the DBIndex under DBIndex.IntentExtraName() and its record type under a second
            // key.
            resultAdapter.getOuterActivity()
                    .startActivity(new Intent(resultAdapter.getOuterActivity(), HtmlViewActivity.class)
                    .putExtra(DBIndex.IntentExtraName(), dbIndex)
                    .putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), dbIndex.getRecordType()));
        }

        private SingleDictionarySearchActivity getOuterActivity() {
            return SingleDictionarySearchActivity.this;
        }

        class ResultViewHolder extends ClickViewHolder {
            private TextView titleView;

            public ResultViewHolder(View itemView) {
                super(itemView);
                // Caches the result_title view when the holder is created. findViewById gives null
                // if the layout lacks that id, and the cast throws if the view is not a TextView.
                titleView = (TextView) itemView.findViewById(R.id.result_title);
            }
        }
    }
}
