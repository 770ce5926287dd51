package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

    /**
     * Tied to one root view. onLoadCleared receives a placeholder Drawable; onResourceReady receives the Bitmap and its
     * transition.
     */
    class BitmapTarget extends CustomTarget<Bitmap> {
        final RootCardView rootView;

        // Native setup for this class.
        static {
            NativeUtil.classes3Ini0(359);
        }

        BitmapTarget(final RootCardView rootView) {
            this.rootView = rootView;
        }

        @Override
        public native void onLoadCleared(Drawable placeholder);

        @Override
        public native void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition);

    }
