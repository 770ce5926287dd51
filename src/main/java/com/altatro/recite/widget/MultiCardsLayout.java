/*
 * Stacks up to three card views, with the adapter's card on top and plain CardView fillers
 * beneath, and lets the user drag, fling or key-press the top card off screen. Touch input flows
 * from onInterceptTouchEvent into onTouchEvent, which turns the finger offset into dragProgress
 * and dragFraction and calls onLayout directly to shift, tilt and scale the stack. On release,
 * settleCard either flies the card out or sends it back with the Scroller, and
 * updateScrollAnimation polls that Scroller. When a flight ends, advanceStack removes the top
 * card, swaps in a recycled view and notifies the CardMoveListener; after the listener's callback
 * it refills the bottom and fetches the next card through the CardAdapter. The animating and
 * cardPending flags and the shared offsets tie these steps together, and without setAdapter there
 * are no children, so no touch ever lands on a card.
 */
package com.altatro.recite.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.EuUtil;

import app.recite.ui.CardAdapter;

import app.util2.ClickThrottle;

import app.strings.StringDecryptorHolder;

/**
 * 可以多卡片滑动删除的自定义ViewGroup
 */
public class MultiCardsLayout extends ViewGroup {
    public boolean fullScreenLayout = false;

    /**
     * Returns false when there is no adapter, holder or cardContainer. If the adapter allows
     * swiping and is not animating, each D-pad direction starts swipeCard in that direction unless
     * a swipe is already in progress. Otherwise, when ReciteLearningActivity.ˎـ accepts
     * adapter.mode, direction keys are consumed and the keys A to D click the matching option
     * button. All other paths end in super.onKeyUp, so the result then comes from the ViewGroup
     * default.
     */
    public boolean handleDpadKey(int keyCode, KeyEvent event) {
        if (adapter == null || adapter.getCurrentHolder() == null) {
            return false;
        }
        ViewGroup flow = adapter.getCurrentHolder().cardContainer;
        if (flow == null) return false;

        // 如果当前 adapter 允许 Swipe 操作，则优先处理
        if (adapter.canSwipe() && !adapter.isAnimating()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (!adapter.isSwipeInProgress()) {
                        swipeCard(MultiCardsLayout.DIRECTION_LEFT);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (!adapter.isSwipeInProgress()) {
                        swipeCard(MultiCardsLayout.DIRECTION_RIGHT);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (!adapter.isSwipeInProgress()) {
                        swipeCard(MultiCardsLayout.DIRECTION_UP);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (!adapter.isSwipeInProgress()) {
                        swipeCard(MultiCardsLayout.DIRECTION_DOWN);
                    }
                    break;
            }
        } else {
            // Swipe 不允许时，按当前模式对卡片上的按钮执行点击处理
            if (ReciteLearningActivity.ˎـ(adapter.mode)) {
                // All four direction keys return true, so they go no further; only the right key
                // clicks nextButton, and the others do nothing.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // 方向键被消费，右键触发 nextButton 的点击
                        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            adapter.nextButton.performClick();
                        }
                        return true;
                }
                // 字母键A~D依次对应第一个到第四个按钮
                int buttonIndex;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_A:
                        buttonIndex = 0;
                        break;
                    case KeyEvent.KEYCODE_B:
                        buttonIndex = 1;
                        break;
                    case KeyEvent.KEYCODE_C:
                        buttonIndex = 2;
                        break;
                    case KeyEvent.KEYCODE_D:
                        buttonIndex = 3;
                        break;
                    default:
                        buttonIndex = -1;
                        break;
                }
                // getChildAt returns null for an index outside the children, so index -1 (any key
                // other than A to D) and letters past the last button click nothing. For example,
                // KEYCODE_C clicks the third child of cardContainer.
                View optionButton = flow.getChildAt(buttonIndex);
                if (optionButton != null) {
                    optionButton.performClick();
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 卡片移动监听器
     */
    public interface CardMoveListener {
        /**
         * 卡片拖曳时水平方向占优，响应该变化
         *
         * @param progress 移动的进度
         *                 取值范围是[-1..1]
         */
        void onHorizontalDrag(float progress);

        /**
         * 卡片拖曳时垂直方向占优，响应该变化
         *
         * @param progress 移动的进度
         *                 取值范围是[-1..1]
         */
        void onVerticalDrag(float progress);

        /**
         * 卡片滑动后回调
         *
         * @param cardData 当前完成的卡片的数据
         */
        void onSwipeCommitted(ReciteCard cardData, int swipeDirection, BooleanCallback callback);

        /**
         * 返回方向
         *
         * @param swipeDirection 滑动方向
         */
        void onSwipeDirection(int swipeDirection);

        /**
         * 卡片堆整理完成后回调
         */
        void onCardsSettled();
    }

    /** The recite screen's listener, under the names its native code gives the same five calls. */
    public interface OnCardMovedListener extends CardMoveListener {
        /**
         * Implementers supply these five methods, and the default methods below route the
         * CardMoveListener calls to them, so code that holds only a CardMoveListener still reaches
         * them.
         */
        void ʻ(int swipeDirection);

        void ʼ(ReciteCard cardData, int swipeDirection, BooleanCallback callback);

        void ʽ();

        void ʾ(float progress);

        void ʿ(float progress);

        /**
         * Each default forwards one call: the direction goes to ʻ, the commit to ʼ, the settled
         * stack to ʽ, horizontal progress to ʾ and vertical progress to ʿ.
         */
        @Override
        default void onSwipeDirection(int swipeDirection) {
            ʻ(swipeDirection);
        }

        @Override
        default void onSwipeCommitted(ReciteCard cardData, int swipeDirection, BooleanCallback callback) {
            ʼ(cardData, swipeDirection, callback);
        }

        @Override
        default void onCardsSettled() {
            ʽ();
        }

        @Override
        default void onHorizontalDrag(float progress) {
            ʾ(progress);
        }

        @Override
        default void onVerticalDrag(float progress) {
            ʿ(progress);
        }
    }

    /**
     * Direction codes stored in swipeDirection and passed to onSwipeDirection and
     * onSwipeCommitted; in swipeCard any other value produces no travel at all.
     */
    public static final int DIRECTION_UP = 17;
    public static final int DIRECTION_LEFT = 18;
    public static final int DIRECTION_DOWN = 19;
    public static final int DIRECTION_RIGHT = 20;

    /**
     * 能展示的卡片数量
     */
    private static final int MAX_VISIBLE_CARDS = 3;

    /**
     * 这个参数决定了最底部的View的大小，用百分比来表示，
     * 相对于前一张卡片的水平和垂直变换的百分比
     * 如0，则表示最底部的View不动，如果是0.1，则表示最底部的View会缩小为原来的90%，其他的相反
     */
    private static final float SCALE_STEP = 0.12f;

    /**
     * 卡片摇曳角度
     */
    private static final float MAX_ROTATION = 8.0f;

    /**
     * Fling threshold in pixels per second, the same units that computeCurrentVelocity(1000, ...)
     * gives in settleCard; a release faster than this on either axis flies the card out even when
     * dragProgress is below 1.
     */
    private static final int FLING_VELOCITY = 3000;

    /**
     * 偏移卡片的大小，这里卡片是从上到下依次叠加，因此是垂直偏移
     * 偏移的dp值
     */
    private static int offsetUnit;


    /**
     * Latest pointer position, written by both onInterceptTouchEvent and onTouchEvent; settleCard
     * compares it with downX and downY to pick the fling direction.
     */
    private float touchX;
    private float touchY;

    /**
     * 记录用户刚开始触碰屏幕的坐标
     */
    private float downX;
    /**
     * Set on ACTION_DOWN, including the synthetic ACTION_DOWN that onInterceptTouchEvent feeds in,
     * so a drag is measured from the point where interception began rather than from the first
     * finger contact.
     */
    private float downY;

    /**
     * 记录卡片偏离初始位置的距离，向左偏为负
     */
    private float offsetX;
    /**
     * 记录卡片偏离初始位置的距离，向下偏为正
     */
    private float offsetY;

    /**
     * 卡片移动的总距离比例，取值为[0..1]
     */
    private float dragProgress;
    /**
     * 卡片移动在水平方向上的比例
     * 取值为[-1..1]
     * 左负右正
     */
    private float dragFraction;

    /**
     * Receives drag progress, the chosen direction, each committed card and the settled stack;
     * every call site checks it for null.
     */
    private CardMoveListener cardMoveListener;

    /**
     * 是否允许处理触摸事件
     */
    private boolean canIntercept = true;

    /**
     * When false, onInterceptTouchEvent takes over only gestures whose first move past touchSlop
     * is mostly horizontal, and leaves vertical ones to the children.
     */
    private boolean canInterceptVertical = true;

    /**
     * Latch reset on each ACTION_DOWN, so the horizontal-or-vertical decision in
     * onInterceptTouchEvent is made once per gesture.
     */
    private boolean interceptDecided = false;

    /**
     * 触摸是否在卡片上
     */
    private boolean touchOnCard = false;

    /**
     * currentCard is the card passed to onSwipeCommitted and bound by animateInNextCard; nextCard
     * is filled by loadNextCard and becomes currentCard when advanceStack runs with no pending
     * card.
     */
    private ReciteCard currentCard;
    private ReciteCard nextCard;

    /**
     * View added on top by animateInNextCard; the field keeps it after the view is removed, and
     * later calls add the same view again.
     */
    private View topView;
    /**
     * 移动过程中最上层卡片所在的区域
     */
    private RectF topCardBounds;

    /**
     * 滑动方向，取值为 DIRECTION_* 常量
     */
    private int swipeDirection;

    /**
     * 卡片是否正在动画中
     */
    private boolean animating = false;

    /**
     * dragging is set by every ACTION_MOVE on the card and cleared when the stack advances or the
     * card returns home. advanceStack copies it into wasDragging first, so wasDragging() tells
     * whether the card just committed was moved by finger.
     */
    private boolean dragging = false;
    private boolean wasDragging = false;

    /**
     * 是否禁止动画 true禁止
     */
    private boolean animationDisabled;
    /**
     * Read from preferences in initState; when set, swipeCard drops a left swipe that
     * ClickThrottle.shouldProceedWithin refuses.
     */
    private boolean reducedMotion;

    /**
     * 是否有插入到顶部的卡片待处理
     */
    private boolean cardPending;

    /**
     * 跟踪触摸事件的速度
     */
    private VelocityTracker velocityTracker;

    /**
     * Field initializers run after the ViewGroup constructor, so getContext() is already available
     * here; the value caps the velocity computed in settleCard.
     */
    private int maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();

    /**
     * Created in initState with a LinearInterpolator. It only computes positions;
     * updateScrollAnimation polls it every 16 ms and lays the stack out from them.
     */
    private Scroller scroller;

    /**
     * 最近一次布局的左边界
     */
    private int layoutLeft;

    /**
     * 最近一次布局的右边界
     */
    private int layoutRight;
    /**
     * 最近一次布局的底部和顶部边界
     */
    private int layoutBottom;
    /**
     * Each onLayout saves its four bounds here, so touch moves and the scroll animation can call
     * onLayout again with the same box.
     */
    private int layoutTop;

    /**
     * 当前触摸序列是否由本控件处理
     */
    private boolean touchActive = false;

    /**
     * 卡片飞出时的目标偏移，用于下一张卡片的入场动画
     */
    private int targetDx;
    /**
     * Written by settleCard's fling and by swipeCard; animateInNextCard starts its first animator
     * from targetDx and its second from targetDy.
     */
    private int targetDy;

    private boolean isCgDb;
    /**
     * remeasureRequired is set by requestRemeasure and cleared by every onLayout. While it is set,
     * onMeasure skips measuring children when the size is zero or the specs equal lastWidthSpec
     * and lastHeightSpec.
     */
    private boolean remeasureRequired;
    private int lastWidthSpec;
    private int lastHeightSpec;

    public void setIsCgDb(boolean isCgDb) {
        this.isCgDb = isCgDb;
    }

    /**
     * 最边上的一个卡片
     *
     * @param index 设置的index
     */
    private void setAdapterCardViewHolder(int index) {
        // A negative index, as when the layout has no children, binds nothing; otherwise the
        // adapter binds to the child at that index.
        if (index >= 0) {
            View cardView = getChildAt(index);
            adapter.bindCardView(cardView);
        }
    }

    private void bindCard(ReciteCard data) {
        // Nothing is prepared when the stack is empty or no card is given, and the adapter's
        // result is ignored.
        if (getChildCount() == 0 || data == null) {
            return;
        }
        adapter.prepareCard(data, true, (result, msg) -> {
        });
    }

    /**
     * 卡片飞出后整理卡片堆
     */
    private void advanceStack() {
        // Stops when there is no adapter or the host activity is finishing.
        if (adapter == null || (hostActivity != null && hostActivity.isFinishing())) {
            return;
        }
        // 当前所有的卡片
        final int childCount = getChildCount();
        // 最顶层卡片的索引
        final int topIndex = childCount - 1;
        if (topIndex < 0) {
            return;
        }
        // Once the top view is removed, this index points at the new top card. Example: with 3
        // children it is 1, the view just below the removed one; with 1 child it is 0, and
        // swapCard then finds the layout empty.
        final int bottomIndex = Math.max(childCount - 1 - 1, 0);
        adapter.setDragProgress(0f);
        wasDragging = dragging;
        dragging = false;
        // 先把动画的卡片拿出来
        View top = getChildAt(topIndex);
        // The adapter gets the outgoing view and returns the view that goes on top; the outgoing
        // view is removed only after this call.
        View swapInView = adapter.obtainView(top, this);
        removeView(top);
        // 用复用的卡片替换下层的卡片，取出被替换的卡片
        final View nextView = swapCard(bottomIndex, swapInView);
        // 如果当前卡片待定状态，则以后续的卡片为当前的，否则无影响
        if (!cardPending || currentCard == null) {
            currentCard = nextCard;
        }
        // 监听卡片移动，分别执行相对应的操作
        if (cardMoveListener != null) {
            // Without a listener nothing more happens. The bottom refill, the next fetch and
            // onCardsSettled all wait for this callback, whatever result it reports.
            cardMoveListener.onSwipeCommitted(currentCard, swipeDirection, new BooleanCallback() {
                @Override
                public void onResult(boolean result, String message) {
                    // A card made pending by animateInNextCard ends here: the top child is rebound
                    // and nextCard prepared, and no refill, fetch or onCardsSettled follows.
                    if (cardPending) {
                        // 处理待定状态
                        cardPending = false;
                        // 最顶层的卡片
                        setAdapterCardViewHolder(getChildCount() - 1);
                        bindCard(nextCard);
                        return;
                    }
                    // The bottom is refilled only while the adapter has more cards than are shown.
                    // It reuses the view swapped out above, or a new placeholder when none came
                    // back. Example: a count of 5 with 2 children left prepends one view, giving 3
                    // again.
                    if (adapter.getCount() > getChildCount()) {
                        View replacement = nextView;
                        if (replacement == null) {
                            replacement = getPlaceholderView();
                        }
                        // With no children the view goes in as the only card; otherwise it goes
                        // under the stack at index 0.
                        if (getChildCount() == 0) {
                            appendCard(replacement);
                        } else {
                            prependCard(replacement);
                        }
                    }
                    loadNextCard(new BooleanCallback() {
                        @Override
                        public void onResult(boolean result, String message) {
                            if (cardMoveListener != null) {
                                cardMoveListener.onCardsSettled();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 松手后让卡片飞出或归位
     */
    private void settleCard() {

        // touchActive is cleared at once, so onTouchEvent ignores the rest of this gesture.
        // animating makes both touch handlers swallow events until updateScrollAnimation resets
        // it.
        touchActive = false;
        // 标识正在移动
        animating = true;

        // Velocity in pixels per second, capped at the system's maximum fling velocity; the
        // tracker is cleared right after reading, so the next gesture starts fresh.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        /*
         * 获取卡片滑动的速度
         */
        float velocityX = velocityTracker.getXVelocity();
        float velocityY = velocityTracker.getYVelocity();

        // 速度跟踪清零
        velocityTracker.clear();

        final int finalDragX = (int) offsetX;
        final int finalDragY = (int) offsetY;

        // 当位移达到总距离的1/3直接删除 或 手指滑动速度足够大，则直接删除卡片
        if (dragProgress >= 1 || Math.abs(velocityX) > FLING_VELOCITY || Math.abs(velocityY) > FLING_VELOCITY) {
            // 水平方向 touchX-downX
            float offsetX = touchX - downX;
            // 垂直方向 touchY-downY
            float offsetY = touchY - downY;

            int dx;
            int dy;
            // 第一象限
            if (offsetX > 0 && offsetY > 0) {
                // 正切 dx/dy
                float tan = offsetX / offsetY;
                if (tan > ANGLE_TAN) {
                    swipeDirection = DIRECTION_RIGHT;
                } else {
                    swipeDirection = DIRECTION_DOWN;
                }
            } else if (offsetX > 0 && offsetY < 0) {
                float tan = offsetX / (-offsetY);
                if (tan > ANGLE_TAN) {
                    swipeDirection = DIRECTION_RIGHT;
                } else {
                    swipeDirection = DIRECTION_UP;
                }
            } else if (offsetX < 0 && offsetY > 0) {
                float tan = (-offsetX) / offsetY;
                if (tan > ANGLE_TAN) {
                    swipeDirection = DIRECTION_LEFT;
                } else {
                    swipeDirection = DIRECTION_DOWN;
                }
            } else if (offsetX < 0 && offsetY < 0) {
                float tan = offsetX / offsetY;
                if (tan > ANGLE_TAN) {
                    swipeDirection = DIRECTION_LEFT;
                } else {
                    swipeDirection = DIRECTION_UP;
                }
            } else if (offsetX == 0) {
                if (offsetY > 0) {
                    swipeDirection = DIRECTION_DOWN;
                } else {
                    swipeDirection = DIRECTION_UP;
                }
            } else {
                if (offsetX > 0) {
                    swipeDirection = DIRECTION_RIGHT;
                } else {
                    swipeDirection = DIRECTION_LEFT;
                }
            }

            // Left and right flights travel a full width sideways plus a full height up or down,
            // following the sign of the drag's vertical offset; vertical flights travel a full
            // height with no sideways travel. These distances are measured from the release point.
            switch (swipeDirection) {
                case DIRECTION_LEFT:
                    dx = -getWidth();
                    if (offsetY > 0) {
                        dy = getHeight();
                    } else {
                        dy = -getHeight();
                    }
                    break;

                case DIRECTION_RIGHT:
                    dx = getWidth();
                    if (offsetY > 0) {
                        dy = getHeight();
                    } else {
                        dy = -getHeight();
                    }
                    break;

                case DIRECTION_DOWN:
                    dx = 0;
                    dy = getHeight();
                    break;

                case DIRECTION_UP:
                    dx = 0;
                    dy = -getHeight();
                    break;

                default:
                    dx = 0;
                    dy = 0;
                    break;
            }
            // 飞出屏幕
            scroller.startScroll(finalDragX, finalDragY, this.targetDx = dx, this.targetDy = dy, 200);
            if (cardMoveListener != null) {
                cardMoveListener.onSwipeDirection(swipeDirection);
            }
        } else {
            // 位移没有达到总距离的1/3或者 手指滑动速度较慢 让卡片归位
            scroller.startScroll(finalDragX, finalDragY, -finalDragX, -finalDragY, 100);
        }
        // Starts the polling loop that drives either animation.
        updateScrollAnimation();
    }

    /**
     * Appends or prepends the specified {@link View}.
     *
     * @param child   The child to append or prepend.
     * @param prepend When {@code true} the given child will be prepended, otherwise, appended.
     */
    private void attachCard(final boolean prepend, final View child) {
        // A null child is ignored. The child is disabled and detached from any current parent
        // first, because addView throws when a view already has a parent; onLayout enables it
        // again only if it is not a CardView.
        if (child == null) {
            return;
        }
        child.setEnabled(false);
        if (child.getParent() != null) {
            ViewGroup group = ((ViewGroup) child.getParent());
            group.removeView(child);
        }

        if (prepend) {
            // Index 0 is drawn first, so a prepended child sits at the bottom of the stack and an
            // appended one on top.
            addView(child, 0);
        } else {
            addView(child);
        }
    }


    /**
     * 替换指定位置的View
     *
     * @param index index
     * @param view  view
     * @return the swapped out view.
     */
    private View swapCard(int index, View view) {
        // Returns null without changes for a negative index or while a card is pending. With no
        // children it adds nothing and hands the given view back, so the caller can append it.
        if (index < 0 || cardPending) {
            return null;
        }
        if (getChildCount() == 0) {
            return view;
        }
        View swappedOut = getChildAt(index);
        // The old view is removed before the new one is added at the same index, which keeps the
        // child count; a null view just shrinks the stack by one.
        removeViewAt(index);
        if (view != null) {
            addView(view, index);
        }
        return swappedOut;
    }

    /**
     * Appends the specified {@link View}.
     * 添加到最上层
     *
     * @param child The child to append.
     */
    private void appendCard(View child) {
        attachCard(false, child);
    }

    /**
     * Prepends the specified {@link View}.
     * 添加到最底层
     *
     * @param child The child to prepend.
     */
    private void prependCard(View child) {
        attachCard(true, child);
    }

    /**
     * 拉取下一个卡片的数据
     *
     * @param callback callback
     */
    private void loadNextCard(BooleanCallback callback) {
        // Fetching stops when the stack is empty, and in that case the callback is never invoked.
        if (getChildCount() == 0) {
            return;
        }

        // nextCard takes whatever the adapter returns, and the callback reports true whatever the
        // adapter's result.
        adapter.fetchNextCard(false, (result, data) -> {
            this.nextCard = data;
            callback.onResult(true, null);
        });
    }

    /**
     * Divides by swipeDistance and clamps the result to [-1, 1], keeping its sign. Example: with
     * swipeDistance 360, -180 gives -0.5 and 900 gives 1.
     */
    private float clampRatio(float value) {
        float raw = value / swipeDistance;
        if (raw >= 0f) {
            return Math.min(raw, 1f);
        }
        return Math.max(raw, -1f);
    }

    /**
     * 设置此变量为1/3的屏幕宽度
     */
    private float swipeDistance;

    /**
     * 卡片开启关闭等滑动，通过scroll计算偏移量，递归调用
     */
    private void updateScrollAnimation() {
        // computeScrollOffset returns true while the scroll runs. Each frame copies its position
        // into the offsets, recomputes both ratios and lays the stack out, then schedules itself
        // 16 ms later.
        if (scroller.computeScrollOffset()) {
            offsetX = (scroller.getCurrX());
            offsetY = (scroller.getCurrY());

            // 除以滑动距离，如果超过 1，则默认为 1；取的是绝对值
            dragProgress = (clampRatio((float) Math.hypot(offsetX, offsetY)));
            dragFraction = clampRatio(offsetX);
            // The adapter hears progress only for finger drags; key-started swipes leave dragging
            // false and do not move it.
            if (dragging && this.adapter != null) {
                adapter.setDragProgress(dragProgress);
            }

            // 卡片有三层布局，偏移和摇摆都需要进行幅度变换
            onLayout(false, layoutLeft, layoutTop, layoutRight, layoutBottom);

            this.postDelayed(this::updateScrollAnimation, 16);
            return;
        }

        // Both drag callbacks are reset to 0 once the scroll is over.
        if (scroller.isFinished()) {
            if (cardMoveListener != null) {
                cardMoveListener.onHorizontalDrag(0);
                cardMoveListener.onVerticalDrag(0);
            }
            // An end position of (0, 0) means the card came back. The state is reset, and
            // animating stays true for another 100 ms, so touches in that window are still
            // swallowed. Any other end position means the card left, and the stack advances. A
            // swipeCard call with an unknown direction also ends at (0, 0) and advances nothing.
            if (offsetX == 0 && offsetY == 0) {
                dragProgress = 0f;
                dragFraction = 0f;
                if (adapter != null) {
                    adapter.setDragProgress(0f);
                }
                dragging = false;
                postDelayed(() -> animating = false, 100);
                return;
            }
            offsetX = 0;
            offsetY = 0;
            dragProgress = 0;
            dragFraction = 0;
            // The offsets are zeroed before advanceStack, so the layouts that follow the view swap
            // place the new top card at rest.
            advanceStack();
            animating = false;
        }
    }


    /**
     * 区分水平和垂直滑动的角度阈值（20度）的正切值
     */
    private static final double ANGLE_TAN = Math.tan(Math.toRadians(20));

    /**
     * Checked by advanceStack and animateInNextCard, which do nothing once this activity is
     * finishing; a null value skips the check.
     */
    private Activity hostActivity;

    public void setHostActivity(Activity activity) {
        hostActivity = activity;
    }

    public MultiCardsLayout(Context context) {
        super(context);
        // All three constructors run initState after the ViewGroup constructor.
        initState();
    }

    /**
     * Filler card placed under the adapter's card, with a themed background, no elevation and 10
     * dp corners; onLayout offsets and scales it but keeps it disabled.
     */
    private CardView getPlaceholderView() {
        CardView placeholder = new CardView(getContext());
        placeholder.setCardBackgroundColor(EuUtil.getThemeColor(getContext(), R.attr.aa));
        placeholder.setCardElevation(0f);
        placeholder.setRadius(EuUtil.dp2px(10.0));
        return placeholder;
    }

    public MultiCardsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    public MultiCardsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    private void initState() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());

        // Three flags come from the default preferences under keys produced by
        // StringDecryptorHolder.decrypt. animationDisabled defaults to EuUtil.isEinkDevice() and
        // the other two to false; setBanAnim can later override animationDisabled.
        animationDisabled = sp.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), EuUtil.isEinkDevice());
        fullScreenLayout = sp.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
        reducedMotion = sp.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
        // offsetUnit and touchSlop are static, so each new instance's initState overwrites the
        // value that all instances see.
        offsetUnit = EuUtil.dp2px(getContext(), 5.0);

        // 卡片
        topCardBounds = new RectF();

        /*
         * 设置一个VelocityTracker对象,用于跟踪触摸事件的速度
         */
        velocityTracker = VelocityTracker.obtain();

        /*
         * 创建Scroller对象
         */
        scroller = new Scroller(getContext(), new LinearInterpolator());

        // 移动临界点,滑动移动的距离，当超过该值的时候才能拖动卡片
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * 是否是点击在卡片上
     * 用于执行各种滑动程序
     *
     * @param event 事件
     * @return 是否点击在卡片上
     */
    private boolean isTouchOnCard(MotionEvent event) {
        // Uses the top card's bounds from the latest onLayout, which follow the drag offset; with
        // no children the rect is empty, and no point counts as on the card.
        return topCardBounds.contains(event.getX(), event.getY());
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so only those are
     * accepted; other params are converted by generateLayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    /**
     * 将LayoutParams转换为MarginLayoutParams
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The copy constructor that takes plain LayoutParams keeps only width and height, so the
        // margins are copied by hand when the source has them.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(p);
        if (p instanceof ViewGroup.MarginLayoutParams) {
            MarginLayoutParams srcParams = (MarginLayoutParams) p;
            params.setMargins(srcParams.leftMargin, srcParams.topMargin, srcParams.rightMargin, srcParams.bottomMargin);
        }
        return params;
    }

    /**
     * 卡片数据
     */
    private CardAdapter adapter;

    public CardAdapter getAdapter() {
        return adapter;
    }

    private static int touchSlop;

    /**
     * Never intercepts when interception is disabled or in full-screen layout, and takes every
     * event while the stack animates, so the children get none. Otherwise it watches the gesture
     * until it passes touchSlop on either axis and then claims it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不允许拦截
        if (!canIntercept) {
            return false;
        }
        if (fullScreenLayout) {
            return false;
        }
        if (animating) {
            return true;
        }
        if (adapter != null && adapter.isAnimating()) {
            return false;
        }
        touchX = ev.getX();
        touchY = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                interceptDecided = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 当手指拖动值大于TouchSlop值时，认为应该进行滚动，拦截子控件的事件
                if (Math.abs(touchX - downX) > touchSlop || Math.abs(touchY - downY) > touchSlop) {
                    if (!canInterceptVertical) {
                        if (!interceptDecided) {
                            interceptDecided = true;
                            // 竖直滑动不拦截
                            if (Math.abs(touchX - downX) < Math.abs(touchY - downY)) {
                                return false;
                            }
                            // 水平滑动时拦截
                            ev.setAction(MotionEvent.ACTION_DOWN);
                            // The event is rewritten as ACTION_DOWN and fed to onTouchEvent, which
                            // records downX and downY here and checks whether the point lies on
                            // the card. The drag therefore starts at zero offset instead of
                            // jumping by the slop distance.
                            onTouchEvent(ev);
                            return true;
                        }
                        // Once a vertical gesture has been let through, later moves of the same
                        // gesture are not intercepted either.
                        return false;
                    }

                    // With vertical interception allowed, a gesture in any direction past
                    // touchSlop is claimed the same way.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    onTouchEvent(ev);
                    return true;

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Up, cancel and a second finger are never intercepted.
                return false;
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Every layout clears remeasureRequired and stores its bounds for the direct onLayout
        // calls made during drags and animations.
        remeasureRequired = false;
        layoutLeft = l;
        layoutTop = t;
        layoutRight = r;
        layoutBottom = b;

        final int childCount = getChildCount();
        final int parentWidth = getWidth();
        final int parentHeight = getHeight();
        // An empty stack leaves no card that can be touched.
        if (childCount == 0) {
            topCardBounds.setEmpty();
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams;
        View child;
        CardView cardView;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            if (!(child instanceof CardView)) {
                cardView = child.findViewById(R.id.Qt);
            } else {
                cardView = (CardView) child;
            }
            //设置view的旋转、缩放中心
            child.setPivotX(parentWidth / 2.0f);
            child.setPivotY(parentHeight);
            child.setRotation(0.0f);
            child.setScaleX(1f);
            child.setEnabled(false);
            marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            // 左边缩减空间
            int left = l + marginLayoutParams.leftMargin;
            // 右边缩减空间
            int right = r - marginLayoutParams.rightMargin;

            // 最后位置为0 ，其他依次缩减，所以会显示卡片区域
            final float p = childCount - 1 - i;
            // p is the depth below the top: 0 for the last child and 2 for the first of three.
            // Deeper cards are raised by offsetUnit per level and close the gap as dragProgress
            // grows. Example: offsetUnit 5 dp, p 2 and progress 0.5 place the card 7.5 dp above
            // its top margin.
            final float offset = (p - dragProgress) * offsetUnit;
            // 上方缩减空间
            int top = (int) (marginLayoutParams.topMargin - offset);
            // 高度缩减空间
            int bottom = top + (int) (child.getMeasuredHeight() * (1 - p * SCALE_STEP / 4));

            // Full-screen layout gives every child the whole view and skips the offsets, rotation,
            // scaling and top card bounds.
            if (fullScreenLayout) {
                child.layout(0,0,getMeasuredWidth(),getMeasuredHeight());
                continue;
            }

            // Non-CardView children move with the finger offset, tilt, are enabled and set
            // topCardBounds. CardView children, such as the placeholders from getPlaceholderView,
            // stay in place and are only scaled.
            if (!(child instanceof CardView)) {
                child.setEnabled(true);
                // offsetX为正时右移，offsetY为正时下移
                int movedLeft = (int) (left + offsetX);
                int movedRight = right - left + movedLeft;
                int movedTop = (int) (top + offsetY);
                int movedBottom = bottom - top + movedTop;
                cardView.setCardBackgroundColor(EuUtil.getThemeColor(getContext(), R.attr.ba));
                // The box keeps its width and height and is only shifted. The rotation below is
                // dragFraction times MAX_ROTATION, so a fraction of -0.5 tilts the card by -4
                // degrees.
                child.layout(movedLeft, movedTop, movedRight, movedBottom);

                // 按水平偏移比例旋转，最大 MAX_ROTATION 度
                child.setRotation(dragFraction * MAX_ROTATION);
                topCardBounds.set(movedLeft, movedTop, movedRight, movedBottom);

            } else {
                cardView.setCardBackgroundColor(EuUtil.getThemeColor(getContext(), R.attr.aa));
                // The height was already cut to 1 - p × SCALE_STEP / 4 of the measured height,
                // which is 94% at depth 2. Horizontal scale shrinks by SCALE_STEP per level and
                // grows back with dragProgress: depth 1 gives 0.88 at rest and 1.0 at full
                // progress.
                child.layout(left, top, right, bottom);
                child.setScaleX(1 - (p - dragProgress)
                        * SCALE_STEP);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as given, whatever their mode, so the layout fills whatever size
        // its parent offers.
        final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(parentWidth, parentHeight);

        // After requestRemeasure the saved specs are 0, so the first nonzero measure still reaches
        // the children and records its specs. Repeats with equal specs then skip measuring
        // children until the next layout clears the flag.
        if (remeasureRequired) {
            if (parentWidth == 0 || parentHeight == 0) {
                return;
            }
            if (lastWidthSpec == widthMeasureSpec && lastHeightSpec == heightMeasureSpec) {
                return;
            }
            lastWidthSpec = widthMeasureSpec;
            lastHeightSpec = heightMeasureSpec;
        }

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 处理节点之间的间距
            lp.topMargin = Math.max(lp.topMargin, offsetUnit * 2);
            // The top margin was just raised to at least two offsetUnit, which is how far onLayout
            // lifts a card at depth 2, so at progress 0 that card's top stays at or below 0. Each
            // child is measured to exactly the space left after its margins and the bottom
            // padding.
            int childWidth = parentWidth - lp.leftMargin - lp.rightMargin;

            int childHeight = parentHeight - getPaddingBottom() - lp.topMargin - lp.bottomMargin;

            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // swipeDistance is set from the new width by integer division; for example, 1000 wide
        // gives 333. Before the first size change it is 0.
        super.onSizeChanged(w, h, oldw, oldh);
        // 多轴移动 滑动区域
        swipeDistance = w / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the stack animates every event is consumed and ignored; with interception disabled
        // none are handled.
        if (animating) {
            return true;
        }
        // 不允许处理触摸
        if (!canIntercept) {
            return false;
        }

        // The ViewGroup default still sees every event, and its result is returned for touches
        // that did not start on the card or that come after settleCard ended the gesture.
        boolean superTouchEvent = super.onTouchEvent(event);

        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchOnCard = isTouchOnCard(event);
            touchActive = true;
        }
        if (!this.touchOnCard || !touchActive) {
            return superTouchEvent;
        }


        // Only events of an active on-card gesture reach the tracker that settleCard reads.
        velocityTracker.addMovement(event);

        touchX = event.getX();
        touchY = event.getY();


        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                final float offsetX = touchX - downX;
                final float offsetY = touchY - downY;

                // The offsets are measured from downX and downY, so they are relative to the start
                // of the gesture, not to the card's position.
                this.offsetX = offsetX;
                this.offsetY = offsetY;

                // 除以滑动距离，如果超过 1，则默认为 1 取的是绝对值
                dragProgress = (clampRatio((float) Math.sqrt(Math.pow(offsetX, 2) + Math.pow(offsetY, 2))));
                dragFraction = clampRatio(offsetX);
                // 水平和垂直滑动角度 决定X/Y轴
                final float ratio = Math.abs(offsetX) / Math.abs(offsetY);

                // 标识移动过
                dragging = true;

                // ratio uses float division: a purely horizontal move gives infinity and counts as
                // horizontal, while no movement gives NaN, fails the test and reports vertical.
                // Drags within 20° of vertical call onVerticalDrag, with offsetY scaled the same
                // way as dragFraction.
                if (cardMoveListener != null) {
                    if (ratio > ANGLE_TAN) {
                        cardMoveListener.onHorizontalDrag(dragFraction);
                    } else {
                        cardMoveListener.onVerticalDrag(clampRatio(offsetY));
                    }
                }
                if (adapter != null) {
                    adapter.setDragProgress(dragProgress);
                }

                // Calls onLayout directly instead of requesting a layout, so the stack moves
                // within this same event.
                onLayout(false, layoutLeft, layoutTop, layoutRight, layoutBottom);

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // Release and cancel both go through settleCard, which chooses between flying the
                // card out and returning it.
                settleCard();

                break;
        }
        return true;
    }

    /**
     * Overrides the preference value read in initState and affects later swipeCard and
     * animateInNextCard calls.
     */
    public void setBanAnim(boolean banAnim) {
        animationDisabled = banAnim;
    }

    /**
     * False makes both touch handlers ignore events and leave them to the children.
     */
    public void setCanIntercept(boolean canIntercept) {
        this.canIntercept = canIntercept;
    }

    public void setCanInterceptVertical(boolean canInterceptVertical) {
        this.canInterceptVertical = canInterceptVertical;
    }

    /**
     * 设置所有卡片的底部间距
     *
     * @param margin 底部间距
     */
    public void setChildBottomMargin(int margin) {
        // Changes only the current children's params; views added later keep their own bottom
        // margin.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            lp.bottomMargin = margin;
        }
        requestLayout();
    }

    /**
     * Accepts any CardMoveListener, including an OnCardMovedListener; null turns off every
     * callback.
     */
    public void setOnCardMovedListener(CardMoveListener listener) {
        cardMoveListener = listener;
    }

    public void setAdapter(CardAdapter adapter, BooleanCallback callback) {
        // A null adapter is ignored, and the previous adapter and children stay.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        this.removeAllViews();
        // Builds the stack from the bottom up, placeholders first and the adapter's view last, so
        // that view is on top. Example: 5 cards give two placeholders and one adapter view, and 1
        // card gives only the adapter view. With 0 cards nothing is added, and loadNextCard then
        // returns without calling callback.
        int defaultCount = Math.min(MAX_VISIBLE_CARDS, adapter.getCount());

        for (int i = 0; i < defaultCount; i++) {
            if (i == defaultCount - 1) {
                appendCard(adapter.obtainView(null, this));
            } else {
                prependCard(getPlaceholderView());
            }
        }
        setAdapterCardViewHolder(getChildCount() - 1);
        loadNextCard(callback);
    }

    public boolean animateInNextCard() {
        if (adapter == null || (hostActivity != null && hostActivity.isFinishing())) {
            return false;
        }
        // A view left by an earlier call is taken out and reused, so only the first call asks the
        // adapter for one.
        if (topView != null)
            removeView(topView);

        // Nothing is shown when the adapter is empty; by this point an earlier topView has already
        // been removed.
        if (adapter.getCount() <= 0) {
            return false;
        }
        if (topView == null)
            if ((topView = adapter.obtainView(topView, this)) == null) {
                return false;
            }

        // In full-screen layout a CardView loses its corner radius so it fills the view.
        if (topView instanceof CardView && fullScreenLayout == true) {
            ((CardView) topView).setRadius(0f);
        }
        // 从上一张卡片飞出的位置滑入
        AnimatorSet set = new AnimatorSet();
        set.setTarget(topView);
        ObjectAnimator show1 = null, show2 = null;

        // With animations on, the two animators run on topView from targetDx to 1 and from
        // targetDy to 0, on properties named through StringDecryptorHolder. With animations off
        // the set is empty.
        if (!animationDisabled) {
            show1 = ObjectAnimator.ofFloat(topView, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), targetDx, 1);
            show2 = ObjectAnimator.ofFloat(topView, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), targetDy, 0);
        }

        if (show1 != null && show2 != null)
            set.play(show1).with(show2);

        set.setDuration(500);
        set.start();
        // The view is added after the animation starts, as the last child, so it is drawn on top;
        // it is then bound as the adapter's holder and filled with currentCard.
        addView(topView);
        setAdapterCardViewHolder(getChildCount() - 1);
        bindCard(currentCard);
        // Marks the card as pending: the next advanceStack keeps currentCard, skips swapping and
        // refilling, and only rebinds the top and prepares nextCard.
        cardPending = true;
        return true;
    }

    public void swipeCard(int direction) {
        // Ignored while a card is moving. Left and right travel a full width with no vertical
        // travel, and up and down a full height. Before the move starts, the listener gets a
        // full-progress drag callback in that direction.
        if (animating) return;
        int dx , dy = 0;
        swipeDirection = direction;
        switch (swipeDirection) {
            case DIRECTION_LEFT:
                // A left swipe is dropped only when reducedMotion is on and
                // ClickThrottle.shouldProceedWithin returns false for the current time,
                // DIRECTION_LEFT and a 1000 ms window.
                if (!ClickThrottle.shouldProceedWithin(System.currentTimeMillis(), DIRECTION_LEFT, 1000L)
                    && reducedMotion) {
                    return;
                }
                dx = 0 - getWidth();
                if (cardMoveListener != null)
                    cardMoveListener.onHorizontalDrag(-1f);
                break;

            case DIRECTION_RIGHT:
                dx = 0 + getWidth();
                if (cardMoveListener != null)
                    cardMoveListener.onHorizontalDrag(1f);
                break;

            case DIRECTION_DOWN:
                dx = 0;
                dy = getHeight();
                if (cardMoveListener != null)
                    cardMoveListener.onVerticalDrag(1f);
                break;

            case DIRECTION_UP:
                dx = 0;
                dy = 0 - getHeight();
                if (cardMoveListener != null)
                    cardMoveListener.onVerticalDrag(-1f);
                break;

            default:
                dx = 0;
                break;
        }

        if (cardMoveListener != null)
            cardMoveListener.onSwipeDirection(swipeDirection);
        // Without animation, the drag callbacks are reset and the stack advances 10 ms later, and
        // targetDx and targetDy keep their earlier values.
        if (animationDisabled) {
            postDelayed(() -> {
                if (cardMoveListener != null) {
                    cardMoveListener.onHorizontalDrag(0f);
                    cardMoveListener.onVerticalDrag(0f);
                }
                advanceStack();
            }, 10);
        } else {
            // Stores the travel for the next card's entrance and blocks touches. The scroll from
            // (0, 0) starts after a 300 ms delay and lasts 300 ms, ending at (dx, dy), which
            // updateScrollAnimation treats as a fly-out when it is nonzero.
            targetDx = dx;
            targetDy = dy;
            animating = true;
            final int finalTargetDx = dx;
            final int finalTargetDy = dy;
            postDelayed(() -> {
                scroller.startScroll(0, 0, finalTargetDx, finalTargetDy, 300);
                updateScrollAnimation();
            }, 300);
        }
    }


    /**
     * 检测是否滑动过
     *
     * @return true 滑动过
     */
    public boolean wasDragging() {
        return wasDragging;
    }

    /**
     * 请求重新计算个控件大小
     */
    public void requestRemeasure() {
        // Makes the next measure pass with nonzero specs measure the children even if the sizes
        // match earlier ones; the flag clears on the next onLayout.
        remeasureRequired = true;
        lastWidthSpec = 0;
        lastHeightSpec = 0;
    }
}
