/*
 * Glide RequestListener for Drawable loads that belong to one root card view; both outcomes go to
 * native handlers, which get the model, the target and whether this is the first resource.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

    class ImageLoadListener implements RequestListener<Drawable> {
        final RootCardView rootView;

        // Native setup for this class.
        static {
            NativeUtil.classes3Ini0(412);
        }

        ImageLoadListener(final RootCardView rootView) {
            this.rootView = rootView;
        }

        /**
         * Under Glide's RequestListener contract, returning true marks the failure as handled and
         * stops Glide from calling the target's own failure callback; returning false lets that
         * callback run.
         */
        @Override
        public native boolean onLoadFailed(GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource);

        /**
         * Returning true here tells Glide the result is handled, so Glide does not set the
         * drawable on the target; returning false lets the target receive it as usual.
         */
        @Override
        public native boolean onResourceReady(Drawable resource, Object model,
                                Target<Drawable> target, DataSource dataSource,
                                boolean isFirstResource);

    }
