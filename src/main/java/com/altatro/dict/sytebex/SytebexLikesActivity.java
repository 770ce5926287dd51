/*
 * Shows the signed-in user's liked sentences in a grid that pages in more items from a
 * SytebexLikesSession. The session notifies the activity through updateListener, which is
 * registered in onStart and removed in onStop. Each notification rebuilds the likes list from the
 * session's liked items and refreshes the swipe spinner, the empty view and the footer. A 401
 * error opens the login screen. updateViews then posts loadMoreIfNeeded, which keeps requesting
 * pages until a restored page count is reached and the list can scroll. The session key and page
 * depth are saved across recreation and restored in onCreate. The inner adapter binds rows,
 * fetches missing explanations once per word and caches them by word.
 */
package com.altatro.dict.sytebex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import lazy.LazyFactory;
import lazy.LazyValue;
import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.AppUtils;

import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewcache.ViewHost;

import kotlin.math.MathKt;

import compat.ResourceUtils;

@SourceDebugExtension("SMAP\nSytebexLikesActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SytebexLikesActivity.kt\ncom/altatro/dict/sytebex/SytebexLikesActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,211:1\n777#2:212\n873#2,2:213\n*S KotlinDebug\n*F\n+ 1 SytebexLikesActivity.kt\ncom/altatro/dict/sytebex/SytebexLikesActivity\n*L\n107#1:212\n107#1:213,2\n*E\n")
public final class SytebexLikesActivity extends BaseDictActivity implements ViewFinder {
    /**
     * Request code that onActivityResult matches to recognise the return from the login screen
     * started in updateViews.
     */
    private static final int REQUEST_LOGIN = 1;
    @NonNull
    private static final String KEY = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    @NonNull
    public static final SytebexLikesActivity.LikesLauncher Companion = new SytebexLikesActivity.LikesLauncher(null);
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    private TextView footerView;
    /**
     * Source of all list data; it is assigned in onCreate and can be swapped in onResume. Every
     * read goes through an uninitialized-property check that throws if it is still null.
     */
    private SytebexLikesSession session;
    /**
     * Minimum page depth that loadMoreIfNeeded keeps loading towards. It is restored from the
     * saved state, raised from the session's last page in onResume, and set to 0 by a refresh or a
     * session swap.
     */
    private int pageCount;
    /**
     * Set when a 401 has already opened the login screen, so later session updates do not open it
     * again; only onRefresh clears it.
     */
    private boolean loginRequested;
    @NonNull
    private final ArrayList<SytebexLikesSession.LikedSentence> likes = new ArrayList<>();
    @NonNull
    private final SytebexLikesActivity.LikesAdapter adapter = new SytebexLikesActivity.LikesAdapter();
    /**
     * Maps a word to an explanation fetched for it. Rows whose model has a null or blank
     * explanation take it from here.
     */
    @NonNull
    private final HashMap<String, String> expCache = new HashMap<>();
    /**
     * Words for which an explanation fetch has been started. Because HashSet.add returns false for
     * duplicates, each word is fetched at most once per activity instance.
     */
    @NonNull
    private final HashSet<String> requestedWords = new HashSet<>();
    /**
     * One instance is kept so that the same object is added to and removed from the session's
     * listener list. A new lambda on each call would never be matched by remove.
     */
    @NonNull
    private final Function0<Unit> updateListener;
    @NonNull
    private ViewCache viewCache;

    public SytebexLikesActivity() {
        SytebexLikesActivity activity = this;
        // The listener ignores its input and just rebuilds the views.
        updateListener = () -> onSessionChanged(activity);
        viewCache = new ViewCache();
    }

    /**
     * These static accessors give the inner adapter and LikesScrollListener access to private
     * state.
     */
    public static final HashSet getRequestedWords(SytebexLikesActivity activity) {
        return activity.requestedWords;
    }

