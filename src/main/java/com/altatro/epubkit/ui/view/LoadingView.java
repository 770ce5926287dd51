/*
 * A full-size overlay that inflates a progress spinner layout, swallows all touches, and takes its
 * background color from the loaded reading config. Every visibility change is posted to a Handler
 * bound to the constructing thread's looper, so the JavaScript-exposed methods can be called from
 * other threads. show and hide share one pending hideTask, so with a hideDelay attribute of zero
 * or more, show schedules an automatic hide that a later show or hide cancels.
 */
package com.altatro.epubkit.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.epubkit.Config;
import com.altatro.epubkit.R;

import app.epub.EpubUtil;

import compat.ResourceUtils;

public class LoadingView extends ConstraintLayout {

    private ProgressBar progressBar;
    /**
     * -1 means no auto-hide; any value of 0 or more is the delay in milliseconds passed to
     * postDelayed.
     */
    private int hideDelay = -1;
    private Handler handler;

    private Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public LoadingView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this);
        // Layout previews stop after inflating, skipping attribute reading, the handler and
        // theming.
        if (isInEditMode()) {
            return;
        }

        hideDelay = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.LoadingView, 0, 0)
                .getInt(R.styleable.LoadingView_hideDelay, -1);

        handler = new Handler();
        progressBar = findViewById(R.id.progress_bar);

        //intercept all touch
        setClickable(true);
        setFocusable(true);
        applyTheme();
        // A view declared visible in XML starts its auto-hide timer at construction.
        if (getVisibility() == View.VISIBLE) {
            show();
        }
    }

    @JavascriptInterface
    public void hide() {
        // Cancelling first leaves no second hide queued behind an explicit one.
        handler.removeCallbacks(hideTask);
        handler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
            }
        });
    }
    @JavascriptInterface
    public void invisible() {
        // Unlike hide, this leaves hideTask pending, so a timer started by show still fires.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
            }
        });
    }
    @JavascriptInterface
    public void show() {
        handler.removeCallbacks(hideTask);

        handler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(VISIBLE);
            }
        });

        // With hideDelay 2000, the view appears and hides 2000 ms later unless another show
        // restarts the timer.
        if (hideDelay > -1) {
            handler.postDelayed(hideTask, hideDelay);
        }
    }

    @JavascriptInterface
    public void visible() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(VISIBLE);
            }
        });
    }

    public void applyTheme() {
        Config config = EpubUtil.instance.loadConfig(getContext());
        int primaryColor = ResourceUtils.getColor(getContext(), R.color.loading_progress);
        // SRC_ATOP tints only the spinner's painted pixels.
        progressBar.getIndeterminateDrawable().setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        setBackgroundColor(config.getThemeColor(getContext()));
    }
}
