/*
 * Drives a two-label switch inside a ConstraintLayout. The selected label is centred and scaled to
 * 1.2, while the other sits 20dp beside it at normal size. The container's touch listener turns a
 * horizontal drag of more than 20dp, or a tap that moved less than 5dp in total, into a call to
 * animateTo. animateTo flips leftSelected, recolours both labels, rewrites the constraints under a
 * delayed AutoTransition and animates the scales. When the selected label's scale animation ends,
 * the IntCallback receives 1 for the right side or 0 for the left.
 */
package app.util2;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

/**
 * SegmentedToggle
 * 分段控制器，用于在两个标签之间切换。
 *
 * <p>动画策略：
 * <ol>
 *   <li>在动画前调用 {@link ConstraintSet} 更新约束，
 *       使目标标签居中；</li>
 *   <li>{@link AutoTransition} 会把位置变化自动插值成动画，缩放由属性动画完成；</li>
 *   <li>颜色在起始时立即切换——让用户即时看到选中文字变色；</li>
 *   <li>动画结束后再触发监听者回调。</li>
 * </ol>
 *
 * 触摸交互：
 * <ul>
 *   <li>水平滑动切换侧面；</li>
 *   <li>直接点击标签切换。</li>
 * </ul>
 */
@SuppressLint("ClickableViewAccessibility")
public final class SegmentedToggle {

    // ── UI references ─────────────────────────────────────────────────────────

    @NonNull   private final ConstraintLayout container;
    /**
     * Both labels are looked up by id in the root view, and the ConstraintSet code addresses them
     * by the same ids, so they must be direct children of container.
     */
    @NonNull   private final TextView         leftLabel;
    @NonNull   private final TextView         rightLabel;

    // ── State ─────────────────────────────────────────────────────────────────

    /** True = left tab is selected (larger). */
    private boolean leftSelected = true;

    /** Touch tracking */
    private float touchDownX;
    /**
     * lastTouchX is the previous move position, used only to sum path length; touchDownX is the
     * anchor for the 20dp swipe threshold.
     */
    private float lastTouchX;
    /**
     * Sums the absolute horizontal movement since ACTION_DOWN, truncated to whole pixels at each
     * step, so moves under one pixel add nothing; a finger that wanders and returns to its start
     * still isn't a tap.
     */
    private float dragDistance;
    private final int clickSlop = EuUtil.dp2px(5.0);

    /**
     * Receives 1 when the right label ends selected and 0 when the left one does.
     */
    @Nullable  private IntCallback listener;

