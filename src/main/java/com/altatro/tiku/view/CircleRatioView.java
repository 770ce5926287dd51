/*
 * Draws a ring chart: a filled outer disc, then pie wedges laid clockwise from the top, then an
 * inner disc that hides the centre so only a band ringWidth wide stays visible. Size, band width
 * and colours come from XML attributes. onMeasure may shrink radius and ringWidth to fit the view,
 * and setSlices supplies the angles and colours that onDraw reads.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.dict.R;

public class CircleRatioView extends View {
    Paint paint;
    RectF arcBounds;

    private float ringWidth = 0;
    private float radius = 0;
    private int outerColor = 0;
    private int innerColor = 0;
    /**
     * In Canvas angles, which run clockwise from 3 o'clock, 270 is 12 o'clock, where the first
     * wedge starts.
     */
    private int startAngle = 270;

    /**
     * Parallel arrays: wedge i spans sliceAngles[i] degrees, drawn in sliceColors[i].
     */
    private int[] sliceAngles;
    private int[] sliceColors;

    public CircleRatioView(Context context) {
        super(context);
    }

    public CircleRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GB);
        // 默认值为20dp
        ringWidth = 20 * getResources().getDisplayMetrics().density;
        // Attribute values override the density-scaled defaults; at density 2 the default band is
        // 40px.
        ringWidth = a.getDimension(R.styleable.GB_JB, ringWidth);
        // 默认半径为50
        radius = 50 * getResources().getDisplayMetrics().density;
        radius = a.getDimension(R.styleable.GB_IB, radius);
        outerColor = a.getColor(R.styleable.GB_HB, 0xfff2f2f2);
        innerColor = a.getColor(R.styleable.GB_KB, 0xFFFFFFFF);
        paint = new Paint();
        arcBounds = new RectF();
        a.recycle();
    }

    public CircleRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFFFFFFF);
        paint.setColor(outerColor);
        // The integer division happens before the float conversion, so a 201px-wide canvas is
        // centred at 100.
        float x = canvas.getWidth() / 2;
        float y = canvas.getHeight() / 2;
        // 环形区
        canvas.drawCircle(x, y, radius, paint);
        // 画按比例分配区域
        arcBounds.left = x - radius;
        arcBounds.top = y - radius;
        arcBounds.right = x + radius;
        arcBounds.bottom = y + radius;

        // Each wedge starts where the previous one ended; with angles {90, 180} the wedges cover
        // 270 to 360 and then 360 to 540, that is, top to right and then right round the bottom to
        // left.
        int sumAngle = startAngle;
        if (sliceAngles != null) {
            for (int i = 0, len = sliceAngles.length; i < len; i++) {
                paint.setColor(sliceColors[i]);
                canvas.drawArc(arcBounds, sumAngle, sliceAngles[i], true, paint);
                sumAngle += sliceAngles[i];
            }
        }
        // 内部空白区
        paint.setColor(innerColor);
        // Painted last so it covers the inner part of the wedges, leaving a band ringWidth wide.
        canvas.drawCircle(x, y, radius - ringWidth, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // The cast applies before the multiply, so a radius of 100.7 gives 100 * 2 = 200.
        int width = (int) radius * 2;
        int height = (int) radius * 2;

        // Under wrap_content (AT_MOST) the diameter is forced as an EXACTLY size; other modes pass
        // through unchanged.
        widthMeasureSpec = widthMode == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(
                width, MeasureSpec.EXACTLY) : widthMeasureSpec;
        heightMeasureSpec = heightMode == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(
                height, MeasureSpec.EXACTLY) : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int vx = getMeasuredWidth() / 2;
        int vy = getMeasuredHeight() / 2;
        float temradius = vx < vy ? vx : vy;

        // These overwrite the fields, so radius can only shrink across measure passes; measured at
        // 150x300 with density 2, radius becomes min(75, 100) = 75 and ringWidth becomes min(40,
        // 37.5) = 37.5.
        radius = temradius < radius ? temradius : radius;
        ringWidth = ringWidth > radius / 2 ? radius / 2 : ringWidth;

        paint.setColor(outerColor);
        paint.setAntiAlias(true);

    }

    /**
     * Ratios are fractions of a full turn, each truncated to whole degrees, so 0.25 gives 90 and
     * 0.125 gives 45. colors needs at least as many entries as ratios, or onDraw throws; the array
     * is kept, not copied. Null input leaves the current slices as they are, and postInvalidate
     * lets this be called off the UI thread.
     */
    public void setSlices(int[] colors, float[] ratios) {
        if (colors == null || ratios == null)
            return;
        int sum = 0;
        for (float r : ratios) {
            sum += r;
        }
        if (sum > 1)
            return;
        this.sliceColors = colors;
        sliceAngles = new int[ratios.length];
        for (int i = 0, len = ratios.length; i < len; i++) {
            sliceAngles[i] = (int) (ratios[i] * 360);
        }
        postInvalidate();
    }

}
