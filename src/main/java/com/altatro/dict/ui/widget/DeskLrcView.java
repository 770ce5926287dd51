/*
 * Shows lyric text in a floating system window drawn over other apps, and keeps one shared
 * instance in static fields. showInternal builds the view on first use, picks a window type by
 * Android version, then adds or updates it through WindowManager; disMiss removes it again.
 * Touches drag the window up and down and toggle a control bar, and a delayed runnable hides the
 * controls after a few seconds. The chosen color, font size and vertical position are saved to
 * preferences and restored when the view is built. A lock preference makes the window ignore
 * touches and, on Android 12 and later, makes it partly transparent.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

import decoder.XorDecoder;

import com.altatro.utils.EuUtil;
import app.util6.RomSettingsHelper;

import app.bootstrap.MainApplication2;

import androidx.core.content.ContextCompat;

import app.util2.ToastUtil;

public class DeskLrcView extends FrameLayout {
    protected boolean showNotification = true;
    /**
     * The one shared overlay view. showInternal creates it and clearLrcView drops it, so the next
     * show builds a new one.
     */
    public static DeskLrcView mDeskView;
    /**
     * True once the window has been added or updated without error. disMiss, a failed updateView
     * and a failed show set it back to false, and touch handling does nothing while it is false.
     */
    public static boolean isShow;
    /**
     * Set when the user taps the close button, and cleared again by every show attempt.
     */
    public static boolean isCanceled;
    public static int lrcShowType;    //歌词的显示方式，只显示单词释义，或者是文章
    public static WindowManager wm;
    public static WindowManager.LayoutParams mLayoutParams;

    public final static int LRC_SHOW_TYPE_WORD = 0;
    public final static int LRC_SHOW_TYPE_ARTICLE = 1;

    public static final int NOTIFY_ID = 1133;

    private View topControl;
    private StrokeTextView mTextView;
    private View settingView;
    private View closeButton;
    private View root;
    private View container;
    private View viewControl;
    private View viewParent;
    private View openSettingButton;
    public View switchTranslation;
    public View preLineButton;
    public View nextLineButton;
    public View lockButton;
    public View playButton;
    private View line;
    private ImageView[] colorImageView;
    private View logo;
    private int colorIndex = -1;

    /**
     * Window offsets. updateView always resets x to 0, and y starts at 600 until the constructor
     * reads the saved value.
     */
    int currentX = 0;
    int currentY = 600;

    /**
     * Font sizes in sp, since TextView.setTextSize(float) uses sp; textSizeIndex 1 selects 18.
     */
    float[] textSize = {16f, 18f, 20f, 24f};
    int textSizeIndex = 1;
    private static final int DEFAULT_TEXT_FONT_SIZE_INDEX = 1;
    /**
     * Preference keys for the saved color index and font-size index.
     */
    private final String KEY_PREF_LAST_DESKLRC_COLOR_INDEX = XorDecoder.decode(new byte[]{}, new byte[]{});
    private final String KEY_PREF_LAST_DESKLRC_FONT_INDEX = XorDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 锁定歌词后的透明度
     */
    private static float LOCK_ALPHA = 0.8f;

    /**
     * Five color resources, matched by index to colorImageView and to the children of the color
     * picker row.
     */
    private int[] colors = new int[]{R.color.n2, R.color.ʽˎ, R.color.ﹳʾ, R.color.ﹶʿ, R.color.ﹶˆ};
    /**
     * 设置view是否显示或隐藏
     */
    private boolean isSettingOpen = false;

    /**
     * 延时隐藏控制视图
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Only hides while the window is shown and the settings panel is closed, so an open
            // panel stays on screen.
            if (isShow && !isSettingOpen) {
                hideControl();
            }
        }
    };

    /**
     * 隐藏控制视图前设置界面是否可见，再次显示时恢复
     */
    private boolean showSettingView;

    /**
     * Constructor
     *
     * @param context      The context
     * @param lrcShowType: LRC_SHOW_TYPE_WORD or LRC_SHOW_TYPE_ARTICLE
     */
    @SuppressLint("ClickableViewAccessibility")
    protected DeskLrcView(Context context, int lrcShowType) {
        super(context);
        removeCallbacks(hideRunnable);
        DeskLrcView.lrcShowType = lrcShowType;

        root = View.inflate(context, R.layout.W0, this);
        settingView = root.findViewById(R.id.ᵢʽ);
        topControl = root.findViewById(R.id.vk);
        line = root.findViewById(R.id.z9);
        switchTranslation = root.findViewById(R.id.ᵢˆ);
        closeButton = root.findViewById(R.id.ᵔי);

        viewParent = root.findViewById(R.id.ᵔﾞ);
        container = root.findViewById(R.id.Ak);
        container.setBackgroundResource(R.drawable.ˉʿ);
        viewControl = viewParent.findViewById(R.id.ᵔᵢ);
        mTextView = (StrokeTextView) findViewById(R.id.ᵢʿ);
        preLineButton = viewParent.findViewById(R.id.ᵢʼ);
        nextLineButton = viewParent.findViewById(R.id.ᵔﹳ);
        playButton = viewParent.findViewById(R.id.ᵢʻ);
        nextLineButton = viewParent.findViewById(R.id.ᵔﹳ);
        openSettingButton = viewParent.findViewById(R.id.ᵔﹶ);
        lockButton = viewParent.findViewById(R.id.ᵔⁱ);
        logo = root.findViewById(R.id.Ob);
        logo.setBackgroundResource(R.drawable.Wc);

        // Also writes the static lrcShowType, which showInternal has already set to the same
        // value.
        setTranslationVisible(lrcShowType);

        //Desklrc setting options
        colorImageView = new ImageView[5];
        colorImageView[0] = (ImageView) settingView.findViewById(R.id.ᵔᴵ);
        colorImageView[1] = (ImageView) settingView.findViewById(R.id.ᵔٴ);
        colorImageView[2] = (ImageView) settingView.findViewById(R.id.ᵔـ);
        colorImageView[3] = (ImageView) settingView.findViewById(R.id.ᵔᐧ);
        colorImageView[4] = (ImageView) settingView.findViewById(R.id.ᵔᵎ);
        // Tints each swatch's background with its color. Swatch 1 also gets a base image, and
        // selectedColor puts that same image back when the swatch is deselected.
        for (int i = 0; i < colorImageView.length; i++) {
            colorImageView[i].getBackground().setColorFilter(ContextCompat.getColor(context, colors[i]), PorterDuff.Mode.SRC_ATOP);
            if (i == 1) {
                colorImageView[i].setImageResource(R.drawable.ٴˋ);
            }
        }

        // This local shadows the field, which is still -1 at this point, so selectedColor applies
        // the saved color instead of toggling it off. The saved default is 0, so the first color
        // is used on a first run.
        int colorIndex = getLocalColor(context);
        if (colorIndex > -1 && colorIndex < colors.length) {
            selectedColor(colorIndex, ContextCompat.getColor(context, colors[colorIndex]));
        }

        // The saved index is used directly as an index into textSize; the default is 1, which
        // gives 18.
        textSizeIndex = getLocalFontSize(getContext());
        //Default Normal size
        mTextView.setTextSize(textSize[textSizeIndex]);
        mTextView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Sends touches on the text to this view's own handler, so dragging the text moves
                // the whole window.
                return onTouchEvent(event);
            }
        });

        View.OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks count only on visible views. Each one calls showControl first, which
                // restarts the 3-second hide timer.
                if (v.getVisibility() == View.VISIBLE) {
                    int id = v.getId();
                    showControl();
                    if (id == R.id.vk) {
                        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
                        if (intent != null) {
                            // NEW_TASK is needed to start an activity from a context that may not
                            // be an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        }
                    } else if (id == R.id.ᵔי) {
                        disMiss();
                        isCanceled = true;//用户关闭了桌面歌词
                    } else if (id == R.id.ᵔﹶ) {
                        // Opening the panel cancels the hide timer that showControl has just
                        // posted, so the controls stay up while settings are open.
                        isSettingOpen = !isSettingOpen;
                        if (isSettingOpen) {
                            viewParent.removeCallbacks(hideRunnable);
                            settingView.setVisibility(View.VISIBLE);
                        } else {
                            settingView.setVisibility(View.GONE);
                        }
                    } else if (id == R.id.ᵔˑ) {
                        // Clamped at the last index: pressing at 3 keeps 3, which is 24sp.
                        textSizeIndex = Math.min(++textSizeIndex, textSize.length - 1);
                        mTextView.setTextSize(textSize[textSizeIndex]);
                        saveLocalFontSize(getContext(), textSizeIndex);
                    } else if (id == R.id.ᵢʾ) {
                        // Clamped at 0: pressing at index 0 keeps 16sp.
                        textSizeIndex = Math.max(--textSizeIndex, 0);
                        mTextView.setTextSize(textSize[textSizeIndex]);
                        saveLocalFontSize(getContext(), textSizeIndex);
                    }
                }
            }

        };
        topControl.setOnClickListener(click);
        closeButton.setOnClickListener(click);
        openSettingButton.setOnClickListener(click);

        settingView.findViewById(R.id.ᵔˑ).setOnClickListener(click);
        settingView.findViewById(R.id.ᵢʾ).setOnClickListener(click);

        LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.ٴˈ);
        // Tags each picker child with its index. The loop stops at whichever is shorter, the child
        // count or colors, so a tag can never go past colors.
        for (int i = 0; i < linearLayout.getChildCount() && i < colors.length; i++) {
            View childView = linearLayout.getChildAt(i);
            childView.setTag(i);
            childView.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        int tagTextView = (Integer) v.getTag();
                        selectedColor(tagTextView, ContextCompat.getColor(context, colors[tagTextView]));
                        saveLocalColor(context, tagTextView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Restores the saved vertical position, with 600 as the default.
        currentY = MainApplication2.prefs.getInt(XorDecoder.decode(new byte[]{}, new byte[]{}), 600);
    }

    private static Boolean lockLrcOpen() {
        // Lock state read from the app preferences; it defaults to unlocked.
        return MainApplication2.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Both cases are NOT_FOCUSABLE and NOT_TOUCH_MODAL, so keys and touches outside the window
     * reach other apps. When locked, NOT_TOUCHABLE lets every touch pass through the lyrics as
     * well.
     */
    private static int getWindowTouchableFlag() {
        return lockLrcOpen() ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    private static float getLockAlpha() {
        // Returns LOCK_ALPHA only when locked on Android 12 (S) or later, and 1.0 otherwise.
        return lockLrcOpen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? LOCK_ALPHA : 1.0f;
    }

    private void saveLocalColor(Context context, int colorIndex) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(KEY_PREF_LAST_DESKLRC_COLOR_INDEX, colorIndex).apply();
    }

    private int getLocalColor(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PREF_LAST_DESKLRC_COLOR_INDEX, 0);
    }

    private void saveLocalFontSize(Context context, int fontSizeIndex) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_PREF_LAST_DESKLRC_FONT_INDEX, fontSizeIndex).apply();
    }

    private int getLocalFontSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PREF_LAST_DESKLRC_FONT_INDEX, DEFAULT_TEXT_FONT_SIZE_INDEX);
    }

    private void selectedColor(int index, int color) {
        // Clears the previous swatch's mark: swatch 1 gets its base image back and the others get
        // none. Tapping the selected swatch again resets the text to white and leaves nothing
        // selected. Example: with 2 selected, tapping 2 gives white and -1, while tapping 3
        // applies color 3 and marks swatch 3. Swatch 0 uses a different mark image from the
        // others.
        if (colorIndex != -1) {
            colorImageView[colorIndex].setImageResource(colorIndex == 1 ? R.drawable.ٴˋ : 0);
        }
        if (colorIndex == index) {
            // 再次点击已选颜色时恢复默认白色
            mTextView.setTextColor(Color.WHITE);
            colorIndex = -1;
            return;
        }
        mTextView.setTextColor(color);
        colorIndex = index;
        colorImageView[index].setImageResource(index == 0 ? R.drawable.יᐧ : R.drawable.יٴ);
    }

    private void hideControl() {
        container.setBackground(null);
        viewParent.setBackgroundColor(Color.TRANSPARENT);
        // Records whether settings were open so that showControl can reopen them.
        showSettingView = settingView.getVisibility() == View.VISIBLE;
        settingView.setVisibility(View.GONE);
        viewControl.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        topControl.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    public void showControl() {
        // Cancels any pending hide before posting a new one 3000 ms later, so repeated calls push
        // the hide back instead of stacking it.
        viewParent.removeCallbacks(hideRunnable);
        container.setBackgroundResource(R.drawable.ˉʿ);
        mTextView.setBackgroundColor(Color.TRANSPARENT);
        viewControl.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        topControl.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        if (showSettingView) {
            settingView.setVisibility(View.VISIBLE);
        }
        viewParent.postDelayed(hideRunnable, 3000);
    }

    public interface OnLockDeskLrcListener {
        void onLock(Intent intent);
    }

    public static void clearLrcView() {
        mDeskView = null;
    }

    /**
     * Get desk lyric view
     *
     * @param context The Context
     * @return DeskLrcView
     */
    public static DeskLrcView show(Context context) {
        return show(context, LRC_SHOW_TYPE_ARTICLE);

    }

    public static DeskLrcView show(Context context, int lrcShowType) {
        return showInternal(context, lrcShowType);
    }

    /**
     * Builds the view only once. If it is already shown, the existing view is returned and the
     * window is left as it is.
     */
    private static DeskLrcView showInternal(Context context, int lrcShowType) {
        DeskLrcView.lrcShowType = lrcShowType;
        if (mDeskView == null) {
            mDeskView = new DeskLrcView(context, lrcShowType);

        }
        if (isShow) {
            return mDeskView;
        }

        wm = (WindowManager) context.getSystemService(XorDecoder.decode(new byte[]{}, new byte[]{}));

        // Window type by API level: TYPE_TOAST below M, TYPE_SYSTEM_ALERT from M up to N_MR1, and
        // TYPE_APPLICATION_OVERLAY from O on.
        int type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            type = WindowManager.LayoutParams.TYPE_TOAST;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        // Full width and content height, pinned to the top, with the y offset taken from the saved
        // position and the flags and alpha taken from the lock state.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type,
                getWindowTouchableFlag(), PixelFormat.TRANSLUCENT);
        mLayoutParams.gravity = Gravity.TOP;
        mLayoutParams.x = mDeskView.currentX();
        mLayoutParams.y = mDeskView.currentY();
        mLayoutParams.alpha = getLockAlpha();
        try {
            // A view that is still attached is updated, because adding an attached view again
            // throws.
            if (mDeskView.getParent() != null) {
                wm.updateViewLayout(mDeskView, mLayoutParams);
            } else {
                wm.addView(mDeskView, mLayoutParams);
            }
            isShow = true;
            isCanceled = false;
            // First auto-hide of the controls, 4 seconds after showing.
            new Handler(Looper.getMainLooper()).postDelayed(mDeskView.hideRunnable, 4000);
        } catch (Exception e) {
            // If the window cannot be added or updated, a toast is shown and null is returned, so
            // callers must handle null.
            ToastUtil.showResText(context, R.string.pq, Toast.LENGTH_SHORT);
            isShow = false;
            isCanceled = false;
            return null;
        }
        return mDeskView;
    }

    private int currentX() {
        return currentX;
    }

    private int currentY() {
        return currentY;
    }

    public void disMiss() {
        try {
            // Errors are ignored, for example when the view is not attached; isShow is cleared
            // either way.
            wm.removeView(mDeskView);
        } catch (Exception e) {
        }
        isShow = false;
    }

    public void setLRC(String lrc) {
        // Formats the raw text with EuUtil before it is drawn with a stroke.
        String mLRC = EuUtil.formatLrcText(lrc);
        mTextView.setStrokeText(mLRC);
    }

    public boolean shouldShowNotification() {
        return showNotification;
    }

    public void lockDeskLrcNotification(String actionUnlockDesktopLyric, OnLockDeskLrcListener listener) {
        // Runs once until clearDeskLrcNotification resets showNotification. It builds an intent
        // with the given action, limited to this package, and hands it to the listener.
        if (!shouldShowNotification()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(actionUnlockDesktopLyric);
        intent.setPackage(getContext().getPackageName());
        if (listener != null) {
            listener.onLock(intent);
        }

        showNotification = false;
    }

    public void clearDeskLrcNotification() {
        // Cancels notification NOTIFY_ID and allows lockDeskLrcNotification to run again.
        NotificationManager mManager = (NotificationManager) getContext().getSystemService(XorDecoder.decode(new byte[]{}, new byte[]{}));
        mManager.cancel(NOTIFY_ID);
        showNotification = true;
    }

    public void lockDesk() {
        if (isShow) {
            // Applies the window flags and alpha from the lock preference at the current y, so the
            // preference must already hold the new state. The controls are hidden afterwards.
            top = mLayoutParams.y;
            updateView();
            hideControl();
        }
    }

    public void unlockDesk() {
        unlockDesk(true);
    }

    public void unlockDesk(boolean showToast) {
        // The notification is cleared even when the window is not shown; the layout and the toast
        // happen only while it is shown.
        clearDeskLrcNotification();
        if (isShow) {
            top = mLayoutParams.y;
            updateView();
            if (showToast) {
                ToastUtil.showText(getContext().getApplicationContext(), getContext().getString(R.string.n),
                        Toast.LENGTH_SHORT);
            }
        }
    }

    public void setTranslationVisible(int showTranslation) {
        lrcShowType = showTranslation;
        if (switchTranslation == null) return;
        // Type 0 (word mode) hides the switch. Otherwise it is shown, with its icon chosen by a
        // boolean preference.
        if (showTranslation == 0) {
            switchTranslation.setVisibility(View.GONE);
        } else {
            switchTranslation.setVisibility(View.VISIBLE);
            boolean lrcShown = MainApplication2.prefs.getBoolean(XorDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (lrcShown) {
                ((ImageView) switchTranslation).setImageResource(R.drawable.vj);
            } else {
                ((ImageView) switchTranslation).setImageResource(R.drawable.uj);
            }
        }
    }

    /**
     * Drag state: top and left hold the window offset being dragged, while oldx and oldy hold the
     * last raw pointer position.
     */
    private float top = 0;
    private float left = 0;
    private float oldx = 0;
    private float oldy = 0;
    private long downtime;
    /**
     * Whether the controls were visible at ACTION_DOWN, so that a tap toggles them.
     */
    private boolean hideControl;

    private boolean filterMoveEvent = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isShow) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!lockLrcOpen()) {
                    // Moves the window by the raw pointer delta: with top 600, oldy 1000 and rawY
                    // 1040, top becomes 640. left is tracked too, but updateView forces x to 0, so
                    // only vertical dragging has an effect.
                    top = top - (oldy - event.getRawY());
                    left = left - (oldx - event.getRawX());

                    oldy = event.getRawY();
                    oldx = event.getRawX();

                    updateView();
                } else {
                    //如果本次离初始点距离大于 50，过滤移动事件
                    float movedX = event.getRawX() - oldx;
                    // When locked, a move more than 50 px from the press point sets
                    // filterMoveEvent, and the window stays put.
                    float movedY = event.getRawY() - oldy;
                    double diff = Math.sqrt((movedX * movedX) + (movedY * movedY));
                    if (diff > 50) {
                        filterMoveEvent = true;
                    }
                }
                return true;
            case MotionEvent.ACTION_DOWN:
                // Stops the pending hide while the finger is down, and records the pointer and
                // window start positions.
                viewParent.removeCallbacks(hideRunnable);
                float x = event.getX();
                float y = event.getY();
                oldx = event.getRawX();
                oldy = event.getRawY();

                left = mLayoutParams.x;
                top = mLayoutParams.y;
                hideControl = viewControl.getVisibility() == View.VISIBLE;
                downtime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                filterMoveEvent = false;
                long timeuse = System.currentTimeMillis() - downtime;
                // A release within 200 ms counts as a tap and, when unlocked, toggles the
                // controls. A longer press posts the 3-second hide again unless settings are open.
                if (timeuse < 200) {
                    if (!lockLrcOpen()) {
                        if (hideControl) {
                            hideControl();
                        } else {
                            showControl();
                        }
                    }
                } else {
                    if (!isSettingOpen) {
                        viewParent.postDelayed(hideRunnable, 3000);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void updateView() {
        // Only the vertical offset follows the drag; x is always 0. The new y is saved to
        // preferences on every call, including every move.
        int y2 = (int) top;
        currentY = y2;
        int x2 = 0;
        currentX = x2;
        mLayoutParams.x = x2;
        mLayoutParams.y = y2;
        MainApplication2.prefs.edit().putInt(XorDecoder.decode(new byte[]{}, new byte[]{}), currentY).apply();
        try {
            // Flags and alpha are read again from the lock preference, which is how lockDesk and
            // unlockDesk take effect. A failed update marks the window as not shown.
            mLayoutParams.flags = getWindowTouchableFlag();
            mLayoutParams.alpha = getLockAlpha();
            wm.updateViewLayout(mDeskView, mLayoutParams);
        } catch (Exception e) {
            isShow = false;
            ToastUtil.showResText(getContext(), R.string.pq, Toast.LENGTH_SHORT);
        }
    }

    public static void askForFloatWindowPermission(final Activity context) {
        // The positive button opens settings through RomSettingsHelper and closes the dialog; the
        // negative button only closes it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.Yo)
                .setPositiveButton(context.getString(R.string.ᵎﹳ), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RomSettingsHelper.openSettings(context);
                        dialog.dismiss();
                    }
                }).setNegativeButton(context.getString(R.string.ᵎᴵ), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    public static boolean checkFloatWindowPermission(Context context) {
        // Returns EuUtil.canDrawOverlays for this context.
        return EuUtil.canDrawOverlays(context);
    }
}
