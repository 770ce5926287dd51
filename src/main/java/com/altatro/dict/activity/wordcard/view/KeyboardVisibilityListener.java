/*
 * Keyboard callback from EuUtil for the card play activity; both native callbacks receive the
 * keyboard height and the visible bounds, and a static helper makes the activity's translation
 * view visible.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.Rect;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

    class KeyboardVisibilityListener implements EuUtil.KeyboardCallback {
        final WordCardPlayActivity activity;

        // Native setup for this class.
        static {
            NativeUtil.classes3Ini0(204);
        }

        KeyboardVisibilityListener(final WordCardPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void ʻ(int keyboardHeight, Rect visibleBounds);

        @Override
        public native void ʼ(int keyboardHeight, Rect visibleBounds);

        /**
         * Static and taking the listener as its argument, so a caller holding only the listener
         * can reach the activity's translationView; it changes only that view's visibility.
         */
        public static void showTranslationView(KeyboardVisibilityListener listener) {
            listener.activity.translationView.setVisibility(View.VISIBLE);
        }
    }
