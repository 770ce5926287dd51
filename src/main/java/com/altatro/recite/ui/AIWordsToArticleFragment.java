/*
 * Fragment that presents ReciteCards in an ExpandableListView through its inner
 * WordListExpandableAdapter and keeps the chosen cards in a set. It reports to an optional
 * SelectionListener through onSelectAll and onClear. Most behaviour is in methods declared native.
 * The Java bodies are static bridges that forward to private natives, a pageLimit read from
 * preferences, and direct access to the selection set. Each class's static initializer passes a
 * fixed number to NativeUtil.classes3Ini0 when the class loads, so that call precedes any use of
 * the class's methods.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;
import java.util.HashSet;

import annotations.MayBeNull;
import androidx.annotation.NonNull;
import app.core.DictApplication;
import lazy.LazyFactory;
import lazy.LazyValue;
import app.recite.listeners.LazyEmptySupplier;
import app.recite.listeners.LazyValueSupplier;
import runtime.SourceDebugInfo;
import app.strings.StringDecryptorHolder;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewcache.ViewOwner;

public final class AIWordsToArticleFragment extends Fragment implements ViewFinder {
    private final int columns = 2;
    private final int maxWords = 10;
    /**
     * Optional; any code that notifies the listener must allow for null.
     */
    @MayBeNull
    private SelectionListener listener;
    /**
     * Being a HashSet, it holds each card at most once, with membership decided by ReciteCard's
     * equals and hashCode.
     */
    private final @NonNull HashSet<ReciteCard> selectedCards = new HashSet<>();
    private @NonNull ViewCache presenter = new ViewCache();
    public ExpandableListView listView;

    public final native int ʾʼ();

    private final native void ʽـ();

    private static final native void ʽٴ(AIWordsToArticleFragment fragment);

    @Override
    @MayBeNull
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    @MayBeNull
    public final native <T extends View> T findViewByIdCached(ViewOwner owner, int id, Class<T> type);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Public static entry point that forwards the fragment to the private native ʽٴ, so code
     * outside the class can trigger it.
     */
    public static void refreshSelection(AIWordsToArticleFragment fragment) {
        ʽٴ(fragment);
    }

    public final native int ʽᐧ();

    @MayBeNull
    public final native SelectionListener ʽﹳ();

    @NonNull
    public final native ExpandableListView ʽﾞ();

    public final native int ʾˈ();

    @NonNull
    public final native ArrayList<ReciteCard> ʾʽ();

    public final native void ʾʿ(SelectionListener listener);

    public final native void ʾˆ(ExpandableListView listView);

    /**
     * Returns the live field rather than a copy, so callers that add or remove cards change this
     * fragment's selection directly.
     */
    public static final HashSet getSelectedCards(AIWordsToArticleFragment fragment) {
        return fragment.selectedCards;
    }

    static {
        NativeUtil.classes3Ini0(1061);
    }

    @SourceDebugInfo("SMAP\nAIWordsToArticleFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIWordsToArticleFragment.kt\ncom/altatro/recite/ui/AIWordsToArticleFragment$WordListExpandableAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,303:1\n1915#2,2:304\n1915#2,2:306\n*S KotlinDebug\n*F\n+ 1 AIWordsToArticleFragment.kt\ncom/altatro/recite/ui/AIWordsToArticleFragment$WordListExpandableAdapter\n*L\n94#1:304,2\n106#1:306,2\n*E\n")
    public final class WordListExpandableAdapter extends BaseExpandableListAdapter {
        private final @NonNull Activity activity;
        private final @NonNull View anchorView;
        private final int pageLimit;
        private final @NonNull LazyValue cardsLazy;
        private final @NonNull LazyValue holderLazy;

        public WordListExpandableAdapter(@NonNull Activity activity, View anchorView) {
            super();
            this.activity = activity;
            this.anchorView = anchorView;
            // pageLimit is read once here, defaulting to 6 when the preference is absent; later
            // changes to that preference do not affect an existing adapter.
            this.pageLimit = DictApplication.prefs.getInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 6);
            this.cardsLazy = LazyFactory.create(new LazyEmptySupplier());
            this.holderLazy = LazyFactory.create(new LazyValueSupplier());
            // Every field above is assigned before this call, so all of them are already set when
            // ˊ runs with true.
            ˊ(true);
        }

        private final native ArrayList<ReciteCard> ᐧ();

        private final native void ⁱ();

        private final native void ʿ(ArrayList<ReciteCard> cards, boolean defaultSelected);

        @Override
        public native int getGroupCount();

        @Override
        public native int getChildrenCount(int groupPosition);

        @Override
        @NonNull
        public native Object getGroup(int groupPosition);

        @Override
        @NonNull
        public native ReciteCard getChild(int groupPosition, int childPosition);

        @Override
        public native long getGroupId(int groupPosition);

        @Override
        public native long getChildId(int groupPosition, int childPosition);

        @Override
        public native boolean hasStableIds();

        @Override
        @MayBeNull
        public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

        @Override
        @MayBeNull
        public native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        @Override
        public native boolean isChildSelectable(int groupPosition, int childPosition);

        private final native ArrayList<ReciteCard> ᴵ();

        public final native boolean ˈ();

        public final native boolean ˉ();

        public final native void ˊ(boolean selectAll);

        public final native void ˎ();

        public final native int ˏ();

        /**
         * Static bridges to the private natives ᵢ and ᵔ; they need no adapter instance and return
         * raw ArrayList types.
         */
        public static ArrayList getAllCards() {
            return ᵢ();
        }

        public static ArrayList getVisibleCards() {
            return ᵔ();
        }

        /**
         * Bit 0 of mask forces false regardless of selectAll, and object is ignored. For example,
         * mask 1 with selectAll true calls ˊ(false), while mask 0 with selectAll true calls
         * ˊ(true).
         */
        public static void setSelectAllDefault(WordListExpandableAdapter adapter, boolean selectAll, int mask, Object object) {
            adapter.ˊ((mask & 1) != 0 ? false : selectAll);
        }

        public final native boolean ﹳ(ReciteCard item);

        private static final native ArrayList ᵔ();

        private static final native ArrayList ᵢ();

        @NonNull
        public final native Activity ٴ();

        @NonNull
        public final native View ᵎ();

        private static final native void ـ(WordListExpandableAdapter adapter, ReciteCard item, CustomizeExpandableListAdapter.ViewHolder holder, CompoundButton buttonView, boolean isChecked);

        private static final native void י(WordListExpandableAdapter adapter, ReciteCard item, View itemView);

        /**
         * Static bridges so check-change and click handlers can reach the private natives ـ and י,
         * with the adapter passed explicitly.
         */
        public static void onChildCheckChanged(WordListExpandableAdapter adapter, ReciteCard item, CustomizeExpandableListAdapter.ViewHolder holder, CompoundButton buttonView, boolean isChecked) {
            ـ(adapter, item, holder, buttonView, isChecked);
        }

        public static void onChildClick(WordListExpandableAdapter adapter, ReciteCard item, View itemView) {
            י(adapter, item, itemView);
        }

        static {
            NativeUtil.classes3Ini0(373);
        }
    }

    /**
     * Implementers must supply both callbacks.
     */
    public interface SelectionListener {
        void onSelectAll();

        void onClear();
    }
}
