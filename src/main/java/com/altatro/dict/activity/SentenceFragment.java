/*
 * Fragment for the sentence page. It keeps a category list, an item list, a search field and list
 * and recycler views. It listens to search text through onTextChanged and reports readiness by
 * delegating isReady to isContentReady. Helpers such as CategoryLoadCallback, ClearClickListener,
 * FragmentScrollListener, LoadMoreRunnable and RefreshRunnable take the fragment in their
 * constructors. They reach its private search field, category list, category display and loading
 * state through the static access$ bridges. The inner SentenceItemAdapter and its ItemViewHolder
 * back the item rows, and the item listeners take that adapter.
 */
package com.altatro.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ListPrefs;

import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.sentence.SentenceCategory;
import com.altatro.sentence.SentenceItem;

import java.util.List;

public class SentenceFragment extends BaseFragment implements OnTextChangedListener {
    /**
     * Equals the class's simple name and is public, so other code can use it as a fragment tag or
     * log tag.
     */
    public static final String TAG = "SentenceFragment";
    /**
     * Non-null from construction because it starts as ListPrefs.newList(). access$2400 can later
     * replace it with whatever list the caller passes, including null.
     */
    private List<SentenceCategory> categories = ListPrefs.newList();
    private ImageView clearButton;
    private ListView listView;
    /**
     * The fragment's own item list. SentenceItemAdapter keeps a separate field of the same name
     * that holds only the list passed to its constructor.
     */
    private List<SentenceItem> items = ListPrefs.newList();
    private RecyclerView recyclerView;


    private native void loadCategories();

    private native void loadItems();

    private native void setLoading(boolean loading);

    private native void showCategories(List<SentenceCategory> list);

    static {
        NativeUtil.classes3Ini0(1084);
    }

    private SearchEditText searchEdit;

    /**
     * Static bridge that hands the private search field to helpers holding only the fragment, such
     * as ClearClickListener.
     */
    static SearchEditText access$2000(SentenceFragment fragment) {
        return fragment.searchEdit;
    }

    /**
     * Stores the list and returns it, so one expression can both save and pass it on. For example,
     * access$2500(f, access$2400(f, L)) sets f.categories to L and then shows L.
     */
    static List access$2400(SentenceFragment fragment, List list) {
        fragment.categories = list;
        return list;
    }

    static void access$2500(SentenceFragment fragment, List list) {
        fragment.showCategories(list);
    }

    /**
     * Bridge into the private setLoading, so helpers such as LoadMoreRunnable or RefreshRunnable
     * can toggle the loading state without it being made visible.
     */
    static void access$2600(SentenceFragment fragment, boolean loading) {
        fragment.setLoading(loading);
    }

    @Override
    public native void onTextChanged(String text);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native boolean isContentReady();

    /** MainActivity's sentence page is ready when its content is. */
    @Override
    public boolean isReady() {
        return isContentReady();
    }

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onBackButtonClicked();

    /**
     * Non-static inner adapter, so each instance also holds its enclosing SentenceFragment. Item
     * listeners built with this adapter keep that fragment reachable.
     */
    class SentenceItemAdapter extends BaseAdapter {
        private Activity activity;
        private List<SentenceItem> items;

        static {
            NativeUtil.classes3Ini0(421);
        }

        /**
         * Stores the caller's list reference, not a copy, so later changes the caller makes to
         * that list are seen by this adapter.
         */
        public SentenceItemAdapter(Activity activity, List<SentenceItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        public native View bindItemView(View convertView, SentenceItem item);

        /**
         * Non-static inner class of the adapter that caches a row's two text views and two action
         * views. ItemMenuClickListener keeps one of these holders together with the adapter.
         */
        class ItemViewHolder {
            TextView primaryText;
            TextView secondaryText;
            View primaryAction;
            View secondaryAction;
        }
    }
}
