package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import u12c.OooOO0;
import u407.OooO;

    /**
     * Tied to one root view. ˋ receives a placeholder Drawable; ˏ receives the Bitmap and its
     * transition.
     */
    class BitmapTarget extends OooO<Bitmap> {
        final RootCardView rootView;

        // Native setup for this class.
        static {
            NativeUtil.classes3Ini0(359);
        }

        BitmapTarget(final RootCardView rootView) {
            this.rootView = rootView;
        }

        @Override
        public native void ˋ(Drawable placeholder);

        @Override
        public native void ˏ(Bitmap bitmap, OooOO0<? super Bitmap> transition);

    }
