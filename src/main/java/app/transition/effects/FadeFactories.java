/*
 * Maps a fade mode and direction to one of four stateless FadeFactory singletons. Each factory
 * turns a progress value and a start/end window into a FadeValues pair on a 0 to 255 alpha scale.
 * The constants are built at class initialization, before forMode can run.
 */
package app.transition.effects;

/**
 * Internal helper class for creating fade values based on mode.
 */
class FadeFactories {

    private FadeFactories() {
    }

    /**
     * Any mode outside 0 to 3 throws IllegalArgumentException; for the same direction, mode 1
     * returns the opposite factory from mode 0.
     */
    static FadeFactory forMode(int mode, boolean entering) {
        // 0 and 1 choose fade-in or fade-out by direction, 2 cross-fades, 3 cross-fades split at the threshold
        switch (mode) {
            case 0:
                return entering ? FADE_IN : FADE_OUT;
            case 1:
                return entering ? FADE_OUT : FADE_IN;
            case 2:
                return FADE_OUT_IN;
            case 3:
                return FADE_OUT_IN_SPLIT;
            default:
                throw new IllegalArgumentException("Invalid fade mode: " + mode);
        }
    }

    private static final FadeFactory FADE_IN =
            new FadeFactory() {
                @Override
                public FadeValues create(
                        float progress,
                        float start,
                        float end,
                        float splitThreshold
                ) {
                    // The start alpha stays at 255 while the end alpha is interpolated from 0 to
                    // 255 over the window; splitThreshold is ignored here and in the next two
                    // factories.
                    return FadeValues.createFadeIn(255, TransitionUtils.lerp(0, 255, start, end, progress));
                }
            };

    private static final FadeFactory FADE_OUT =
            new FadeFactory() {
                @Override
                public FadeValues create(float progress, float start, float end, float splitThreshold) {
                    return FadeValues.createFadeOut(TransitionUtils.lerp(255, 0, start, end, progress), 255);
                }
            };

    private static final FadeFactory FADE_OUT_IN =
            new FadeFactory() {
                @Override
                public FadeValues create(float progress, float start, float end, float splitThreshold) {
                    return FadeValues.createFadeOut(TransitionUtils.lerp(255, 0, start, end, progress), TransitionUtils.lerp(0, 255, start, end, progress));
                }
            };

    private static final FadeFactory FADE_OUT_IN_SPLIT =
            new FadeFactory() {
                @Override
                public FadeValues create(float progress, float start, float end, float splitThreshold) {
                    // Turns the threshold from a fraction of the window into a progress value:
                    // with start 0.2, end 0.8 and threshold 0.5 the result is 0.5, so the outgoing
                    // alpha falls over 0.2 to 0.5 and the incoming alpha rises over 0.5 to 0.8.
                    splitThreshold = start + (end - start) * splitThreshold;
                    return FadeValues.createFadeOut(TransitionUtils.lerp(255, 0, start, splitThreshold, progress), TransitionUtils.lerp(0, 255, splitThreshold, end, progress));
                }
            };
}
