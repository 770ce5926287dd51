/*
 * Single-method callback that passes an int value to onStarChange.
 */
package com.altatro.dict.ui.widget.dialog;

public interface StudyFlagChangeCallback {
    void onStarChange(int i);
}
