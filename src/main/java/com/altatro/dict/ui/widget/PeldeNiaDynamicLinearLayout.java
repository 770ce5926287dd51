/*
 * A LinearLayout that lets the user drag or resize its parent view by touch, where the parent is
 * either a view inside an activity (MarginLayoutParams margins) or a window managed by
 * WindowManager (x/y params). On ACTION_DOWN, onInterceptTouchEvent records the raw touch point;
 * once the finger passes the touch slop, childNeedMoveEvent picks the child under the first touch
 * and decides between moving, scaling or leaving events to the children. onTouchEvent then feeds
 * per-event deltas to moveView or scaleView, which clamp the parent against the bounds from
 * getDeviceWidth and getDeviceHeight through the checkViewBound methods. The fields oldPositionX/Y
 * and oldWidth/oldHeight carry the parent's last position and size; they are written to
 * SharedPreferences on ACTION_UP and on detach, and read back and applied in onAttachedToWindow.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.PeldeniaActivity;
import com.altatro.dict.util.JniApi;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

import com.altatro.utils.EuUtil;

/**
 * This view's own layout params are always cast to MarginLayoutParams, and its margins are
 * subtracted from the parent's size to size it inside the parent.
 */
public class PeldeNiaDynamicLinearLayout extends LinearLayout {
    private WindowManager windowManager;
    private float downX;
    private float downY;

    private float oldX;
    private float oldY;

    /**
     * Static, so it is shared by every instance and reset by each constructor.
     */
    private static int touchSlop;
    private static final int STATE_MOVE = 1;
    private static final int STATE_SCALE = 2;
    /**
     * -1 means no action; childNeedMoveEvent sets it, and onTouchEvent ignores move events while
     * it is -1.
     */
    private int state = -1;
    /**
     * Starting values only; onAttachedToWindow recomputes both with this view's margins added,
     * because they limit the parent's size.
     */
    private int minWidth = EuUtil.dp2px(getContext(), 300.0);
    private int minHeight = EuUtil.dp2px(getContext(), 300.0);
    private boolean isChecked;
    private boolean intercept;
    /**
     * -1 before any touch, 0 after ACTION_DOWN, and 1 once the finger has moved past the touch
     * slop.
     */
    private int mode = -1;
    private final int CHECK_TYPE_MOVE = 0;
    private final int CHECK_TYPE_SCALE = 1;
    private final int CHECK_TYPE_RESIZE = 2;
    private int[] screenCoords = new int[2];
    /**
     * Last parent size in pixels, this view's margins included; 0 means no size is known yet.
     */
    private int oldWidth;
    private int oldHeight;
    /**
     * Last parent position, taken from leftMargin/topMargin in an activity or from x/y in a
     * window.
     */
    private int oldPositionX;
    private int oldPositionY;
    private SharedPreferences mSharedPreferences;
    /**
     * 0 means not yet computed; getDeviceHeight and getDeviceWidth fill these lazily.
     */
    private int screenHeight = 0;
    private int screenWidth = 0;

