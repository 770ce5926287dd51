package com.altatro.dict.sytebex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

/**
 * The sentence text of a sentence card: selectable, with the mask mode of its parent, and a limit on the
 * lines it shows that the card lifts when it zooms the text.
 */
public class HighlightTextView extends SelectableActionMenuTextView {
    private int maxVisibleLines = Integer.MAX_VALUE;

    public HighlightTextView(@NonNull Context context) {
        this(context, null);
    }

    public HighlightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxVisibleLines() {
        return maxVisibleLines;
    }

    public void setMaxVisibleLines(int lines) {
        maxVisibleLines = lines;
        setMaxLines(lines);
    }
}
