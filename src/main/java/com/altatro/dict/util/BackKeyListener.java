package com.altatro.dict.util;

/**
 * A part of a screen that handles the back key first; true when it used the key.
 */
public interface BackKeyListener {
    boolean handleBackPressed();
}