    public PeldeNiaDynamicLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowManager = (WindowManager) context.getSystemService(ByteStrings.toText(new byte[]{}, new byte[]{}));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Preferences come from the app context returned by JniApi, not from this view's context.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
    }


    /**
     * Clamps the parent's margins so it stays within the device bounds; this view's own leftMargin
     * lets the parent sit that far past the left edge. A move shifts the parent, while a scale or
     * resize shrinks it. Example: device width 1080, width 800, rightMargin 20, leftMargin 800
     * gives finalRight 1580; a move sets leftMargin to 1080-800+20=300, and a scale sets width to
     * 300, which minWidth 900 then raises to 900 with leftMargin 200.
     */
    private void checkViewBoundInActivity(ViewGroup.MarginLayoutParams params, int type) {
        ViewGroup.MarginLayoutParams x = (ViewGroup.MarginLayoutParams) getLayoutParams();
        int leftMargin = x.leftMargin;
        int rightMargin = x.rightMargin;
        int finalLeft = params.leftMargin + leftMargin;
        int finalRight = params.leftMargin + params.width - rightMargin;
        if (finalLeft < 0) {
            params.leftMargin = -leftMargin;
        }
        if (finalLeft > getDeviceWidth()) {
            params.leftMargin = getDeviceWidth() - params.width + rightMargin;
        } else if (finalRight > getDeviceWidth()) {
            if (type == CHECK_TYPE_MOVE) {
                params.leftMargin = getDeviceWidth() - params.width + rightMargin;
            } else {
                params.width = getDeviceWidth() - params.leftMargin + rightMargin;
            }
            if (params.width < minWidth) {
                params.width = minWidth;
                params.leftMargin = getDeviceWidth() - params.width + rightMargin;
            }
        }

        // The vertical axis ignores this view's margins: the top edge is held at 0 or below, and
        // the bottom edge at the device height.
        if (params.topMargin < 0) {
            params.topMargin = 0;
        }
        if (params.topMargin > getDeviceHeight()) {
            params.topMargin = getDeviceHeight() - params.height;
        } else if (params.topMargin + params.height > getDeviceHeight()) {
            if (type == CHECK_TYPE_MOVE) {
                params.topMargin = getDeviceHeight() - params.height;
            } else {
                params.height = getDeviceHeight() - params.topMargin;
            }
            if (params.height < minHeight) {
                params.height = minHeight;
                params.topMargin = getDeviceHeight() - params.height;
            }
        }
        // The clamped position is kept so that saveCurrentLocation stores it.
        oldPositionY = params.topMargin;
        oldPositionX = params.leftMargin;
    }

    /**
     * Same clamping rules as checkViewBoundInActivity, applied to the window's x/y instead of
     * margins.
     */
    private void checkViewBoundInWindow(WindowManager.LayoutParams params, int type) {
        ViewGroup.MarginLayoutParams x = (ViewGroup.MarginLayoutParams) getLayoutParams();
        int leftMargin = x.leftMargin;
        int rightMargin = x.rightMargin;
        int finalLeft = params.x + leftMargin;
        int finalRight = params.x + params.width - rightMargin;
        if (finalLeft < 0) {
            params.x = -leftMargin;
        }
        if (finalLeft > getDeviceWidth()) {
            params.x = getDeviceWidth() - params.width + rightMargin;
        } else if (finalRight > getDeviceWidth()) {
            if (type == CHECK_TYPE_MOVE) {
                params.x = getDeviceWidth() - params.width + rightMargin;
            } else {
                params.width = getDeviceWidth() - params.x + rightMargin;
            }
            if (params.width < minWidth) {
                params.width = minWidth;
                params.x = getDeviceWidth() - params.width + rightMargin;
            }
        }

        if (params.y < 0) {
            params.y = 0;
        }
        if (params.y > getDeviceHeight()) {
            params.y = getDeviceHeight() - params.height;
        } else if (params.y + params.height > getDeviceHeight()) {
            if (type == CHECK_TYPE_MOVE) {
                params.y = getDeviceHeight() - params.height;
            } else {
                params.height = getDeviceHeight() - params.y;
            }
            if (params.height < minHeight) {
                params.height = minHeight;
                params.y = getDeviceHeight() - params.height;
            }
        }
        oldPositionX = params.x;
        oldPositionY = params.y;
    }

    /**
     * Sets the drag state from the child under the initial touch point.
     *
     * @return true if the touch should stay with the children
     */
    private boolean childNeedMoveEvent() {
        // Uses the raw down point, which is in screen coordinates, to match getLocationOnScreen of
        // each child.
        float x = downX;
        float y = downY;
        // Reset so that a touch outside every child does not reuse the previous gesture's state;
        // such a touch returns false, so the layout intercepts but does nothing.
        state = -1;
        int childCount = getChildCount();
        Rect frame = new Rect();
        int[] xy = new int[2];
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.getLocationOnScreen(xy);
            frame.left = xy[0];
            frame.top = xy[1];
            frame.right = frame.left + child.getWidth();
            frame.bottom = frame.top + child.getHeight();
            if (frame.contains((int) x, (int) y)) {
                // Only the first child containing the point decides. Its tag is compared against
                // two strings from ByteStrings.toText, in this order. The first match hides the
                // lists and keeps events with the children, the second selects scaling, and any
                // other tag selects moving.
                if (ByteStrings.toText(new byte[]{}, new byte[]{}).equals(child.getTag())) {
                    hideDictList();
                    return true;
                } else if (ByteStrings.toText(new byte[]{}, new byte[]{}).equals(child.getTag())) {
                    state = STATE_SCALE;
                    return false;
                } else {
                    state = STATE_MOVE;
                }
                return false;
            }
        }
        return false;

    }

    /**
     * In an activity the bounds come from the EuUtil.screenWidth/screenHeight fields. In a window
     * they come from the anchor view, and the window is then resized to fit.
     */
    private void initScreenBound() {
        if (!viewInWindow()) {
            screenWidth = EuUtil.screenWidth;
            screenHeight = EuUtil.screenHeight;
        } else {
            updateScreenSizeByAnchorView();
            resizeWindow();
        }
    }

    /**
     * Applies the stored position to the parent without clamping; the resizeWindow call that
     * follows in onAttachedToWindow does the clamping.
     */
    private void initViewPosition() {
        View view = (View) getParent();
        ViewGroup.LayoutParams t = view.getLayoutParams();
        if (viewInWindow()) {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) t;
            layoutParams.x = oldPositionX;
            layoutParams.y = oldPositionY;
            windowManager.updateViewLayout(view, t);
        } else {
            ViewGroup.MarginLayoutParams x = (ViewGroup.MarginLayoutParams) t;
            x.leftMargin = oldPositionX;
            x.topMargin = oldPositionY;
            view.setLayoutParams(t);
        }

    }


    /**
     * Moves the parent view by the given offsets.
     *
     * @param x horizontal offset
     * @param y vertical offset
     */
    private void moveView(float x, float y) {
        // The offsets are pixel deltas since the last move event; the int cast drops the fraction
        // on each event, so a leftMargin of 100 plus 3.7 becomes 103.
        View view = (View) getParent();
        if (!viewInWindow()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.leftMargin = (int) (params.leftMargin + x);
            params.topMargin = (int) (params.topMargin + y);
            checkViewBoundInActivity(params, CHECK_TYPE_MOVE);
            view.setLayoutParams(params);
            oldPositionY = params.topMargin;
            oldPositionX = params.leftMargin;
        } else {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            params.x = (int) (params.x + x);
            params.y = (int) (params.y + y);
            checkViewBoundInWindow(params, CHECK_TYPE_MOVE);
            windowManager.updateViewLayout(view, params);
            oldPositionY = params.y;
            oldPositionX = params.x;
        }
    }


    /**
     * Runs only when PeldeniaActivity.PeekView.ʼ() returns true.
     */
    private void resizeWindow() {
        if (PeldeniaActivity.PeekView.ʼ()) {
            View parentView = (View) getParent();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            ViewGroup.LayoutParams parentParams = parentView.getLayoutParams();
            // WRAP_CONTENT is a negative constant, not a size; it is replaced by the stored size
            // so the bound checks work on pixels.
            if (parentParams.height == LayoutParams.WRAP_CONTENT || parentParams.width == LayoutParams.WRAP_CONTENT) {
                parentParams.width = oldWidth;
                parentParams.height = oldHeight;
            }
            if (!viewInWindow()) {
                checkViewBoundInActivity((MarginLayoutParams) parentParams, CHECK_TYPE_RESIZE);
                parentView.setLayoutParams(parentParams);
            } else {
                checkViewBoundInWindow((WindowManager.LayoutParams) parentParams, CHECK_TYPE_RESIZE);
                // WindowManager.updateViewLayout throws if the view is not attached to the window
                // manager, so the update is skipped until then.
                if (parentView.isAttachedToWindow()) {
                    windowManager.updateViewLayout(parentView, parentParams);
                }
            }
            // The child fills the parent minus its margins; a 900x1000 parent with 10 px margins
            // on each side gives an 880x980 child.
            params.width = parentParams.width - params.leftMargin - params.rightMargin;
            params.height = parentParams.height - params.topMargin - params.bottomMargin;
            oldWidth = parentParams.width;
            oldHeight = parentParams.height;
            setLayoutParams(params);
        }
    }

    private void saveCurrentLocation() {
        // Each value is a separate edit and apply call, written asynchronously. The position is
        // always written.
        mSharedPreferences.edit().putInt(ByteStrings.toText(new byte[]{}, new byte[]{}), oldPositionY).apply();
        mSharedPreferences.edit().putInt(ByteStrings.toText(new byte[]{}, new byte[]{}), oldPositionX).apply();
        // The sizes are written only when positive, so a 0 never overwrites a saved size.
        if (oldHeight > 0) {
            mSharedPreferences.edit().putInt(ByteStrings.toText(new byte[]{}, new byte[]{}), oldHeight).apply();
        }
        if (oldWidth > 0) {
            mSharedPreferences.edit().putInt(ByteStrings.toText(new byte[]{}, new byte[]{}), oldWidth).apply();
        }
    }


    /**
     * Resizes the parent view by the given offsets.
     *
     * @param x width change
     * @param y height change
     */
    private void scaleView(float x, float y) {
        View root = (View) getParent();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        ViewGroup.LayoutParams parentParams = root.getLayoutParams();
        // The deltas grow or shrink the parent; a width of 900 with a delta of -50 gives 850,
        // which minWidth 900 raises back to 900 before the bound check.
        parentParams.width = parentParams.width + (int) x;
        parentParams.height = parentParams.height + (int) y;
        if (parentParams.height < minHeight) {
            parentParams.height = minHeight;
        }
        if (parentParams.width < minWidth) {
            parentParams.width = minWidth;
        }
        if (!viewInWindow()) {
            // The bound check may still cut the width or height to fit the screen, then restore
            // the minimum by shifting the parent left or up.
            checkViewBoundInActivity((MarginLayoutParams) parentParams, CHECK_TYPE_SCALE);
        } else {
            checkViewBoundInWindow((WindowManager.LayoutParams) parentParams, CHECK_TYPE_SCALE);
        }
        // Stored after clamping, so a later save or resizeWindow uses the clamped size.
        oldWidth = parentParams.width;
        oldHeight = parentParams.height;
        params.width = parentParams.width - params.leftMargin - params.rightMargin;
        params.height = parentParams.height - params.topMargin - params.bottomMargin;
        setLayoutParams(params);
        if (!viewInWindow()) {
            root.setLayoutParams(parentParams);
        } else {
            windowManager.updateViewLayout(root, parentParams);
        }
    }

    /***
     * Takes the screen bounds from the position of the screen anchor view.
     */
    private void updateScreenSizeByAnchorView() {
        // The anchor view's on-screen x and y become the usable width and height.
        if (QuickSearchWindowManager.mScreenAnchorViewEnd != null && PeldeniaActivity.PeekView.ʼ()) {
            int[] location = new int[2];
            QuickSearchWindowManager.mScreenAnchorViewEnd.getLocationOnScreen(location);
            screenWidth = location[0];
            screenHeight = location[1];
        } else {
            // Without the anchor, the two-corner window is created and the EuUtil screen fields
            // are used for now; a later call can then find the anchor.
            QuickSearchWindowManager.createTwoCornerWindow(getContext());
            screenWidth = EuUtil.screenWidth;
            screenHeight = EuUtil.screenHeight;
        }

    }


    private boolean viewInWindow() {
        View view = (View) getParent();
        // WindowManager.LayoutParams is not a MarginLayoutParams, so any other params type is
        // treated as a window.
        return !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams);
    }

    public int getDeviceHeight() {
        // Only a non-zero value is cached; while the value is 0, every call runs initScreenBound
        // again.
        if(screenHeight!=0){
            return screenHeight;
        }
        initScreenBound();
        return screenHeight;
    }

    public int getDeviceWidth() {
        if(screenWidth!=0){
            return screenWidth;
        }
        initScreenBound();
        return screenWidth;

    }


    public void hideDictList() {
        // Hides the R.id.Pd view and, through hideTopList, the R.id.Vd view as well.
        findViewById(R.id.Pd).setVisibility(GONE);
        hideTopList();
    }

    public void hideTopList() {
        findViewById(R.id.Vd).setVisibility(GONE);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fetched again from the current context each time the view is attached.
        windowManager = (WindowManager) getContext()
                .getSystemService(ByteStrings.toText(new byte[]{}, new byte[]{}));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // The minimums include this view's margins because they limit the parent, which holds this
        // view plus those margins.
        minWidth = EuUtil.dp2px(getContext(), 300.0) + params.leftMargin + params.rightMargin;
        minHeight = EuUtil.dp2px(getContext(), 300.0) + params.topMargin + params.bottomMargin;

        // Missing keys read as 0, meaning no size or position has been saved.
        oldHeight = mSharedPreferences.getInt(ByteStrings.toText(new byte[]{}, new byte[]{}), 0);
        oldWidth = mSharedPreferences.getInt(ByteStrings.toText(new byte[]{}, new byte[]{}), 0);
        oldPositionY = mSharedPreferences.getInt(ByteStrings.toText(new byte[]{}, new byte[]{}), 0);
        oldPositionX = mSharedPreferences.getInt(ByteStrings.toText(new byte[]{}, new byte[]{}), 0);

        // After this step oldHeight is never 0, so the branch below depends only on whether a
        // width was saved.
        if(oldHeight<minHeight){
            oldHeight = minHeight;
        }
        if(oldWidth!=0&&oldHeight!=0){
            if(oldWidth<minWidth){
                oldWidth = minWidth;
            }
        }else {
            // With no saved width, the default is 1.2 times minWidth on a portrait screen and 1.6
            // times on a landscape one, capped at the device width. With minWidth 840, a 1080x1920
            // screen gives min(1008, 1080) = 1008, and a 1920x1080 screen gives min(1344, 1920) =
            // 1344.
            if(getDeviceWidth()<getDeviceHeight())
                oldWidth = (int)Math.min(minWidth* 1.2,getDeviceWidth());
            else
                oldWidth = (int)Math.min(minWidth*1.6,getDeviceWidth());

            // The parent starts shifted left by this view's leftMargin, so the child meets the
            // left edge.
            oldPositionX = -params.leftMargin;

        }

        if (oldHeight > 0) {
            params.height = oldHeight - params.leftMargin - params.rightMargin;
        }
        if (oldWidth > 0) {
            params.width = oldWidth - params.topMargin - params.bottomMargin;
        }

        // The position is applied first, so that resizeWindow clamps the restored size at the
        // restored position.
        initViewPosition();
        resizeWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Saved before detaching, while the fields still hold the last position and size.
        saveCurrentLocation();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Resets the per-gesture flags; with intercept false, the down event reaches the
            // children.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                oldX = downX;
                oldY = downY;
                mode = 0;
                isChecked = false;
                intercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                switch (mode) {
                    case 0:
                        // start dragging once the move exceeds the touch slop
                        if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                            mode = 1;
                        }
                        break;
                    case 1:
                        // decide once per gesture whether to take over the move events
                        if (!isChecked) {
                            intercept = !childNeedMoveEvent();
                            isChecked = true;
                            // The delta origin moves to this event, so the slop distance already
                            // travelled does not make the parent jump.
                            oldX = ev.getRawX();
                            oldY = ev.getRawY();
                        }
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                saveCurrentLocation();
                break;
            default:
                break;

        }
        // Once true, the following events of the gesture go to onTouchEvent instead of the
        // children.
        return intercept;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used because the view moves with the finger, and local
            // coordinates would shift with it.
            float moveX = event.getRawX() - oldX;
            float moveY = event.getRawY() - oldY;
            oldX = event.getRawX();
            oldY = event.getRawY();
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            // Replaces any MATCH_PARENT or WRAP_CONTENT constants with the current pixel size
            // before scaleView works on these params.
            params.height = getHeight();
            params.width = getWidth();
            switch (state) {
                case STATE_MOVE:
                    moveView(moveX, moveY);
                    break;
                case STATE_SCALE:
                    scaleView(moveX, moveY);
                    break;
            }
        }
        if(event.getActionMasked()==MotionEvent.ACTION_UP){
            saveCurrentLocation();
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getRootView().getLocationOnScreen(screenCoords);
    }

    public PeldeNiaDynamicLinearLayout(Context context) {
        super(context);
        // Same setup as the AttributeSet constructor.
        windowManager = (WindowManager) context.getSystemService(ByteStrings.toText(new byte[]{}, new byte[]{}));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
    }

    public void updateWidthAndHeight(){
        // Runs on the UI thread 100 ms later. In activity mode the bounds are read again through
        // EuUtil with the context cast to Activity; in window mode they come from the anchor view.
        // resizeWindow then fits the parent to the new bounds.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!viewInWindow()){
                    screenWidth = EuUtil.getScreenWidth((Activity) getContext());
                    screenHeight = EuUtil.getScreenHeight((Activity)getContext());
                }else {
                    updateScreenSizeByAnchorView();
                }
                resizeWindow();
            }
        },100);
    }

}
