/*
 * Manages the floating overlay windows of a quick-search feature. These are a small draggable
 * view, two 1x1 transparent anchor views, a full-screen cover that draws highlighted rectangles,
 * and a bubble that shows a word with a short explanation. All state is held in static fields
 * shared across calls, and one WindowManager is cached by getWindowManager on first use. The
 * anchors' on-screen positions give the screen size used for the cover and the horizontal offset
 * applied to the bubble. The cover, bubble and remove paths call mWindowManager directly, so
 * getWindowManager must have run first, for example through createSmallWindow.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.TextView;

import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.ui.widget.bubble.ArrowDirection;
import com.altatro.dict.ui.widget.bubble.BubbleLayout;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import decoder.ByteStrings;
import app.strings.WordLookup;

import com.altatro.utils.EuUtil;
import app.util6.RomSettingsHelper;

import com.altatro.utils.EuUtil;

import app.bootstrap.MainApplication2;

import app.log.Logger2;

/**
 * Holds only static members, so every caller shares the same windows and cached layout params.
 */
@SuppressWarnings("ALL")
public class QuickSearchWindowManager {

    /**
     * Placed at the top-start and bottom-end corners by createTwoCornerWindow; both are null or
     * both are set.
     */
    static View mScreenAnchorViewStart;
    static View mScreenAnchorViewEnd;
    /**
     * Created once by showBubble and reused; removeBubble detaches it but keeps the objects.
     */
    static BubbleLayout bubbleLayout;
    static TextView textView;
    /**
     * Built on the first showBubble call; later calls change only height, x and y.
     */
    static WindowManager.LayoutParams bubbleParams;
    private static QuickSearchSmallView smallWindow;
    /**
     * Built once in createSmallWindow and reused by updateZOrder when the view is re-added.
     */
    private static WindowManager.LayoutParams smallWindowParams;
    /**
     * Set by coverMultiRect and cleared by removeCoverAndBubble; while true, coverMultiRect does
     * nothing.
     */
    public static boolean isCovered = false;
    /**
     * Keeps the caller's Rect object itself, so coverSingleRect can skip a repeat of the same
     * area.
     */
    public static Rect lastWordHintRect;
    static Rect lastBubbleRect;
    private static QuickSearchCoverView mParaCocerView;
    private static WindowManager.LayoutParams mCoverParams;
    private static WindowManager mWindowManager;
    /**
     * Used as dp constants for the bubble: 8dp padding on each side inside a 150dp-wide bubble.
     */
    private static int BUBBLE_PADDING_IN_DP = 8;
    private static int BUBBLE_WIDTH_IN_DP = 150;

    /**
     * Reads only the field, which createSmallWindow sets before addView, so this stays true even
     * if adding the view threw.
     */
    public static boolean isWindowShowing() {
        return smallWindow != null;
    }

    public static QuickSearchSmallView getSmallWindow() {
        return smallWindow;
    }

