/*
 * Shows per-card study statistics for today in an Activity built from a RecyclerView, a TabLayout,
 * a progress bar and several text views, with most behaviour in native methods. Loaded
 * TodayStudyCardStats are held in cardStats and the subset shown in filteredStats; both start as
 * empty lists. StatsAdapter is an inner class that keeps its own item list and a set of expanded
 * positions, and StatsViewHolder binds eleven child views of each row. Public static wrappers
 * forward to private members so nested classes and listeners can reach them. Companion offers two
 * entry points that take a Context and an int.
 */
package com.altatro.recite.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.CardAnswerHistory;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.TodayStudyCardStats;
import com.altatro.recite.ui.widget.StudyResultProgressView;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;
import app.strings.StringDecryptorHolder;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@Metadata2("SMAP\nReciteTodayStudyStatsActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteTodayStudyStatsActivity.kt\ncom/altatro/recite/ui/ReciteTodayStudyStatsActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,371:1\n1915#2,2:372\n*S KotlinDebug\n*F\n+ 1 ReciteTodayStudyStatsActivity.kt\ncom/altatro/recite/ui/ReciteTodayStudyStatsActivity\n*L\n174#1:372,2\n*E\n")
public final class ReciteTodayStudyStatsActivity extends BaseDictActivity implements ViewFinder {

    @NonNull
    private static final String EXTRA_DEFAULT;

    @NonNull
    private static final String EXTRA_KEY;
    /**
     * Page index 1, the same value selectedTab starts with.
     */
    private static final int DEFAULT_PAGE = 1;

    @NonNull
    public static final Companion Companion;
    /**
     * No initializer, so this stays null until the activity assigns it; getDateFormat can
     * therefore return null.
     */
    private DateFormat dateFormat;
    private DateFormat timeFormat;
    /**
     * The view fields start null until the activity assigns them, so reading them any earlier
     * yields null.
     */
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyText;
    private TextView totalCountText;
    private TextView rangeText;
    private TabLayout tabLayout;
    private TextView summaryText;

    /**
     * Created together with the activity; because StatsAdapter is an inner class, each adapter
     * keeps a reference to this activity and can reach its members.
     */
    @NonNull
    private final StatsAdapter adapter = new StatsAdapter();
    /**
     * Starts false; isLoaded exposes it to code outside the class.
     */
    private boolean loaded;
    /**
     * Starts at 0 by Java default, unlike selectedTab, which starts at 1.
     */
    private int selectedRange;

    /**
     * Both lists start as the empty list from CollectionsKt.emptyList, which cannot be added to,
     * so code must replace the field rather than append to it.
     */
    @NonNull
    private List<TodayStudyCardStats> cardStats = CollectionsKt.emptyList();

    @NonNull
    private List<TodayStudyCardStats> filteredStats = CollectionsKt.emptyList();
    /**
     * Starts at 1, matching DEFAULT_PAGE; setSelectedTab writes this field directly.
     */
    private int selectedTab = 1;

    /**
     * Backs findViewByIdCached from the ViewFinder interface, with one cache per activity
     * instance.
     */
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        // The native setup runs first, then the two string constants and Companion are assigned;
        // as static finals they are set exactly once per class load.
        NativeUtil.classes3Ini0(1463);
        EXTRA_DEFAULT = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        EXTRA_KEY = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    /**
     * Public static wrappers let code that holds only an activity reference reach private members;
     * each one forwards its arguments unchanged.
     */
    public static void showTab(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity, int n) {
        ˆʾ(reciteTodayStudyStatsActivity, n);
    }

    /**
     * Argument order is preserved: n fills the tab-position slot, followed by the activity and
     * then the two lists, in the order of ˆʿ's parameters stats and cards.
     */
    public static void applyStatsData(int n, ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity, List list, List list2) {
        ˆʿ(n, reciteTodayStudyStatsActivity, list, list2);
    }

    public static void onRetryClick(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity, View view) {
        ˆˈ(reciteTodayStudyStatsActivity, view);
    }

    public static final String formatTimeOf(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity, long l) {
        return reciteTodayStudyStatsActivity.ˆʻ(l);
    }

    public static final String describeCard(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity, ReciteCard reciteCard) {
        return reciteTodayStudyStatsActivity.ˆʼ(reciteCard);
    }

    /**
     * Reads the private field directly, with no native call.
     */
    public static final boolean isLoaded(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity) {
        return reciteTodayStudyStatsActivity.loaded;
    }

