/*
 * A horizontal slider that snaps to one of a fixed list of string labels loaded from an array
 * resource. getSpecifyIndexCenterX spaces the labels evenly between half a label width from each
 * edge, and both drawing and hit-testing rely on it. Down and move events move the highlight to
 * the touched label and redraw. Up or cancel then tells the OnItemSelectedListener about the
 * choice, once per change. onDraw paints a track, a filled section up to the selected label with a
 * round knob, and the labels, with the selected one in the theme color.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.R;

import java.util.Arrays;

import strings.ByteStringLoader;

import com.altatro.utils.EuUtil;

import androidx.annotation.Nullable;

public class ScaleView extends View {

    private Paint bgPaint;
    private Paint frontPain;
    private Paint txtPain;
    /**
     * Index of the highlighted label; setSelectIndex stores it as given and does not notify the
     * listener.
     */
    private int selectIndex = 0;
    private int mStrokeWidth = 8;
    private final int radius = 15;
    private Rect rect = new Rect();
    /**
     * Last index reported; starting at -1 means the first release reports even index 0.
     */
    private int cacheLastPosition = -1;
    private int selectedColor;
    private boolean isNight = false;

    private String[] values;

    private OnItemSelectedListener onItemSelectedListener;

    public ScaleView(Context context) {
        super(context);
        init(context);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void callPositionChange() {
        // Reports only when the index differs from the last one reported and lies within the
        // array, so releasing twice on index 2 reports once.
        if (cacheLastPosition != selectIndex) {
            cacheLastPosition = selectIndex;
            if (onItemSelectedListener != null && values != null) {
                if (selectIndex > -1 && selectIndex < values.length) {
                    onItemSelectedListener.onItemSelected(selectIndex, values[selectIndex]);
                }
            }
        }
    }

    private float getSpecifyIndexCenterX(int index) {
        final int assumeCount = values.length;
        final String txt = values[0];
        Rect rectTmp = new Rect();
        txtPain.getTextBounds(txt, 0, txt.length(), rectTmp);

        float startX = rectTmp.width() / 2.0f;
        float endX = getWidth() - rectTmp.width() / 2.0f;
        // The first label's width stands in for every label; for example, width 600, a 40 px label
        // and 5 labels give startX 20, endX 580, section 140, and index 2 sits at 300.
        float section = (endX - startX) / (assumeCount - 1);
        float specifyIndexCenterX = startX + section * index;
        return specifyIndexCenterX;
    }

    private int getTouchSpeedIndex(MotionEvent event) {
        int assumeCount = values.length;
        // The starting threshold is one full spacing across the padded width; if no label center
        // comes closer than it, index 0 is returned.
        float failValue = (getWidth() - getPaddingLeft() - getPaddingRight()) / ((assumeCount - 1) * 1.0f);

        int speedIndex = -1;
        for (int i = 0; i < assumeCount; i++) {
            float specifyIndexCenterX = getSpecifyIndexCenterX(i);
            float diffValue = event.getX() - specifyIndexCenterX;
            if (Math.abs(diffValue) < failValue) {
                speedIndex = i;
                failValue = diffValue;
            }
        }

        return speedIndex != -1 ? speedIndex : 0;
    }

    private void init(Context context) {
        // The order of the array defines each label's index.
        values = getResources().getStringArray(R.array.ʻˊ);
        selectedColor = EuUtil.getThemeColor(context);
        int baseLineColor = Color.parseColor(ByteStringLoader.load(new byte[]{}, new byte[]{}));

        bgPaint = new Paint();
        // Passing -1 as text size leaves the text size unset, since setupPaint skips values that
        // are not positive.
        setupPaint(bgPaint, mStrokeWidth, baseLineColor, -1);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        frontPain = new Paint();
        setupPaint(frontPain, mStrokeWidth, selectedColor, -1);
        frontPain.setStrokeCap(Paint.Cap.ROUND);


        txtPain = new Paint();
        // Stroke -1 keeps the default stroke width; 15 sp is converted to pixels for the label
        // text.
        setupPaint(txtPain, -1, selectedColor, EuUtil.spToPx(getContext(), 15f));

    }

    private void refreshUI(MotionEvent event) {
        int touchSpeedIndex = getTouchSpeedIndex(event);
        selectIndex = touchSpeedIndex;

        invalidate();
    }


    private void setupPaint(Paint paint, int strokeWidth, int color, int textSize) {
        if (paint != null) {
            paint.setAntiAlias(true);
            if (strokeWidth > 0) {
                paint.setStrokeWidth(strokeWidth);
            }
            paint.setColor(color);
            if (textSize > 0) {
                paint.setTextSize(textSize);
            }

        }
    }

    /**
     * 根据value获取对应的index
     */
    public int indexOfValue(String value) {
        // Arrays.binarySearch expects values in ascending String order, and it returns a negative
        // number when the value is absent.
        return Arrays.binarySearch(values, value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);



        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();

        final float currentPosX = getSpecifyIndexCenterX(selectIndex);

        // The track sits at a quarter of the height, rounded up to an even number: a height of 100
        // gives 25, which becomes 26.
        int line = height / 4;
        if (line % 2 != 0) {
            line += 1;
        }
        // Label baselines sit at three quarters of the height, below the track.
        int lineUseText = 3 * height / 4;

        canvas.drawLine(getPaddingLeft(), line, width + getPaddingLeft(), line, bgPaint);

        // The filled section runs from the left padding to the selected label's center, and the
        // knob is drawn there.
        canvas.drawLine(getPaddingLeft(), line, currentPosX, line, frontPain);

        canvas.drawCircle(currentPosX, line, radius, frontPain);


        final String flag = values[0];
        // The first label's bounds are reused to center every label.
        txtPain.getTextBounds(flag, 0, flag.length(), rect);
        for (int i = 0; i < values.length; i++) {
            String value = values[i];

            // 选中项颜色
            if (i == selectIndex) {
                txtPain.setColor(selectedColor);
            } else {
                // The unselected color depends on the night flag.
                txtPain.setColor(Color.parseColor(isNight ? ByteStringLoader.load(new byte[]{}, new byte[]{}) : ByteStringLoader.load(new byte[]{}, new byte[]{}))); // 未选中项颜色
            }

            if (i == 0) {
                // The first label starts at x = 0, so its center matches startX in
                // getSpecifyIndexCenterX.
                canvas.drawText(value, 0, lineUseText, txtPain);
            } else {
                float posX = getSpecifyIndexCenterX(i);
                // Shifts the label left by half of the first label's width to center it; the last
                // label moves a further 2 px.
                posX -= rect.width() / 2.0f;
                if (i == values.length - 1) {
                    posX -= 2; //微调
                }
                canvas.drawText(value, posX, lineUseText, txtPain);
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down and move only move the highlight; the listener is told on up or cancel.
                refreshUI(event);
                break;
            case MotionEvent.ACTION_MOVE:
                refreshUI(event);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                callPositionChange();
                break;
        }

        // Always returning true keeps the whole gesture coming to this view.
        return true;
    }

    public void setNight(boolean night) {
        // Takes effect only once init has created txtPain, which every constructor does.
        if (txtPain != null) {
            isNight = night;
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String value);
    }
}
