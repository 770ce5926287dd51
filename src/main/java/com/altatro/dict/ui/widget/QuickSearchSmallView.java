package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.dict.AppResources;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.activity.dict.QuickSearchActivity;

import java.lang.reflect.Field;

import android.graphics.Point;
import android.view.ViewConfiguration;

import app.bootstrap.MainApplication2;
import decoder.ByteStrings;

/**
 * Floating button in its own window. Dragging moves the window through WindowManager, and a tap
 * opens QuickSearchActivity or closes it. Call setParams before the first drag.
 */
@SuppressLint("ClickableViewAccessibility")
public class QuickSearchSmallView extends LinearLayout {
    /**
     * Width of the floating view.
     */
    static public int viewWidth;

    /**
     * Height of the floating view.
     */
    static public int viewHeight;

    /**
     * Height of the status bar.
     */
    private static int statusBarHeight;

    /**
     * True while quick search counts as open. It drives the tap toggle and the half-transparent
     * icon.
     */
    private boolean viewState;

    /**
     * Used to move the floating view.
     */
    private WindowManager windowManager;

    private ImageView quickSearchImage;

    /**
     * Window parameters that hold the position of the floating view.
     */
    private WindowManager.LayoutParams mParams;

    private float xInView;

    private float yInView;

    private float xDownInScreen;

    private float yDownInScreen;

    private float xInScreen;

    private float yInScreen;

    /**
     * Told where the view is dragged to, so the word under it can be looked up; null for a plain button.
     */
    private OnTouchListener touchListener;

    private QuickSwipeListener swipeListener;

    /**
     * Set when a drag is to end in a screen capture rather than a word lookup.
     */
    public boolean isCapture;

    /**
     * Reports a quick submit when the drag rests in one place for a long press.
     */
    private final Runnable touchDelayTask = new Runnable() {
        @Override
        public void run() {
            if (touchListener != null) {
                touchListener.onTouchMove((int) xInScreen, (int) yInScreen, true);
            }
        }
    };

    public QuickSearchSmallView(Context context, OnTouchListener listener) {
        this(context);
        touchListener = listener;
    }

    public QuickSearchSmallView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.dict_quicksearch_smallview, this);
        View view = findViewById(AppResources.IdRes.quick_small_lay);
        // Read from the XML layout params and shared by all instances. They are real sizes only if
        // the layout sets exact dimensions, since match_parent and wrap_content are negative
        // constants.
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;
        quickSearchImage = (ImageView) findViewById(AppResources.IdRes.percent);
        viewState = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the finger went down
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                // Raw y minus the status bar height, so these values share the coordinate space
                // used for mParams.y.
                yDownInScreen = event.getRawY() - getStatusBarHeight();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                isCapture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Follow the finger
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                boolean quick = Math.abs(event.getRawX() - xInScreen) > slop || Math.abs(event.getRawY() - getStatusBarHeight() - yInScreen) > slop;
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                updateViewPosition();
                if (touchListener != null) {
                    if (quick && swipeListener != null) {
                        swipeListener.onQuickSwipe();
                    }
                    removeTouchDelayTask();
                    touchListener.onTouchMove((int) xInScreen, (int) yInScreen, false);
                    postDelayed(touchDelayTask, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_UP:
                removeTouchDelayTask();
                // The finger did not move: treat it as a tap
                if (xDownInScreen == xInScreen && yDownInScreen == yInScreen) {
                    openQuickSearchBar();
                } else if (touchListener != null) {
                    removeTouchDelayTask();
                    touchListener.onTouchMoveFinish((int) xInScreen, (int) yInScreen);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                removeTouchDelayTask();
                break;
            default:
                break;
        }
        return true;
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    /**
     * Moves the floating view to the current touch position.
     */
    private void updateViewPosition() {
        // Example: raw finger (500, 800), status bar 75, touched at (20, 30) inside the view gives
        // x 480, y 695.
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);
        windowManager.updateViewLayout(this, mParams);
    }

    /**
     * Reads the status bar height from the internal dimension resource.
     */
    private int getStatusBarHeight() {
        // 0 means not read yet, and the value is cached statically. If the lookup fails it stays
        // 0, is retried on each call, and raw y is used unchanged.
        if (statusBarHeight == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(o);
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * Opens the quick search screen, or asks it to close when it is already open.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void openQuickSearchBar() {
        // The state is set before startActivity and reset if the launch throws.
        if (!viewState) {
            try {
                setViewAlpha(quickSearchImage, 0.5f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                viewState = true;
                Intent intent = new Intent(QuickSearchSmallView.this.getContext(), QuickSearchActivity.class);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                QuickSearchSmallView.this.getContext().startActivity(intent);
            } catch (Exception e) {
                viewState = false;
            }
        } else {
            try {
                setViewAlpha(quickSearchImage, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewState = false;
            // Closing is signalled by a local broadcast within this process, not by finishing the
            // activity here.
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(PrefKeys.QUICK_SEARCH_CLOSE_ACTION));
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void updateImageState(int type) {
        switch (type) {
            case 0:
                try {
                    setViewAlpha(quickSearchImage, 1.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewState = false;
                break;
            case 1:
                try {
                    setViewAlpha(quickSearchImage, 0.5f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewState = true;
                break;
            default:
                break;
        }
    }

    /**
     * Sets the transparency of a view.
     *
     * @param v     view
     * @param alpha alpha value
     */
    private void setViewAlpha(View v, float alpha) {
        try {
            // Below API 11 there is no setAlpha. A zero-length AlphaAnimation with fillAfter holds
            // the alpha instead.
            if (Build.VERSION.SDK_INT >= 11) {
                v.setAlpha(alpha);
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(alpha,
                        alpha);
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                v.startAnimation(alphaAnimation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OnTouchListener getTouchListener() {
        return touchListener;
    }

    public void setTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public QuickSwipeListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(QuickSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void removeTouchDelayTask() {
        removeCallbacks(touchDelayTask);
    }

    /**
     * The button hides while the screen is captured in full, so it is not in the picture.
     */
    public void setFullScreenMode(boolean fullScreenMode) {
        setVisibility(fullScreenMode ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Fades the button in, once it is in its window.
     */
    public void postAnim() {
        post(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300);
                startAnimation(fadeIn);
            }
        });
    }

    /**
     * Moves the button back to where it starts: the right edge, three quarters down the screen.
     */
    public void resetPosition(Context context, WindowManager windowManager) {
        if (mParams == null) {
            return;
        }
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        mParams.x = size.x;
        mParams.y = size.y * 3 / 4;
        windowManager.updateViewLayout(this, mParams);
        savePosition();
    }

    /**
     * Keeps the button's place for the next time it is shown.
     */
    public void savePosition() {
        if (mParams == null) {
            return;
        }
        MainApplication2.prefs.edit()
                .putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), mParams.x)
                .putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), mParams.y)
                .apply();
    }

    /**
     * Told where the button is dragged over the screen.
     */
    public interface OnTouchListener {
        void onTouchMove(int x, int y, boolean isQuickSubmit);

        void onTouchMoveFinish(int x, int y);
    }

    /**
     * Told when the button is swept quickly, so pending lookups can be dropped.
     */
    public interface QuickSwipeListener {
        void onQuickSwipe();
    }
}