    /**
     * Adds the corner anchors first, then builds and adds the small view only if none exists;
     * otherwise the existing view is returned unchanged.
     */
    public static QuickSearchSmallView createSmallWindow(Context context, QuickSearchSmallView.OnTouchListener listener) {
        WindowManager windowManager = getWindowManager(context);
        createTwoCornerWindow(context);

        if (smallWindow == null) {
            smallWindow = new QuickSearchSmallView(context, listener);
            if (smallWindowParams == null) {
                smallWindowParams = new WindowManager.LayoutParams();
                // Chooses the overlay type by API level: system alert below 23, phone for 23 to
                // 25, application overlay from 26.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    smallWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    smallWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                } else {
                    smallWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                smallWindowParams.format = PixelFormat.RGBA_8888;
                // Not focusable, so key input stays with the app underneath; not touch-modal, so
                // touches outside the view reach the windows behind it.
                smallWindowParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                smallWindowParams.gravity = Gravity.START | Gravity.TOP;
                smallWindowParams.width = QuickSearchSmallView.viewWidth;
                smallWindowParams.height = QuickSearchSmallView.viewHeight;
                // The display size supplies the default position: on a 1080x1920 display, x
                // defaults to 1080 and y to 1920*3/4 = 1440, measured from the top-left because of
                // START|TOP gravity.
                Point size = new Point();
                windowManager.getDefaultDisplay().getSize(size);
                smallWindowParams.x = MainApplication2.prefs.getInt(ByteStrings.decode(new byte[]{},
                        new byte[]{}), size.x);
                smallWindowParams.y = MainApplication2.prefs.getInt(ByteStrings.decode(new byte[]{},
                        new byte[]{}), size.y * 3 / 4);
            }
            smallWindow.setParams(smallWindowParams);

            try {
                windowManager.addView(smallWindow, smallWindowParams);
            } catch (Exception e) {
                // When the window cannot be added, a boolean preference is written false;
                // smallWindow still keeps the new view.
                PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext()).edit()
                        .putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false).apply();
            }
        }
        return smallWindow;
    }

    public static void resetPosition(Context context) {
        if (smallWindow != null) {
            smallWindow.resetPosition(context, getWindowManager(context));
        }
    }

    public static void savePosition() {
        if (smallWindow != null) {
            smallWindow.savePosition();
        }
    }

    /**
     * Removes the view and re-adds a new one with the same listeners and params, which places it
     * above overlays added since. Any failure is printed and ignored.
     */
    public static void updateZOrder() {
        if (smallWindow != null) {
            try {
                Context context = smallWindow.getContext();
                QuickSearchSmallView.OnTouchListener touchListener = smallWindow.getTouchListener();
                QuickSearchSmallView.QuickSwipeListener swipeListener = smallWindow.getSwipeListener();
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(smallWindow);
                smallWindow = new QuickSearchSmallView(context, touchListener);
                smallWindow.setSwipeListener(swipeListener);
                // mWindowManager is the same instance that getWindowManager returned above.
                mWindowManager.addView(smallWindow, smallWindowParams);
                smallWindow.setParams(smallWindowParams);
                smallWindow.postAnim();
                // The service is given the new view because the old reference is no longer
                // attached.
                QuickSearchSmallViewService.setSmallView(smallWindow);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only once per anchor pair; clearTwoCornerWindow or removeSmallWindow must null the
     * fields before the anchors can be recreated.
     */
    public static void createTwoCornerWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);
        if (mScreenAnchorViewStart == null) {
            mScreenAnchorViewStart = new View(context);
            mScreenAnchorViewEnd = new View(context);
            mScreenAnchorViewStart.setBackgroundColor(Color.TRANSPARENT);
            mScreenAnchorViewEnd.setBackgroundColor(Color.TRANSPARENT);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.START | Gravity.TOP;
            // One pixel is enough: only the on-screen location of each anchor is read later.
            params.width = 1;
            params.height = 1;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            try {
                windowManager.addView(mScreenAnchorViewStart, params);
                // The same params object is reused and only its gravity changes, so the second
                // anchor sits at the bottom-right.
                params.gravity = Gravity.END | Gravity.BOTTOM;
                windowManager.addView(mScreenAnchorViewEnd, params);
            } catch (Exception e) {
            }
        }
    }

    public static void clearTwoCornerWindow() {
        if (mScreenAnchorViewStart != null && mScreenAnchorViewEnd != null) {
            WindowManager windowManager = getWindowManager(JniApi.getAppContext());
            windowManager.removeView(mScreenAnchorViewStart);
            windowManager.removeView(mScreenAnchorViewEnd);
            mScreenAnchorViewStart = null;
            mScreenAnchorViewEnd = null;
        }
    }

    /**
     * Coordinate offset.
     *
     * @param location needs two element.
     */
    public static void calculateOffset(int[] location) {
        // getLocationOnScreen writes x and y into the first two slots, so exactly two are
        // required.
        if (location.length != 2) {
            throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        View hintView = mScreenAnchorViewStart;
        // With no start anchor, the array is left as passed, so a fresh array yields offset 0,0.
        if (hintView != null) {
            hintView.getLocationOnScreen(location);
        }
    }

    /**
     * Compares the real display size with the area bounded by the bottom-end anchor. The anchor's
     * size is returned only when it is at least 10% larger in some dimension and RomSettingsHelper
     * reports a manufacturer match.
     */
    public static Point getScreenWindowSize() {
        WindowManager wm = (WindowManager) JniApi.getAppContext().getSystemService(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        Point realSize = new Point(dm.widthPixels, dm.heightPixels);

        if (mScreenAnchorViewEnd == null) {
            Logger2.log(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + realSize);
            return realSize;
        }
        int[] position = new int[2];
        // The anchor's pixel is the last one of the area, so adding 1 turns its position into a
        // width or height.
        mScreenAnchorViewEnd.getLocationOnScreen(position);
        EuUtil.setTopOffset(JniApi.getAppContext(), position[1] + 1);

        // A zero x means the anchor has no usable location yet, so the real size is kept.
        if (position[0] > 0) {
            int navigationBarHeight = EuUtil.getNavigationBarHeight(JniApi.getAppContext());
            // Example: real size 1080x2340, anchor at (1079, 2207) and navigation bar 132 give
            // size 1080x2340, and neither test below matches, so realSize is returned.
            Point size = new Point(position[0] + 1, navigationBarHeight + position[1] + 1);
            Logger2.log(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + realSize + " " + size);
            // A wider real screen that is shorter than the measured area keeps the real size.
            if ((realSize.x > size.x) && (realSize.y < size.y)) {
                return realSize;
            }
            // Example: anchor at (1199, 2399) with navigation bar 0 gives 1200x2400; 1080+108 =
            // 1188 < 1200, so the measured size is used on matching devices.
            if ((realSize.x + realSize.x / 10 < size.x) || (realSize.y + realSize.y / 10 < size.y)) {
                if (RomSettingsHelper.isDeviceManufacturerMatch()) return size;
            }
        }
        Logger2.log(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}) + realSize);
        return realSize;
    }

    /**
     * Not cached: it re-reads the full physical display, including system bars, on each call.
     */
    public static Point getRealDeviceSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager(context).getDefaultDisplay().getRealMetrics(dm);
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Cached on the first call; contexts passed in later calls are ignored.
     */
    private static WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        return mWindowManager;
    }

    public static void coverSingleRect(Context context, Rect rect, Rect statusBarRect, boolean isWebView) {
        // Rect.equals compares coordinates, so redrawing the same word area is skipped.
        if (rect.equals(lastWordHintRect)) {
            return;
        }
        // Clearing first also resets isCovered, which coverMultiRect needs in order to draw again.
        removeCoverAndBubble();

        lastWordHintRect = rect;
        ArrayList<Rect> list = new ArrayList<>();
        list.add(rect);
        coverMultiRect(context, list, statusBarRect, isWebView);
    }

    public static void updateViewBackground(int drawable) {
        if (smallWindow != null) {
            smallWindow.updateImageState(drawable);
        }
    }

    /**
     * The whole body shares one try, so an exception from the first removeView skips the anchors
     * and the service cleanup.
     */
    public static void removeSmallWindow(Context context) {
        try {
            if (smallWindow != null) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(smallWindow);
                smallWindow = null;
            }
            if (mScreenAnchorViewStart != null) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mScreenAnchorViewStart);
                windowManager.removeView(mScreenAnchorViewEnd);
                mScreenAnchorViewStart = null;
                mScreenAnchorViewEnd = null;
            }
            QuickSearchSmallViewService.clearSmallView();
        } catch (Exception e) {
        }
    }

    /**
     * The bubble is removed even when there is no cover; lastWordHintRect and isCovered are reset
     * only when a cover existed.
     */
    public static void removeCoverAndBubble() {
        removeBubble();
        if (mParaCocerView == null) {
            return;
        }
        mWindowManager.removeView(mParaCocerView);
        lastWordHintRect = null;
        mParaCocerView = null;
        isCovered = false;
    }

    public static void removeBubble() {
        // Removing a detached view would throw, so attachment is checked first. Clearing
        // lastBubbleRect lets the next showBubble for the same rect draw again.
        if (bubbleLayout != null && bubbleLayout.isAttachedToWindow()) {
            mWindowManager.removeView(bubbleLayout);
            lastBubbleRect = null;
        }
    }

    public static void coverMultiRect(Context context, List<Rect> rect, Rect statusBarRect, boolean isSub) {
        // Callers must remove the current cover first, as coverSingleRect does.
        if (isCovered) return;
        Point size = getScreenWindowSize();
        // Sized from getScreenWindowSize so the drawn rectangles line up with the measured area.
        // The type given here is replaced below.
        mCoverParams = new WindowManager.LayoutParams(size.x, size.y,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        mCoverParams.gravity = Gravity.START | Gravity.TOP;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mCoverParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mCoverParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            mCoverParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        mParaCocerView = new QuickSearchCoverView(context);
        mParaCocerView.setmDatas(rect, statusBarRect, isSub);
        try {
            mWindowManager.addView(mParaCocerView, mCoverParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set even when addView threw, so later covers are blocked until removeCoverAndBubble.
        isCovered = true;
    }

    /**
     * @param anchorRect near the top of the screen the bubble is placed beside the anchor, on the side
     *                   facing the screen centre, vertically centred on it; otherwise it is placed above
     *                   the anchor, horizontally centred.
     * @param content    the word to explain.
     */
    public static void showBubble(Rect anchorRect, String content) {
        // Set before the content checks, so a repeat call with the same rect returns early even if
        // the earlier call drew nothing.
        if (anchorRect.equals(lastBubbleRect)) return;
        // A boolean preference, defaulting to true, can turn bubbles off.
        if (!MainApplication2.prefs.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true)) return;
        lastBubbleRect = anchorRect;

        if (bubbleLayout != null && bubbleLayout.isAttachedToWindow())
            mWindowManager.removeView(bubbleLayout);

        // The bubble and text views are built lazily and reused on every later call.
        if (bubbleLayout == null || textView == null) {
            bubbleLayout = new BubbleLayout(JniApi.getAppContext());
            bubbleLayout.setCornersRadius(EuUtil.dp2px(JniApi.getAppContext(), 10.0));
            bubbleLayout.setBubbleColor(Color.argb(171, 0, 0, 0));
            bubbleLayout.setForegroundGravity(Gravity.CENTER);
            textView = new TextView(JniApi.getAppContext());
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(3);
            int dpToPx = EuUtil.dp2px(JniApi.getAppContext(), BUBBLE_PADDING_IN_DP);
            textView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            bubbleLayout.addView(textView);
        }

        // With empty content or no explanation, the bubble stays detached because it was removed
        // above.
        if (TextUtils.isEmpty(content)) return;

        String compact = WordLookup.getCompactExplainFastWord(content, false);
        if (TextUtils.isEmpty(compact)) return;

        textView.setText(content + ByteStrings.decode(new byte[]{}, new byte[]{}) + compact);

        // The text may use at most 150 - 2*8 = 134dp of width.
        int bubbleWidth = EuUtil.dp2px(JniApi.getAppContext(), BUBBLE_WIDTH_IN_DP - BUBBLE_PADDING_IN_DP * 2);
        textView.measure(
                View.MeasureSpec.makeMeasureSpec(bubbleWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int textViewHeight = textView.getMeasuredHeight();
        // Adds 16dp of padding to the measured text height, with a floor of 100dp. At density 2,
        // text 120px high gives 32 + 120 = 152px, raised to 200px.
        int height = EuUtil.dp2px(JniApi.getAppContext(), BUBBLE_PADDING_IN_DP * 2) + textViewHeight;
        int minHeight = EuUtil.dp2px(JniApi.getAppContext(), 100.0);
        height = Math.max(height, minHeight);

        if (bubbleParams == null) {
            bubbleParams = new WindowManager.LayoutParams();

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                bubbleParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                bubbleParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                bubbleParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }

            bubbleParams.format = PixelFormat.RGBA_8888;
            bubbleParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            bubbleParams.gravity = Gravity.START | Gravity.TOP;
            bubbleParams.width = EuUtil.dp2px(JniApi.getAppContext(), BUBBLE_WIDTH_IN_DP);
        }
        bubbleParams.height = height;

        // An anchor within 150dp of the top leaves too little room above it, so the bubble goes
        // beside it instead.
        if (anchorRect.top < EuUtil.dp2px(JniApi.getAppContext(), 150.0)) {
            // Example: anchor (100,50,200,90) on a 1080px screen has centre 150 < 540, so the
            // bubble starts at x=200 with its arrow on the left.
            if (anchorRect.left + anchorRect.width() / 2 < EuUtil.screenWidth / 2) {
                bubbleLayout.setArrowDirection(ArrowDirection.LEFT_CENTER);
                bubbleParams.x = anchorRect.right;
            } else {
                bubbleLayout.setArrowDirection(ArrowDirection.RIGHT_CENTER);
                bubbleParams.x = anchorRect.left - bubbleParams.width;
            }
            bubbleParams.y = anchorRect.top + anchorRect.height() / 2 - bubbleParams.height / 2;
        } else {
            bubbleLayout.setArrowDirection(ArrowDirection.BOTTOM);
            // Centres the bubble over the anchor. The arrow position is measured from the bubble's
            // own left edge.
            bubbleParams.x = anchorRect.left + anchorRect.width() / 2 - bubbleParams.width / 2;
            if (bubbleParams.x < 0) {
                // Example: anchor centre 40 with bubble width 300 gives x = 40 - 150 = -110, so
                // the arrow is placed at 40.
                bubbleLayout.setArrowPosition(anchorRect.left + anchorRect.width() / 2);
            } else if (bubbleParams.x > EuUtil.screenWidth - bubbleParams.width) {
                // Example: screen 1080, width 300, anchor centre 1000 gives x = 850 > 780, so the
                // arrow is at 300 - 80 + arrowWidth/2.
                bubbleLayout.setArrowPosition(
                        bubbleParams.width
                                - (EuUtil.screenWidth - (anchorRect.left + anchorRect.width() / 2))
                                + bubbleLayout.getArrowWidth() / 2f);
            } else {
                bubbleLayout.setArrowPosition(bubbleParams.width / 2 - bubbleLayout.getArrowWidth() / 2f);
            }
            bubbleParams.y = anchorRect.top - bubbleParams.height;
        }

        // Subtracts the start anchor's screen x to turn screen coordinates into overlay
        // coordinates; y is not adjusted.
        int[] offset = new int[2];
        calculateOffset(offset);
        bubbleParams.x -= offset[0];

        // Any failure to add the bubble is ignored, so nothing is shown on that call.
        try {
            mWindowManager.addView(bubbleLayout, bubbleParams);
        } catch (Exception e) {
        }
    }
}
