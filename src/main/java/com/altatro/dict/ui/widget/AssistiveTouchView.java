/*
 * A draggable floating icon that, when tapped, toggles a popup with previous, next, page up and
 * page down buttons whose clicks go to an AssitiveTouchActionListener. onLoadView must run first:
 * it stores the listener, the root layout and the screen size, and places the icon at a saved
 * position keyed by the static mParentTag. Touches drag the icon within the screen and disable the
 * parent pager while a finger is down; a tap with under 3 px of movement calls showPopUp. Show and
 * dismiss requests also arrive as messages on handler, and showPopUp writes the popup's shown
 * state to preferences per tag so onUpdateParentTag can reopen it.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.altatro.dict.AppResources;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.util.ViewUtils;

public class AssistiveTouchView extends ImageView {
    /**
     * Values 0 and 1 serve both as parent tags (stored in mParentTag and appended to preference
     * keys) and as handler message codes; 2 and 3 are only message codes, so all four must stay
     * distinct.
     */
    public static final int ASSISTIVEVIEW_PARENT_SEARCH_SHOW = 0;
    public static final int ASSISTIVEVIEW_PARENT_CUS_SHOW = 1;
    public static final int ASSISTIVEVIEW_CONTROL_DISMISS = 2;
    public static final int ASSISTIVEVIEW_CONTROL_MOVE = 3;

    private PopupWindow mPopupWindow;
    private ViewGroup mRrootLayout;
    private int _xDelta;
    private int _yDelta;
    private Context mContext;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Static, so every instance shares the last tag set by onUpdateParentTag; it picks which saved
     * position and which shown-state preference apply.
     */
    private static int mParentTag;
    /**
     * True from the moment showPopUp builds a window until it is dismissed; showPopUp reads it to
     * choose between opening and closing.
     */
    private boolean isShowingPopup;
    /**
     * Icon side in pixels; onLoadView replaces it with 50 dp, and it is also used as the popup's
     * width.
     */
    private int mDefaultImageSize = 64;
    private AssitiveTouchActionListener mActionListener;

    public AssistiveTouchView(Context context) {
        super(context);
        mContext = context;
    }

    public AssistiveTouchView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
    }

    public void onUpdateParentTag(int parentTag) {
        // The tag is stored at once, and the message is handled at least 50 ms later, so the
        // handler's showPopUp saves its state under this same tag.
        mParentTag = parentTag;
        handler.sendEmptyMessageDelayed(parentTag, 50);
    }

    public void onHandlerAction(int tag) {
        handler.sendEmptyMessage(tag);
    }

    /**
     * Must run before any touch or popup click, since it sets mActionListener, which
     * setViewPagerEnable and the popup buttons call without a null check.
     */
    public void onLoadView(Activity activity, ViewGroup mRrootLayout, AssitiveTouchActionListener listener) {
        mActionListener = listener;
        this.mRrootLayout = mRrootLayout;
        mDefaultImageSize = ViewUtils.dpToPx(activity, 50.0);
        mScreenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        mScreenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mDefaultImageSize, mDefaultImageSize);
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // With no saved value the icon starts at the right edge; e.g. on a 1080 px wide screen
        // with a 150 px icon, leftMargin is 930.
        layoutParams.leftMargin = mPreferences.getInt(PrefKeys.ASSIST_X_POS + String.valueOf(mParentTag), mScreenWidth - mDefaultImageSize);
        // The default top leaves the icon's height plus 260 dp between it and the bottom of the
        // display.
        layoutParams.topMargin = mPreferences.getInt(PrefKeys.ASSIST_Y_POS + String.valueOf(mParentTag), mScreenHeight - mDefaultImageSize - ViewUtils.dpToPx(activity, 260.0));
        setLayoutParams(layoutParams);
        setOnTouchListener(touchListener);
    }

    public void savePosition() {
        try {
            // Saves only while the parent is visible; with no parent the cast call throws, the
            // exception is swallowed and nothing is written.
            if (((ViewGroup) getParent()).getVisibility() == View.VISIBLE) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
                // getLeft and getTop are relative to the parent, matching the margins onLoadView
                // reads back.
                editor.putInt(PrefKeys.ASSIST_X_POS + String.valueOf(mParentTag), getLeft());
                editor.putInt(PrefKeys.ASSIST_Y_POS + String.valueOf(mParentTag), getTop());
                editor.commit();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the move message, this also clears the reference, so the next showPopUp builds a new
     * window.
     */
    public void closeView() {
        try {
            if (null != mPopupWindow) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
                isShowingPopup = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int xDownInScreen;
    private int yDownInScreen;
    /**
     * Drags the button around the screen; a tap toggles the popup.
     */
    OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int X = (int) event.getRawX();
            final int Y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    // Offset between the raw finger position and the icon's margins, kept so MOVE
                    // places the icon without it jumping under the finger.
                    _xDelta = X - lParams.leftMargin;
                    _yDelta = Y - lParams.topMargin;
                    xDownInScreen = X;
                    yDownInScreen = Y;
                    // The parent pager is disabled while the finger is down so a drag is not taken
                    // as a page swipe; ACTION_UP turns it back on.
                    setViewPagerEnable(false);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    setViewPagerEnable(true);
                    // A release within 2 px of the down point on both axes counts as a tap and
                    // toggles the popup.
                    if (Math.abs(xDownInScreen - X) < 3 && Math.abs(yDownInScreen - Y) < 3)
                        showPopUp(v);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Jitter under 3 px neither moves the icon nor closes the popup.
                    if (Math.abs(xDownInScreen - X) < 3 && Math.abs(yDownInScreen - Y) < 3)
                        break;
                    // Closes an open popup through the handler; the window reference is kept but
                    // isShowingPopup becomes false, so the next tap builds a new window.
                    handler.sendEmptyMessage(ASSISTIVEVIEW_CONTROL_MOVE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.leftMargin = Math.max(0, X - _xDelta);
                    // The top is held at least 50 px down, and the checks below keep the right and
                    // bottom edges on screen. Example: screen width 1080, icon 150, finger at 1070
                    // with _xDelta 20 gives 1050; 1080 - 1050 < 150, so leftMargin becomes 930.
                    layoutParams.topMargin = Math.max(50, Y - _yDelta);
                    if (mScreenWidth - layoutParams.leftMargin < v.getWidth()) {
                        layoutParams.leftMargin = mScreenWidth - v.getWidth();
                    }
                    if (mScreenHeight - layoutParams.topMargin < v.getHeight()) {
                        layoutParams.topMargin = mScreenHeight - v.getHeight();
                    }
                    v.setLayoutParams(layoutParams);
            }
            // Every event, including ignored ones, redraws the root layout, and returning true
            // keeps the whole gesture for this view.
            mRrootLayout.invalidate();
            return true;
        }
    };

    /**
     * Built without a looper argument, so it handles messages on the thread that constructs the
     * view.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ASSISTIVEVIEW_PARENT_CUS_SHOW:
                    // Tag 1 reopens the popup unless it was last saved as closed; its preference
                    // defaults to shown.
                    if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(PrefKeys.ASSIST_CUS_SHOW, true)) {
                        // Cleared so showPopUp takes its open branch rather than toggling the
                        // popup off.
                        isShowingPopup = false;
                        showPopUp(AssistiveTouchView.this);
                    }
                    break;
                case ASSISTIVEVIEW_PARENT_SEARCH_SHOW:
                    // Tag 0 defaults to hidden, so the popup appears only if it was open when last
                    // saved.
                    if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(PrefKeys.ASSIST_SEARCH_SHOW, false)) {
                        isShowingPopup = false;
                        showPopUp(AssistiveTouchView.this);
                    }

                    break;
                case ASSISTIVEVIEW_CONTROL_MOVE:
                    try {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            isShowingPopup = false;
                        }
                    } catch (Exception e) {

                    }
                    break;
                case ASSISTIVEVIEW_CONTROL_DISMISS:
                    try {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            isShowingPopup = false;
                            // Unlike the move case, this also drops the window reference.
                            mPopupWindow = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    private void showPopUp(View iconView) {
        try {
            if (mPopupWindow != null && isShowingPopup) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
                isShowingPopup = false;
            } else {
                isShowingPopup = true;
                // Popup height is 182.5 dp, with 120 px as a fallback when the conversion gives 0.
                int height = ViewUtils.dpToPx(mContext, 182.5);
                if (height == 0)
                    height = 120;
                mPopupWindow = new PopupWindow(iconView, mDefaultImageSize, height);
                View contentView = LayoutInflater.from(mContext).inflate(AppResources.LayoutRes.dict_pop_layout, null);
                mPopupWindow.setAnimationStyle(AppResources.Anim.popwindow_up_anim_style);
                mPopupWindow.setContentView(contentView);
                mPopupWindow.setFocusable(false);
                mPopupWindow.setOutsideTouchable(false);
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                final RelativeLayout preLay = (RelativeLayout) contentView.findViewById(AppResources.IdRes.im_pre);
                final RelativeLayout nexLay = (RelativeLayout) contentView.findViewById(AppResources.IdRes.im_nex);
                final RelativeLayout pageUpLay = (RelativeLayout) contentView.findViewById(AppResources.IdRes.page_up);
                final RelativeLayout pageDownLay = (RelativeLayout) contentView.findViewById(AppResources.IdRes.page_down);
                // Each button passes both views of its pair to the listener.
                preLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActionListener.onPreviousClick(preLay, nexLay);
                    }
                });
                nexLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActionListener.onNextClick(preLay, nexLay);
                    }
                });
                pageUpLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActionListener.onPageUpClick(pageUpLay, pageDownLay);
                    }
                });
                pageDownLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActionListener.onPageDownClick(pageUpLay, pageDownLay);
                    }
                });
                // location is in screen coordinates; the x offset centres the popup over the icon,
                // e.g. a 150 px popup over a 150 px icon gives an offset of 0.
                int[] location = new int[2];
                iconView.getLocationOnScreen(location);
                // Not enough room above the icon: show the popup below it
                if (iconView.getTop() - mPopupWindow.getHeight() < 0) {
                    // Showing below switches to the down animation; the room check uses the
                    // parent-relative top, while placement uses screen coordinates.
                    mPopupWindow.setAnimationStyle(AppResources.Anim.popwindow_down_anim_style);
                    mPopupWindow.showAtLocation(iconView, Gravity.NO_GRAVITY, location[0] - (mPopupWindow.getWidth() / 2 - iconView.getWidth() / 2), location[1] + iconView.getHeight());
                } else {
                    // Shown above, with its bottom overlapping the icon's top by 6 px.
                    mPopupWindow.showAtLocation(iconView, Gravity.NO_GRAVITY, location[0] - (mPopupWindow.getWidth() / 2 - iconView.getWidth() / 2), location[1] - mPopupWindow.getHeight() + 6);
                }
            }
            // Saves the new shown state under the current tag so the handler's show messages
            // restore it; any other tag value saves nothing.
            switch (mParentTag) {
                case ASSISTIVEVIEW_PARENT_CUS_SHOW:
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean(PrefKeys.ASSIST_CUS_SHOW, isShowingPopup).commit();
                    break;
                case ASSISTIVEVIEW_PARENT_SEARCH_SHOW:
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean(PrefKeys.ASSIST_SEARCH_SHOW, isShowingPopup).commit();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with false on touch down and true on touch up.
     */
    public void setViewPagerEnable(boolean status) {
        mActionListener.onParentPagerEnable(status);

    }

    /**
     * Receives pager locking from drags and the clicks of the four popup buttons.
     */
    public interface AssitiveTouchActionListener {
        void onParentPagerEnable(boolean status);

        void onNextClick(RelativeLayout preLay, RelativeLayout nexLay);

        void onPreviousClick(RelativeLayout preLay, RelativeLayout nexLay);

        void onPageUpClick(RelativeLayout pageUpLay, RelativeLayout pageDownLay);

        void onPageDownClick(RelativeLayout pageUpLay, RelativeLayout pageDownLay);

    }

}
