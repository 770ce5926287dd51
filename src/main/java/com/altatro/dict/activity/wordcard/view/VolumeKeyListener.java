/*
 * Volume key callback for the card play activity; both no-argument callbacks, ʻ and ʼ, are native
 * and reach the activity through the stored field.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import app.util6.VolumeKeyHandler;

    class VolumeKeyListener implements VolumeKeyHandler.KeyCallback {
        final WordCardPlayActivity activity;

        // Native setup for this class.
        static {
            NativeUtil.classes3Ini0(1163);
        }

        VolumeKeyListener(final WordCardPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void ʻ();

        @Override
        public native void ʼ();

    }
