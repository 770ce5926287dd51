package com.altatro.topics.ui.widget;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text of a topic, with its web addresses shown as links. */
public class CustomURLTextView extends AppCompatTextView {

    public CustomURLTextView(Context context) {
        this(context, null);
    }

    public CustomURLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoLinkMask(Linkify.WEB_URLS);
    }
}