    public static final SytebexLikesSession getLikesRepository(SytebexLikesActivity activity) {
        return activity.session;
    }

    public static final ArrayList getLikes(SytebexLikesActivity activity) {
        return activity.likes;
    }

    public static final HashMap getExpCache(SytebexLikesActivity activity) {
        return activity.expCache;
    }

    private static final void onBackClick(SytebexLikesActivity activity, View view) {
        activity.finish();
    }

    /**
     * Layout-change callback of the recycler view. It recomputes the grid span count only when the
     * width differs, so height-only changes do no work.
     */
    private static final void onRecyclerLayoutChange(SytebexLikesActivity activity, GridLayoutManager manager,
            View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        // Only recompute the columns when the width changed
        if (right - left != oldRight - oldLeft) {
            // Posting runs the span change after the current layout pass instead of from inside
            // the layout callback.
            view.post(() -> updateSpanCount(activity, view, manager));
        }
    }

    private static final void updateSpanCount(SytebexLikesActivity activity, View view, GridLayoutManager manager) {
        // Column width is half of the smallest screen width, at least two columns
        float columnWidth = (activity.getResources().getConfiguration().smallestScreenWidthDp
                * activity.getResources().getDisplayMetrics().density - view.getPaddingLeft() - view.getPaddingRight())
                / 2;
        // Example: smallestScreenWidthDp 360 at density 3 gives 1080 px; with 24 px padding on
        // each side the column width is (1080 - 48) / 2 = 516. A 2340 px wide view gives (2340 -
        // 48) / 516 ≈ 4.44, which rounds to 4 spans. A width of 1080 gives exactly 2. Narrower
        // widths are clamped up to 2.
        manager.setSpanCount(Math.max(2,
                MathKt.roundToInt((view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / columnWidth)));
    }

    /**
     * Swipe-to-refresh handler. It drops the restored depth and the login flag, then resets the
     * session; the new state arrives through updateListener.
     */
    private static final void onRefresh(SytebexLikesActivity activity) {
        // Without this, loadMoreIfNeeded would keep loading pages up to an earlier restored depth
        // after a refresh.
        activity.pageCount = 0;
        // Allows a 401 after a manual refresh to open the login screen once more.
        activity.loginRequested = false;
        SytebexLikesSession likesSession = activity.session;
        if (likesSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession = null;
        }
        likesSession.reset();
    }

    /**
     * The empty view is clickable only while the session has an error code (see updateViews), so
     * this acts as a retry of the next page.
     */
    private static final void onEmptyClick(SytebexLikesActivity activity, View view) {
        SytebexLikesSession likesSession = activity.session;
        if (likesSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession = null;
        }
        likesSession.loadNext();
    }

    /**
     * The footer is enabled only while no load is running, so this cannot queue a second loadNext
     * on top of one in flight.
     */
    private static final void onFooterClick(SytebexLikesActivity activity, View view) {
        SytebexLikesSession likesSession = activity.session;
        if (likesSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession = null;
        }
        likesSession.loadNext();
    }

    /**
     * Adapter for updateListener; the Unit return satisfies Function0.
     */
    private static final Unit onSessionChanged(SytebexLikesActivity activity) {
        activity.updateViews();
        return Unit.INSTANCE;
    }

    /**
     * Redraws the whole screen from the session's state. It is called on every session
     * notification and directly from onResume.
     */
    private final void updateViews() {
        // Session callbacks can arrive after the activity is finishing or destroyed; touching
        // views then is skipped.
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        // Clearing first means items that the session no longer reports, or that are no longer
        // liked, disappear from the grid.
        likes.clear();
        ArrayList<SytebexLikesSession.LikedSentence> list = likes;
        SytebexLikesSession likesSession = session;
        View view = null;
        if (likesSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession = null;
        }
        Iterable iterable = likesSession.getLikedItems();
        Collection collection = new ArrayList<>();
        for (Object item : iterable) {
            // Only sentences whose liked flag is set are shown, even though the session may hold
            // others.
            if (((SytebexLikesSession.LikedSentence) item).isLiked()) {
                collection.add(item);
            }
        }
        list.addAll(collection);
        // The list was replaced wholesale, so every row is rebound rather than diffed.
        adapter.notifyDataSetChanged();
        SwipeRefreshLayout layout1 = refreshLayout;
        if (layout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            layout1 = null;
        }
        SytebexLikesSession likesSession1 = session;
        if (likesSession1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession1 = null;
        }
        boolean loading = likesSession1.isLoading();
        int footerVisibility = 0;
        boolean refreshing;
        // The swipe spinner is on only while a load runs and the session's current page is below
        // zero. Loads that start from page 0 or later show through the footer instead.
        if (loading) {
            SytebexLikesSession likesSession2 = session;
            if (likesSession2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                likesSession2 = null;
            }
            if (likesSession2.getCurrentPage() < 0) {
                refreshing = true;
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
        }
        layout1.setRefreshing(refreshing);
        View view1 = emptyView;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view1 = null;
        }
        int emptyVisibility;
        // The empty message (VISIBLE is 0, GONE is 8) appears only when there are no likes and
        // nothing is loading, so it does not flash during the first load.
        if (likes.isEmpty()) {
            SytebexLikesSession likesSession2 = session;
            if (likesSession2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                likesSession2 = null;
            }
            if (!likesSession2.isLoading()) {
                emptyVisibility = 0;
            } else {
                emptyVisibility = 8;
            }
        } else {
            emptyVisibility = 8;
        }
        view1.setVisibility(emptyVisibility);
        SytebexLikesSession likesSession2 = session;
        if (likesSession2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession2 = null;
        }
        boolean hasError;
        if (likesSession2.getErrorCode() != null) {
            hasError = true;
        } else {
            hasError = false;
        }
        TextView view2 = emptyView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view2 = null;
        }
        // The same view shows one text when an error code is set and another otherwise.
        view2.setText(hasError ? R.string.jp : R.string.ip);
        View view3 = emptyView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view3 = null;
        }
        // Clicking the empty view retries via onEmptyClick only in the error case.
        view3.setClickable(hasError);
        View view4 = footerView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view4 = null;
        }
        // The footer stays visible (0) when there are likes and either a load is running or an
        // error is set; in every other case it is GONE (8).
        if (!likes.isEmpty()) {
            SytebexLikesSession likesSession3 = session;
            if (likesSession3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                likesSession3 = null;
            }
            if (!likesSession3.isLoading() && !hasError) {
                footerVisibility = 8;
            }
        } else {
            footerVisibility = 8;
        }
        // Example: 12 likes, not loading, no error gives 8 (hidden). The same with an error gives
        // 0, showing the error text as a tap-to-retry footer.
        view4.setVisibility(footerVisibility);
        TextView view5 = footerView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view5 = null;
        }
        view5.setText(hasError ? R.string.jp : R.string.zp);
        TextView view6 = footerView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view6 = null;
        }
        SytebexLikesSession likesSession3 = session;
        if (likesSession3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession3 = null;
        }
        // Disabling the footer during a load prevents duplicate loadNext calls.
        view6.setEnabled(!likesSession3.isLoading());
        SytebexLikesSession likesSession4 = session;
        if (likesSession4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession4 = null;
        }
        Integer errorCode = likesSession4.getErrorCode();
        // 401 means the user is not signed in: ask for login once
        if (errorCode != null && errorCode.intValue() == 401 && !loginRequested) {
            // The flag is set before the launch so that the session notifications still queued do
            // not open a second login screen.
            loginRequested = true;
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
        }
        View view7 = recyclerView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            view = view7;
        }
        SytebexLikesActivity activity = this;
        // Posted so that the check runs after the adapter change has been laid out, when
        // canScrollVertically reflects the new rows.
        view.post(() -> loadMoreIfNeeded(activity));
    }

    /**
     * Decides whether to request another page after each redraw. Each load it triggers notifies
     * updateListener, whose updateViews posts this method again, so pages chain until the stop
     * condition holds.
     */
    private static final void loadMoreIfNeeded(SytebexLikesActivity activity) {
        if (AppUtils.isActivityAlive(activity)) {
            SytebexLikesSession likesSession = activity.session;
            SytebexLikesSession likesSession1 = null;
            if (likesSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                likesSession = null;
            }
            // Keep loading until the restored page count is reached and the list can scroll
            if (likesSession.getCurrentPage() >= activity.pageCount && !activity.likes.isEmpty()) {
                View view = activity.recyclerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}));
                    view = null;
                }
                // Stops only when the restored depth is reached, the list is non-empty and it can
                // still scroll down. Example: pageCount 3 and current page 1 keeps loading. Page 3
                // with rows that still fit on screen also keeps loading, until the content
                // overflows.
                if (view.canScrollVertically(1)) {
                    return;
                }
            }
            SytebexLikesSession likesSession2 = activity.session;
            if (likesSession2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
            } else {
                likesSession1 = likesSession2;
            }
            // Reached when the activity is alive and any part of the stop condition fails,
            // including an empty list.
            likesSession1.loadIfNeeded();
        }
    }

    /**
     * Delegates to the per-activity ViewCache so that lookups by host and id can be reused.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NonNull ViewHost host, int id, @NonNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(host, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(cls,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        return viewCache.findViewByIdCached(host, id, cls);
    }

    /**
     * Handles the return from the login screen that updateViews started after a 401.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_LOGIN) {
            SytebexLikesSession likesSession = session;
            SytebexLikesSession likesSession1 = null;
            if (likesSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                likesSession = null;
            }
            // The session is reset only if it still belongs to the current user. If the user
            // changed, onResume, which runs after this callback, replaces the session instead.
            if (likesSession.isSameUser()) {
                SytebexLikesSession likesSession2 = session;
                if (likesSession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}));
                } else {
                    likesSession1 = likesSession2;
                }
                likesSession1.reset();
            }
        }
    }

    /**
     * Builds the screen and binds the session. Listener registration waits for onStart, which runs
     * after this method has assigned the session.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ʽـ);
        setEdgeToEdge(R.id.Rt);
        View view = findViewById(R.id.Ce);
        Intrinsics.checkNotNullExpressionValue(view,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        recyclerView = (RecyclerView) view;
        View view1 = findViewById(R.id.gs);
        Intrinsics.checkNotNullExpressionValue(view1,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        refreshLayout = (SwipeRefreshLayout) view1;
        View view2 = findViewById(R.id.V3);
        Intrinsics.checkNotNullExpressionValue(view2,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        emptyView = (TextView) view2;
        View view3 = findViewById(R.id.eh);
        Intrinsics.checkNotNullExpressionValue(view3,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        footerView = (TextView) view3;
        SytebexLikesActivity activity = this;
        findViewById(R.id.ˑʼ).setOnClickListener(v -> onBackClick(activity, v));
        SytebexLikesSession.Companion companion = SytebexLikesSession.Companion;
        View view4 = null;
        // A saved key lets obtain return the session for the previous instance; a fresh start
        // passes null.
        session = companion.obtain(bundle != null
                ? bundle.getString(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{})) : null);
        // The restored depth, or 0 when there is no saved state; loadMoreIfNeeded uses it to
        // reload as many pages as were shown before.
        pageCount = bundle != null
                ? bundle.getInt(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), 0) : 0;
        // Two spans at first. The layout-change listener below replaces this once the real width
        // is known.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        RecyclerView view5 = recyclerView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view5 = null;
        }
        view5.setLayoutManager(manager);
        View view6 = recyclerView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view6 = null;
        }
        view6.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onRecyclerLayoutChange(activity, manager, v, left, top, right, bottom, oldLeft, oldTop, oldRight,
                oldBottom));
        RecyclerView view7 = recyclerView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view7 = null;
        }
        view7.setAdapter(adapter);
        RecyclerView view8 = recyclerView;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view8 = null;
        }
        // Adds scroll-driven paging on top of the redraw-driven paging in loadMoreIfNeeded.
        view8.addOnScrollListener(new LikesScrollListener(manager, this));
        SwipeRefreshLayout layout1 = refreshLayout;
        if (layout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            layout1 = null;
        }
        // Pull-to-refresh starts over from the first page.
        layout1.setOnRefreshListener(() -> onRefresh(activity));
        View view9 = emptyView;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            view9 = null;
        }
        // Retry for the error state; the view is clickable only when an error is set.
        view9.setOnClickListener(v -> onEmptyClick(activity, v));
        View view10 = footerView;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            view4 = view10;
        }
        // Footer tap loads the next page, which serves as the retry after a paging error.
        view4.setOnClickListener(v -> onFooterClick(activity, v));
    }

    /**
     * Runs on each return to the foreground. It swaps the session if the user changed and resumes
     * paused loading before redrawing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SytebexLikesSession likesSession = session;
        SytebexLikesSession likesSession1 = null;
        if (likesSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession = null;
        }
        // The session no longer fits (e.g. account changed): start a fresh one
        if (!likesSession.isSameUser()) {
            SytebexLikesSession likesSession2 = session;
            if (likesSession2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                likesSession2 = null;
            }
            // The listener moves from the old session to the new one, so exactly one session
            // notifies this activity and onStop removes it from the right one.
            likesSession2.getListeners().remove(updateListener);
            // A null key asks for a new session rather than the stored one.
            SytebexLikesSession likesSession3 = SytebexLikesSession.Companion.obtain(null);
            session = likesSession3;
            if (likesSession3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                likesSession3 = null;
            }
            likesSession3.getListeners().add(updateListener);
            // Pages counted under the previous user do not apply to the new session.
            pageCount = 0;
        }
        SytebexLikesSession likesSession2 = session;
        if (likesSession2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession2 = null;
        }
        if (likesSession2.isPaused()) {
            int current = pageCount;
            SytebexLikesSession likesSession3 = session;
            if (likesSession3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                likesSession3 = null;
            }
            // Keeps the deeper of the two depths, so reloading restores everything that had been
            // paged in. Example: pageCount 2 and last page 5 gives 5.
            pageCount = Math.max(current, likesSession3.getLastPage());
            SytebexLikesSession likesSession4 = session;
            if (likesSession4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
            } else {
                likesSession1 = likesSession4;
            }
            // updateViews is skipped on this path; the redraw depends on the session notifying
            // updateListener after the reset.
            likesSession1.reset();
            return;
        }
        // A session that is not paused already holds data, so it is drawn at once.
        updateViews();
    }

    /**
     * Stores what onCreate needs to rebuild the same view: the session key and the page depth.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        String keyName = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        SytebexLikesSession likesSession = session;
        SytebexLikesSession likesSession1 = null;
        if (likesSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession = null;
        }
        bundle.putString(keyName, likesSession.getKey());
        String pageName = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        int current = pageCount;
        SytebexLikesSession likesSession2 = session;
        if (likesSession2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            likesSession1 = likesSession2;
        }
        // Example: pageCount 0 with last page 4 saves 4, so the recreated activity keeps loading
        // until page 4.
        bundle.putInt(pageName, Math.max(current, likesSession1.getLastPage()));
        super.onSaveInstanceState(bundle);
    }

    /**
     * Registers for session changes while visible. It relies on onCreate having assigned the
     * session.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SytebexLikesSession likesSession = session;
        if (likesSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession = null;
        }
        likesSession.getListeners().add(updateListener);
    }

    /**
     * Unregisters before stopping so that a stopped activity gets no session callbacks; the same
     * listener instance makes the removal match.
     */
    @Override
    protected void onStop() {
        SytebexLikesSession likesSession = session;
        if (likesSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            likesSession = null;
        }
        likesSession.getListeners().remove(updateListener);
        super.onStop();
    }

    /**
     * Entry point for opening this screen; it is exposed as the static Companion field.
     */
    public static final class LikesLauncher {
        public LikesLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge: when bit 2 of the mask is set, the receiver is replaced by
         * null.
         */
        public static void start$default(SytebexLikesActivity.LikesLauncher launcher, Context context,
                ResultReceiver receiver, int mask, Object unused) {
            launcher.start(context, (mask & 2) != 0 ? null : receiver);
        }

        /**
         * Opens the likes screen for a signed-in user, passing the optional receiver as an extra;
         * otherwise it opens the login screen and the receiver is not passed on.
         */
        public final void start(@NonNull Context context, @Nullable ResultReceiver receiver) {
            Intrinsics.checkNotNullParameter(context,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Intent intent;
            if (AppSettings.isLoggedIn()) {
                intent = new Intent(context, SytebexLikesActivity.class)
                        .putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), receiver);
            } else {
                intent = new Intent(context, LoginActivity.class);
            }
            Intrinsics.checkNotNull(intent);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        private LikesLauncher() {}
    }

    @SourceDebugExtension("SMAP\nSytebexLikesActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SytebexLikesActivity.kt\ncom/altatro/dict/sytebex/SytebexLikesActivity$LikesAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,211:1\n1#2:212\n11735#3:213\n12085#3,3:214\n1924#4,3:217\n*S KotlinDebug\n*F\n+ 1 SytebexLikesActivity.kt\ncom/altatro/dict/sytebex/SytebexLikesActivity$LikesAdapter\n*L\n142#1:213\n142#1:214,3\n163#1:217,3\n*E\n")
    private final class LikesAdapter extends RecyclerView.Adapter<SytebexLikesActivity.LikesAdapter.LikeViewHolder> {
        /**
         * Built on first use, because resolving colors needs the activity's resources.
         */
        @NonNull
        private final LazyValue colors = LazyFactory.lazy(() -> createColors(SytebexLikesActivity.this));
        /**
         * Corner radius of 7 dp in pixels, given to each holder's background drawable.
         */
        private final float cornerRadius = EuUtil.dp2px(7.0);

        public LikesAdapter() {}

        /**
         * Static bridge used by the holder's click handler.
         */
        public static final void dispatchItemClick(SytebexLikesActivity.LikesAdapter adapter, int position) {
            adapter.openItem(position);
        }

        public static final float getCornerRadius(SytebexLikesActivity.LikesAdapter adapter) {
            return adapter.cornerRadius;
        }

        private final List<Integer> getColors() {
            return (List) colors.getValue();
        }

        /**
         * Callback for an explanation fetch started in onBindViewHolder. It stores the result and
         * rebinds the affected rows.
         */
        private static final Unit onExpFetched(SytebexLikesActivity activity, String word,
                SytebexLikesActivity.LikesAdapter adapter, String exp) {
            Intrinsics.checkNotNullParameter(exp, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // The fetch can finish after the activity is gone; nothing is cached or notified then.
            if (!AppUtils.isActivityAlive(activity)) {
                return Unit.INSTANCE;
            }
            SytebexLikesActivity.getExpCache(activity).put(word, exp);
            // Refresh every row showing this word
            Iterator iterator = SytebexLikesActivity.getLikes(activity).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Several liked sentences can share a word, so every matching row is rebound, not
                // just the one that started the fetch.
                if (Intrinsics.areEqual(((SytebexLikesSession.LikedSentence) item).getModel().word, word)) {
                    adapter.notifyItemChanged(index);
                }
                index = next;
            }
            return Unit.INSTANCE;
        }

        /**
         * Opens the video screen for the clicked liked sentence and signals the launcher's
         * receiver once.
         */
        private final void openItem(int position) {
            // getOrNull turns an out-of-range position, such as the -1 a holder reports when it is
            // unbound, into a silent no-op.
            SytebexLikesSession.LikedSentence item = (SytebexLikesSession.LikedSentence) CollectionsKt.getOrNull(
                    SytebexLikesActivity.getLikes(SytebexLikesActivity.this), position);
            if (item != null) {
                SytebexLikesVideoActivity.Companion companion = SytebexLikesVideoActivity.Companion;
                SytebexLikesActivity activity = SytebexLikesActivity.this;
                SytebexLikesSession likesSession = SytebexLikesActivity.getLikesRepository(activity);
                if (likesSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}));
                    likesSession = null;
                }
                // Passes the whole session and the item's key so that the video screen works from
                // the same loaded data.
                companion.start(activity, likesSession, item.getKey());
                ResultReceiver parcelableExtra = (ResultReceiver) SytebexLikesActivity.this.getIntent()
                        .getParcelableExtra(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                // The extra is removed after it is read, so the receiver is notified only on the
                // first opened item.
                SytebexLikesActivity.this.getIntent()
                        .removeExtra(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                if (parcelableExtra != null) {
                    // Sends result code -1, the value of Activity.RESULT_OK.
                    parcelableExtra.send(-1, null);
                }
            }
        }

        /**
         * Resolves the six palette colors once, in a fixed order, so that the index computed in
         * onBindViewHolder always maps a key to the same color.
         */
        private static final List createColors(SytebexLikesActivity activity) {
            int[] colorIds = {R.color.ﹶⁱ, R.color.ﹶﹳ, R.color.ﾞʽ, R.color.ﾞʼ, R.color.ﾞʻ, R.color.ﹶﾞ};
            ArrayList list = new ArrayList<>(6);
            for (int i = 0; i < 6; i++) {
                list.add(ResourceUtils.getColor(activity, colorIds[i]));
            }
            return list;
        }

        /**
         * Item count tracks the likes list directly, which updateViews rebuilds before calling
         * notifyDataSetChanged.
         */
        @Override
        public int getItemCount() {
            return SytebexLikesActivity.getLikes(SytebexLikesActivity.this).size();
        }

        /**
         * Fills a row from its liked sentence, fills a missing explanation from the cache or
         * starts a fetch for it, and colors the card.
         */
        @Override
        public void onBindViewHolder(@NonNull SytebexLikesActivity.LikesAdapter.LikeViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            Object o = SytebexLikesActivity.getLikes(SytebexLikesActivity.this).get(position);
            Intrinsics.checkNotNullExpressionValue(o,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            SytebexLikesSession.LikedSentence likedSentence = (SytebexLikesSession.LikedSentence) o;
            SytebexDataModel model = likedSentence.getModel();
            holder.getTitleView().setText(likedSentence.getText());
            holder.getSubtitleView().setText(model.word);
            String word = model.word;
            if (word == null) {
                word = "";
            }
            String exp = model.exp;
            // Writing the cached text into the model means later binds of this item find it
            // without a cache lookup.
            if (exp == null || StringsKt.isBlank(exp)) {
                String cached = (String) SytebexLikesActivity.getExpCache(SytebexLikesActivity.this).get(word);
                if (cached != null) {
                    model.exp = cached;
                }
            }
            // The explanation text is set once here; if a fetch is started below, onExpFetched
            // rebinds the row when it returns.
            holder.getExpView().setText(model.getDisplayExp(false, ""));
            String exp1 = model.exp;
            // Fetch a missing explanation once per word
            if ((exp1 == null || StringsKt.isBlank(exp1)) && word.length() > 0
                    && SytebexLikesActivity.getRequestedWords(SytebexLikesActivity.this).add(word)) {
                SytebexVideoActivity.Companion companion = SytebexVideoActivity.Companion;
                SytebexLikesActivity activity = SytebexLikesActivity.this;
                // A copy of the word for the callback; it is never null because a null word became
                // an empty string above, and the fetch only starts for a non-empty word.
                String requestedWord = word;
                SytebexLikesActivity.LikesAdapter adapter = this;
                companion.fetchExp(word, fetched -> onExpFetched(activity, requestedWord, adapter, fetched));
            }
            // Masking the sign bit instead of using Math.abs avoids a negative index for
            // Integer.MIN_VALUE. Example: hashCode -7 masks to 2147483641, and 2147483641 % 6 = 1,
            // so the second color is used. The same key always gets the same color.
            holder.getBackground().setColor(((Number) getColors().get(
                    (likedSentence.getKey().hashCode() & 0x7fffffff) % getColors().size())).intValue());
        }

        @Override
        @NonNull
        public SytebexLikesActivity.LikesAdapter.LikeViewHolder onCreateViewHolder(@NonNull ViewGroup group,
                int viewType) {
            Intrinsics.checkNotNullParameter(group,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // Inflated without attaching, as RecyclerView adds the row itself.
            View view = LayoutInflater.from(group.getContext()).inflate(R.layout.ᵔﹳ, group, false);
            Intrinsics.checkNotNullExpressionValue(view,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            return new SytebexLikesActivity.LikesAdapter.LikeViewHolder(view);
        }

        /**
         * Holds the three text views and a rounded background drawable for one grid card.
         */
        @SourceDebugExtension("SMAP\nSytebexLikesActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SytebexLikesActivity.kt\ncom/altatro/dict/sytebex/SytebexLikesActivity$LikesAdapter$Holder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,211:1\n1#2:212\n*E\n")
        public final class LikeViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            private final TextView titleView;
            @NonNull
            private final TextView subtitleView;
            @NonNull
            private final TextView expView;
            @NonNull
            private final GradientDrawable background;

            public LikeViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view,
                        StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                View view1 = view.findViewById(R.id.Kw);
                Intrinsics.checkNotNullExpressionValue(view1,
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                titleView = (TextView) view1;
                View view2 = view.findViewById(R.id.RP);
                Intrinsics.checkNotNullExpressionValue(view2,
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                subtitleView = (TextView) view2;
                View view3 = view.findViewById(R.id.mQ);
                Intrinsics.checkNotNullExpressionValue(view3,
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                expView = (TextView) view3;
                // Each holder owns its own drawable, so setting one row's color does not change
                // another's.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(
                        SytebexLikesActivity.LikesAdapter.getCornerRadius(SytebexLikesActivity.LikesAdapter.this));
                background = drawable;
                view.findViewById(R.id.ᵔⁱ).setBackground(background);
                SytebexLikesActivity.LikesAdapter.LikeViewHolder holder = this;
                // One click listener per holder; the position is looked up at click time, not
                // captured at bind time.
                view.setOnClickListener(v -> onItemViewClick(SytebexLikesActivity.LikesAdapter.this, holder, v));
            }

            /**
             * Uses the binding adapter position so that clicks stay correct after the list
             * changes. An unbound holder's -1 is ignored by openItem.
             */
            private static final void onItemViewClick(SytebexLikesActivity.LikesAdapter adapter,
                    SytebexLikesActivity.LikesAdapter.LikeViewHolder holder, View view) {
                SytebexLikesActivity.LikesAdapter.dispatchItemClick(adapter, holder.getBindingAdapterPosition());
            }

            @NonNull
            public final GradientDrawable getBackground() {
                return background;
            }

            @NonNull
            public final TextView getTitleView() {
                return titleView;
            }

            @NonNull
            public final TextView getSubtitleView() {
                return subtitleView;
            }

            @NonNull
            public final TextView getExpView() {
                return expView;
            }
        }
    }
}
