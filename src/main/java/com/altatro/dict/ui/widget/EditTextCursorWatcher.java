/*
 * An EditText that adds inertial vertical scrolling and reports selected text to a listener. Each
 * touch event goes into a VelocityTracker; on finger lift the vertical velocity starts a Scroller
 * fling bounded by the text height, and computeScroll moves the view to the scroller's position on
 * each redraw until the fling ends. While dragging, it asks the parent not to intercept touches
 * unless the text is at its top and dragged down or at its bottom and dragged up. Selection
 * changes covering a non-empty range are passed to the registered listener.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.Scroller;

@SuppressLint("AppCompatCustomView")
public class EditTextCursorWatcher extends EditText {

    //速度阈值,手指拨浪时实现页面平滑滚动
    private static final int MAX_VELOCITY = 8000;
    //惯性滑动器
    private Scroller scroller;
    //惯性滑动速度追踪器
    private VelocityTracker velocityTracker;
    /**
     * Y of the previous touch event, used to get the drag direction between move events.
     */
    private float lastY = 0;
    /**
     * True when the last move went downward on screen, meaning the finger pulls toward the top of
     * the text.
     */
    private boolean isScrollDown = false;
    private onTextSelectListener listener;

    public EditTextCursorWatcher(Context context) {
        super(context);
        init(context);
    }

    public EditTextCursorWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextCursorWatcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        setVerticalScrollBarEnabled(true);
    }

    private void startFling(int velocityY) {
        int initialY = getScrollY();

        // Scroll range is layout height minus view height, floored at 0; for example, a layout of
        // 1200 and a view of 400 allow scrollY from 0 to 800.
        int maxY = Math.max(0, getLayout().getHeight() - getHeight());

        scroller.fling(0, initialY, 0, velocityY, 0, 0, 0, maxY);

        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns false once the fling is done, which stops the postInvalidate loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        if (listener != null) {
            // A plain cursor has selStart equal to selEnd and is ignored, so only real selections
            // are reported.
            if (selStart > -1 && selEnd > -1 && selEnd > selStart) {
                try {
                    String selectWords = getText().subSequence(selStart, selEnd).toString();
                    if (!TextUtils.isEmpty(selectWords)) {
                        listener.onTextSelect(this, selectWords);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A maxY of 0 means the text fits, so the parent is left free to intercept.
        int maxY = Math.max(0, getLayout().getHeight() - getHeight());
        boolean isScrolledToTop = getScrollY() <= 0;
        boolean isScrolledToBottom = getScrollY() >= maxY;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastY = event.getY();

                if (maxY > 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currentY = event.getY();
                float changeY = currentY - lastY;
                lastY = currentY;
                isScrollDown = changeY > 0;
                // 已滚动到顶部或底部且继续向外拖动时，交由上层控件处理触控事件
                if (maxY > 0) {
                    if ((isScrolledToTop && isScrollDown) || (isScrolledToBottom && !isScrollDown)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Units of 1000 give pixels per second, capped at MAX_VELOCITY.
                velocityTracker.computeCurrentVelocity(1000, MAX_VELOCITY);
                // Negated because an upward finger motion has negative velocity but must increase
                // scrollY; for example, -3000 becomes 3000.
                int velocityY = (int) -velocityTracker.getYVelocity();
                startFling(velocityY);
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                isScrollDown = false;
                break;
            }
            default:
        }

        // The event always also reaches EditText so cursor placement and selection keep working.
        return super.onTouchEvent(event);
    }

    public void setListener(onTextSelectListener listener) {
        this.listener = listener;
    }

    public interface onTextSelectListener {
        void onTextSelect(EditText view, String text);
    }
}
