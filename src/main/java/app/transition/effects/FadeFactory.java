package app.transition.effects;

/**
 * Internal interface for creating fade values.
 */
interface FadeFactory {
    /**
     * Returns the alpha pair for one progress value. Only the split mode reads splitThreshold.
     */
    FadeValues create(
            float progress,
            float start,
            float end,
            float splitThreshold
    );
}
