package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.DBIndex;

import app.strings.WordLookup;
import app.util2.TtsReader;

/**
 * The phonetic transcriptions of a word in a row, each with its sound button.
 */
public class PhoneticGroupView extends LinearLayout {
    public PhoneticGroupView(Context context) {
        this(context, null, 0);
    }

    public PhoneticGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneticGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float textSizeSp = 14f;
    private Integer textColor;

    /** Text size (sp) and colour of the transcriptions shown now and later. */
    public void setAppearance(float textSizeSp, int color) {
        this.textSizeSp = textSizeSp;
        this.textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            styleChild((TextView) getChildAt(i));
        }
    }

    /** Shows the word's transcriptions (a phrase: the first only); a tap reads the word aloud. */
    public void setSpeechView(DBIndex idx, boolean phrase) {
        removeAllViews();
        String[] lines = phrase ? new String[]{WordLookup.getPhoneticText(idx, true)}
                : new String[]{WordLookup.getPhoneticText(idx, true), WordLookup.getPhoneticText(idx, false)};
        for (String line : lines) {
            TextView view = new TextView(getContext());
            view.setText(line);
            view.setPadding(0, 0, (int) (8 * getResources().getDisplayMetrics().density), 0);
            view.setOnClickListener(v -> TtsReader.getInstance3().tryRead(idx.word));
            styleChild(view);
            addView(view);
        }
    }

    private void styleChild(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        if (textColor != null) {
            view.setTextColor(textColor);
        }
    }
}
