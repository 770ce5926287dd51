package com.altatro.dict.ui.widget;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates the chat list as messages come and go; a message that changes while its answer streams in is redrawn
 * in place, without the cross-fade that would make it flicker.
 */
public class MyItemAnimator extends DefaultItemAnimator {
    public MyItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
