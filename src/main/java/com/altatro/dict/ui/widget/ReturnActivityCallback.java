package com.altatro.dict.ui.widget;

/**
 * The buttons of the floating recording view: back to the recording screen, and start or stop the recording.
 */
public interface ReturnActivityCallback {
    void onReturn();

    void onToggleRecord();
}
