package time;

import javax.inject.Qualifier;

/**
 * An annotation which denotes a {@link Clock} which uses the device's elapsed time.
 */
@Qualifier
public @interface ElapsedClock { }
