/*
 * A clickable text view that shows a drawable above its text and flips a checked state on each
 * press. Every constructor calls initAttributes, which reads the drawables, tab type and tint from
 * XML and applies the unchecked look. A press flips the state and shows the checked drawable at
 * once. The following up or cancel calls updateState to settle the drawable and colors, and if it
 * comes within 500 ms of the press it reports the tab type to the listener. setChecked sets the
 * state from code and goes through the same updateState.
 */
package com.altatro.reader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.PrefsHelper;

import com.altatro.R;

import codec.StringDecoder;

public class MultiTextView extends AppCompatTextView {

    private Drawable uncheckedDrawable = null;
    private Drawable checkedDrawable = null;
    /**
     * Wall-clock time of the last ACTION_DOWN in milliseconds, compared on release to tell a short
     * tap from a long press.
     */
    private long lastClickTime = 0L;
    private boolean checked = false;

    /**
     * Passed unchanged to the listener; read from XML, and stays 0 when there are no attributes.
     */
    private int tabType = 0;
    /**
     * When false, the checked drawable and text keep tintColor instead of the color read from
     * preferences.
     */
    private boolean tintEnabled = true;
    private int tintColor = Color.BLACK;

    private OnTabClickListener tabClickListener;

    public MultiTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * With null attrs, as from the one-argument constructor, the fields keep their defaults, so no
     * drawable is set and only the text turns black. SRC_IN keeps the drawable's shape but
     * replaces its colors with tintColor; this is the only place the unchecked drawable is tinted.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        setClickable(true);

        TypedArray styledAttributes = null;
        if (attrs != null) {
            styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.sj);
            uncheckedDrawable = styledAttributes.getDrawable(R.styleable.sj_uj);
            checkedDrawable = styledAttributes.getDrawable(R.styleable.sj_vj);
            tabType = styledAttributes.getInt(R.styleable.sj_xj, 0);
            tintEnabled = styledAttributes.getBoolean(R.styleable.sj_wj, true);
            tintColor = styledAttributes.getColor(R.styleable.sj_tj, Color.BLACK);
        }

        if (uncheckedDrawable != null) {
            uncheckedDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            setCompoundDrawablesWithIntrinsicBounds(null, uncheckedDrawable, null, null);
        }
        setTextColor(tintColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The state is updated before the superclass sees the event, so normal click and press
        // handling still run and their result is returned unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The state flips on press, not on release; the later up or cancel lets
                // updateState apply the matching drawable and color.
                checked = !checked;
                lastClickTime = System.currentTimeMillis();
                if (checkedDrawable != null) {
                    setCompoundDrawablesWithIntrinsicBounds(null, checkedDrawable, null, null);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateState();
                long currentTime = System.currentTimeMillis();

                // Example: a press at t=1000 and a release at t=1300 give 300 < 500, so the
                // listener fires; a release at t=1600 gives 600 and it does not, though the state
                // has flipped either way.
                if (currentTime - lastClickTime < 500L) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(tabType);
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateState();
    }

    public void setOnTabClick(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * When unchecked, the text takes tintColor and the unchecked drawable keeps its tint from
     * initAttributes. When checked and a checked drawable exists, the color is tintColor, or with
     * tintEnabled the int stored in preferences under the decoded key, falling back to red. That
     * color tints both the drawable and the text. When checked with no checked drawable, the text
     * stays tintColor.
     */
    public void updateState() {
        int color = tintColor;
        if (checked) {
            if (checkedDrawable != null) {
                if (tintEnabled) {
                    color = PrefsHelper.getIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0xFFFF0000);
                }
                checkedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                setCompoundDrawablesWithIntrinsicBounds(null, checkedDrawable, null, null);
            }
        } else {
            if (uncheckedDrawable != null) {
                setCompoundDrawablesWithIntrinsicBounds(null, uncheckedDrawable, null, null);
            }
        }
        setTextColor(color);
    }

    public MultiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MultiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public static interface OnTabClickListener {
        static int
            TYPE_1 = 1,
            TYPE_2 = 2,
            TYPE_3 = 3,
            TYPE_4 = 4,
            TYPE_5 = 5;

        public void onTabClick(int tabType);
    }

}
