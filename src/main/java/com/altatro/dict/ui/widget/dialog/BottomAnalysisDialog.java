/*
 * Shows an analysis of one sentence in a bottom sheet that hosts a TransAiAnalyseFragmentImpl as a
 * child fragment. newInstance stores the sentence in the arguments. onViewCreated reads it back,
 * binds the views, sizes the container, hands this dialog to the fragment as its AnalyseHandler,
 * passes the text on and then attaches the fragment. Each onUpdate scrolls the content to its end,
 * unless userTouch shows the reader has dragged the scroll view.
 */
package com.altatro.dict.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.altatro.dict.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import androidx.core.os.BundleKt;
import app.dict.callbacks.TransAiAnalyseFragmentImpl;
import app.dict.callbacks.UpdateListener;
import kotlin.jvm.JvmStatic;
import kotlin.Lazy;
import lazy.LazyFactory;
import kotlin.TuplesKt;
import com.altatro.utils.EuUtil;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import decoder.ByteStrings;

public final class BottomAnalysisDialog extends BottomSheetDialogFragment implements TransAiAnalyseFragmentImpl.AnalyseHandler, ViewFinder {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    private final Lazy fragment = LazyFactory.lazy(FragmentInitializer.INSTANCE);
    @Nullable2
    private String sentence;
    private View close;
    private ViewGroup container;
    private NestedScrollView scrollView;
    /**
     * Set by the scroll view's touch listener on a drag over scrollable content; no shown code
     * clears it, so after one drag onUpdate stops auto-scrolling while this view lives.
     */
    private boolean userTouch;
    @NonNull
    private ViewCache viewCache = new ViewCache();
    private TextView title;

    @JvmStatic
    @NonNull
    public static final BottomAnalysisDialog newInstance(@NonNull String str) {
        return Companion.newInstance(str);
    }

    private final TransAiAnalyseFragmentImpl getFragment() {
        return (TransAiAnalyseFragmentImpl) fragment.getValue();
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void initView(View view) {
        View findViewById = view.findViewById(R.id.title);
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.close);
        this.close = findViewById2;
        View findViewById3 = view.findViewById(R.id.container);
        this.container = (ViewGroup) findViewById3;
        View findViewById4 = view.findViewById(R.id.scroll_view);
        this.scrollView = (NestedScrollView) findViewById4;
        setTitle();
        this.close.setOnClickListener(view1 -> this.dismiss());
        // The listener returns false on every path, so the scroll view still receives and handles
        // each touch; it only records that a drag happened.
        this.scrollView.setOnTouchListener((view1, motionEvent) -> {
            // A drag only counts as user scrolling when the content can scroll at all
            if (!this.scrollView.canScrollVertically(-1)) {
                if (!this.scrollView.canScrollVertically(1)) {
                    return false;
                }
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                this.userTouch = true;
                return false;
            }
            return false;
        });
    }

    private final void setTitle() {
        this.title.setText(R.string.analysis_title);
    }

    @Override
    @Nullable2
    public final <T extends View> T findViewByIdCached(@NonNull ViewFinder2 finder, int i, @NonNull Class<T> cls) {
        // Lookups go through this dialog's own viewCache, so repeated calls for the same id can
        // reuse an earlier result.
        return viewCache.findViewByIdCached(finder, i, cls);
    }

    @Override
    public int getTheme() {
        return R.style.BottomAnalysisDialogTheme;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, @Nullable2 Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_bottom_analysis, viewGroup, false);
    }

    @Override
    public void onUpdate() {
        Activity activity = getActivity();
        if (activity != null) {
            // Moves to the UI thread because the update may arrive from another thread, then posts
            // to the scroll view so the scroll runs after the new content is laid out and has its
            // updated height.
            activity.runOnUiThread(() -> {
                this.scrollView.post(() -> {
                    // Follow new content to the bottom until the user scrolls by hand
                    if (!this.userTouch) {
                        NestedScrollView nestedScrollView = this.scrollView;
                        ViewGroup viewGroup2 = this.scrollView;
                        // Scrolling to the child's full height overshoots the real bottom by the
                        // viewport height; NestedScrollView clamps the offset to its maximum,
                        // which lands on the last line.
                        nestedScrollView.scrollTo(0, viewGroup2.getChildAt(0).getHeight());
                    }
                });
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable2 Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseBundle arguments = getArguments();
        // Read with the same decoded key that newInstance writes under, so the sentence
        // round-trips through the arguments; with no arguments it stays null.
        this.sentence = arguments != null ? arguments.getString(ByteStrings.decode(new byte[]{}, new byte[]{})) : null;
        initView(view);
        if (getActivity() != null) {
            // The container takes two thirds of the screen height
            float screenHeight = EuUtil.getScreenHeight(getActivity()) * 0.6666667f;
            this.container.getLayoutParams().height = (int) screenHeight;
        }
        // Hands this dialog to the fragment as its handler before the transaction below attaches
        // the fragment.
        getFragment().setPanelState(this);
        TransAiAnalyseFragmentImpl fragment = getFragment();
        String str = this.sentence;
        // A missing sentence is passed on as an empty string, so setExplainText never receives
        // null.
        if (str == null) {
            str = "";
        }
        fragment.setExplainText(str);
        // replace removes any fragment already in fragment_container before adding the lazily
        // built instance.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, getFragment()).commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NonNull
        public final BottomAnalysisDialog newInstance(@NonNull String str) {
            BottomAnalysisDialog bottomAnalysisDialog = new BottomAnalysisDialog();
            // The single argument pairs the decoded key with the sentence; onViewCreated reads it
            // back with the same key.
            bottomAnalysisDialog.setArguments(BundleKt.bundleOf(TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), str)));
            return bottomAnalysisDialog;
        }
    }
}
