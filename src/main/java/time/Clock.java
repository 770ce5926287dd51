package time;

/**
 * Source of the current time.
 */
public interface Clock {

    /**
     * Gets the current time for this clock.
     */
    long now();
}
