package com.altatro.dict.util.animation.effect;

import android.view.View;

/** View animations by kind; each makes an effect that moves a view into or out of sight. */
public enum AnimationType {
    slideIn;

    public Effect create() {
        return new Effect();
    }

    public static class Effect {
        private long duration;

        public Effect setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /** Slides the view down out of sight, fading it as it goes. */
        public void out(View view) {
            view.animate().translationY(view.getHeight()).alpha(0f).setDuration(duration).start();
        }
    }
}
