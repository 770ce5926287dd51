package com.altatro.dict.util;

/**
 * The answer to a confirmation dialog: a button (by its index), or a cancel.
 */
public interface DialogCallback {
    void onConfirm(int which);

    void onCancel();
}
