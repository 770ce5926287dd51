/*
 * Configures MaterialVisibility with a FadeTransition as the primary animator and a ScaleProvider
 * as the secondary one, and supplies the theme attributes and default easing it reads.
 */
package app.transition.effects;

import android.animation.TimeInterpolator;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;

/**
 * A transition that fades views.
 */
public final class FadeMotionSpec extends MaterialVisibility<FadeTransition> {

    private static final float DEFAULT_SCALE = 0.8f;

    private static final float DEFAULT_ALPHA = 0.3f;

    @AttrRes
    private static final int ENTER_ATTR = R.attr.ﹳـ;

    @AttrRes
    private static final int EXIT_ATTR = R.attr.ﹳי;

    @AttrRes
    private static final int DEFAULT_ATTR = R.attr.ﹳᵎ;

    public FadeMotionSpec() {
        super(createFadeTransition(), createScaleMotion());
    }

    private static FadeTransition createFadeTransition() {
        FadeTransition fade = new FadeTransition();
        // FadeTransition uses this value as the end of the progress window of its appear
        // animation, so an appearing view reaches its target alpha by 0.3 of the run.
        fade.setAlpha(DEFAULT_ALPHA);
        return fade;
    }

    private static VisibilityAnimatorProvider createScaleMotion() {
        ScaleProvider scale = new ScaleProvider();
        // Disappearing views keep their scale, while appearing views grow from 0.8.
        scale.setScaleOnDisappear(false);
        scale.setIncomingStartScale(DEFAULT_SCALE);
        return scale;
    }

    @Override
    @NonNull
    TimeInterpolator getDefaultEasingInterpolator(boolean growing) {
        return AnimationUtils.LINEAR_INTERPOLATOR;
    }

    @AttrRes
    @Override
    int getDurationThemeAttrResId(boolean entering) {
        return entering ? ENTER_ATTR : EXIT_ATTR;
    }

    @AttrRes
    @Override
    int getEasingThemeAttrResId(boolean entering) {
        // Both directions read the same easing attribute; only the duration attribute differs by
        // direction.
        return DEFAULT_ATTR;
    }
}
