package app.transition.effects;

/**
 * A transition that scales and fades views.
 *
 * <p>This transition combines a scale animation with a fade animation.
 */
public final class ScaleFadeMotionSpec extends MaterialVisibility<ScaleProvider> {

    /**
     * Used as both the outgoing end scale and the incoming start scale, so views shrink to or grow
     * from 85%.
     */
    private static final float DEFAULT_SCALE = 0.85f;

    private final boolean entering;

    public ScaleFadeMotionSpec(boolean entering) {
        super(createScaleMotion(entering), createFadeTransition());
        this.entering = entering;
    }

    private static ScaleProvider createScaleMotion(boolean entering) {
        ScaleProvider scale = new ScaleProvider(entering);
        scale.setOutgoingEndScale(DEFAULT_SCALE);
        scale.setIncomingStartScale(DEFAULT_SCALE);
        return scale;
    }

    private static VisibilityAnimatorProvider createFadeTransition() {
        // Keeps the default alpha field of 1, so the appear fade spans the whole progress range.
        return new FadeTransition();
    }

    public boolean isEntering() {
        return entering;
    }
}
