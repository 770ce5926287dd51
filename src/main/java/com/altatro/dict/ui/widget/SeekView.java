/*
 * Vertical index bar that draws the shared static letters array in equal slots, highlights the
 * chosen slot, and reports the letter under the finger while it is pressed or dragged.
 * dispatchTouchEvent maps the touch y to a slot index; when the index changes, it updates choose,
 * redraws and notifies the listener. onLetterChanged moves the highlight from outside without
 * notifying anyone. choose is -1 when nothing is highlighted, and reset returns to that state.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.utils.EuUtil;

import codec.StringDecoder;

/**
 * SideBar
 */
public class SeekView extends View {
    /**
     * Static, so every SeekView shares the same letters. It must be filled before measuring,
     * drawing or touching, because those steps index into it and divide by its length.
     */
    public static String[] letters = {};
    OnLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index into letters of the highlighted slot, or -1 for none.
     */
    int choose = -1;
    Paint paint = new Paint();

    public interface OnLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekView(Context context) {
        super(context);
    }

    public SeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        int height = getHeight();
        int width = getWidth();
        // Integer slot height: a 260 px view with 26 letters gives 10 px slots. Each letter's
        // baseline sits at the bottom of its slot, so letter 3 is drawn at 40 px.
        int singleHeight = height / letters.length;

        for (int i = 0; i < letters.length; i++) {
            // The paint is set up again for each letter and reset at the end of the loop, so the
            // larger highlighted size and color never carry over to the next letter.
            paint.setColor(Color.WHITE);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(EuUtil.dp2px(getContext(), 12.0));

            if (i == choose) {
                paint.setTextSize(EuUtil.dp2px(getContext(), 14.0));
                paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                paint.setFakeBoldText(true);
            }
            // Centers the text by subtracting half its measured width from the view's midpoint.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);

            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // Maps y to a slot by proportion: y=55 in a 260 px view with 26 letters gives
        // floor(5.5)=5. Touches above or below the view give indices outside the range, which are
        // ignored below.
        final int c = (int) Math.floor(y / getHeight() * letters.length);

        switch (action) {
        case MotionEvent.ACTION_DOWN:
            if (oldChoose != c) {
                if (c >= 0 && c < letters.length) {
                    onLetterChangedInternal(c);
                }
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (oldChoose != c) {
                if (c >= 0 && c < letters.length) {
                    onLetterChangedInternal(c);
                }
            }
            break;
        }
        // Always consumes the event without calling super, so onTouchEvent and touch listeners are
        // never reached. ACTION_UP is not handled, so the last choice stays highlighted.
        return true;
    }

    private void onLetterChangedInternal(int c) {
        choose = c;
        invalidate();
        onTouchingLetterChanged(letters[c]);
    }

    private void onTouchingLetterChanged(String s) {
        if (onTouchingLetterChangedListener != null) {
            onTouchingLetterChangedListener.onTouchingLetterChanged(s);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        if (measureSpecMode == MeasureSpec.AT_MOST) {
            paint.setTextSize(EuUtil.dp2px(getContext(), 12.0));
            // Under an AT_MOST width spec, the bar becomes exactly as wide as the first letter at
            // 12 dp plus 10 dp. Density is truncated to int first, so a density of 2.75 adds 20
            // px.
            int width = ((int) paint.measureText(letters[0])) + 10 * (int) getContext().getResources().getDisplayMetrics().density;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * Syncs the highlight to the upper-cased first character of key without calling the listener.
     * A letter that is not in letters leaves choose unchanged, and key must be at least one
     * character long.
     */
    public void onLetterChanged(String key) {
        String firstLetter = key.substring(0, 1).toUpperCase();
        if (choose >= 0 && firstLetter.equals(letters[choose])) {
            return;
        } else {
            for (int i = 0; i < letters.length; i++) {
                if (firstLetter.equals(letters[i])) {
                    choose = i;
                    invalidate();
                    break;
                }
            }
        }
    }

    public void reset() {
        choose = -1;
        invalidate();
    }
}