    /**
     * Returns the raw field, which is null until assigned.
     */
    public static final DateFormat getDateFormat(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity) {
        return reciteTodayStudyStatsActivity.dateFormat;
    }

    public static final void reloadStats(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity) {
        reciteTodayStudyStatsActivity.ˆˉ();
    }

    public static final String describeHistory(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity, CardAnswerHistory cardAnswerHistory) {
        return reciteTodayStudyStatsActivity.ˆˊ(cardAnswerHistory);
    }

    /**
     * No bounds check is made, so any int is stored.
     */
    public static final void setSelectedTab(ReciteTodayStudyStatsActivity reciteTodayStudyStatsActivity, int n) {
        reciteTodayStudyStatsActivity.selectedTab = n;
    }

    @JvmStatic
    @NonNull
    public static final native CharSequence ʿﾞ(Context context, int n);

    /**
     * The lifecycle and menu callbacks are all native; Android calls onCreate before onResume, and
     * onCreateOptionsMenu before onPrepareOptionsMenu.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onResume();

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onPrepareOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private final native void ˆˉ();

    private final native void ˆʽ();

    private static final native void ˆʿ(int tabPosition, ReciteTodayStudyStatsActivity $this, List stats, List cards);

    private static final native void ˆʾ(ReciteTodayStudyStatsActivity $this, int tabPosition);

    /**
     * By its signature, this maps a list of ReciteCard to a list of TodayStudyCardStats.
     */
    private final native List<TodayStudyCardStats> ʿﹶ(List<? extends ReciteCard> items);

    private final native String ˆʻ(long millis);

    private final native String ˆʼ(ReciteCard card);