    /**
     * One duration shared by the AutoTransition and both scale animations, so position and scale
     * finish together.
     */
    private final long         animDuration = 300;
    /**
     * Attached to the scale animator of the label becoming selected; onAnimationEnd reads
     * leftSelected at the moment it runs, not the value from when the switch began.
     */
    @NonNull   private final Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animation)  {}
        @Override public void onAnimationCancel(Animator animation) {}
        @Override public void onAnimationRepeat(Animator animation) {}
        @Override
        public void onAnimationEnd(Animator animation) {
            if (listener != null) {
                // Example: after animateTo(false), leftSelected is false, so the callback receives
                // 1.
                listener.onResult(!leftSelected ? 1 : 0);
            }
        }
    };

    // ── Constructor ───────────────────────────────────────────────────────────

    public SegmentedToggle(@NonNull View rootView) {
        // The cast throws ClassCastException unless rootView is itself a ConstraintLayout.
        container  = (ConstraintLayout) rootView;
        leftLabel  = rootView.findViewById(R.id.left_label);
        rightLabel = rootView.findViewById(R.id.right_label);

        // Must run after both labels are found, because it scales and constrains them.
        applyInitialLayout();

        // Returning false leaves label touches unhandled by these listeners, so a non-clickable
        // label passes them on to the container's handler.
        leftLabel.setOnTouchListener((v,  e)-> false); // 完全忽路触摸事件
        rightLabel.setOnTouchListener((v, e)-> false); // 完全忽路触摸事件
        // Returning true for every action keeps the container receiving the rest of each gesture
        // after ACTION_DOWN.
        container.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    lastTouchX = event.getX();
                    // Resetting per gesture keeps an earlier drag from blocking the next tap.
                    dragDistance = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - lastTouchX;
                    dragDistance += (int) Math.abs(dx);
                    lastTouchX = event.getX();
                    float x = event.getX();
                    // Dragging right past 20dp selects the left label, and dragging left selects
                    // the right one. Moving touchDownX to x means the next switch needs another
                    // 20dp from here, and a further drag the same way is ignored by animateTo.
                    if (x - touchDownX > EuUtil.dp2px(20.0)) {
                        touchDownX = x;
                        animateTo(true);
                    } else if (touchDownX - x > EuUtil.dp2px(20.0)) {
                        touchDownX = x;
                        animateTo(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a near-stationary gesture counts as a tap, and a tap landing between
                    // the labels does nothing.
                    if (dragDistance < clickSlop) {
                        if (isTouchInside(leftLabel, event)) {
                            animateTo(true);
                        } else if (isTouchInside(rightLabel, event)) {
                            animateTo(false);
                        }
                    }
                    break;
            }
            // 消耗所有触摸事件
            return true;
        });
    }

    // ── Initial layout ────────────────────────────────────────────────────────

    private void applyInitialLayout() {
        // Matches the initial leftSelected = true, with the left label enlarged.
        leftLabel.setScaleX(1.2f);
        leftLabel.setScaleY(1.2f);
        rightLabel.setScaleX(1f);
        rightLabel.setScaleY(1f);

        // 应用初始居中约束
        ConstraintSet cs = new ConstraintSet();
        cs.clone(container  );

        // Ids 6 and 7 are ConstraintSet.START and END, and 0 is ConstraintSet.PARENT_ID, so the
        // left label is centred between the parent's start and end.
        cs.clear(R.id.left_label, 6); // START
        cs.clear(R.id.left_label, 7); // END
        cs.connect(R.id.left_label, 6, 0, 6);
        cs.connect(R.id.left_label, 7, 0, 7);

        cs.clear(R.id.right_label, 6); // START
        cs.clear(R.id.right_label, 7); // END
        // The right label has only its start tied to the left label's end, with a 20dp margin, so
        // it follows wherever the left label sits.
        cs.connect(R.id.right_label, 6, R.id.left_label, 7, EuUtil.dp2px(20.0));

        cs.applyTo(container);

        updateTextColors();
    }

    // ── Hit-testing ───────────────────────────────────────────────────────────

    private boolean isTouchInside(@NonNull View v, @NonNull MotionEvent event) {
        int[] location = new int[2];
        // Screen coordinates from getRawX/getRawY are compared because the event's own coordinates
        // are relative to the container; edges count as inside, and width and height are the
        // unscaled size.
        v.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + v.getWidth()
                && y >= location[1] && y <= location[1] + v.getHeight();
    }

    // ── Color helpers ─────────────────────────────────────────────────────────

    private void updateTextColors() {
        // Colours are resolved from theme attributes through the left label's context, so both
        // labels follow the current theme.
        if (leftSelected) {
            leftLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.selectedTextColor));
            rightLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.unselectedTextColor));
        } else {
            leftLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.unselectedTextColor));
            rightLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.selectedTextColor));
        }
    }

    @Nullable
    public IntCallback getListener() {
        return listener;
    }

    // ── Animation ─────────────────────────────────────────────────────────────

    public void animateTo(final boolean goLeft) {
        // Does nothing when the requested side is already selected, so repeated swipes in one
        // direction don't restart animations or fire the callback.
        if (goLeft && leftSelected || !goLeft && !leftSelected) return;

        // 1. 立即更新状态与字体色（动画结束前用户看到的应是目标标签）
        leftSelected = goLeft;
        // Must run before the constraints change, so the AutoTransition records the old layout and
        // animates to the one applied at the end.
        TransitionManager.beginDelayedTransition(container, new AutoTransition().setDuration(animDuration));
        updateTextColors();

        // 2. 更新约束并缩放标签
        ConstraintSet cs = new ConstraintSet();
        cs.clone(container  );

        if (goLeft) {
            // 向左移动（左侧居中，右侧向右延伸）
            cs.clear(R.id.left_label, 6); // START
            cs.clear(R.id.left_label, 7); // END
            cs.connect(R.id.left_label, 6, 0, 6);
            cs.connect(R.id.left_label, 7, 0, 7);
            cs.clear(R.id.right_label, 6); // START
            cs.clear(R.id.right_label, 7); // END
            // Same constraints as applyInitialLayout, restoring the left-centred arrangement.
            cs.connect(R.id.right_label, 6, R.id.left_label, 7, EuUtil.dp2px(20.0));

            leftLabel.animate().scaleX(1.2f).scaleY(1.2f).setDuration(animDuration).setListener(animationListener).start();
            rightLabel.animate().scaleX(1f).scaleY(1f).setDuration(animDuration).start();
        } else {
            // 向右移动（右侧居中，左侧向左延伸）
            cs.clear(R.id.right_label, 6); // START
            cs.clear(R.id.right_label, 7); // END
            cs.connect(R.id.right_label, 6, 0, 6);
            cs.connect(R.id.right_label, 7, 0, 7);
            cs.clear(R.id.left_label, 6); // START
            cs.clear(R.id.left_label, 7); // END
            // Here the left label's end is tied to the right label's start, placing it 20dp left
            // of the centred right label.
            cs.connect(R.id.left_label, 7, R.id.right_label, 6, EuUtil.dp2px(20.0));

            rightLabel.animate().scaleX(1.2f).scaleY(1.2f).setDuration(animDuration).setListener(animationListener).start();
            leftLabel.animate().scaleX(1f).scaleY(1f).setDuration(animDuration).start();
        }

        // 3. 应用约束，触发位置过渡动画
        cs.applyTo(container);

    }

    // ── Public API ────────────────────────────────────────────────────────────

    public void setListener4(@Nullable IntCallback listener) {
        // Replaces any earlier callback; null stops notifications.
        this.listener = listener;
    }

}
