package com.altatro.dict.activity.wordcard.view;

import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import u208.OooOO0O;
import u27e.o00O0O;
import u407.o0OoOo0;
import ue33.OooO00o;

    /**
     * Tied to one root view. The first overload is given an error object and no image; the second
     * is given the loaded Drawable and its data source.
     */
    class ImageLoadListener implements OooOO0O<Drawable> {
        final RootCardView rootView;

        // Native setup for this class.
        static {
            NativeUtil.classes3Ini0(412);
        }

        ImageLoadListener(final RootCardView rootView) {
            this.rootView = rootView;
        }

        @Override
        public native boolean ʼ(o00O0O e, Object model,
                                o0OoOo0<Drawable> target, boolean isFirstResource);

        @Override
        public native boolean ʾ(Drawable resource, Object model,
                                o0OoOo0<Drawable> target, OooO00o dataSource,
                                boolean isFirstResource);

    }
