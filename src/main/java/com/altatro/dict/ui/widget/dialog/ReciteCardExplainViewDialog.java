/*
 * Shows a bottom sheet at 92% of the screen height that holds a CardExplainView bound to the word
 * and an explanation section. The web view's vertical scroll offset is recorded in
 * mCurrentWebViewScrollY. The sheet callback reads it, so a drag that starts while the page is
 * scrolled down snaps the sheet back to expanded instead of moving it. When the sheet reaches the
 * hidden state, the dialog is dismissed.
 */
package com.altatro.dict.ui.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.wordcard.view.CardExplainView;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.altatro.utils.EuUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReciteCardExplainViewDialog extends DictBaseBottomDialog {
    /**
     * The last vertical scroll offset reported by the web view. It stays 0 until setupWebView
     * attaches the listener.
     */
    private int mCurrentWebViewScrollY;
    @NotNull
    private final BaseDictActivity mActivity;
    @NotNull
    private final String word;
    @Nullable
    private final String reciteExpSection;
    /**
     * Starts at -1 and is read only by the bind call in onCreate, so a later setWordRating does
     * not change a view that is already bound.
     */
    private int wordRating;

    public ReciteCardExplainViewDialog(@NotNull BaseDictActivity mActivity, @NotNull String word, @Nullable String reciteExpSection) {
        super(mActivity);
        this.mActivity = mActivity;
        this.word = word;
        this.reciteExpSection = reciteExpSection;
        this.wordRating = -1;
    }

    private final void setupWebView(ExplainWebView webView) {
        // Replaces any scroll listener already set on this web view.
        webView.onScrollChangeListener = new ExplainWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                ReciteCardExplainViewDialog.this.mCurrentWebViewScrollY = y;
            }
        };
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ˊʾ);
        if (getWindow() != null) {
            getWindow().setLayout(EuUtil.getScreenWidth(this.mActivity), -1);
        }
        super.expand();
        // For example, a 2000 px screen height gives 2000 × 0.92 = 1840 px, which is used both as
        // the peek height and as the card view's height.
        int height = (int) (((double) EuUtil.getScreenHeight(this.mActivity)) * 0.92d);
        BottomSheetBehavior behavior = super.getBehavior();
        behavior.setPeekHeight(height);
        CardExplainView cardExplainView = (CardExplainView) findViewById(R.id.ye);
        if (cardExplainView != null) {
            cardExplainView.setBottomDialogMode(true);
            cardExplainView.setVisibility(View.VISIBLE);
            // Changes the existing layout params directly; the new height takes effect on the next
            // layout pass.
            cardExplainView.getLayoutParams().height = height;
            cardExplainView.bind(this.mActivity, this.word, this.reciteExpSection, this.wordRating, true);
        }
        View contentRoot = findViewById(R.id.Qr);
        Object parent = contentRoot != null ? contentRoot.getParent() : null;
        // The callback is registered on the behavior of the content root's parent, not on the
        // behavior from getBehavior used above.
        BottomSheetBehavior realBehavior = BottomSheetBehavior.from((View) parent);
        realBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NotNull View bottomSheet, int newState) {
                // keep the sheet expanded while the explanation web view is scrolled down
                if (newState == BottomSheetBehavior.STATE_DRAGGING && ReciteCardExplainViewDialog.this.mCurrentWebViewScrollY > 0) {
                    // With a scroll offset of 0, the drag goes on normally.
                    realBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Once the sheet is hidden, the dialog is dismissed.
                    ReciteCardExplainViewDialog.this.dismiss();
                }
            }

            @Override
            public void onSlide(@NotNull View bottomSheet, float offset) {
            }
        });
        // The scroll listener is attached only when the card view has a web view; otherwise the
        // offset stays 0 and every drag is allowed.
        if (cardExplainView != null && cardExplainView.webView != null) {
            setupWebView(cardExplainView.webView);
        }
    }

    @Override
    public void onScreenOrientationChanged() {
        // Expands the sheet and makes the window fill both dimensions after rotation.
        super.expand();
        if (getWindow() != null) {
            getWindow().setLayout(-1, -1);
        }
    }

    @NotNull
    public final BaseDictActivity getMActivity() {
        return this.mActivity;
    }

    @NotNull
    public final String getWord() {
        return this.word;
    }

    @Nullable
    public final String getReciteExpSection() {
        return this.reciteExpSection;
    }

    public final int getWordRating() {
        return this.wordRating;
    }

    /**
     * Has an effect only before onCreate binds the card view.
     */
    public final void setWordRating(int wordRating) {
        this.wordRating = wordRating;
    }
}
