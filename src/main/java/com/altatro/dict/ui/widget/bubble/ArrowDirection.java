package com.altatro.dict.ui.widget.bubble;

/** Where the arrow of a BubbleLayout points from: its left or right side (centred), or its bottom. */
public enum ArrowDirection {
    LEFT_CENTER, RIGHT_CENTER, BOTTOM
}
