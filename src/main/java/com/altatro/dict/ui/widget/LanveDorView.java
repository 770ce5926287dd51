/*
 * Draws several stacked, sine-shaped waves on a SurfaceView whose height follows the sound levels
 * passed to updateDb. The surface callbacks set a volatile flag that doDraw checks before locking
 * the canvas, so frames are drawn only while the surface exists. Each updateDb call may raise the
 * running maximum, turns the level into an amplitude and draws one frame at once, moving the phase
 * so that repeated calls animate the waves. The background colour comes from the theme and may be
 * overridden by layout attributes.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.altatro.dict.R;

import com.altatro.utils.EuUtil;

public class LanveDorView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Volatile so that a change made in the surface callbacks is seen by whichever thread calls
     * updateDb and doDraw.
     */
    private volatile boolean isCreated = false;
    private Paint mPrimaryPaint;
    private Paint mSecondaryPaint;
    private Path mPath;
    int backColor = Color.WHITE;
    private static final int[] mAttr = new int[] { R.attr.ha };


    //region 主波画笔的线宽
    private float mPrimaryWidth = 6;
    //endregion

    //region 附波画笔的线宽
    private float mSecondaryWidth = 4;
    //endregion

    //region y=Asin(wx+b)的A，振幅，越大波动越大
    private static final float MIN_AMPLITUDE = 0.1575f;
    private float mAmplitude = MIN_AMPLITUDE;
    //endregion

    //region 主波颜色
    private int mWaveColor = 0xFF444444;
    //endregion

    //region 每个绘图单位（像素步长）；值越小曲线越细腻
    private int mDensity = 2;
    //endregion

    //region 多少条水波？
    private int mWaveCount = 5;
    //endregion

    //region y=Asin(wx+b)的w，取值越大，波长越小
    private float mFrequency = 0.1875f;
    //endregion

    //region 初相(y=sin(w*x+phi)中的phi)
    /**
     * 每次绘制后初相的变化量
     */
    private float mPhaseShift = -0.375f;
    /**
     * 当前初相
     */
    private float mPhase = -0.375f;// 设定初相
    /**
     * Multiplies the amplitude in updateDb and defaults to 1.
     */
    private int factor = 1;
    /**
     * Starts at 5000 and only grows, so in updateDb the level divided by MAX stays at or below 1.
     */
    float MAX = 5000;
    float MIN = 0;

    //endregion


    public LanveDorView(Context context) {
        super(context);
        init();
    }

    public LanveDorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initBgColor(attrs);
    }

    public LanveDorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init();
        initBgColor(attrs);
    }

    private void init() {
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        {
            TypedValue typedValue =  new TypedValue();
            // With resolveRefs set to true, data holds the final colour value when the attribute
            // resolves to a colour.
            getContext().getTheme().resolveAttribute(mAttr[0], typedValue, true);
            backColor = typedValue.data;
            mWaveColor = EuUtil.getThemeColor(getContext());
        }
        mPrimaryPaint = new Paint();
        mPrimaryPaint.setStrokeWidth(mPrimaryWidth);
        mPrimaryPaint.setAntiAlias(true);
        mPrimaryPaint.setStyle(Paint.Style.STROKE);
        mPrimaryPaint.setColor(mWaveColor);

        mSecondaryPaint = new Paint();
        mSecondaryPaint.setStrokeWidth(mSecondaryWidth);
        mSecondaryPaint.setAntiAlias(true);
        mSecondaryPaint.setStyle(Paint.Style.STROKE);
        mSecondaryPaint.setColor(mWaveColor);
        mPath = new Path();
    }

    private void initBgColor(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.qt);

        // With no attributes the default is white; otherwise the layout's own value of the
        // attribute is used, falling back to the theme colour.
        int defaultBgColor = attrs != null ? getContext().obtainStyledAttributes(attrs, mAttr).getColor(0, backColor) : Color.WHITE;
        backColor = ta.getColor(R.styleable.qt_rt, defaultBgColor);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(backColor);
        }
        holder.unlockCanvasAndPost(canvas);
        // Set only after the first background fill, so doDraw never draws on a surface that has
        // not been cleared.
        isCreated = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isCreated = false;
    }


    protected void doDraw() {
        if (!isCreated) {
            return;
        }
        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(backColor);
        for (int i = 0; i < mWaveCount; i++) {
            float mx = width / 2f;
            float my = height / 2f;
            // A quarter of the height less 4 px, for example 96 when the height is 400.
            float maxAmplitude = (height / 2f) / 2 - 4;
            float fraction = 1.0f - (1.0f * i / mWaveCount);
            // With 5 waves, i=0 gives a factor of 1.0, i=1 gives 0.7 and i=4 gives -0.2, which is
            // a small inverted wave.
            float currentAmplitude = mAmplitude * (-0.5f + 1.5f * fraction);

            // Runs from 1 for the first wave down to about 0.47 for i=4, which is alpha 119.
            float alpha = (float) Math.min(1, (0.33333334f + (fraction / 3) *2));

            if(i != 0) {
                mSecondaryPaint.setAlpha((int) (255 * alpha));
            }
            mPath.reset();
            // Goes one step past the width so that the path reaches the right edge.
            for (int x = 0; x < width + mDensity; x += mDensity) {
                // Runs from -1 at the left edge to 1 at the right, so the envelope 1-s² is zero at
                // both edges and peaks in the centre.
                float scaling = (1f / mx) * (x - mx);
                // At x=width the sine argument is 180·0.1875/π ≈ 10.7 rad, which is about 1.7
                // cycles across the view.
                float y = (1 - (float) Math.pow(scaling, 2)) * maxAmplitude * currentAmplitude * (float) Math.sin(x * 180 * mFrequency / (width * Math.PI) + mPhase) + my;
                if (x == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            if(i==0) {
                canvas.drawPath(mPath, mPrimaryPaint);
            } else {
                canvas.drawPath(mPath, mSecondaryPaint);
            }
        }
        // Decreases by 0.375 on each frame, so the waves shift from one frame to the next.
        mPhase += mPhaseShift;// 移动波形
        getHolder().unlockCanvasAndPost(canvas);
    }

    public void updateDb(int db) {
        if(db > MAX) {
            MAX = db;
        } else if(db < MIN) {
            MIN = db;
        }

        // The 0.4 power boosts quiet sounds: 1250 out of 5000 gives about 0.57.
        float scale = (float) Math.pow(db / MAX, 0.4);
        // 音量过小时压低振幅
        if(scale < 0.3) {
            scale = 0.05f;
        }
        mAmplitude = scale * factor;
        doDraw();
    }

    /** How many times higher than the sound's level the wave is drawn. */
    public void setFactor(int factor) {
        // Takes effect at the next updateDb call.
        this.factor = factor;
    }
}
