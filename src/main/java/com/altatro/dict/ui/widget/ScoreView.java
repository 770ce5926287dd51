/*
 * Draws a score either as a ring whose arc sweeps clockwise from the top, or as a rounded vertical
 * bar that fills upward from the bottom; the view type fixed at construction selects which. The
 * constructors set pixel sizes and then call init, which builds both paints for that type. A score
 * fraction is stored and converted into a sweep angle or a pixel height, and onMeasure recomputes
 * that value once the real size is known. startScoreAnimation only prepares an animator: the next
 * onDraw starts it, and its updates scale the drawn value from 0 up to the full score.
 */
package com.altatro.dict.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.altatro.dict.R;

import annotation.Nullable2;

public class ScoreView extends View {

    final private static int VIEW_TYPE_LINE_H = 0;
    final private static int VIEW_TYPE_LINE_V = 1;
    final private static int VIEW_TYPE_CIRCLE = 2;

    final private static int DEFAULT_WIDTH_DP = 6;
    final private static int DEFAULT_HEIGHT_DP = 70;
    final private static int DEFAULT_STROKE_SIZE_DP = 6;

    private int viewType = VIEW_TYPE_CIRCLE;
    private float score;
    private float scorePercentValue;
    private float strokeSize;
    /**
     * Current animation progress from 0 to 1; it multiplies scorePercentValue only while
     * showAnimator is running.
     */
    private float animPercent = 0;

    private int viewWidth;
    private int viewHeight;

    private int bkgColor = Color.GRAY;

    private Paint bkgPaint;
    private Paint forePaint;
    private ValueAnimator showAnimator;

    private final RectF rectF = new RectF();
    private final RectF rectScore = new RectF();

    public ScoreView(Context context) {
        super(context);

        // Defaults used when onMeasure gets UNSPECIFIED modes: a bar 6 dp wide and 70 dp tall.
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);

        init();
    }

    /**
     * Takes the view type directly instead of reading it from attributes; the background colour
     * stays Color.GRAY.
     */
    public ScoreView(Context context, int type) {
        super(context);

        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        viewType = type;

        init();
    }

    public ScoreView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);

        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.nu);
        viewType = typedArray.getInt(R.styleable.nu_pu, VIEW_TYPE_CIRCLE);
        bkgColor = typedArray.getColor(R.styleable.nu_ou, getContext().getResources().getColor(R.color.W1));

        init();
    }

    public ScoreView(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.nu);
        bkgColor = typedArray.getColor(R.styleable.nu_ou, getContext().getResources().getColor(R.color.W1));

        init();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 6 dp at density 2.75 gives
     * 16.5 + 0.5 = 17 px.
     */
    private int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * Must run after viewType, bkgColor and strokeSize are set, because each paint's style depends
     * on them.
     */
    private void init() {
        bkgPaint = new Paint();
        bkgPaint.setColor(bkgColor);
        bkgPaint.setAntiAlias(true);
        if (viewType == VIEW_TYPE_CIRCLE) {
            bkgPaint.setStrokeWidth(strokeSize);
            bkgPaint.setStyle(Paint.Style.STROKE);
        } else {
            bkgPaint.setStyle(Paint.Style.FILL);
            bkgPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        forePaint = new Paint();
        forePaint.setColor(Color.GREEN);
        forePaint.setStrokeCap(Paint.Cap.ROUND);
        forePaint.setAntiAlias(true);
        if (viewType == VIEW_TYPE_CIRCLE) {
            forePaint.setStrokeWidth(strokeSize);
            forePaint.setStyle(Paint.Style.STROKE);
        } else {
            forePaint.setStyle(Paint.Style.FILL);
            // Zeroing the stroke for bar types makes onMeasure give rectF the full view bounds
            // with no inset.
            strokeSize = 0;
        }
    }

    /**
     * A score of 1 gives 360 degrees or the full height, e.g. 0.25 gives a 90 degree arc, or 50 px
     * on a 200 px tall bar.
     */
    private void updateScorePercentValue() {
        if (viewType == VIEW_TYPE_CIRCLE) {
            scorePercentValue = score * 360;
        } else {
            scorePercentValue = viewHeight * score;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewType == VIEW_TYPE_CIRCLE) {
            drawCircle(canvas);
        } else {
            drawLineV(canvas);
        }
    }

    private void drawLineH(Canvas canvas) {

    }

    private void drawCircle(Canvas canvas) {
        // The radius is inset by strokeSize, so the stroke, centred on that radius, stays inside
        // the square view and lines up with the arc drawn in rectF.
        canvas.drawCircle(viewHeight / 2, viewHeight / 2, viewHeight / 2 - strokeSize, bkgPaint);

        if (showAnimator != null) {
            // The first draw after startScoreAnimation starts the animator and draws no
            // foreground, so the score grows from empty.
            if (!showAnimator.isStarted()) {
                showAnimator.start();
            } else {
                canvas.drawArc(rectF, -90, scorePercentValue * animPercent, false, forePaint);
            }
        } else {
            canvas.drawArc(rectF, -90, scorePercentValue, false, forePaint);
        }
    }

    private void drawLineV(Canvas canvas) {
        // Corner radii of half the width give the bar fully round ends.
        canvas.drawRoundRect(rectF, viewWidth / 2, viewWidth / 2, bkgPaint);

        if (showAnimator != null) {
            if (!showAnimator.isStarted()) {
                showAnimator.start();
            } else {
                // Only the top edge moves, so the bar fills from the bottom; e.g. height 200,
                // score 0.3, progress 0.5 gives top = 200 - 30 = 170.
                rectScore.top = viewHeight - scorePercentValue * animPercent;
                canvas.drawRoundRect(rectScore, viewWidth / 2, viewWidth / 2, forePaint);
            }
        } else {
            rectScore.top = viewHeight - scorePercentValue;
            canvas.drawRoundRect(rectScore, viewWidth / 2, viewWidth / 2, forePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY and AT_MOST both take the offered size; only UNSPECIFIED keeps the dp defaults.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            viewWidth = widthSize;
        }
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            viewHeight = heightSize;

            updateScorePercentValue();
        }

        // A ring is kept square by shrinking both sides to the smaller one, then its sweep is
        // recomputed.
        if (viewType == VIEW_TYPE_CIRCLE) {
            viewWidth = Math.min(viewWidth, viewHeight);
            viewHeight = viewWidth;

            updateScorePercentValue();
        }

        setMeasuredDimension(viewWidth, viewHeight);

        if (viewType == VIEW_TYPE_CIRCLE) {
            rectF.left = strokeSize;
            rectF.top = strokeSize;
            rectF.right = viewWidth - strokeSize;
            rectF.bottom = viewHeight - strokeSize;
        } else {
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = viewWidth;
            rectF.bottom = viewHeight;
        }

        // rectScore starts as a copy of the bounds; the draw methods change only its top.
        rectScore.set(rectF);
    }

    public void setForegroundColor(int color) {
        // The new colour shows on the next redraw.
        forePaint.setColor(color);
    }

    public void setScorePercent(float score) {
        this.score = score;
        updateScorePercentValue();
    }

    public void startScoreAnimation() {
        // Each call replaces any earlier animator; the 600 ms decelerating run goes from 0 to 1.
        showAnimator = ValueAnimator.ofFloat(0, 1);
        showAnimator.setDuration(600);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animPercent = (float) animation.getAnimatedValue();
                if (animPercent == 1) {
                    // Clearing the animator at the final value makes later draws use the full
                    // score without animating again.
                    showAnimator = null;
                }
                postInvalidate();
            }
        });
        postInvalidate();
    }
}
