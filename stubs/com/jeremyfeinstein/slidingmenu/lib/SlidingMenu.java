// Stand-in for SlidingMenu (jfeinstein10), which no registry serves: a layout with a menu behind the content. The
// content slides aside to show the menu, by a call or by a drag that starts where the touch mode allows; the
// menu fades and follows by its scroll scale and canvas transformer, and a shadow falls on the content's edge.
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    private static final int MARGIN_DP = 48;

    public interface OnOpenListener {
        void onOpen();
    }

    public interface OnClosedListener {
        void onClosed();
    }

    public interface CanvasTransformer {
        void transformCanvas(Canvas canvas, float percentOpen);
    }

    private final FrameLayout behind;
    private final FrameLayout above;
    private View content;
    private Drawable shadow;
    private int shadowWidth;
    private int behindWidth;
    private float fadeDegree;
    private float behindScrollScale = 0.33f;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private CanvasTransformer transformer;
    private OnOpenListener onOpenListener;
    private OnClosedListener onClosedListener;
    private float downX;
    private float startOffset;
    private boolean dragging;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                if (transformer != null) {
                    canvas.save();
                    transformer.transformCanvas(canvas, percentOpen());
                    super.dispatchDraw(canvas);
                    canvas.restore();
                } else {
                    super.dispatchDraw(canvas);
                }
                if (fadeDegree > 0) {
                    canvas.drawColor(Color.argb((int) (255 * fadeDegree * (1 - percentOpen())), 0, 0, 0));
                }
            }
        };
        above = new FrameLayout(context);
        addView(behind);
        addView(above);
        behindWidth = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
    }

    public void setMenu(View menu) {
        behind.removeAllViews();
        behind.addView(menu);
    }

    public void setContent(View view) {
        content = view;
        above.removeAllViews();
        above.addView(view);
    }

    public View getContent() {
        return content;
    }

    public void setBehindWidthRes(int resId) {
        behindWidth = getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadow = getContext().getDrawable(resId);
        invalidate();
    }

    /**
     * A degree outside 0 to 1 is stored as given in this stub, unlike SlidingMenu, which throws
     * IllegalStateException for it; here the value goes straight into the fade alpha that the
     * menu's dispatchDraw computes.
     */
    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    public void setBehindScrollScale(float scale) {
        behindScrollScale = scale;
    }

    public void setBehindCanvasTransformer(CanvasTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Any int is stored in this stub, unlike SlidingMenu, which throws IllegalStateException for a
     * mode other than the three TOUCHMODE constants; here an unknown mode lets no drag start in
     * canDragFrom while the menu is closed, as TOUCHMODE_NONE does.
     */
    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public int getTouchModeAbove() {
        return touchModeAbove;
    }

    public void setOnOpenListener(OnOpenListener listener) {
        onOpenListener = listener;
    }

    public void setOnClosedListener(OnClosedListener listener) {
        onClosedListener = listener;
    }

    public boolean isMenuShowing() {
        return above.getTranslationX() >= behindWidth;
    }

    public void showMenu() {
        slideTo(behindWidth);
    }

    public void showContent() {
        slideTo(0);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    private float percentOpen() {
        return behindWidth == 0 ? 0 : above.getTranslationX() / behindWidth;
    }

    private void moveTo(float offset) {
        above.setTranslationX(offset);
        behind.setTranslationX((offset - behindWidth) * behindScrollScale);
        behind.invalidate();
        invalidate();
    }

    private void slideTo(int offset) {
        ValueAnimator animator = ValueAnimator.ofFloat(above.getTranslationX(), offset);
        animator.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                if (offset > 0 && onOpenListener != null) {
                    onOpenListener.onOpen();
                } else if (offset == 0 && onClosedListener != null) {
                    onClosedListener.onClosed();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        behind.measure(MeasureSpec.makeMeasureSpec(behindWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadow != null && shadowWidth > 0) {
            int left = (int) above.getTranslationX() - shadowWidth;
            shadow.setBounds(left, 0, left + shadowWidth, getHeight());
            shadow.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startOffset = above.getTranslationX();
            dragging = false;
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && canDragFrom(downX)
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    private boolean canDragFrom(float x) {
        if (isMenuShowing()) {
            return x >= behindWidth;
        }
        return touchModeAbove == TOUCHMODE_FULLSCREEN
                || touchModeAbove == TOUCHMODE_MARGIN && x < MARGIN_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return canDragFrom(event.getX());
            case MotionEvent.ACTION_MOVE:
                moveTo(Math.max(0, Math.min(behindWidth, startOffset + event.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging && isMenuShowing()) {
                    showContent();
                } else {
                    slideTo(percentOpen() > 0.5f ? behindWidth : 0);
                }
                dragging = false;
                return true;
            default:
                return false;
        }
    }
}
