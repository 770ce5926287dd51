/*
 * A selectable-action-menu text view for the video screen, with text selection switched off and
 * its mask paint set to the same R1 color that the phonetic group mask uses.
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.util.AttributeSet;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import kotlin.jvm.JvmOverloads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

public class SytebexVideoTextView extends SelectableActionMenuTextView {

    @JvmOverloads
    public SytebexVideoTextView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    protected boolean shouldHandleSingleTapClick() {
        // Answers false to the base class's single-tap check in every case.
        return false;
    }

    @JvmOverloads
    public SytebexVideoTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(false);
        maskPaint.setColor(ContextCompat.getColor(context, R.color.R1));
    }
}