    @Override
    @Nullable2
    public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int viewId, Class<T> type);

    private static final native void ˆˈ(ReciteTodayStudyStatsActivity this$0, View it);

    private final native String ˆˊ(CardAnswerHistory history);

    /**
     * Keeps its own items list, separate from the activity's cardStats and filteredStats; ˋˋ is
     * the only member here that accepts a list of TodayStudyCardStats.
     */
    @Metadata2("SMAP\nReciteTodayStudyStatsActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteTodayStudyStatsActivity.kt\ncom/altatro/recite/ui/ReciteTodayStudyStatsActivity$StatsAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,371:1\n1786#2,3:372\n1661#2,3:375\n1924#2,3:378\n*S KotlinDebug\n*F\n+ 1 ReciteTodayStudyStatsActivity.kt\ncom/altatro/recite/ui/ReciteTodayStudyStatsActivity$StatsAdapter\n*L\n238#1:372,3\n245#1:375,3\n318#1:378,3\n*E\n")
    final class StatsAdapter extends RecyclerView.Adapter<StatsViewHolder> {

        @NonNull
        private final ArrayList<TodayStudyCardStats> items = new ArrayList<>();

        /**
         * Stores row indexes as Integer; because it is a HashSet, marking the same position twice
         * leaves a single entry.
         */
        @NonNull
        private final HashSet<Integer> expandedPositions = new HashSet<>();

        static {
            NativeUtil.classes3Ini0(853);
        }

        public StatsAdapter() {
            super();
        }

        /**
         * Static forwarders to the private handlers ˉˉ and ˆˆ, passing every argument in its
         * original order together with the clicked view.
         */
        public static void onItemClick(StatsAdapter adapter, TodayStudyCardStats item,
                StatsViewHolder holder, ReciteTodayStudyStatsActivity activity, View view) {
            ˉˉ(adapter, item, holder, activity, view);
        }

        public static void onDetailClick(ReciteTodayStudyStatsActivity activity, TodayStudyCardStats item, View view) {
            ˆˆ(activity, item, view);
        }

        public final native boolean ʿʿ();

        public final native void ˊˊ();

        public final native void ˋˋ(List<TodayStudyCardStats> items);

        @Override
        @NonNull
        public native StatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(StatsViewHolder holder, int position);

        @Override
        public native int getItemCount();

        private final native void ʾʾ(LinearLayout container, List<? extends CardAnswerHistory> histories, boolean empty);

        private static final native void ˉˉ(StatsAdapter this$0, TodayStudyCardStats item, StatsViewHolder $holder, ReciteTodayStudyStatsActivity this$1, View it);

        private static final native void ˆˆ(ReciteTodayStudyStatsActivity this$0, TodayStudyCardStats item, View it);
    }

    /**
     * Static nested, so it holds no activity reference; it looks up every row view once in the
     * constructor and then returns them through native accessors.
     */
    static final class StatsViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TextView titleText;

        @NonNull
        private final TextView subtitleText;

        @NonNull
        private final TextView correctText;

        @NonNull
        private final TextView wrongText;

        @NonNull
        private final TextView totalText;

        @NonNull
        private final TextView timeText;

        @NonNull
        private final TextView dateText;

        @NonNull
        private final StudyResultProgressView progressView;

        @NonNull
        private final ImageView iconView;

        @NonNull
        private final LinearLayout expandLayout;

        @NonNull
        private final LinearLayout detailLayout;

        static {
            NativeUtil.classes3Ini0(712);
        }

        /**
         * The row layout must contain all eleven ids. checkNotNullExpressionValue throws
         * NullPointerException when findViewById returns null, and each cast throws
         * ClassCastException on a view of another type. The lookups run in field order, so the
         * first failing id stops construction.
         */
        public StatsViewHolder(@NonNull View view) {
            super(view);
            // Throws at once if view is null, before any lookup runs.
            Intrinsics.checkNotNullParameter(view,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            View titleTextView = view.findViewById(R.id.RP);
            Intrinsics.checkNotNullExpressionValue(titleTextView,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            this.titleText = (TextView) titleTextView;
            View subtitleTextView = view.findViewById(R.id.Vd);
            Intrinsics.checkNotNullExpressionValue(subtitleTextView,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            this.subtitleText = (TextView) subtitleTextView;
            View correctTextView = view.findViewById(R.id.Al);
            Intrinsics.checkNotNullExpressionValue(correctTextView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.correctText = (TextView) correctTextView;
            View wrongTextView = view.findViewById(R.id.DE);
            Intrinsics.checkNotNullExpressionValue(wrongTextView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.wrongText = (TextView) wrongTextView;
            View totalTextView = view.findViewById(R.id.qF);
            Intrinsics.checkNotNullExpressionValue(totalTextView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.totalText = (TextView) totalTextView;
            View timeTextView = view.findViewById(R.id.HE);
            Intrinsics.checkNotNullExpressionValue(timeTextView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.timeText = (TextView) timeTextView;
            View dateTextView = view.findViewById(R.id.tF);
            Intrinsics.checkNotNullExpressionValue(dateTextView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.dateText = (TextView) dateTextView;
            View progressResultView = view.findViewById(R.id.FE);
            Intrinsics.checkNotNullExpressionValue(progressResultView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.progressView = (StudyResultProgressView) progressResultView;
            View iconImageView = view.findViewById(R.id.j5);
            Intrinsics.checkNotNullExpressionValue(iconImageView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.iconView = (ImageView) iconImageView;
            View expandLayoutView = view.findViewById(R.id.m5);
            Intrinsics.checkNotNullExpressionValue(expandLayoutView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.expandLayout = (LinearLayout) expandLayoutView;
            View detailLayoutView = view.findViewById(R.id.ˉˊ);
            Intrinsics.checkNotNullExpressionValue(detailLayoutView,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.detailLayout = (LinearLayout) detailLayoutView;
        }

        /**
         * Eleven accessors, one per field: two LinearLayouts, one ImageView, seven TextViews and
         * one StudyResultProgressView, matching the field types.
         */
        @NonNull
        public final native LinearLayout ʼ();

        @NonNull
        public final native ImageView ʽ();

        @NonNull
        public final native LinearLayout ʾ();

        @NonNull
        public final native TextView ʿ();

        @NonNull
        public final native TextView ˆ();

        @NonNull
        public final native TextView ˈ();

        @NonNull
        public final native StudyResultProgressView ˉ();

        @NonNull
        public final native TextView ˊ();

        @NonNull
        public final native TextView ˋ();

        @NonNull
        public final native TextView ˎ();

        @NonNull
        public final native TextView ˏ();
    }

    /**
     * The public constructor only delegates to the private one and ignores its marker, so the null
     * passed by the outer static initializer is accepted.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(1372);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        /**
         * Shares its signature with the outer class's static ʿﾞ, while ʼ takes the same Context
         * and int but returns nothing.
         */
        @JvmStatic
        @NonNull
        public final native CharSequence ʻ(Context context, int n);

        public final native void ʼ(Context context, int n);
    }
}
